package com.obmebex.ai.obteno.game.s.scene25;

/**
 * 占位符类
 */
public final class Scene25SecondPlaceholder {
}
