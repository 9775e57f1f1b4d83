package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * No fields, so two instances are equal only when identical.
 */
public final class QuizKey {}
