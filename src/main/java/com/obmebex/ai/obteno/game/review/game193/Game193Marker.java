/*
 * Declares an empty final class with no members in this package.
 */
package com.obmebex.ai.obteno.game.review.game193;

public final class Game193Marker {
}
