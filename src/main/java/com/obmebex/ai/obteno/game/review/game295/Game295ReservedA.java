/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.review.game295;

public final class Game295ReservedA {
}
