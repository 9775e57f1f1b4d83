/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game255;

public final class EmptyMarkerOne {
}
