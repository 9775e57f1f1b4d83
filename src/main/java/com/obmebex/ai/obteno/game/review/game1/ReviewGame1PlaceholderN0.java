package com.obmebex.ai.obteno.game.review.game1;

/**
 * 这是一个占位符类
 */
public final class ReviewGame1PlaceholderN0 {

}
