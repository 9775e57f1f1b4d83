/*
 * Lazily created singleton transition game for quizzes that hands its start and finish calls to
 * its world. Starting slides the old scene out to the left while the new one enters from the
 * right. Finishing only runs the callback. It reports itself as skippable, and as transitioning
 * only while its world exists and a slide is running.
 */
package com.obmebex.ai.obteno.game.transition.quiz;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 练习游戏转场
 */
public class TransitionQuizGame extends TransitionGame<TransitionQuizWorld, TransitionQuizAsset> {

    private static TransitionQuizGame instance;

    public static TransitionQuizGame getInstance() {
        if (instance == null) {
            instance = new TransitionQuizGame();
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
        world.startTransition(from, to, onComplete);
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
        world.finishTransition(from, to, onComplete);
    }

}
