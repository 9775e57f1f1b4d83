/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.review.game145;

public final class Game145ReservedE0 {
}
