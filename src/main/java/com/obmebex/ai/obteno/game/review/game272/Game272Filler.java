/*
 * An empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.review.game272;

public final class Game272Filler {
}
