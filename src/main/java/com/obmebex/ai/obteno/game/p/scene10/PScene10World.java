/*
 * Runs scene 10. onPrepare sets up the skeletons, and start opens the bird loop and plays two
 * cutscenes with a tap step between them. That step, PhoneCallStage, prompts the player to tap the
 * messenger and loops its question animation. When the step completes, it closes the title. The
 * stage reads messengerEntity and yangYangEntity, so onPrepare has to fill them before the stages
 * run.
 */
package com.obmebex.ai.obteno.game.p.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class PScene10World extends BaseSceneWorld<PScene10Game, PScene10Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 messengerEntity;
	private SpineAnimationEntity3 fairyEntity231;
	private YangYangEntity yangYangEntity;

	public PScene10World(PScene10Asset pScene10Asset) {
		super(pScene10Asset);
	}

	/**
	 * Hands the stages to startStages in this order: cutscene_1, the tap step, then cutscene_2.
	 */
	private void playCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new PhoneCallStage(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 初始化场景
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

		// 初始化仙子
		fairyEntity231 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity231.setSlotKeyword(0, "idle");
		fairyEntity231.setSlotKeyword(1, "site_star");

		// 初始化杨杨
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		// 初始化通信官
		messengerEntity = (SpineAnimationEntity3) getEntity("messenger");
		// Puts the messenger_bg image into the messenger skeleton's bg region.
		messengerEntity.setRegion("bg", asset.getTextureRegion("messenger_bg"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		createAudio("bg_idle_bird_1");

		resetAnimation("cutscene_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/** 点击通讯器接听来电 */
	private class PhoneCallStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		/**
		 * Plays voice line p_scene10_7_yangyang, the hint entry in VoiceInfo, and is supplied as
		 * the stage's idle action.
		 */
		private Action createHintAction() {
			return PScene10World.this.playTalkAudio(yangYangEntity, "p_scene10_7_yangyang");
		}

		/**
		 * Sets question_idle looping on track 1 of the messenger skeleton and is supplied as the
		 * start action.
		 */
		private Action createLoopQuestionAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					messengerEntity.setTrackAnimation(1, "question_idle").loop();
				}
			};
		}

		/**
		 * Supplied as the completion action; it calls findTrack on question_idle, then closes the
		 * title that setupStage showed.
		 */
		private Action createEndQuestionAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					messengerEntity.findTrack("question_idle");
					PScene10World.this.endTitle();
				}
			};
		}

		@Override
		public void setupStage() {
			PScene10World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.P);
			PScene10World.this.playTalkAudio(yangYangEntity, "p_scene10_6_yangyang");
			setIdleActionSupplier(() -> createHintAction());
			setStartActionSupplier(() -> createLoopQuestionAction());
			setSingleEntity(messengerEntity);
			setCompleteActionSupplier(() -> createEndQuestionAction());
		}
	}
}
