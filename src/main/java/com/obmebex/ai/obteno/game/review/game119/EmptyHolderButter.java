/*
 * Provides a final type with no fields, methods or explicit constructors.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderButter {}
