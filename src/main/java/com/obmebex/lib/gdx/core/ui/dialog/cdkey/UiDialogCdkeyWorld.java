/*
 * Shows a CDKEY dialog. init places the key text with copy and cancel buttons in one entity set,
 * and start bounces that set in from below and sends the first status check. CdkeyCheckCallback
 * then starts a repeating RetryTask stored in retryTimer; when a later reply carries code -2,
 * RetryErrorCallback calls showConfirmDialogOnError, which plays the finish effect and reveals a
 * confirm button that dismisses the game. The cdkey and retryTimer fields are the state shared
 * with those callbacks.
 */
package com.obmebex.lib.gdx.core.ui.dialog.cdkey;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import com.obmebex.gdx.tween.Tween;
import app.config.ScreenConfig;
import listener.ClickListener;
import app.payment.CdkeyApi;
import app.config2.Fonts;
import app.timing.DelayedAction;

public class UiDialogCdkeyWorld extends DialogWorld<UiDialogCdkeyGame, UiDialogCdkeyAsset> {

    // 出现动画总用时/秒
    private static final float APPEAR_DURATION = 0.75f;

    /**
     * Read from argument 1 in init; shown as text, copied to the clipboard and sent with every
     * status check.
     */
    private String cdkey;

    /**
     * Members move together in the appear bounce; effect and confirm are not members, so the
     * bounce does not move them.
     */
    private EntitySet entities;

    private SpineAnimationEntity2 effect;

    private SpriteEntity confirmButton;

    // 定时重复查询 CDKEY 状态的任务
    private DelayedAction retryTimer;

    public UiDialogCdkeyWorld(UiDialogCdkeyAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    String getCdkey() {
        return cdkey;
    }

    /**
     * Null until CdkeyCheckCallback stores the action returned by scheduleRepeat.
     */
    DelayedAction getRetryTimer() {
        return retryTimer;
    }

    void setRetryTimer(DelayedAction retryTimer) {
        this.retryTimer = retryTimer;
    }

    /**
     * Package-level entry for RetryErrorCallback, since showConfirmDialog is private.
     */
    void showConfirmDialogOnError() {
        showConfirmDialog();
    }

    private void checkCdkey() {
        // The API comes from the plugin type cache and is handed to the callback, so every retry
        // uses this same instance.
        CdkeyApi cdkeyApi = PluginBase.typedCache.get(CdkeyApi.class);
        cdkeyApi.checkStatus(cdkey, new CdkeyCheckCallback(this, cdkeyApi));
    }

    private void showConfirmDialog() {
        // Cancel stops responding once the key is confirmed, leaving confirm as this dialog's way
        // to dismiss.
        getEntity("cancel").setEnabled(false);

        // Switches the effect from the visibility 1 set in init to 0; it plays "effect" once, then
        // the end listener moves it to a looping "idle".
        effect.setVisibility(0);
        effect.setAnimation("effect");
        effect.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Entity entity) {
                // The listener removes itself first, so the switch to the idle loop is made only
                // once.
                effect.clearAnimationListener();
                effect.setAnimationLoop("idle", true);
                effect.play();
            }
        });
        effect.play();
        // The pop-in starts 0.5 s before the effect ends and lasts 0.2 s; e.g. a 1.5 s effect
        // starts it at 1.0 s and finishes it at 1.2 s, with a Back.OUT overshoot.
        Tween.to(confirmButton, 303, 0.2f).target(1f).delay(effect.getCurrentDuration() - 0.5f)
                .ease(aurelienribon.tweenengine.equations.Back.OUT).startIn(getActionTarget());
        confirmButton.setVisibility(0);
        // Touch handling is attached only here, so confirm has no click behaviour before the
        // dialog is shown.
        confirmButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.8f, 0.2f).withBlockSeconds(0.2f));
        confirmButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_1");
                game.dismiss();
            }

        });

        confirmButton.setOriginY(0);
    }

    @Override
    public void init() {
        super.init();

        // Argument 0 was used by the game for the asset file; argument 1 must hold the key, or
        // this index is out of bounds.
        cdkey = game.getArguments()[1];

        entities = new EntitySet();
        SpriteEntity frame = (SpriteEntity) getEntity("frame");
        entities.addMember(frame);
        SpriteEntity title = (SpriteEntity) getEntity("title");
        entities.addMember(title);
        SpriteEntity content = (SpriteEntity) getEntity("content");
        entities.addMember(content);
        // The key is drawn at size 40 in black, centred on the layout's "key" anchor.
        TextEntity cdkeyText = new TextEntity(cdkey, 40, Color.BLACK, asset.getFont(Fonts.DEFAULT_FONT));
        cdkeyText.setPosition(getEntity("key").getCenter());
        addEntity(cdkeyText);
        entities.addMember(cdkeyText);
        SpriteEntity copyButton = (SpriteEntity) getEntity("copy");
        copyButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.8f, 0.2f).withBlockSeconds(0.2f));
        copyButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                createSoundNamed("click_1");
                // Copies the full key to the system clipboard; a toast then confirms the copy.
                Gdx.app.getClipboard().setContents(cdkey);
                Plugins.cloudService.showToast("已复制到粘贴板");
            }
        });
        entities.addMember(copyButton);
        SpriteEntity cancelButton = (SpriteEntity) getEntity("cancel");
        cancelButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.8f, 0.2f).withBlockSeconds(0.2f));
        cancelButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                game.dismiss();
            }
        });
        entities.addMember(cancelButton);

        // Effect and confirm start at visibility 1 and z-order 1 and stay that way until
        // showConfirmDialog runs.
        effect = (SpineAnimationEntity2) getEntity("finish_dialog");
        effect.setVisibility(1);
        effect.setZOrder(1);
        confirmButton = (SpriteEntity) getEntity("confirm");
        confirmButton.setVisibility(1);
        confirmButton.setZOrder(1);
    }

    @Override
    public void start() {
        // Input is enabled at once, and the first status check goes out while the appear animation
        // is still running.
        enable();

        // Starts the set one full height below y 0 and bounces it up to where the layout placed
        // it, over 0.75 s.
        new BounceEffect(entities)
                .setReturnPosition(entities.getX(), -entities.getHeight())
                .setTargetPosition(entities.getX(), entities.getY())
                .setDuration(APPEAR_DURATION).start();

        checkCdkey();
    }

}
