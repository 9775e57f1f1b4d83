/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game334;

public final class ReservedSlotA {
}
