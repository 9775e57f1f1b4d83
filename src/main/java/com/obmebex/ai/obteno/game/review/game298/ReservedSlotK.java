/*
 * Declares an empty final class that holds no state and adds no behavior.
 */
package com.obmebex.ai.obteno.game.review.game298;

public final class ReservedSlotK {

}
