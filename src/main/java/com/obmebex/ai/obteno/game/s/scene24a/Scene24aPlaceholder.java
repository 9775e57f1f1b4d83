package com.obmebex.ai.obteno.game.s.scene24a;

/**
 * 占位符类
 */
public final class Scene24aPlaceholder {
}
