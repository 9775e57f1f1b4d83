/*
 * Declares an empty final class with no fields, methods or behaviour of its own.
 */
package com.obmebex.ai.obteno.game.review.game144;

public final class Game144ReservedC0 {
}
