package com.obmebex.ai.obteno.game.english.quiz;

/**
 * Carries no members. The final modifier stops anything from subclassing it.
 */
public final class QuizMarkerNine {
}
