/*
 * Declares a final class without members, so it holds no state and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagP {
}
