package com.obmebex.ai.obteno.game.review.game192;

/**
 * 游戏常量
 *
 */
public final class Game192Constants {
}
