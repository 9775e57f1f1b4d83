package com.obmebex.ai.obteno.game.scene10;

/**
 * 占位
 */
public final class Scene10PlaceholderF0 {
}
