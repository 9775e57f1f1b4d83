/*
 * Runs the delete-account dialog, which shows only a frame and a cancel button. init wires the
 * cancel button and then groups both entities into an EntitySet, and start enables the world and
 * bounces that set in over 0.75 s. Unlike the contact dialog, cancel can be used at once, and a
 * tap on it dismisses the game after 0.2 s.
 */
package com.obmebex.ai.obteno.game.ui.dialog.deleteaccount;

import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import app.config.ScreenConfig;
import listener.ClickListener;

public class UiDialogDeleteaccountWorld extends DialogWorld<UiDialogDeleteaccountGame, UiDialogDeleteaccountAsset> {

    public static final String TAG = "UiDialogDeleteaccountWorld";

    public final static float MAX_DIM = 0.8f;
    public final static float DURATION_APPEAR = 0.75f;

    private EntitySet entitySet;

    public UiDialogDeleteaccountWorld(UiDialogDeleteaccountAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    @Override
    public void init() {
        super.init();
        bindCancelButton();
        entitySet = new EntitySet(getEntity("frame"), getEntity("cancel"));
    }

    public void bindCancelButton() {
        SpriteEntity cancel = (SpriteEntity) getEntity("cancel");
        // All three cancel listeners use the same 0.5 s block value, while the scale handler and
        // the dismiss delay use 0.2 s.
        cancel.addTouchListener(new ScaleTouchHandler<SpriteEntity>(MAX_DIM, 0.2f).withBlockSeconds(0.5f));
        cancel.addTouchListener(new AnimationTouchHandler<SpriteEntity>(null, "back_effect").withBlockSeconds(0.5f));
        cancel.addTouchListener(new ClickListener<SpriteEntity>() {
            @Override
            public void onClick(SpriteEntity entity) {
                // No sound is created here; back_effect is only passed to the
                // AnimationTouchHandler above.
                delayRun(() -> dismissGame(), 0.2f);
            }

            private void dismissGame() {
                UiDialogDeleteaccountWorld.this.game.dismiss();
            }
        }.withBlockSeconds(0.5f));
    }

    @Override
    public void start() {
        enable();

        // Moves the set between minus its own height and the position it has after init; no
        // completion callback is attached.
        new BounceEffect(entitySet)
                .setReturnPosition(entitySet.getX(), -entitySet.getHeight())
                .setTargetPosition(entitySet.getX(), entitySet.getY())
                .setDuration(DURATION_APPEAR)
                .start();
    }
}
