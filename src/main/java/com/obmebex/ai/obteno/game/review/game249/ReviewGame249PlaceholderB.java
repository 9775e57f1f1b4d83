/*
 * Empty final class with no members of any kind declared.
 */
package com.obmebex.ai.obteno.game.review.game249;

public final class ReviewGame249PlaceholderB {

}
