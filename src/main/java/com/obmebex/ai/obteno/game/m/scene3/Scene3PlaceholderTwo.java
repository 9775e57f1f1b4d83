package com.obmebex.ai.obteno.game.m.scene3;

/**
 * 占位类(二)
 */
public final class Scene3PlaceholderTwo {
}
