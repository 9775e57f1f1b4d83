/*
 * Builds and animates the confirm dialog scene. init gathers the board, buttons and message into
 * one EntitySet so they move together. start bounces that set in while dimming the backdrop. Each
 * button click plays a sound, disables the world, waits 0.2 s, then calls the game's callback
 * before dismissing. On TV launches a TVSelectionIM is registered over the two buttons.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import app.config2.AppConfig;
import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tv.manager.BaseTVIM;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVSelectionIM;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import app.config.ScreenConfig;

import listener.ClickListener;

public class UiDialogConfirmWorld extends DialogWorld<UiDialogConfirmGame, UiDialogConfirmAsset> {

    public static final String TAG = "UiDialogConfirmWorld";
    
    /**
     * Target alpha of the backdrop tween in start(), which begins from 0.
     */
    public static final float MAX_DIM = 0.8f;

    public static final int Z_ORDER_BUTTON = 100;

    public static final float DURATION_APPEAR = 0.75f;

    public static final float DURATION_EXIT = 0.25f;

    private SpriteEntity confirmButton;

    private SpriteEntity cancelButton;

    private EntitySet entities;

    public UiDialogConfirmWorld(UiDialogConfirmAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    /**
     * A non-cancelable dialog returns before the base resume, so nothing happens; otherwise it
     * resumes and reports onCancel if a callback is still set.
     */
    @Override
    public void resumeGame() {
        if (!game.isCancelable()) {
            return;
        }

        super.resumeGame();

        if (game.getCallback() != null) {
            game.getCallback().onCancel();
        }
    }

    @Override
    public void init() {
        super.init();

        // The set starts from the board and must exist before the init helpers below, since each
        // adds its entity with addMember.
        entities = new EntitySet(getEntity("board"));

        initConfirmButton();

        initCancelButton();

        initMessage();
        
        // 隐藏或位置居中
        if ((game.isClosing() || cancelButton == null) && cancelButton != null) {
	        confirmButton.setScaledHeight((confirmButton.getCenterX() + cancelButton.getCenterX()) / 2);
	        cancelButton.setVisibility(Entity.INVISIBLE);
        }
        // Recomputed after all members are added; start() and playExitAnimation() rely on getX,
        // getY and getHeight from these bounds.
        entities.updateBounds();

        // tv
        if (AppConfig.launchType == LaunchType.TV) {
            BaseTVIM tvim = new TVSelectionIM(this);
            tvim.setEntities(confirmButton, cancelButton);
            tvim.setDefaultEntity(confirmButton);
            putComponent(TVInputManager.class, tvim);
        }
    }

    public void initCancelButton() {
        cancelButton = (SpriteEntity) getEntity("cancel");
        // Layouts without a cancel entry leave cancelButton null, which start() checks before
        // enabling it.
        if (cancelButton == null) {
            return;
        }

        cancelButton.setZOrder(Z_ORDER_BUTTON);
        cancelButton.put("tv_default_entity", true);
        // Stays disabled until the entrance bounce finishes; start() enables it in the effect's
        // completion callback.
        cancelButton.setEnabled(false);
        cancelButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.9f, 0.2f).withBlockSeconds(0.2f));
        cancelButton.addTouchListener(new ClickListener<SpriteEntity>() {
            private void finishCancel() {
                game.getCallback().onCancel();
                game.dismiss();
            }

            @Override
            public void onClick(SpriteEntity entity) {
                UiDialogConfirmWorld.this.createSoundNamed("click_effect");
                // Disabling the world before the delay stops further taps from queuing a second
                // callback; the 0.2 s delay equals the 0.2f used by the touch handlers.
                UiDialogConfirmWorld.this.disable();
                UiDialogConfirmWorld.this.delayRun(() -> finishCancel(), 0.2f);
            }
        }.withBlockSeconds(0.2f));
        entities.addMember(cancelButton);
    }

    public void initConfirmButton() {
        // Used without a null check, so the loaded layout must declare a confirm entry; unlike
        // cancel, it is not disabled during the entrance.
        confirmButton = (SpriteEntity) getEntity("confirm");
        confirmButton.setZOrder(Z_ORDER_BUTTON);
        confirmButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.9f, 0.2f).withBlockSeconds(0.2f));
        confirmButton.addTouchListener(new ClickListener<SpriteEntity>() {
            private void finishConfirm() {
                game.getCallback().onConfirm();
                game.dismiss();
            }

            @Override
            public void onClick(SpriteEntity entity) {
                UiDialogConfirmWorld.this.createSoundNamed("click_effect");
                UiDialogConfirmWorld.this.disable();
                UiDialogConfirmWorld.this.delayRun(() -> finishConfirm(), 0.2f);
            }
        }.withBlockSeconds(0.2f));
        entities.addMember(confirmButton);
    }

    @Override
    public void start() {
        super.start();

        enable();

        // The backdrop starts transparent and tweens to MAX_DIM below over the same 0.75 s as the
        // bounce.
        setFadeAlpha(0);

        // The group starts at y = -height, one full group height below zero, and bounces to the
        // position laid out in init.
        new BounceEffect(entities).setReturnPosition(entities.getX(), -entities.getHeight()).setTargetPosition(entities.getX(), entities.getY()).setDuration(DURATION_APPEAR).onComplete(new EffectCallback() {

            @Override
            public void onEvent(int type, BaseTween<?> source) {
                if (cancelButton != null) {
                    cancelButton.enable();
                }
            }
        }).start();
        
        // 背景遮罩渐变到 MAX_DIM
        Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM).startIn(getActionTarget());
    }

    /**
     * 添加提示图片, 或"support_more"对话框的提示文字
     */
    public void initMessage() {
        if (asset.getTextureRegion("img_message") != null) {
            TextureRegion messageTexture = asset.getTextureRegion("img_message");
            Entity message = new SpriteEntity(messageTexture);
            // The x of 600 matches the board's 600c entry; the text branch below uses the same
            // point.
            message.setPosition(getOffsetX() + 600f, getOffsetY() + 343.5f);
            addEntity(message);
            entities.addMember(message);
        }
        // Text is added only with a FreeType font_chinese, exactly two arguments and SUPPORT_MORE
        // first; for example, showSupportMore("hi", cb) gives {"support_more", "hi"} and draws
        // "hi" at size 32.
        if (asset.hasFreeTypeFont("font_chinese")
        	&& game.getArguments().length == 2
        	&& game.getArguments()[0].equals(UiDialogConfirmGame.SUPPORT_MORE)) {
        	// libGDX Color(int) reads the value as packed RGBA8888, so the trailing FF means full
        	// opacity.
        	Color color = new Color(0xeb8601FF);
            Entity message = new TextEntity(game.getArguments()[1], 32, color, asset.getFont(Fonts.NOTO_MONO_BOLD));
            message.setPosition(getOffsetX() + 600f, getOffsetY() + 343.5f);
            addEntity(message);
            entities.addMember(message);
        }
    }

    public void playExitAnimation() {
        // Slides the group back to y = -height over DURATION_EXIT while the backdrop fades in
        // parallel; dismiss runs only once the slide completes.
        new PositionEffect(entities).setTargetPosition(entities.getX(), -entities.getHeight()).setDuration(DURATION_EXIT).onComplete(new EffectCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                game.dismiss();
            }
        }).start();
        
        fadeTo(0, DURATION_EXIT);
    }

}
