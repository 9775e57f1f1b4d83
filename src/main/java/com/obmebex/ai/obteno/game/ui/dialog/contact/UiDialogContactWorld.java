/*
 * Builds and animates the contact dialog. init groups the frame, the contact text, the FAQ button
 * and the cancel button into one EntitySet, and start moves that set in with a BounceEffect while
 * fadeAlpha is tweened up. The cancel button starts disabled and is enabled only when the bounce
 * completes. Tapping FAQ opens the FAQ dialog and tapping cancel dismisses this game, each after a
 * click sound and a 0.2 s delay.
 */
package com.obmebex.ai.obteno.game.ui.dialog.contact;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.ui.dialog.faq.UiDialogFaqGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import app.config.ScreenConfig;
import app.config2.Fonts;
import listener.ClickListener;

import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.BaseTween;

public class UiDialogContactWorld extends DialogWorld<UiDialogContactGame, UiDialogContactAsset> {

	public static final String TAG = "UiDialogContactWorld";

	/**
	 * Passed as the first ScaleTouchHandler argument for cancel; the fade in start uses its own
	 * literal 0.8 instead.
	 */
	private final static float MAX_DIM = 0.8f;
	/**
	 * Used for both the bounce and the fade in start, so the two finish together.
	 */
	private final static float DURATION_APPEAR = 0.75f;

	private static final Color TEXT_COLOR = new Color(0x83420fff);

	/**
	 * Collects every entity that joins the entrance bounce; it is created at the top of init
	 * because each add and bind helper calls addMember on it.
	 */
	private EntitySet entitySet;
	private SpriteEntity frame;

	public UiDialogContactWorld(UiDialogContactAsset asset) {
		super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
	}

	/**
	 * Gives the FAQ image a scale handler and a click handler; the 0.2 s delay before opening
	 * matches the 0.2 s value given to the scale handler.
	 */
	private void bindFaqButton() {
		SpriteEntity faq = (SpriteEntity) getEntity("faq");
		faq.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.9f, 0.2f).withBlockSeconds(0.2f)); // 动画
		faq.addTouchListener(new ClickListener<SpriteEntity>() { // 回调
			@Override
			public void onClick(SpriteEntity entity) {
				createSoundNamed("click_effect");
				delayRun(() -> showFaq(), 0.2f);
			}

			private void showFaq() {
				// Hands the FAQ dialog's singleton to addPopupGame; this dialog is not dismissed
				// here.
				Plugins.gameLauncher.addPopupGame(UiDialogFaqGame.getInstance());
			}
		}.withBlockSeconds(0.2f));
		entitySet.addMember(faq);
	}

	private void addVersionText() {
		TextEntity version = new TextEntity(
				String.valueOf(com.obmebex.gdx.plugin.Plugins.cloudService.getVersion()),
				26,
				TEXT_COLOR,
				asset.getFont(Fonts.DEFAULT_FONT)
		);
		version.setX((getWorldWidth() / 2f) - 180);
		version.setY((getWorldHeight() / 2f) + 88);
		addEntity(version);
		entitySet.addMember(version);
	}

	/**
	 * The text is read from the cloud service when init runs and is placed from the world centre:
	 * x = width/2 - 195, y = height/2 + 93.
	 */
	private void addInfoText() {
		TextEntity intro = new TextEntity(
				Plugins.cloudService.getContactInfo(),
				28,
				TEXT_COLOR,
				asset.getFont(Fonts.DEFAULT_FONT)
		);
		intro.setX((getWorldWidth() / 2f) - 195);
		intro.setY((getWorldHeight() / 2f) + 93);
		addEntity(intro);
		entitySet.addMember(intro);
	}

	// Invisible touch area that opens the ICP filing site
	private void addIcpLink() {
		RectangleEntity link = new RectangleEntity(
				(getWorldWidth() / 2f) - 170,
				(getWorldHeight() / 2f) + 110,
				300, 60);
		link.setAlpha(0);
		addEntity(link);
		// Added to the world but not to entitySet, so it keeps its place while the other entities
		// bounce in.
		link.addTouchListener(new ClickListener() {
			@Override
			public void onClick(Entity entity) {
				Gdx.net.openURI("https://beian.miit.gov.cn");
			}
		}.withBlockSeconds(0.2f));
	}

	// Re-enables the cancel button once the appear animation is done
	private void onTweenEvent(int index, BaseTween source) {
		getEntity("cancel").enable();
	}

	@Override
	public void init() {
		super.init();
		entitySet = new EntitySet();

		frame = (SpriteEntity) getEntity("frame");
		addInfoText();
		bindFaqButton();
		addIcpLink();

		bindCancelButton();
		entitySet.addAll(frame, getEntity("cancel"));
	}

	public void bindCancelButton() {
		SpriteEntity cancel = (SpriteEntity) getEntity("cancel");
		cancel.put("tv_default_entity", Boolean.TRUE);
		// Stays disabled until onTweenEvent runs at the end of the bounce, so it cannot be tapped
		// during the entrance.
		cancel.setEnabled(false);
		cancel.addTouchListener(new ScaleTouchHandler<SpriteEntity>(MAX_DIM, 0.2f).withBlockSeconds(0.2f));
		cancel.addTouchListener(new ClickListener<SpriteEntity>() {
			@Override
			public void onClick(SpriteEntity entity) {
				createSoundNamed("back_effect");
				delayRun(() -> dismissGame(), 0.2f);
			}

			private void dismissGame() {
				UiDialogContactWorld.this.game.dismiss();
			}
		}.withBlockSeconds(0.2f));
		entitySet.addMember(cancel);
	}

	@Override
	public void start() {
		super.start();

		enable();

		// Sets fadeAlpha to 0 so the tween below starts from 0 each time the dialog is shown.
		setFadeAlpha(0f);

		// Moves the whole set between y = -height and its laid-out y; for example, a set 400 tall
		// at y 200 travels 600 units in 0.75 s, and then onTweenEvent runs.
		new BounceEffect(entitySet)
				.setReturnPosition(entitySet.getX(), -entitySet.getHeight())
				.setTargetPosition(entitySet.getX(), entitySet.getY())
				.setDuration(DURATION_APPEAR)
				.onComplete(this::onTweenEvent)
				.start();

		// Tweens fadeAlpha toward 0.8 over the same 0.75 s as the bounce.
		Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(0.8f).startIn(getActionTarget());
	}
}
