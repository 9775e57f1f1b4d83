/*
 * Runs scene 4b, a drawer-finding round between two cutscenes. onPrepare wires the spines as in
 * scene 4a and hides the paddle word card, and start begins the background loops and queues
 * cutscene_0, DrawerFindStage and cutscene_1. The inner stage reads the sceneEntity, fairyEntity
 * and yangYangEntity fields, so onPrepare must have run before its setupStage.
 */
package com.obmebex.ai.obteno.game.p.scene4b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class PScene4bWorld extends BaseSceneWorld<PScene4bGame, PScene4bAsset> {

	private SpineAnimationEntity3 spareEntity;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;
	private YangYangEntity yangYangEntity;

	public PScene4bWorld(PScene4bAsset asset) {
    	super(asset);
	}

	/** Intro cutscene, then the drawer search, then the closing cutscene. */
	private void playCutscene0() {
		startStages(
				new FluentSpineStage().withName("cutscene_0"),
				new DrawerFindStage(),
				new FluentSpineStage().withName("cutscene_1")
		);
	}

	@Override
    public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1,"idle_1");
		sceneEntity.setSlotKeyword(2,"idle_2");
		sceneEntity.setSlotKeyword(3,"idle_3");
		sceneEntity.setSlotKeyword(4,"idle_4");
		sceneEntity.setSlotKeyword(5,"idle_5");
		sceneEntity.setSlotKeyword(6,"idle_6");

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0,"idle");
		fairyEntity.setSlotKeyword(1,"site_star");

		// Wraps the yy spine in a YangYangEntity and swaps it in; the wrapper is what gets
		// attached and what the talk voices target.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), this.yangYangEntity);

		sceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity, "sz_facade");
		sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

		getEntity("word_card_paddle").setVisible(false);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		createAudio("bg_idle_water");
		createAudio("bg_idle_rain");
		createAudio("bg_idle_boat_3");

		// Resets cutscene_0, the first of the stages started next.
		resetAnimation("cutscene_0");
		playCutscene0();
	}

	/** The player has to find the drawer that holds the paddles. */
	private class DrawerFindStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			scheduleGuideSequence(ObtenoWordBank.paddleObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			// The sound and the game prompt start together, matching the 3zhaoyixia note in
			// EffectInfo.
			createSoundNamed("3zhaoyixia");
			playTalkAudio(yangYangEntity, "p_scene4b_4_yangyang");

			// stage config
			setIdleActionSupplier(this::createPaddleAction);
			// Every bone slot matching $_control is a drawer. The first slot in the returned list
			// becomes the single entity and the rest become the extras, so list order decides
			// which slot is the single one. If nothing matches, get(0) throws
			// IndexOutOfBoundsException.
			List<BoneSlotEntity> boneSlotList = sceneEntity.findBoneSlots("$_control");
			BoneSlotEntity singleEntity = boneSlotList.get(0);
			setSingleEntity(singleEntity);
			setExtraEntities(ListUtils.without(boneSlotList, singleEntity));
			setPressAction(this::createTouchAction);
			setSuccessAction(this::createPaddleAppearAction);
			setFailAction(this::createWrongDrawerAction);
			setCompleteActionSupplier(this::createEndAction);
		}

		/**
		 * Idle supplier: each call plays the hint voice p_scene4b_5_yangyang and returns that
		 * action.
		 */
		private Action createPaddleAction() {
			return playTalkAudio(yangYangEntity, "p_scene4b_5_yangyang");
		}

		/**
		 * Press feedback plays the wood tap at once, for any slot and any position.
		 */
		private Action createTouchAction(BoneSlotEntity entity, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_wood_7");
				}
			};
		}

		/**
		 * Starts the fairy's paddle voice and the 1_match scene animation together; each one's
		 * finish callback sets a 0.5 second delay on this timed action.
		 */
		private Action createPaddleAppearAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					playTalkAudio(fairyEntity, "paddle_en_$").setTask(this::onPaddleCardDone);
					sceneEntity.playWithoutTrack("1_match").setTask(this::onMatchDone);
				}

				private void onPaddleCardDone() {
					setDelay(0.5f);
				}

				private void onMatchDone() {
					setDelay(0.5f);
				}
			};
		}

		/**
		 * The slot's tag picks the feedback: tag 2 gets the rope hint, tag 3 the lifebuoy hint and
		 * any other tag no voice. The scene then plays tag plus _fail, so tag 3 plays 3_fail, and
		 * when that finishes it sets a 0.5 second delay.
		 */
		private Action createWrongDrawerAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) entity.getTag();
					// 提示语音
					if (tag == 2) {
						playTalkAudio(yangYangEntity, "p_scene4b_game1_rope_yangyang");
					} else if (tag == 3) {
						playTalkAudio(yangYangEntity, "p_scene4b_game1_lifebuoy_yangyang");
					}
					sceneEntity.playWithoutTrack(tag + "_fail").setTask(this::onWrongDrawerDone);
				}

				private void onWrongDrawerDone() {
					setDelay(0.5f);
				}
			};
		}

		/**
		 * Runs endTitle once, when the completion action executes.
		 */
		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}
	}
}
