package com.obmebex.ai.obteno.game.kindergarten.quiz;

/**
 * Declares no fields or methods, and being final it cannot be subclassed.
 */
public final class QuizReservedC0 {

}
