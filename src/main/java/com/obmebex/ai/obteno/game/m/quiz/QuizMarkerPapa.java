/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.m.quiz;

public final class QuizMarkerPapa {
}
