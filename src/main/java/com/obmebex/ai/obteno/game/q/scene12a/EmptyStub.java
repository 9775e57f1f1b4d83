package com.obmebex.ai.obteno.game.q.scene12a;

/**
 * Declares no fields or methods and cannot be subclassed.
 */
public final class EmptyStub {
}
