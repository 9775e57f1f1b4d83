/*
 * Declares a final class with no members, inheriting only the behaviour of Object.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizPage {}
