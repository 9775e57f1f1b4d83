package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Declares no members; creating one allocates only an empty object.
 */
public final class RandomPool {
}
