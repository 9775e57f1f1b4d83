/*
 * Declares a final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.d.family;

public final class EmptyHolderG {
}
