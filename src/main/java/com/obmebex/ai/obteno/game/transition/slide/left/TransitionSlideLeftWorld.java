/*
 * Paints a left slide between two other games' worlds over its own drawing. startSlide hides both
 * pause buttons and builds a shared translation step, clip rectangle and scissor steps. It then
 * tweens progress from 1 to 0 over one second with quadratic easing. While progress is set, draw
 * paints the old scene shifted by (progress - 1) times the width and the new scene by progress
 * times the width. When the tween ends, the state is dropped and the new world's pause button
 * fades in before the caller's callback runs.
 */
package com.obmebex.ai.obteno.game.transition.slide.left;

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

/**
 * 向左滑动
 */
public class TransitionSlideLeftWorld extends JadeWorld<TransitionSlideLeftGame, TransitionSlideLeftAsset> {

    private JadeGame fromGame, toGame;
    private FloatObject progress;
    private MatrixStep transform;
    private Rectangle clipRect;
    private ScissorStep fromRenderer, toRenderer;

    private boolean transitioning;

    public TransitionSlideLeftWorld(TransitionSlideLeftAsset asset) {
        super(asset);
    }

    /**
     * Nulling progress stops draw from painting both scenes. The pause button reappears on the
     * destination world only, before the callback runs.
     */
    private void onSlideEnd(JadeGame to, Runnable onComplete, Tween tween, Integer integer) {
        progress = null;
        transform = null;
        clipRect = null;
        fromRenderer = null;
        toRenderer = null;
        transitioning = false;

        ((BaseWorld) to.getWorld()).fadeInPauseButton();

        if (onComplete != null) {
            onComplete.run();
        }
    }

    public void startSlide(JadeGame from, JadeGame to, Runnable onComplete) {
        transitioning = true;

        fromGame = from;
        toGame = to;
        progress = new FloatObject(1f);

        transform = new MatrixStep(new Matrix4());
        clipRect = new Rectangle();

        // Both scissor steps share one Rectangle, which draw resets to each scene's bounds just
        // before applying that scene's step.
        fromRenderer = new ScissorStep(from.getWorld().getMainViewport(), clipRect);
        toRenderer = new ScissorStep(to.getWorld().getMainViewport(), clipRect);

        ((BaseWorld) from.getWorld()).hidePauseButton();
        ((BaseWorld) to.getWorld()).hidePauseButton();

        // progress从100%到0%
        // 为什么是0%到-100%? 因为两个同时滑动, 一个在左, 一个在右面, 所以必须多移动一个场景, 否则会露出空隙
        Tween.to(progress, 2001, 1f).target(0f).ease(Quad.INOUT)
                .setCallback((tween, integer) -> onSlideEnd(to, onComplete, tween, integer))
                .startIn(getActionTarget());
    }

    public boolean isTransitioning() {
        return transitioning;
    }

    /**
     * Has no animation of its own and runs the callback at once, if one is given.
     */
    public void finishSlide(JadeGame from, JadeGame to, Runnable onComplete) {
        if (onComplete != null) {
            onComplete.run();
        }
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);

        // With world width 1000 and progress .5, the old scene is drawn at x = -500 and the new
        // one at x = 500. At progress 0 the old scene sits a full width to the left and the new
        // one is in place.
        if (progress != null) {
            // 绘制原场景
            float offset = (progress.value - 1f) * getWorldWidth();
            batch.setProjectionMatrix(fromGame.getScreen().getWorld().getMainCamera().combined);
            clipRect.set(offset, 0, fromGame.getWorld().getWorldWidth(), fromGame.getWorld().getWorldHeight());
            fromRenderer.apply(batch, null);
            transform.getMatrix().setToTranslation(offset, 0, 0f);
            transform.apply(batch, null);

            fromGame.getWorld().draw(batch);

            // 重设OpenGL参数
            transform.restore(batch, null);
            fromRenderer.restore(batch, null);

            // 绘制新场景
            offset = progress.value * getWorldWidth();
            batch.setProjectionMatrix(toGame.getScreen().getWorld().getMainCamera().combined);
            clipRect.set(offset, 0, toGame.getWorld().getWorldWidth(), toGame.getWorld().getWorldHeight());
            toRenderer.apply(batch, null);
            transform.getMatrix().setToTranslation(offset, 0, 0f);
            transform.apply(batch, null);

            toGame.getWorld().draw(batch);

            // 重设OpenGL参数
            transform.restore(batch, null);
            // Restored in the reverse order of apply, so the batch ends each pass as it entered.
            toRenderer.restore(batch, null);
        }
    }

}
