/*
 * Declares an empty final class that holds no fields or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game312;

public final class ReservedStubFive {
}
