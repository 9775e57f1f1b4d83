/*
 * Defines a final class with no fields, so all instances hold identical (no) state.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderMilk {}
