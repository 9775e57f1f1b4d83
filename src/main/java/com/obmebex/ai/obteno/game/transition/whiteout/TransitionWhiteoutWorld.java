/*
 * Fades a full-screen white overlay between transparent and opaque over 0.75 seconds. onPrepare
 * must run first, because it creates the overlay, at alpha 0, that both fades tween. Each fade
 * sets running, and when it completes it clears the flag and then runs the caller's callback.
 */
package com.obmebex.ai.obteno.game.transition.whiteout;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.RectangleEntity;

public class TransitionWhiteoutWorld extends JadeWorld<TransitionWhiteoutGame, TransitionWhiteoutAsset> {

    private RectangleEntity overlay;
    private boolean running;

    public TransitionWhiteoutWorld(TransitionWhiteoutAsset asset) {
        super(asset);
    }

    private void onFadeInDone(Runnable runnable) {
        this.running = false;

        if(runnable != null) {
            runnable.run();
        }
    }

    private void onFadeOutDone(Runnable runnable) {
        this.running = false;

        if(runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void onPrepare() {
        this.overlay = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        this.overlay.setColor(Color.WHITE);
        this.overlay.setAlpha(0.f);
        addEntity(this.overlay);
    }

    public void fadeIn(JadeGame fromGame, JadeGame toGame, Runnable runnable) {
        running = true;

        // Tweens alpha down to 0, clearing the white from what lies beneath.
        overlay.tweenAlpha(0.f, 0.75f).setTask(() -> onFadeInDone(runnable));
    }

    public boolean isRunning() {
        return running;
    }

    public void fadeOut(JadeGame fromGame, JadeGame toGame, Runnable runnable) {
        running = true;

        // Tweens alpha up to 1, so the screen ends fully white.
        overlay.tweenAlpha(1.f, 0.75f).setTask(() -> onFadeOutDone(runnable));
    }
}
