/*
 * Builds a dialog world whose cancel sprite scales, animates and then closes the owning game's
 * dialog after a short delay, and which bounces the text and cancel entities in from below the
 * screen on start. init must run before start, because start animates the content set that init
 * assembles.
 */
package com.obmebex.lib.gdx.core.ui.dialog.deleteaccount;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

import app.config.ScreenConfig;

public class UiDialogDeleteaccountWorld extends DialogWorld<UiDialogDeleteaccountGame, UiDialogDeleteaccountAsset> {

	public static final String TAG = "UiDialogDeleteaccountWorld";

	public static final float MAX_DIM = 0.8f;

	public static final float DURATION_APPEAR = 0.75f;

	private EntitySet content;

	public UiDialogDeleteaccountWorld(UiDialogDeleteaccountAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

	@Override
	public void init () {
		super.init();

		initCancelButton();

		// Assembled after the touch listeners are attached; start reads this set's position and
		// height for the bounce.
		content = new EntitySet(getEntity("text"), getEntity("cancel"));
	}

	public void initCancelButton() {
		SpriteEntity cancelButton = (SpriteEntity) getEntity("cancel");
		cancelButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f).withBlockSeconds(0.5f));
		cancelButton.addTouchListener(new AnimationTouchHandler<>(null, "click_1").withBlockSeconds(0.5f));
		// Each of the three listeners blocks repeat touches for 0.5 s; dismissal waits 0.4 s so
		// the scale and click animation can play before the dialog closes.
		cancelButton.addTouchListener(new ClickListener() {
			@Override
			public void onClick(Entity from) {
				delayRun(new Runnable() {
					@Override
					public void run() {
						game.dismiss();
					}
				}, 0.4f);
			}
		}.withBlockSeconds(0.5f));
	}

	@Override
	public void start () {
		// Input is enabled before the bounce starts, so the cancel button responds while the
		// content is still moving.
		enable();

		// The effect runs between y = -height, just below the bottom edge, and the laid-out y;
		// with height 300 and y 500 the content travels 800 units over 0.75 s.
		PositionEffect appear = new BounceEffect(content)
				.setReturnPosition(content.getX(), -content.getHeight())
				.setTargetPosition(content.getX(), content.getY())
				.setDuration(DURATION_APPEAR);
		appear.start();
	}
}
