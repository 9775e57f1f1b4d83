package com.obmebex.ai.obteno.game.english.quiz;

/**
 * Holds nothing. Marked final, it cannot serve as a base class.
 */
public final class QuizMarkerSeven {
}
