package com.obmebex.ai.obteno.game.x.scene13;

/**
 * Declares no members, and it is final, so it cannot be subclassed.
 */
public final class Scene13Holder {

}
