package com.obmebex.ai.obteno.game.i.scene21;

/**
 * Helper type of the match handling in IScene21World.
 */
public final class GameHandlerMatchHelper {

    private GameHandlerMatchHelper() {
    }
}
