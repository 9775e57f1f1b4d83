package com.obmebex.ai.obteno.game.quiz.scene12a;

/**
 * Final class with an empty body, so it exposes no behaviour.
 */
public final class EmptyToken {
}
