/*
 * Defines an empty final class: no fields, no methods, and no subclasses are possible.
 */
package com.obmebex.ai.obteno.game.v.quiz;

public final class QuizTagN0 {
}
