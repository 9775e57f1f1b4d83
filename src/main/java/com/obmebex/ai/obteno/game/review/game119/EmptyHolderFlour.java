/*
 * Defines a final class that stores nothing and adds no methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderFlour {}
