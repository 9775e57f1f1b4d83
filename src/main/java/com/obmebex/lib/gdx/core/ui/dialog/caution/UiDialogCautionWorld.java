/*
 * Builds the caution dialog by grouping the frame and the cancel button into one EntitySet.
 * Touching cancel scales the button and dismisses the game. start enables the world and
 * bounce-animates the group between its own position and a point one group-height below zero.
 */
package com.obmebex.lib.gdx.core.ui.dialog.caution;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

public class UiDialogCautionWorld extends DialogWorld<UiDialogCautionGame, UiDialogCautionAsset> {

	private final static float SLIDE_DURATION = 0.75f;

	private EntitySet entities;

	public UiDialogCautionWorld(UiDialogCautionAsset data) {
		super(data);
	}

	@Override
	public void init() {
		super.init();

		// Created in init, so start must run after init.
		entities = new EntitySet();

		SpriteEntity frame = (SpriteEntity) getEntity("frame");
		entities.addMember(frame);

		SpriteEntity cancel = (SpriteEntity) getEntity("cancel");
		// Added before the click listener, so the press feedback is registered first.
		cancel.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.2f));
		cancel.addTouchListener(new ClickListener() {
			@Override
			public void onClick(Entity entity) {
				game.dismiss();
			}
		});
		entities.addMember(cancel);
	}

	@Override
	public void start() {
		// Enabled before the slide-in, so the cancel button responds while it animates.
		enable();
		new BounceEffect(entities).setReturnPosition(entities.getX(), -entities.getHeight())
				.setTargetPosition(entities.getX(), entities.getY()).setDuration(SLIDE_DURATION).start();
	}

}
