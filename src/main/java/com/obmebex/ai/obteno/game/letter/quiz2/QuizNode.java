package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Final with an empty body and only the default constructor.
 */
public final class QuizNode {}
