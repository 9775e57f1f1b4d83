/*
 * Builds the permission dialog's screen. init wires up the confirm button, then hides the button
 * and the panel; markGameStarted shows them and slides them in. Tapping confirm plays the click
 * sound and then dismisses the dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.permission;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

public class UiDialogPermissionWorld extends DialogWorld<UiDialogPermissionGame, UiDialogPermissionAsset> {

    /**
     * Holds the button and panel so they are hidden, shown and tweened together; it is set in
     * init, so markGameStarted needs init to have run first.
     */
    private EntitySet dialogEntities;

    public UiDialogPermissionWorld(UiDialogPermissionGame game) {
        super(game);
    }

    @Override
    public void resumeGame() {

    }

    @Override
    public void init() {
        super.init();

        enable();


        Entity btnConfirm = (SpriteEntity) getEntity("confirm");
        btnConfirm.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
        btnConfirm.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity entity) {
                createSoundNamed("click");
                // The dismiss runs 0.2 seconds after the click sound is started, not at the same
                // moment.
                delayRun(this::dismissDialog, 0.2f);
            }

            private void dismissDialog() {
                game.dismiss();
            }

        }.withBlockSeconds(0.2f));

        dialogEntities = new EntitySet(btnConfirm, getEntity("panel"));
        dialogEntities.setVisible(false);

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        dialogEntities.setVisible(true);
        dialogEntities.tweenY(getWorldHeight() + 40, 0.4f)
                .startIn(getActionTarget());
    }

}
