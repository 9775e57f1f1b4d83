package com.obmebex.ai.obteno.game.q.scene12a;

/**
 * Final class with no members; it holds no data or behaviour.
 */
public final class EmptyHolder {
}
