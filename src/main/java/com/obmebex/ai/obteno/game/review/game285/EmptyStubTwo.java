/*
 * An empty final class in the game285 package, with no members.
 */
package com.obmebex.ai.obteno.game.review.game285;

public final class EmptyStubTwo {
}
