/*
 * Declares an empty final class with no members or explicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game14;

public final class Game14ReservedG {
}
