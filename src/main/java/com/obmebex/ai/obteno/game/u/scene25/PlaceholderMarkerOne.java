/*
 * Declares an empty final class; other classes cannot extend it.
 */
package com.obmebex.ai.obteno.game.u.scene25;

public final class PlaceholderMarkerOne {
}
