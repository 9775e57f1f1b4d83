package com.obmebex.ai.obteno.game.s.scene22b;

/**
 * Empty final class with no members. It cannot be subclassed.
 */
public final class SceneStub {

}
