package com.obmebex.ai.obteno.game.review.game363;

/**
 * 这是占位用的类
 */
public final class EmptyHolder
{
}
