package com.obmebex.ai.obteno.game.english.quiz;

/**
 * Declares nothing inside. It is final, so no subclass can exist.
 */
public final class QuizMarkerThree {
}
