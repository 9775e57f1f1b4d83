package com.obmebex.ai.obteno.game.english.quiz;

/**
 * Contains no members. Because it is final, nothing can extend it.
 */
public final class QuizMarkerSixteen {
}
