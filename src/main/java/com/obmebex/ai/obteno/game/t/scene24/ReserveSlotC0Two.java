/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.t.scene24;

public final class ReserveSlotC0Two {
}
