package com.obmebex.ai.obteno.game.m.scene25;

/**
 * 占位的空白类。
 */
public final class PlaceholderScene25A {
}
