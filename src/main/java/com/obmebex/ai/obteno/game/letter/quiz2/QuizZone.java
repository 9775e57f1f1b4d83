package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * No state and no behaviour; equality falls back to identity.
 */
public final class QuizZone {}
