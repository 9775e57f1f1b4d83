/*
 * Declares a final class with no fields or methods, carrying no state.
 */
package com.obmebex.ai.obteno.game.u.scene25;

public final class PlaceholderMarkerSeven {
}
