/*
 * Runs a short scripted dialogue scene. onPrepare fetches the skeleton loaded under "q_bedtime".
 * The stage built by createLessonAction then plays the voice clip and the entity's "in" animation
 * together, waits, and schedules the "out" animation. onPrepare must run before the stage starts,
 * because the stage uses spineEntity.
 */
package com.obmebex.ai.obteno.game.q.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class QDialogueWorld<G extends QDialogueGame<?, ?>, A extends QDialogueAsset> extends BaseDialogueWorld<G, A> {

	/**
	 * Set in onPrepare; it is not assigned before that call.
	 */
	protected SpineAnimationEntity3 spineEntity;

	public QDialogueWorld(A asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast assumes the asset registered under this key is a Spine 3 entity.
		spineEntity = (SpineAnimationEntity3) getEntity("q_bedtime");
	}

	@Override
	protected JadeStage createLessonAction() {
		return new DialogueSequence();
	}

	public class DialogueSequence extends JadeStage {

		@Override
		public void onStart() {
			new TimedFunctionAction() {

				@Override
				public void execute() {
					playEffectNamed("v_q_bedtime").setTask(this::waitAfterVoice);

					// Places the character one z-order step above the scene.
					spineEntity.setZOrder(scene.getZOrder() + 1);
					spineEntity.setAnimation("in").setTask(this::waitAfterIn);
				}

				private void waitAfterVoice() {
					setDelay(0.5f);
				}

				private void waitAfterIn() {
					setDelay(0.5f);
				}
			}.setTask(this::runSequence).startIn(asActionRoot());
		}

		private void runSequence() {
			// Runs after the opening action's task: it waits 0.8 s, then schedules "out" 1.0 s
			// later, 1.8 s in all.
			delayRun(this::runOutStep, 0.8f);
		}

		private void runOutStep() {
			delayRun(this::playOutAnimation, 1.0f);
			// finish is called right after scheduling, so the stage ends while the out animation
			// is still pending.
			finish();
		}

		private void playOutAnimation() {
			spineEntity.setAnimation("out");
		}

	}
}
