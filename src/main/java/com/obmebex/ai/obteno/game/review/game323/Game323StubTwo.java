/*
 * Declares an empty final class; it has no members at all.
 */
package com.obmebex.ai.obteno.game.review.game323;

public final class Game323StubTwo {
}
