/*
 * Declares a final, memberless class that cannot be extended.
 */
package com.obmebex.ai.obteno.game.review.game226;

public final class Game226StubTwo {
}
