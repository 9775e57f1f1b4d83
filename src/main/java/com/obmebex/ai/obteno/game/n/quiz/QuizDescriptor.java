/*
 * Declares a final, memberless class whose instances hold no state and compare by identity.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizDescriptor {}
