package com.obmebex.ai.obteno.game.review.game215;

/**
 * 空占位类3
 */
public final class EmptyPlaceholderThree {

}
