/*
 * Defines a memberless final class that holds no state and permits no subclasses.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagD {
}
