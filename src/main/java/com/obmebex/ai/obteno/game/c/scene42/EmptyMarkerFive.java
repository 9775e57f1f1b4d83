/*
 * Declares an empty final class, holding no fields and no methods.
 */
package com.obmebex.ai.obteno.game.c.scene42;

public final class EmptyMarkerFive {
}
