/*
 * Declares a final class without fields, so instances have no mutable state to share.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class QuizSlot {}
