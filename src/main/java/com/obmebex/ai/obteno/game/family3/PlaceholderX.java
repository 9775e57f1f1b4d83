package com.obmebex.ai.obteno.game.family3;

/**
 * 占位符
 */
public final class PlaceholderX {
}
