package com.obmebex.ai.obteno.game.m.scene3;

/**
 * 占位类(三)
 */
public final class Scene3PlaceholderThree {
}
