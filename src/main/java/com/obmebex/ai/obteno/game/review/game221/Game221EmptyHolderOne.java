/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.obmebex.ai.obteno.game.review.game221;

public final class Game221EmptyHolderOne {
}
