package com.obmebex.ai.obteno.game.m.scene3;

/**
 * 占位类(一)
 */
public final class Scene3PlaceholderOne {
}
