/*
 * An empty final class: it has no declared members, and nothing may subclass it.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerFour {
}
