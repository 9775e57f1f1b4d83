package com.obmebex.ai.obteno.game.review.game316;

/**
 * 占位用类
 */
public final class Game316PlaceholderP {}
