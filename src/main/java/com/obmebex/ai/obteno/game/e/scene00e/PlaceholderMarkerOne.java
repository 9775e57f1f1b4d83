/*
 * Declares an empty final class with no fields or methods, so nothing can extend it.
 */
package com.obmebex.ai.obteno.game.e.scene00e;

public final class PlaceholderMarkerOne {
}
