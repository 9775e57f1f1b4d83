/*
 * Exposes the curtain transition as a lazily created singleton that forwards to its world.
 * Starting a transition plays the curtain's closing clip. Finishing one reopens the curtain, first
 * playing a music file if a second game argument names one. The callback runs when that sequence
 * ends.
 */
package com.obmebex.ai.obteno.game.transition.curtain;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionCurtainGame extends TransitionGame<TransitionCurtainWorld, TransitionCurtainAsset> {

    private static TransitionCurtainGame instance;

    public static TransitionCurtainGame getInstance() {
        if (instance == null) {
            instance = new TransitionCurtainGame();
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
        world.closeCurtain(fromGame, toGame, onFinished);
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
        world.openCurtain(lastGame, nextGame, onFinished);
    }

}
