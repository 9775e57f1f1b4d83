package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Holds no state; every instance behaves the same except identity.
 */
public final class QuizOption {}
