/*
 * Declares a final class carrying no state; every instance behaves identically apart from
 * identity.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizNode {}
