package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Final and memberless, so instances differ only by reference.
 */
public final class QuizSlot {}
