package com.obmebex.ai.obteno.game.quiz.scene12a;

/**
 * Final class with no members; it holds no data or behaviour.
 */
public final class EmptyHolder {
}
