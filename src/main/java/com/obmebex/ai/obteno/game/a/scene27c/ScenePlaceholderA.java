package com.obmebex.ai.obteno.game.a.scene27c;

/**
 * 占位
 */
public final class ScenePlaceholderA {
}
