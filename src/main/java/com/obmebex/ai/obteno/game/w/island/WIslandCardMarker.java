/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.w.island;

public final class WIslandCardMarker {
}
