/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.w.scene00b;

public final class PlaceholderMarker {
}
