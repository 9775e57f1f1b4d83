/*
 * Declares a final type without fields or methods, closed to further subclassing.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderFilling {}
