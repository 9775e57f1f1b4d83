package com.obmebex.ai.obteno.game.review.game99;

/**
 * 无用类标识
 */
public final class EmptyMarkerB {
}
