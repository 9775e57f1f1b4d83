package com.obmebex.ai.obteno.game.english.quiz;

/**
 * No fields or methods are declared here, and it is final.
 */
public final class QuizMarkerFive {
}
