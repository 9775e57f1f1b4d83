package com.obmebex.ai.obteno.game.review.game193;

/**
 * 游戏常量
 *
 */
public final class Game193Constants {
}
