/*
 * World base for the S dialogue scenes. onPrepare caches the s_weather entity, and
 * createLessonAction returns a PlaySequence that runs a timed action playing the voice and the in
 * animation. When that action's task fires, it waits 0.8 seconds, ends the stage, and plays the
 * out animation one second later.
 */
package com.obmebex.ai.obteno.game.s.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

/**
 * 字母S 发/s/的场景
 */
public abstract class SDialogueWorld<G extends SDialogueGame<?, ?> /* 游戏 */,
		A extends SDialogueAsset /* 资源 */> extends BaseDialogueWorld<G, A> {

	/**
	 * Assigned in onPrepare and null until then, so PlaySequence must not start before
	 * preparation.
	 */
	protected SpineAnimationEntity3 weatherEntity;

	public SDialogueWorld(A asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.weatherEntity = (SpineAnimationEntity3) getEntity("s_weather");
	}

	@Override
	protected JadeStage createLessonAction() {
		// A fresh PlaySequence is made on each call, so no stage state carries over between
		// lessons.
		return new PlaySequence();
	}

	public class PlaySequence extends JadeStage {

		@Override
		public void onStart() {
			// 弹出气象场景
			TimedFunctionAction action = new TimedFunctionAction() {

				@Override
				public void execute() {
					// 播放声音，等待
					playEffectNamed("v_s_weather").setTask(
							() -> {
								setDelay(0.5f);
							});

					// Raises the weather skeleton one layer above scene, so it draws over it
					// during the in animation.
					weatherEntity.setZOrder(scene.getZOrder() + 1);
					weatherEntity.setAnimation("in").setTask(
							() -> {
								setDelay(0.5f);
							});
				}
			}; action.setTask(() -> {
				// Runs 0.8 seconds after the action's task fires.
				delayRun(() -> {
					playOutAnimation(); // 播放天气动画
				}, 0.8f);
			});

			action.startIn(getActionTarget());
		}

		/**
		 * 延迟播放退出动画，并立即结束当前阶段
		 */
		private void playOutAnimation() {
			delayRun(() -> {
				weatherEntity.setAnimation("out");
			}, 1f);
			// The stage finishes at once, so the dialogue moves on about one second before the out
			// animation starts, while the pending callback still uses weatherEntity.
			finish();
		}

	}
}
