/*
 * Declares an empty final class: no declared members, no subclasses permitted.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerSeven {
}
