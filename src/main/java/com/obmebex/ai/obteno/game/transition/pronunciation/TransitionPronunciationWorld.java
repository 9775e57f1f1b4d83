/*
 * Draws a black rectangle over the whole world and tweens its alpha to fade a transition in or
 * out, tracking whether a fade is still running. onPrepare must run before either fade method,
 * because both use the overlay it creates. beginFadeIn goes from opaque to clear in .75 seconds.
 * beginFadeOut goes from clear to opaque in .75 seconds, then waits .3 more before the callback.
 */
package com.obmebex.ai.obteno.game.transition.pronunciation;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.RectangleEntity;

public class TransitionPronunciationWorld extends JadeWorld<TransitionPronunciationGame, TransitionPronunciationAsset> {

    private RectangleEntity overlay;
    private boolean transitioning;

    public TransitionPronunciationWorld(TransitionPronunciationAsset asset) {
        super(asset);
    }

    private void onFadeOutDone(final Runnable onComplete) {
        // Cleared before the callback runs, so isTransitioning already reports false if the
        // callback checks it.
        transitioning = false;
        if (onComplete != null) {
            onComplete.run();
        }
    }

    private void onFadeInDone(final Runnable onComplete) {
        transitioning = false;
        if (onComplete != null) {
            onComplete.run();
        }
    }

    private void finishAfterDelay(final Runnable onComplete) {
        // Keeps the screen black a little longer, so the callback runs about .75 + .3 = 1.05
        // seconds after beginFadeOut.
        delayRun(() -> onFadeInDone(onComplete), .3f);
    }

    @Override
    public void onPrepare() {
        overlay = new RectangleEntity(0f, 0f, getWorldWidth(), getWorldHeight());
        overlay.setColor(Color.BLACK);
        overlay.setAlpha(0f);
        addEntity(overlay);
    }

    public void beginFadeIn(JadeGame from, JadeGame to, final Runnable onComplete) {
        transitioning = true;

        // Made opaque at once, then its alpha is tweened to 0 over .75f.
        overlay.setAlpha(1f);
        overlay.tweenAlpha(0f, .75f).setTask(() -> onFadeOutDone(onComplete));
    }

    public boolean isTransitioning() {
        return transitioning;
    }

    public void beginFadeOut(JadeGame from, JadeGame to, final Runnable onComplete) {
        transitioning = true;

        // Made transparent at once, then its alpha is tweened to 1 over .75f, followed by the
        // delay.
        overlay.setAlpha(0f);
        overlay.tweenAlpha(1f, .75f).setTask(() -> finishAfterDelay(onComplete));
    }

}
