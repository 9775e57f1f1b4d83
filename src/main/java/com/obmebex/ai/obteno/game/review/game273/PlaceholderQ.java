/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.review.game273;

public final class PlaceholderQ {}
