/*
 * Defines a final class with no state, only the default public constructor.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderEgg {}
