/*
 * Runs the quiz tutorial's opening cutscene. start sets the cutscene_1 animation on the tutorial,
 * hint and audio entities, then starts a stage whose prepare hooks the btn_skip slot of the
 * tutorial entity cached in onPrepare. The stage's start action waits 0.5 seconds before enabling
 * the world. Pressing skip disables the button, plays a click and, after 0.2 seconds, skips the
 * stage to its end. The finish action adds the tutorial, hint and button entities to the world.
 */
package com.obmebex.ai.obteno.game.quiz.tutorial;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

/**
 * 主世界
 */
public class QuizTutorialWorld extends BaseQuizPopupWorld<QuizTutorialGame, QuizTutorialAsset> {

	/**
	 * Set in onPrepare and read by prepare to find btn_skip, so onPrepare must run before the
	 * stage is prepared.
	 */
	private SpineAnimationEntity3 cutsceneEntity;

	public QuizTutorialWorld(QuizTutorialAsset asset) {
		super(asset);
	}

	/*
	 * 播放开头的过场动画
	 */
	private void startCutscene() {
		startStages(new SkipButtonController().withName("cutscene_1"));
	}

	/**
	 * 跳过｜继续按钮管控
	 */
	private class SkipButtonController extends FluentSpineStage{
		@Override
		public void prepare() {
			BoneSlotEntity skipButton = cutsceneEntity.getBoneSlot("btn_skip");
			skipButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9F));
			skipButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// Disabled at once, so further presses during the 0.2 second delay cannot
					// schedule a second skip.
					skipButton.disable();
					QuizTutorialWorld.this.createSoundNamed("quiz_click");
					QuizTutorialWorld.this.delayRun(this::onDelayed, 0.2F);
				}

				private void onDelayed() {
					SkipButtonController.this.skipToEnd();
				}
			});
			setStartActionSupplier(this::createWaitAction);
			setFinishActionSupplier(() -> createCutsceneAction(skipButton));
		}
		
		private Action createWaitAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					QuizTutorialWorld.this.delayRun(this::onDelayElapsed, 0.5F);
				}

				private void onDelayElapsed() {
					// The world is enabled only once the 0.5 second wait has passed; stop then
					// ends this timed action.
					QuizTutorialWorld.this.enable();
					stop();
				}
			};
		}

		private Action createCutsceneAction(BoneSlotEntity button) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					QuizTutorialWorld.this.addEntities(getEntity("cutscene_tutorial"), getEntity("cutscene_hint"), button);
				}
			};
		}

	}

	@Override
	public boolean isPopupShown() {
		return false;
	}

	@Override
	public boolean isChapterTest() {
		return false;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		this.cutsceneEntity = (SpineAnimationEntity3) getEntity("cutscene_tutorial");
	}

	@Override
	public void onPopupEnd() {

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		((SpineAnimationEntity3) getEntity("cutscene_tutorial")).setAnimationName("cutscene_1");
		((SpineAnimationEntity3) getEntity("cutscene_hint")).setAnimationName("cutscene_1");
		((SpineAnimationEntity3) getEntity("audio")).setAnimationName("cutscene_1");
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
