/*
 * Lazily created singleton transition game that hands both of its phases to its world. Starting
 * runs a fade from an opaque black overlay to clear, and finishing runs the reverse fade followed
 * by a short delay. It reports itself as skippable, and as transitioning only while its world
 * exists and has a fade running. Its game name is the pronunciation asset type, which links it to
 * that asset info.
 */
package com.obmebex.ai.obteno.game.transition.pronunciation;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 练习游戏转场
 */
public class TransitionPronunciationGame extends TransitionGame<TransitionPronunciationWorld, TransitionPronunciationAsset> {

    private static TransitionPronunciationGame instance;

    public static TransitionPronunciationGame getInstance() {
        if (instance == null) {
            instance = new TransitionPronunciationGame();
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
        // 转场过渡效果
        world.beginFadeIn(from, to, onComplete);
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
        world.beginFadeOut(from, to, onComplete);
    }

}
