/*
 * Declares an empty final class; it has no fields, methods or subclasses.
 */
package com.obmebex.ai.obteno.game.u.scene25;

public final class PlaceholderMarkerEight {
}
