package com.obmebex.ai.obteno.game.a.scene33;

/**
 * 空占位类
 */
public final class EmptyScene33Stub {
}
