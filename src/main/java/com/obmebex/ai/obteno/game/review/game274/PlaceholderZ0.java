/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.review.game274;

public final class PlaceholderZ0 {}
