package com.obmebex.ai.obteno.game.review.game215;

/**
 * 空占位类8
 */
public final class EmptyPlaceholderEight {

}
