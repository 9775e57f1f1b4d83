package com.obmebex.ai.obteno.game.english.quiz;

/**
 * Empty and final, with no fields or methods, and it cannot be subclassed.
 */
public final class QuizMarkerOne {
}
