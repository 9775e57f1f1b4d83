/*
 * Empty final class with no members; it holds no state and cannot be extended.
 */
package com.obmebex.ai.obteno.game.review.game186;

public final class Game186ReservedJ {
}
