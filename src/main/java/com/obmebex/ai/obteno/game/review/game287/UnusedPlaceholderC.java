/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game287;

public final class UnusedPlaceholderC {}
