package com.obmebex.ai.obteno.game.review.game215;

/**
 * 空占位类7
 */
public final class EmptyPlaceholderSeven {

}
