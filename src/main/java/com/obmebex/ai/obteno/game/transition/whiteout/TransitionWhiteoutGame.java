/*
 * Runs the whiteout transition as a lazily created shared game that forwards calls to its world.
 * Starting the transition calls the world's fadeIn, and finishing it calls fadeOut; each passes
 * the caller's callback along. isTransitioning reads the world's running flag and is false before
 * a world exists. Skipping is always allowed.
 */
package com.obmebex.ai.obteno.game.transition.whiteout;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionWhiteoutGame extends TransitionGame<TransitionWhiteoutWorld, TransitionWhiteoutAsset> {

    private static TransitionWhiteoutGame instance;

    public static TransitionWhiteoutGame getInstance() {
        if (instance == null) {
            instance = new TransitionWhiteoutGame();
        }

        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public void startTransition(JadeGame fromGame, JadeGame toGame, Runnable runnable) {
        world.fadeIn(fromGame, toGame, runnable);
    }

    @Override
    public boolean isTransitioning() {
        return world != null && world.isRunning();
    }

    @Override
    public boolean canSkip() {
        return true;
    }

    @Override
    public void finishTransition(JadeGame fromGame, JadeGame toGame, Runnable runnable) {
        world.fadeOut(fromGame, toGame, runnable);
    }
}
