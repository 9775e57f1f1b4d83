/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game160;

public final class PlaceholderMarkerR1 {}
