/*
 * Builds the keypad dialog's behaviour from the entities named in AssetInfo. Each digit, confirm
 * and delete button gets a press-scale effect plus a click handler that forwards to the game's
 * listener. A release outside the frame dismisses the dialog. Touch is enabled only in start,
 * after init has attached the handlers.
 */
package com.obmebex.ai.obteno.game.ui.ime.number;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import app.config.ScreenConfig;

import listener.ClickListener;

public class UiImeNumberWorld extends DialogWorld<UiImeNumberGame, UiImeNumberAsset> {

    private EntityList<SpriteEntity> buttons;
    private SpriteEntity confirmButton;
    private SpriteEntity deleteButton;

    public UiImeNumberWorld(UiImeNumberAsset a) {
        super(a, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    /**
     * The digit sent is the button's position in the list passed in by init, converted with
     * String.valueOf, so position 3 sends "3".
     */
    private void onButtonClick(SpriteEntity button, int index) {
        button.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.9f, 0.2f));
        button.addTouchListener(new ClickListener<SpriteEntity>() {

            @Override
            public void onClick(SpriteEntity e) {
                // With no listener set, a click still plays the scale effect but reports nothing.
                if (game.getListener3() != null) {
                    game.getListener3().onInput(String.valueOf(index));
                }
            }
        });
    }

    @Override
    public void init() {
        super.init();

        UiImeNumberWorld self = this;

        // The list's order decides which digit each button sends, since onButtonClick receives the
        // position, not the name.
        buttons = getEntityListByRange("button", 0, 9);
        buttons.forEachPosition((e, i) -> self.onButtonClick(e, i));

        confirmButton = (SpriteEntity) getEntity("confirm");
        confirmButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.9f, 0.2f));
        confirmButton.addTouchListener(new ClickListener<SpriteEntity>() {

            @Override
            public void onClick(SpriteEntity e) {
                if (game.getListener3() != null) {
                    game.getListener3().onConfirm();
                }
            }
        });

        deleteButton = (SpriteEntity) getEntity("delete");
        deleteButton.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.9f, 0.2f));
        deleteButton.addTouchListener(new ClickListener<SpriteEntity>() {

            @Override
            public void onClick(SpriteEntity e) {
                if (game.getListener3() != null) {
                    game.getListener3().onDelete();
                }
            }
        });

        // The frame bounds are copied once here, so later changes to the frame entity do not move
        // the dismiss area.
        final Rectangle bounds = new Rectangle(getEntity("frame").getShapeBounds());

        // a release outside the frame closes the dialog
        getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity e, float x, float y) {
                super.onPress(e, x, y);
            }

            @Override
            public void onRelease(Entity e, float x, float y) {
                super.onRelease(e, x, y);

                // Only the release point is tested. A press inside the frame that is dragged out
                // and released outside still dismisses.
                if (!bounds.contains(x, y)) {
                    game.dismiss();
                }
            }
        });
    }

    @Override
    public void start() {
        super.start();

        // enable() comes after super.start(), so handlers attached in init are already in place.
        enable();
    }
}
