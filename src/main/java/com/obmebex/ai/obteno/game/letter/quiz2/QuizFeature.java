package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * No members are declared; only the implicit public no-argument constructor exists.
 */
public final class QuizFeature {}
