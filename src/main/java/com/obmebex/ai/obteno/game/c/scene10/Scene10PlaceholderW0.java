package com.obmebex.ai.obteno.game.c.scene10;

/**
 * 占位
 */
public final class Scene10PlaceholderW0 {
}
