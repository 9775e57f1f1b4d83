/*
 * Declares an empty final class; it holds nothing to call.
 */
package com.obmebex.ai.obteno.game.review.game299;

public final class Game299PlaceholderY {
}
