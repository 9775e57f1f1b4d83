package com.obmebex.ai.obteno.game.scene42;

/**
 * Empty final class with no members; it cannot be subclassed.
 */
public final class ScenePlaceholderI {
}
