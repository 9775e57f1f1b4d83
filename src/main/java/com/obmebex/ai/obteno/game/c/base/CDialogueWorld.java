/*
 * Dialogue world whose lesson stage plays the asking-for-help voice and in animation, waits, then
 * finishes while scheduling the out animation.
 */
package com.obmebex.ai.obteno.game.c.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class CDialogueWorld<G extends CDialogueGame<?, ?>, A extends CDialogueAsset> extends BaseDialogueWorld<G, A> {

	protected SpineAnimationEntity3 askingForHelp;

	public CDialogueWorld(A asset) {
		super(asset);

	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Looked up here so the stage can use it; the key must match the asset added by
		// CDialogueAsset.
		askingForHelp = (SpineAnimationEntity3) getEntity("c_askingforhelp");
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
					// Each completion task adds a 0.5 s delay to this action, and the character is
					// raised one layer above the scene.
					playEffectNamed("v_c_askingforhelp").setTask(() -> waitAfterVoice());
					askingForHelp.setZOrder(scene.getZOrder() + 1);
					askingForHelp.setAnimation("in").setTask(() -> waitAfterIn());
				}
				private void waitAfterVoice() {
					setDelay(0.5f);
				}
				private void waitAfterIn() {
					setDelay(0.5f);
				}
			}.setTask(() -> scheduleOutro()).startIn(asActionRoot());
		}

		/**
		 * Timeline: 0.8 s after the action ends the stage finishes, and the out animation starts 1
		 * s after that.
		 */
		private void scheduleOutro() {
			delayRun(() -> finishAfterOut(), 0.8f);
		}

		private void finishAfterOut() {
			delayRun(() -> playOutAnimation(), 1f);
			finish();
		}

		private void playOutAnimation() {
			askingForHelp.setAnimation("out");
		}
	}

}
