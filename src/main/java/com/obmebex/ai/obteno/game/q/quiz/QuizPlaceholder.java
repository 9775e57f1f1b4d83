/*
 * Final class with no members and no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.q.quiz;

public final class QuizPlaceholder {

}
