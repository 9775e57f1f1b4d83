/*
 * Builds the review-mode dialog from its Spine scene. onPrepare wires the easy, hard and cancel
 * buttons, which it finds as bone slots, and start bounces the scene into view. Each button press
 * plays a click sound, disables the dialog so a second tap does nothing, and acts 0.1 seconds
 * later. Easy and hard call the game's ReviewModeListener, while cancel dismisses the game. Input
 * is enabled again only when the entry bounce finishes.
 */
package com.obmebex.ai.obteno.game.ui.dialog.reviewmode;

import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.library.BounceEffect;

import listener.ClickListener;

public class UiDialogReviewmodeWorld extends BaseDialogWorld<UiDialogReviewmodeGame, UiDialogReviewmodeAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public UiDialogReviewmodeWorld(UiDialogReviewmodeAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        Entity easyButton = sceneEntity.getBoneSlot("button_easy");
        easyButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        easyButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                disable();
                // The short delay lets the click sound and press scaling play before anything
                // reacts; the dialog stays disabled afterwards, and this code does not dismiss it
                // for easy or hard.
                delayRun(() -> notifyEasy(), 0.1f);
            }

            private void notifyEasy() {
                // With no listener set, the click only plays its sound and disables the dialog.
                if (game.getReviewModeListener() != null) {
                    game.getReviewModeListener().onEasyClicked();
                }
            }
        });


        Entity hardButton = sceneEntity.getBoneSlot("button_hard");
        hardButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        hardButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                disable();
                // Same sequence as the easy button, but it calls onHardClicked.
                delayRun(() -> notifyHard(), 0.1f);
            }

            private void notifyHard() {
                if (game.getReviewModeListener() != null) {
                    game.getReviewModeListener().onHardClicked();
                }
            }
        });

        Entity cancelButton = sceneEntity.getBoneSlot("button_cancel");
        cancelButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        cancelButton.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_effect");
                disable();
                // Unlike easy and hard, cancel needs no listener and closes the dialog itself.
                delayRun(() -> notifyCancel(), 0.1f);
            }

            private void notifyCancel() {
                game.dismiss();
            }
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createSoundNamed("show_dialog");
        UiDialogReviewmodeWorld self = this;
        // Starts the scene one scene-height below the bottom edge (y = -height) and bounces it up
        // to its laid-out position over 0.75 seconds; onEnterComplete then re-enables input.
        new BounceEffect(sceneEntity)
                .setReturnPosition(sceneEntity.getX(), - sceneEntity.getHeight())
                .setTargetPosition(sceneEntity.getX(), sceneEntity.getY())
                .setDuration(0.75f)
                .onComplete((type, callback) -> self.onEnterComplete(type, callback))
                .start();
    }

    private void onEnterComplete(int type, com.obmebex.gdx.tween.BaseTween callback) {
        enable();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
