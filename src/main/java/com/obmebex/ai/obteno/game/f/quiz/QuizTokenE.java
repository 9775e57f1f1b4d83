/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.f.quiz;

public final class QuizTokenE
{
}
