/*
 * Declares an empty final class; it has no fields, methods or explicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game138;

public final class EmptyMarkerAlpha {
}
