package com.obmebex.ai.obteno.game.a.scene33;

/**
 * 空marker类
 */
public final class EmptyScene33Marker {
}
