/*
 * Declares an empty final class; it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.m.quiz;

public final class QuizMarkerFoxtrot {
}
