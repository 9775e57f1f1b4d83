/*
 * Declares a final memberless class that other code may instantiate through its default
 * constructor.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizOption {}
