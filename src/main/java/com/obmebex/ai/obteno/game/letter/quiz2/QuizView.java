package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Empty body; only Object's inherited methods are available.
 */
public final class QuizView {}
