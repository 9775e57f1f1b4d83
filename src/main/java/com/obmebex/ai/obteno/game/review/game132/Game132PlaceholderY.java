/*
 * Declares only an empty final class, holding no members or logic.
 */
package com.obmebex.ai.obteno.game.review.game132;

public final class Game132PlaceholderY {
}
