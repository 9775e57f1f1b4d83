package com.obmebex.ai.obteno.game.s.scene4;

/**
 * 留空
 */
public final class EmptyHolderL {
}
