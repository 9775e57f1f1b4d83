/*
 * Declares a final class without members; equals and hashCode come unchanged from Object.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizJob {}
