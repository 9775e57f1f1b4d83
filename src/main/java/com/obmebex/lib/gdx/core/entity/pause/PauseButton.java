/*
 * Pause button that swaps between a pause image and a continue image and opens a pause dialog. A
 * tap plays a click sound, then half a second later shows the continue image and opens the dialog;
 * when that dialog is dismissed, its listener puts the pause image back.
 */
package com.obmebex.lib.gdx.core.entity.pause;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.dialog.DialogGame;
import com.obmebex.lib.gdx.core.rad.RadWorld;
import com.obmebex.lib.gdx.core.ui.dialog.pause.UiDialogPauseGame;

import listener.ClickListener;

public class PauseButton extends SpriteEntity {
    protected UiDialogPauseGame pauseGame;
    protected JadeWorld world;
    protected TextureRegion regionPause, regionContinue;

    /**
     * world is stored as a JadeWorld, so only JadeWorld methods are used on it.
     */
    public PauseButton(TextureRegion regionPause, TextureRegion regionContinue, UiDialogPauseGame pauseGame, RadWorld world) {
        super(regionPause);
        this.regionPause = regionPause;
        this.regionContinue = regionContinue;
        this.world = world;
        this.pauseGame = pauseGame;

        pauseGame.setListener(new DialogGame.DismissListener() {

            @Override
            public void onDismiss() {
                fitToRegion(regionPause);
            }
        });

        initAnimations();
    }

    protected void initAnimations() {
        addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.5f));
        addTouchListener(new ClickListener() {

            @Override
            public void onClick(Entity entity) {
                world.createSoundNamed("click_1");

                world.delayRun(new Runnable() {

                    @Override
                    public void run() {
                        fitToRegion(regionContinue);
                        showPauseDialog();

                    }
                }, 0.5f);
            }
        }.withBlockSeconds(0.5f));

        // This listener replaces the one set in the constructor; both restore the pause image.
        pauseGame.setListener(new DialogGame.DismissListener() {

            @Override
            public void onDismiss() {
                fitToRegion(regionPause);
            }
        });
    }

    /**
     * All three show methods do nothing while the button is disabled, so a disabled button keeps
     * its image and opens no dialog.
     */
    public void showContinueRegion() {
        if (!isEnabled()) {
            return;
        }

        fitToRegion(regionContinue);
    }

    public void showPauseRegion() {
        if (!isEnabled()) {
            return;
        }

        fitToRegion(regionPause);
    }

    public void showPauseDialog() {
        if (!isEnabled()) {
            return;
        }

        pauseGame.show();
    }
}
