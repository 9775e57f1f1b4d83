/*
 * Declares an empty final class; instances carry no fields or methods.
 */
package com.obmebex.ai.obteno.game.k.quiz;

public final class QuizReservedC0 {

}
