/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game304;

public final class PlaceholderMarkerI {
}
