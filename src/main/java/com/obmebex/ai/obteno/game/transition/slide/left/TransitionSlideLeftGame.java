/*
 * Lazily created singleton transition game that slides the old scene out to the left and the new
 * one in from the right. Its world does the work, and finishing only runs the callback. It reports
 * itself as skippable, and as transitioning only while its world exists and a slide is running.
 */
package com.obmebex.ai.obteno.game.transition.slide.left;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 向左滑动切换场景
 */
public class TransitionSlideLeftGame extends TransitionGame<TransitionSlideLeftWorld, TransitionSlideLeftAsset> {

    private static TransitionSlideLeftGame instance;

    public static TransitionSlideLeftGame getInstance() {
        if (instance == null) {
            instance = new TransitionSlideLeftGame();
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
    public void startTransition(JadeGame from, JadeGame to, Runnable onComplete) {
        world.startSlide(from, to, onComplete);
    }

    @Override
    public boolean isTransitioning() {
        return world != null && world.isTransitioning();
    }

    @Override
    public boolean canSkip() {
        return true;
    }

    @Override
    public void finishTransition(JadeGame from, JadeGame to, Runnable onComplete) {
        world.finishSlide(from, to, onComplete);
    }

}
