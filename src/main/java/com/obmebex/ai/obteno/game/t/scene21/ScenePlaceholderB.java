package com.obmebex.ai.obteno.game.t.scene21;

/**
 * Empty placeholder class.
 */
public final class ScenePlaceholderB {
}
