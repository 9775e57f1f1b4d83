package com.obmebex.ai.obteno.game.review.game317;

/**
 * 占位用类
 */
public final class Game317PlaceholderB {}
