/*
 * An empty final class; it has no fields, methods or explicit constructors.
 */
package com.obmebex.ai.obteno.game.review.game132;

public final class Game132PlaceholderZ {
}
