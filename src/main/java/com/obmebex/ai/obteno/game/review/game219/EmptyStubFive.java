/*
 * Declares a final class whose body is empty, holding no members.
 */
package com.obmebex.ai.obteno.game.review.game219;

public final class EmptyStubFive {
}
