package com.obmebex.ai.obteno.game.letterv.quiz;

/**
 * Declares nothing inside and cannot be extended; only its type exists.
 */
public final class QuizTagS0 {
}
