/*
 * Declares a final empty class, so any two instances are never equal under equals.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizKey {}
