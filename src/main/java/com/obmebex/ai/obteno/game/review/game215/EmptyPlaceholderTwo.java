package com.obmebex.ai.obteno.game.review.game215;

/**
 * 空占位类2
 */
public final class EmptyPlaceholderTwo {

}
