/*
 * Declares an empty final class with no members or constructors.
 */
package com.obmebex.ai.obteno.game.review.game4;

public final class EmptyReviewGame4HolderOne {
	
}
