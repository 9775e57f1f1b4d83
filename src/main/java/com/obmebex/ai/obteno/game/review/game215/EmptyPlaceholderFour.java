package com.obmebex.ai.obteno.game.review.game215;

/**
 * 空占位类4
 */
public final class EmptyPlaceholderFour {

}
