/*
 * Declares an empty final class with no fields, methods or subclasses.
 */
package com.obmebex.ai.obteno.game.u.scene25;

public final class PlaceholderMarkerTwo {
}
