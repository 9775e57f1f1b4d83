/*
 * Declares an empty final class, carrying no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game295;

public final class Game295ReservedE {
}
