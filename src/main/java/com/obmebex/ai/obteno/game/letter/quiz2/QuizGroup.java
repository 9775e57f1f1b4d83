package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Final and empty, so there is no state to initialise or copy.
 */
public final class QuizGroup {}
