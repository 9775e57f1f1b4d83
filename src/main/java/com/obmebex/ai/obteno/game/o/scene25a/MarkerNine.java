/*
 * Declares a final class with no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class MarkerNine {
}
