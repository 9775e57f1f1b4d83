package com.obmebex.ai.obteno.game.english.quiz;

/**
 * Final class with an empty body that defines no fields or methods.
 */
public final class QuizMarkerTen {
}
