package com.obmebex.ai.obteno.game.s.scene33;

/**
 * 常量
 */
public final class Scene33Constants {
}
