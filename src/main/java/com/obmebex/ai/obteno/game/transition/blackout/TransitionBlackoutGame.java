/*
 * Exposes the blackout transition as a lazily created singleton that forwards to its world.
 * Starting a transition fades a black overlay away to reveal the scene. Finishing one fades the
 * overlay back to full black before the callback runs.
 */
package com.obmebex.ai.obteno.game.transition.blackout;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionBlackoutGame extends TransitionGame<TransitionBlackoutWorld, TransitionBlackoutAsset> {

    private static TransitionBlackoutGame instance;

    public static TransitionBlackoutGame getInstance() {
        if (instance == null) {
            instance = new TransitionBlackoutGame();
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
    public void startTransition(JadeGame fromGame, JadeGame toGame, Runnable onFinished) {
        world.fadeFromBlackout(fromGame, toGame, onFinished);
    }

    @Override
    public boolean isTransitioning() {
        // Returns false until the world exists.
        return world != null && world.isTransitioning();
    }

    @Override
    public boolean canSkip() {
        return true;
    }

    @Override
    public void finishTransition(JadeGame lastGame, JadeGame nextGame, Runnable onFinished) {
        world.fadeToBlackout(lastGame, nextGame, onFinished);
    }

}
