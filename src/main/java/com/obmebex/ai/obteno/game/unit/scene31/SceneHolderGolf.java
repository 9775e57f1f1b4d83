package com.obmebex.ai.obteno.game.unit.scene31;

/**
 * No fields or methods are declared, and final forbids subclassing.
 */
public final class SceneHolderGolf {

}
