package com.obmebex.ai.obteno.game.q.scene12a;

/**
 * Final and empty; nothing can extend it or read state from it.
 */
public final class EmptyMarker {
}
