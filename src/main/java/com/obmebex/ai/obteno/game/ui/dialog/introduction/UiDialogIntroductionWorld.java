/*
 * Runs the introduction dialog: a Spine scene holding three buttons that open the intro course,
 * open the payment introduction, or close the dialog. onPrepare looks up the scene entity and
 * binds listeners to its bone slots. start then bounces the scene in from a y of minus its height
 * and fades the backdrop, and input is enabled only when the bounce completes. Each click plays a
 * sound, disables input, and acts after 0.1 s.
 */
package com.obmebex.ai.obteno.game.ui.dialog.introduction;

import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.game.intro.course.IntroCourseGame;
import com.obmebex.ai.obteno.game.ui.payment.introduction.UiPaymentIntroductionGame;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.effect.library.BounceEffect;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import listener.ClickListener;

public class UiDialogIntroductionWorld extends BaseDialogWorld<UiDialogIntroductionGame, UiDialogIntroductionAsset> {

	/**
	 * Set in onPrepare; start reads its position and size, so onPrepare must have run before
	 * start.
	 */
	private SpineAnimationEntity3 sceneEntity;

	public UiDialogIntroductionWorld(UiDialogIntroductionAsset asset) {
		super(asset);
	}

	/**
	 * Bounce-completion callback; calling enable() here keeps the buttons idle until the scene has
	 * settled.
	 */
	private void onSceneTweenEnd(int i, BaseTween<?> baseTween) {
		enable();
	};

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");

		{
			// 点击视频，打开入门课程
			Entity videoButton = sceneEntity.getBoneSlot("btn_video");
			videoButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			videoButton.addTouchListener(new ClickListener<Entity>() {

				private void goToIntroCourse(){

					 switchToGame("transition.blackout");
					 Plugins.gameLauncher.startNewGame(IntroCourseGame.getInstance());
				}

				@Override
				public void onClick(Entity entity) {
					createSoundNamed("click_effect");
					// Disabling input first stops a second tap from queueing another launch during
					// the 0.1 s delay.
					disable();
					delayRun(()-> goToIntroCourse() ,0.1f);

				}
			});

			// 点击游戏，打开付费介绍页
			Entity gameButton = sceneEntity.getBoneSlot("btn_game");
			gameButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			gameButton.addTouchListener(new ClickListener<Entity>() {

				private void goToPaymentIntroduction(){

					 switchToGame("transition.blackout");
					 Plugins.gameLauncher.startNewGame(UiPaymentIntroductionGame.getInstance());
				}

				@Override
				public void onClick(Entity entity) {
					createSoundNamed("click_effect");
					disable();
					delayRun(()-> goToPaymentIntroduction() ,0.1f);

				}
			});

			// 点击关闭，关闭自身页面
			Entity closeButton = sceneEntity.getBoneSlot("btn_close");
			closeButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			closeButton.addTouchListener(new ClickListener<Entity>() {

				private void closeDialog(){

					 // Dismisses the owning dialog game; input is left disabled from onClick.
					 UiDialogIntroductionWorld.this.game.dismiss();
				}

				@Override
				public void onClick(Entity entity) {
					createSoundNamed("click_effect");
					disable();

					delayRun(()-> closeDialog() ,0.1f);

				}
			});
		}
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		// The bounce below moves the scene from y = -height back to the y it had before start,
		// over 0.75 s, keeping x unchanged, and enables input on completion.
		super.start();

		// create effect
		createSoundNamed("show_dialog");

		// show animation
		new BounceEffect(sceneEntity)
				.setReturnPosition(sceneEntity.getX(), -sceneEntity.getHeight())
				.setTargetPosition(sceneEntity.getX(), sceneEntity.getY())
				.setDuration(0.75f)
				.onComplete((value, baseTween) -> onSceneTweenEnd(value, baseTween))
				.start();


		// fade in
		setFadeAlpha(0f);
		// The fade tween waits 0.8 s, so it begins just after the 0.75 s bounce has finished.
		Tween.to(fadeAlpha, 2001, 0.75f).delay(0.8f).start(getActionTarget());
	}

	/**
	 * Left empty, so resuming does nothing in this world.
	 */
	@Override
	public void resumeGame() {
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
