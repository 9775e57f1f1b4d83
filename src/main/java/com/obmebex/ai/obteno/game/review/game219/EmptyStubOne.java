/*
 * Declares a final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game219;

public final class EmptyStubOne {
}
