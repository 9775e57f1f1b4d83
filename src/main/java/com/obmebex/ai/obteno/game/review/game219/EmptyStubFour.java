/*
 * Declares a final class with an empty body and no members.
 */
package com.obmebex.ai.obteno.game.review.game219;

public final class EmptyStubFour {
}
