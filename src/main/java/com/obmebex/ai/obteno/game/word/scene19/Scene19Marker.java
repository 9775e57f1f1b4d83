package com.obmebex.ai.obteno.game.word.scene19;

/**
 * Declares no members and cannot be subclassed, so it carries no state.
 */
public final class Scene19Marker {
}
