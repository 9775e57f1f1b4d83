package com.obmebex.ai.obteno.game.review.game215;

/**
 * 空占位类1
 */
public final class EmptyPlaceholderOne {

}
