package com.obmebex.ai.obteno.game.g.island;

/**
 * Empty final class with no fields, methods or constructors.
 */
public final class IslandEmptyMarker {
}
