/*
 * Declares a final class with no members, so instances hold no state.
 */
package com.obmebex.ai.obteno.game.u.scene25;

public final class PlaceholderMarkerFive {
}
