/*
 * Runs the slide-right transition as a lazily created shared game whose calls go straight to its
 * world. Starting the transition starts the world's slide, while finishing it only runs the
 * callback through the world. isTransitioning reads the world's running flag, and skipping is
 * always allowed. The game name comes from the asset type key.
 */
package com.obmebex.ai.obteno.game.transition.slide.right;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionSlideRightGame extends TransitionGame<TransitionSlideRightWorld, TransitionSlideRightAsset> {

    private static TransitionSlideRightGame instance;

    public static TransitionSlideRightGame getInstance() {
        if (instance == null) {
            instance = new TransitionSlideRightGame();
        }

        return instance;
    }

    public TransitionSlideRightGame() {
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
        world.startSlide(fromGame, toGame, runnable);
    }

    @Override
    public boolean isTransitioning() {
        // False before the world exists, so callers can poll this before the game is set up.
        return world != null && world.isRunning();
    }

    @Override
    public boolean canSkip() {
        return true;
    }

    @Override
    public void finishTransition(JadeGame fromGame, JadeGame toGame, Runnable runnable) {
        world.finish(fromGame, toGame, runnable);
    }
}
