/*
 * Declares an empty final class with no fields or methods; being final, it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game268;

public final class Game268PlaceholderM {
}
