/*
 * Declares a final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.c.scene9;

public final class EmptyMarkerN {
}
