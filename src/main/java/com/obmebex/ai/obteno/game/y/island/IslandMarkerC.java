/*
 * An empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.y.island;

public final class IslandMarkerC {
}
