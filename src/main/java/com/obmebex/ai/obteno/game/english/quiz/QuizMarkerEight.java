package com.obmebex.ai.obteno.game.english.quiz;

/**
 * An empty body, and final, so this class can never be extended.
 */
public final class QuizMarkerEight {
}
