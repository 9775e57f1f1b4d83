package com.obmebex.ai.obteno.game.q.scene12a;

/**
 * Final class with an empty body, so it exposes no behaviour.
 */
public final class EmptyToken {
}
