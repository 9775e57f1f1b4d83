/*
 * Draws a one-second slide in which the outgoing game's world moves right, off the screen, while
 * the incoming world follows it in from the left. startSlide builds the progress value, a
 * translation matrix, a shared clip rectangle and two scissor steps. It then tweens progress from
 * 0 to 1. While progress is set, each frame of draw renders both worlds at offsets derived from
 * it. The tween's callback clears that state, fades in the incoming world's pause button and runs
 * the caller's callback.
 */
package com.obmebex.ai.obteno.game.transition.slide.right;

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

public class TransitionSlideRightWorld extends JadeWorld<TransitionSlideRightGame, TransitionSlideRightAsset> {

    /**
     * Tweened from 0 to 1; it is null whenever no slide is set up, and draw uses that to skip
     * drawing the two games.
     */
    private FloatObject progress;
    private MatrixStep transformer;
    /**
     * Shared by both scissor steps; draw resets it before each game is drawn.
     */
    private Rectangle clipBounds;
    private ScissorStep fromView;
    private ScissorStep toView;

    private boolean running;

    private JadeGame fromGame;
    private JadeGame toGame;

    public TransitionSlideRightWorld(TransitionSlideRightAsset asset) {
        super(asset);
    }

    /**
     * Nulls the per-slide objects so draw stops rendering the two games, then shows the incoming
     * pause button again before running the callback.
     */
    private void onTransitionDone(JadeGame toGame, Runnable runnable, Tween tween, Integer eventType) {
        this.progress = null;
        this.transformer = null;
        this.clipBounds = null;
        this.fromView = null;
        this.toView = null;
        this.running = false;

        ((BaseWorld) toGame.getWorld()).fadeInPauseButton();

        if (runnable != null) {
            runnable.run();
        }
    }

    public void startSlide(JadeGame fromGame, JadeGame toGame, Runnable runnable) {
        this.running = true;

        this.fromGame = fromGame;
        this.toGame = toGame;

        this.progress = new FloatObject(0);

        this.transformer = new MatrixStep(new Matrix4());

        this.clipBounds = new Rectangle();

        this.fromView = new ScissorStep(fromGame.getWorld().getMainViewport(), clipBounds);
        this.toView = new ScissorStep(toGame.getWorld().getMainViewport(), clipBounds);

        ((BaseWorld) fromGame.getWorld()).hidePauseButton();
        ((BaseWorld) toGame.getWorld()).hidePauseButton();

        // Animates progress to 1 over one second with quadratic ease in and out on this world's
        // action target; the callback ignores the event type and goes to onTransitionDone.
        Tween.to(progress, 2001, 1.f).target(1.f).ease(Quad.INOUT)
                .setCallback((tw, eventType) -> onTransitionDone(toGame, runnable, tw, eventType)).start(getActionTarget());
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Only runs the callback; the slide tween and its state are left as they are.
     */
    public void finish(JadeGame fromGame, JadeGame toGame, Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);

        if (progress != null) {
            // Example: a world width of 800 at progress 0.25 gives 200, so the outgoing world is
            // shifted 200 units to the right.
            float fromOffset = progress.value * getWorldWidth();

            // MUST set to the camera's projection matrix here!! important!!
            batch.setProjectionMatrix(fromGame.getScreen().getWorld().getMainCamera().combined);

            // Clips to the shifted area so the outgoing world draws only where it now sits.
            clipBounds.set(fromOffset, 0, fromGame.getWorld().getWorldWidth(), fromGame.getWorld().getWorldHeight());

            fromView.apply(batch, null);

            transformer.getMatrix().setToTranslation(fromOffset, 0, 0);
            transformer.apply(batch, null);

            fromGame.getWorld().draw(batch);

            // The translation and scissor are undone in reverse order of applying them, before the
            // next game is drawn.
            transformer.restore(batch, null);

            fromView.restore(batch, null);

            // Same example: 800 at progress 0.25 gives -600, so the incoming world sits 600 units
            // to the left and reaches 0 when progress hits 1.
            float toOffset = (progress.value - 1) * getWorldWidth();

            // MUST set to the camera's projection matrix here!! important!!
            batch.setProjectionMatrix(toGame.getScreen().getWorld().getMainCamera().combined);

            clipBounds.set(toOffset, 0, toGame.getWorld().getWorldWidth(), toGame.getWorld().getWorldHeight());

            toView.apply(batch, null);

            transformer.getMatrix().setToTranslation(toOffset, 0, 0);
            transformer.apply(batch, null);

            toGame.getWorld().draw(batch);

            transformer.restore(batch, null);

            toView.restore(batch, null);
        }
    }
}
