/*
 * Runs one dialogue stage. On prepare it grabs the "z_supermarket" skeleton. The stage it creates
 * plays the voice and the "in" animation together, then finishes and later plays "out". Because
 * onStart reads spineEntity, onPrepare must run before the stage starts.
 */
package com.obmebex.ai.obteno.game.z.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class ZDialogueWorld<G extends ZDialogueGame<?, ?>, A extends ZDialogueAsset> extends BaseDialogueWorld<G, A> {

	/**
	 * Assigned only in onPrepare and null until then, so the stage methods depend on that call
	 * having happened.
	 */
	protected SpineAnimationEntity3 spineEntity;

	public ZDialogueWorld(A asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		spineEntity = (SpineAnimationEntity3) getEntity("z_supermarket");
	}

	@Override
	protected JadeStage createLessonAction() {
		return new DialogueSequence();
	}

	public class DialogueSequence extends JadeStage {

		@Override
		public void onStart() {
			// The chained setTask gives this action scheduleFinish as its own task, while the
			// voice and "in" tasks each call setDelay(0.5f) on it.
			new TimedFunctionAction() {
				@Override
				public void execute() {
					// 播放音轨
					ZDialogueWorld.this.playEffectNamed("v_z_supermarket").setTask(() -> waitAfterVoice());
					// 置顶为前景中
					spineEntity.setZOrder(ZDialogueWorld.this.scene.getZOrder() + 1);
					// 播放入场动画
					spineEntity.setAnimation("in").setTask(() -> waitAfterIn());
				}

				private void waitAfterIn() {
					setDelay(0.5f);
				}

				private void waitAfterVoice() {
					setDelay(0.5f);
				}
			}.setTask(() -> scheduleFinish())
			.startIn(ZDialogueWorld.this.asActionRoot());
		}

		/**
		 * Timing example: finish comes 0.8 seconds after the action's task, and "out" comes 1
		 * second after that, 1.8 seconds in total.
		 */
		private void scheduleFinish() {
			// 0.8秒后结束本阶段，出场动画再延迟1秒播放
			ZDialogueWorld.this.delayRun(() -> startDelayedOut(), 0.8f);
		}

		private void startDelayedOut() {
			ZDialogueWorld.this.delayRun(() -> playOutAnimation(), 1f);
			// Finishing here does not wait for the queued exit animation, so the stage ends while
			// "out" is still pending.
			finish();
		}

		private void playOutAnimation() {
			spineEntity.setAnimation("out");
		}
	}
}
