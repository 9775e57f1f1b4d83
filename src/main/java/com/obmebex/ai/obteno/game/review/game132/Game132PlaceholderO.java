/*
 * A final class with an empty body, so it adds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game132;

public final class Game132PlaceholderO {
}
