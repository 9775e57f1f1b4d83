/*
 * Empty final class with no members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.e.quiz;

public final class QuizMarkerFifteen {
}
