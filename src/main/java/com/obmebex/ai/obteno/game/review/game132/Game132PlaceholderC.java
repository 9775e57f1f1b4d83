/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game132;

public final class Game132PlaceholderC {
}
