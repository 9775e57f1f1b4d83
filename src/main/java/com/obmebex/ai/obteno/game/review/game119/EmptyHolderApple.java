/*
 * Declares a final class with no fields or methods, holding no state.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderApple {}
