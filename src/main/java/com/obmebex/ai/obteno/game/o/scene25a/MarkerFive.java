/*
 * Declares an empty final class that has no declared members and cannot be extended.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerFive {
}
