package com.obmebex.ai.obteno.game.letterv.quiz;

/**
 * Empty and final; nothing but the class type itself is defined here.
 */
public final class QuizTagF0 {
}
