/*
 * Declares a final class with nothing inside its body.
 */
package com.obmebex.ai.obteno.game.review.game219;

public final class EmptyStubTwo {
}
