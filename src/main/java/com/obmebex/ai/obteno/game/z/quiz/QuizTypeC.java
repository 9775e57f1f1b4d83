/*
 * Final class with no members; it declares a type only.
 */
package com.obmebex.ai.obteno.game.z.quiz;

public final class QuizTypeC {
}
