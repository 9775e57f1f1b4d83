/*
 * Declares a final empty class; its only constructor is the implicit public one.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizZone {}
