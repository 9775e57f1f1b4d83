package com.obmebex.ai.obteno.game.unit.scene31;

/**
 * Holds nothing, and being final it cannot be extended.
 */
public final class SceneHolderCharlie {

}
