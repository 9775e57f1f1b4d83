/*
 * Shows the promotion panel. start enables the world and slides the title, word and button
 * entities in together, then runs a second tween on the button, and the button becomes clickable
 * only when that second tween completes. A click opens the caution dialog with the owning game's
 * first argument, which is the same value UiPaymentPromotionGame uses to pick the preload file.
 */
package com.obmebex.lib.gdx.core.ui.payment.promotion;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.ui.dialog.caution.UiDialogCautionGame;

import listener.ClickListener;

public class UiPaymentPromotionWorld extends JadeWorld<UiPaymentPromotionGame, UiPaymentPromotionAsset> {

    private SpriteEntity button;

    public UiPaymentPromotionWorld(UiPaymentPromotionAsset a) {
        super(a);
    }

    @Override
    public void init() {
        super.init();
        button = (SpriteEntity) getEntity("btn");
        button.setOriginY(0);
        // The button stays disabled here, and only the last tween callback in start enables it, so
        // it cannot be clicked during the intro.
        button.disable();
        button.addTouchListener(new ScaleTouchHandler<>(0.9f, 0.2f).withBlockSeconds(0.5f));
        button.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity e) {
                // Passes on the same first argument that chose the asset file, so the game must
                // have been given at least one argument before the button is clicked.
                UiDialogCautionGame.getInstance().setArguments(game.getArguments()[0]);
                UiDialogCautionGame.getInstance().show();
            }
        });
    }

    @Override
    public void start() {
        enable();
        EntitySet entitySet = new EntitySet(getEntity("title"), getEntity("word"), getEntity("btn"));
        // Tween.from with a target of minus the set's height starts the three entities offset by
        // their combined height. The button tween is built inside this callback, so it starts only
        // after this tween ends.
        Tween.from(entitySet, 205, 0.2f)
                .target(-entitySet.getHeight())
                .setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int i, BaseTween<?> baseTween) {
                        Tween.to(button, 303, 0.2f)
                                .target(1)
                                .setCallback(new TweenCallback() {
                                    @Override
                                    public void onEvent(int i, BaseTween<?> baseTween) {
                                        button.enable();
                                    }
                                })
                                .start(getActionTarget());
                    }
                })
                .start(getActionTarget());
    }

}
