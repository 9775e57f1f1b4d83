/*
 * Declares a final class without fields or methods, so it carries no state of its own.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagE1 {
}
