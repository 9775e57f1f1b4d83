/*
 * An empty final class: no declared members, and no subclasses allowed.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerEight {
}
