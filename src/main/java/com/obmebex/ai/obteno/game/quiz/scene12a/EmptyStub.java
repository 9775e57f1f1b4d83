package com.obmebex.ai.obteno.game.quiz.scene12a;

/**
 * Declares no fields or methods and cannot be subclassed.
 */
public final class EmptyStub {
}
