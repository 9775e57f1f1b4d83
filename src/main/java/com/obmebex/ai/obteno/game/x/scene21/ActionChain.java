package com.obmebex.ai.obteno.game.x.scene21;

/**
 * Holds no fields or methods, so instances carry no state or behaviour.
 */
public final class ActionChain {
}
