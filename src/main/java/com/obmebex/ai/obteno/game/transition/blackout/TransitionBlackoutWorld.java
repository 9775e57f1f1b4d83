/*
 * Covers the screen with a full-size black rectangle whose alpha is tweened to fade scenes in and
 * out. The first game argument picks the mode. With transition_in_only the fade from black is
 * skipped; with transition_out_only the fade to black is skipped. Any other value, or no argument,
 * runs both fades. Each fade sets the transitioning flag until its tween task clears it and runs
 * the callback.
 */
package com.obmebex.ai.obteno.game.transition.blackout;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.util.StringUtil;

public class TransitionBlackoutWorld extends JadeWorld<TransitionBlackoutGame, TransitionBlackoutAsset> {

    public static final String TRANSITION_IN_OUT = "transition_in_out";
    public static final String TRANSITION_IN_ONLY = "transition_in_only";
    public static final String TRANSITION_OUT_ONLY = "transition_out_only";
    private RectangleEntity overlay;

    private boolean transitioning;
    private String mode;
    public TransitionBlackoutWorld(TransitionBlackoutAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Arguments are read at prepare time, so they must be set on the game before this world is
        // prepared.
        if (game.getArguments().length > 0) {
            this.mode = game.getArguments()[0];
        } else {
            mode = TRANSITION_IN_OUT;
        }

        overlay = new RectangleEntity(
                0,
                0,
                getWorldWidth(),
                getWorldHeight()
        );
        overlay.setColor(Color.BLACK);
        // Starts transparent so nothing is hidden until a fade begins.
        overlay.setAlpha(0f);
        addEntity(overlay);

    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        // Calls setArguments with no values, so this mode argument does not carry over to the next
        // prepare of the shared game.
        game.setArguments();
    }

    public void fadeFromBlackout(JadeGame fromGame, JadeGame toGame, Runnable onFinished) {
        if (StringUtil.equal(mode, TRANSITION_IN_ONLY)) {
            if (onFinished != null) {
                onFinished.run();
            }
        } else {
            transitioning = true;
            // Forcing alpha to 1 first makes the 0.75s tween always start from full black,
            // whatever alpha was left before.
            overlay.setAlpha(1f);
            overlay.tweenAlpha(0f, 0.75f).setTask(() -> onFadeInDone(onFinished));
        }
    }

    private void onFadeInDone(Runnable onFinished) {
        transitioning = false;
        if (onFinished != null) {
            onFinished.run();
        }
    }

    public boolean isTransitioning() {
        return transitioning;
    }

    public void fadeToBlackout(JadeGame lastGame, JadeGame nextGame, Runnable onFinished) {
        if (StringUtil.equal(mode, TRANSITION_OUT_ONLY)) {
            if (onFinished != null) {
                onFinished.run();
            }
        } else {
            transitioning = true;
            // Reset to 0 so the 0.5s fade to black always starts from clear.
            overlay.setAlpha(0f);
            overlay.tweenAlpha(1f, 0.5f).setTask(() -> onFadeOutDone(onFinished));
        }
    }

    private void onFadeOutDone(Runnable onFinished) {
        transitioning = false;
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
