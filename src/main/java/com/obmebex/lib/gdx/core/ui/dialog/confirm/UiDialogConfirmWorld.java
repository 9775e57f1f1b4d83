/*
 * Builds and animates the confirm dialog's scene. init gathers the board, both buttons and an
 * optional message image into one EntitySet, and on TV launches it registers a selection input
 * manager over the two buttons. start bounces that group up from one group height below y = 0 to
 * its laid-out place while the background dim rises to MAX_DIM. The cancel button stays disabled
 * until the bounce ends. Either button disables input, waits 0.2 s, calls the matching listener
 * method and dismisses the game.
 */
package com.obmebex.lib.gdx.core.ui.dialog.confirm;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.tv.manager.BaseTVIM;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVSelectionIM;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import listener.ClickListener;

import app.config.ScreenConfig;

import app.config2.AppConfig;

/**
 * 逻辑类，用于更新游戏逻辑。
 */
public class UiDialogConfirmWorld extends DialogWorld<UiDialogConfirmGame, UiDialogConfirmAsset> {

    public static final String TAG = "UiDialogConfirmWorld";

    public final static int Z_ORDER_BUTTON = 100;
    public final static float MAX_DIM = 0.8f;
    public final static float DURATION_APPEAR = 0.75f;
    public final static float DURATION_EXIT = 0.25f;

    private ButtonEntity confirmButton;
    private ButtonEntity cancelButton;

    private EntitySet entities;

    public UiDialogConfirmWorld(UiDialogConfirmAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    @Override
    public void resumeGame() {
        super.resumeGame();

        // Resuming counts as a cancel: onCancel runs whenever a listener is set.
        if (game.getCallback() != null) {
            game.getCallback().onCancel();
        }
    }


    @Override
    public void init() {
        super.init();

        // Created before the setup calls, since each of them adds its entity to this set.
        entities = new EntitySet();
        entities.addMember(getEntity("board"));
        setupConfirmButton();
        setupCancelButton();
        addImageMessage();

        if (game.isDismissed()) {
            // Runs only when markDismissed() was called before this world was built.
            confirmButton.setScaledHeight((confirmButton.getCenterX() + cancelButton.getCenterX()) / 2);
            cancelButton.setVisibility(Entity.INVISIBLE);
        }

        // 更新边界信息
        entities.updateBounds();

        if (AppConfig.launchType == LaunchType.TV) {
            BaseTVIM selectionIM = new TVSelectionIM(this);

            selectionIM.setEntities(confirmButton, cancelButton);
            // Remote focus begins on the confirm button.
            selectionIM.setDefaultEntity(confirmButton);

            putComponent(TVInputManager.class, selectionIM);
        }
    }

    public void setupCancelButton() {
        cancelButton = (ButtonEntity) getEntity("cancel");
        cancelButton.setZOrder(Z_ORDER_BUTTON);
        cancelButton.setDimAmount(0.2f);
        cancelButton.setScaleDownDelay(0.2f);
        cancelButton.put("tv_default_entity", true);

        // 入场动画结束后再启用
        cancelButton.setEnabled(false);

        cancelButton.addTouchListener(new AnimationTouchHandler<>(null, "click_1"));
        cancelButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                // disable() blocks all input during the 0.2 s wait, which matches the click block
                // and scale-down delay; the listener runs before dismiss().
                disable();
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        game.getCallback().onCancel();
                        game.dismiss();
                    }
                }, 0.2f);
            }
        }.withBlockSeconds(0.2f));

        entities.addMember(cancelButton);
    }

    /**
     * Unlike cancel, confirm is never disabled here, so once start() calls enable() it responds
     * even while the group is still bouncing in.
     */
    public void setupConfirmButton() {
        confirmButton = (ButtonEntity) getEntity("confirm");
        confirmButton.setZOrder(Z_ORDER_BUTTON);
        confirmButton.setDimAmount(0.2f);
        confirmButton.setScaleDownDelay(0.2f);

        confirmButton.addTouchListener(new AnimationTouchHandler<>(null, "click_1"));
        confirmButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                disable();
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        game.getCallback().onConfirm();
                        game.dismiss();
                    }
                }, 0.2f);
            }
        }.withBlockSeconds(0.2f));

        entities.addMember(confirmButton);
    }

    @Override
    public void start() {
        super.start();
        enable();

        setFadeAlpha(0);

        // x stays fixed; only y travels, from -height to the position measured in init.
        new BounceEffect(entities).setReturnPosition(entities.getX(), -entities.getHeight())
                .setTargetPosition(entities.getX(), entities.getY()).setDuration(DURATION_APPEAR)
                .onComplete(new EffectCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        cancelButton.enable();
                    }
                }).start();

        // fadeAlpha starts at 0 from the line above and tweens to 0.8 over 0.75 s.
        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM).startIn(getActionTarget());
    }

    public void addImageMessage() {
        // Only an atlas that contains "img_message" gets the image; it is placed at offset (600,
        // 330) with the buttons' z order of 100 and joins the animated group.
        if (asset.getTextureRegion("img_message") != null) {
            TextureRegion message = asset.getTextureRegion("img_message");
            Entity text = new SpriteEntity(message);

            text.setPosition(getOffsetX() + 600, getOffsetY() + 330);
            text.setZOrder(100);
            addEntity(text);
            entities.addMember(text);
        }
    }

    public void playExitAnimation() {
        // Reverse of the entrance: the group slides back to y = -height over 0.25 s while the dim
        // fades to 0, and dismiss() runs when the slide completes.
        new PositionEffect(entities).setTargetPosition(entities.getX(), -entities.getHeight()).setDuration(DURATION_EXIT)
                .onComplete(new EffectCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        game.dismiss();
                    }
                }).start();

        fadeTo(0, DURATION_EXIT);
    }


}
