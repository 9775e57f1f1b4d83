/*
 * Defines a memberless final class; instances hold no state to compare.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderCinnamon {}
