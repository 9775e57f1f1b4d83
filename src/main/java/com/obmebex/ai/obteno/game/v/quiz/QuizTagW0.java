/*
 * Defines a final class with no members, so it holds no state and permits no subclasses.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagW0 {
}
