package com.obmebex.ai.obteno.game.review.game10;

/**
 * 这是一个占位符类
 */
public final class ReviewGame10Placeholder {

}
