package com.obmebex.ai.obteno.game.unit.scene31;

/**
 * An empty class body; final blocks any subclass from adding members.
 */
public final class SceneHolderDelta {

}
