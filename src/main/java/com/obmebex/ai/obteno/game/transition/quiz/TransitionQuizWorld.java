/*
 * Slides between two other games' worlds on top of its own drawing. The old scene moves left while
 * the new one enters from the right. startTransition builds a shared translation step, clip
 * rectangle and two scissor steps, then hides both pause buttons. It tweens progress from 1 to 0
 * over .5 seconds with quadratic easing. draw paints both scenes while progress is set. The tween
 * callback clears that state, then runs the caller's callback.
 */
package com.obmebex.ai.obteno.game.transition.quiz;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.tween.target.FloatObject;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;
import render.MatrixStep;
import render.ScissorStep;

public class TransitionQuizWorld extends JadeWorld<TransitionQuizGame, TransitionQuizAsset> {

    private JadeGame<?, ?> fromGame, toGame;
    private FloatObject progress;
    private MatrixStep transform;
    private Rectangle clipRect;
    private ScissorStep fromRenderer, toRenderer;

    private boolean transitioning;

    public TransitionQuizWorld(TransitionQuizAsset asset) {
        super(asset);
    }

    /**
     * Setting progress to null stops draw from painting the two scenes; draw reads the other
     * fields only inside that guard.
     */
    private void onTransitionEnd(Runnable onComplete, Tween tween, Integer integer) {
        progress = null;
        transform = null;
        clipRect = null;
        fromRenderer = null;
        toRenderer = null;
        transitioning = false;

        if (onComplete != null) {
            onComplete.run();
        }
    }

    public void startTransition(JadeGame<?, ?> from, JadeGame<?, ?> to, Runnable onComplete) {
        transitioning = true;

        fromGame = from;
        toGame = to;

        transform = new MatrixStep(new Matrix4());
        clipRect = new Rectangle();

        // Both scissor steps share one Rectangle, which draw overwrites with each scene's bounds
        // just before applying that scene's step.
        fromRenderer = new ScissorStep(from.getWorld().getMainViewport(), clipRect);
        toRenderer = new ScissorStep(to.getWorld().getMainViewport(), clipRect);
        // Starts at 1, which puts the new scene a full width to the right and the old one in
        // place. Set last: draw paints both scenes once it is set, and this may run off the
        // render thread.
        progress = new FloatObject(1f);

        ((BaseWorld) from.getWorld()).hidePauseButton();
        ((BaseWorld) to.getWorld()).hidePauseButton();

        // progress从100%到0%
        // 为什么是0%到-100%? 因为两个同时滑动, 一个在左, 一个在右面, 所以必须多移动一个场景, 否则会露出空隙
        Tween.to(progress, 2001, .5f).target(0f).ease(Quad.INOUT)
                .setCallback((tween, integer) -> onTransitionEnd(onComplete, tween, integer))
                .startIn(getActionTarget());
    }

    public boolean isTransitioning() {
        return transitioning;
    }

    /**
     * Has no animation of its own and runs the callback at once, if one is given.
     */
    public void finishTransition(JadeGame<?, ?> from, JadeGame<?, ?> to, Runnable onComplete) {
        if (onComplete != null) {
            onComplete.run();
        }
    }

    @Override
    public void draw(Batch batch) {
        // This world's own content is drawn first, so both scenes are painted over it.
        super.draw(batch);

        // With world width 1280 and progress .25, the old scene shifts by (.25 - 1) * 1280 = -960
        // and the new one by .25 * 1280 = 320. The old scene's right edge therefore meets the new
        // scene's left edge at x = 320, and no gap shows.
        if (progress != null) {
            // 绘制原场景
            float offset = (progress.value - 1f) * getWorldWidth();
            batch.setProjectionMatrix(fromGame.getScreen().getWorld().getMainCamera().combined);
            clipRect.set(offset, 0, fromGame.getWorld().getWorldWidth(), fromGame.getWorld().getWorldHeight());
            fromRenderer.apply(batch, null);
            transform.getMatrix().setToTranslation(offset, 0, 0f);
            transform.apply(batch, null);

            fromGame.getWorld().getContent().refresh();
            fromGame.getWorld().draw(batch);

            // 重设OpenGL参数
            transform.restore(batch, null);
            // Restored in the reverse order of apply, so the batch leaves each pass in the state
            // it entered.
            fromRenderer.restore(batch, null);

            // 绘制新场景
            offset = progress.value * getWorldWidth();
            batch.setProjectionMatrix(toGame.getScreen().getWorld().getMainCamera().combined);
            clipRect.set(offset, 0, toGame.getWorld().getWorldWidth(), toGame.getWorld().getWorldHeight());
            toRenderer.apply(batch, null);
            transform.getMatrix().setToTranslation(offset, 0, 0f);
            transform.apply(batch, null);

            toGame.getWorld().getContent().refresh();
            toGame.getWorld().draw(batch);

            // 重设OpenGL参数
            transform.restore(batch, null);
            toRenderer.restore(batch, null);
        }
    }

}
