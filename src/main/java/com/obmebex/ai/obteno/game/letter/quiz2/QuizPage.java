package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Empty final class; there is nothing to configure after construction.
 */
public final class QuizPage {}
