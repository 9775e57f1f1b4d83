package com.obmebex.ai.obteno.game.review.game26;

/**
 * 空白占位标记
 */
public final class EmptyMarkerZ {

}
