package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * No fields or methods are declared, and subclassing is barred.
 */
public final class QuizResult {}
