/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.obmebex.ai.obteno.game.a.scene4;

public final class ReservedSlotC {}
