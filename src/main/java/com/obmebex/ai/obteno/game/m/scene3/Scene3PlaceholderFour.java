package com.obmebex.ai.obteno.game.m.scene3;

/**
 * 占位类(四)
 */
public final class Scene3PlaceholderFour {
}
