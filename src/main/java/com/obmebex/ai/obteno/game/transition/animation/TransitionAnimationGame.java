/*
 * Exposes the animation transition as a lazily created singleton game and forwards each transition
 * request to its world. Starting a transition asks the world to play Spine transition clips in
 * both scenes. Finishing one skips any animation and runs the callback at once.
 */
package com.obmebex.ai.obteno.game.transition.animation;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionAnimationGame extends TransitionGame<TransitionAnimationWorld, TransitionAnimationAsset> {

    private static TransitionAnimationGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TransitionAnimationGame getInstance() {
        if (instance == null) {
            instance = new TransitionAnimationGame();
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
        // The world must already exist here; unlike isTransitioning, this has no null check.
        world.startTransition(fromGame, toGame, onFinished);
    }

    @Override
    public boolean isTransitioning() {
        // The null check lets callers ask before the world is built, and then no transition is
        // reported.
        return world != null && world.isTransitioning();
    }

    @Override
    public boolean canSkip() {
        return true;
    }

    @Override
    public void finishTransition(JadeGame lastGame, JadeGame nextGame, Runnable onFinished) {
        world.runTransitionInstantly(lastGame, nextGame, onFinished);
    }

}
