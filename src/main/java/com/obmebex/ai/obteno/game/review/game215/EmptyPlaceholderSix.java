package com.obmebex.ai.obteno.game.review.game215;

/**
 * 空占位类6
 */
public final class EmptyPlaceholderSix {

}
