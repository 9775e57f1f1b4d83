/*
 * Runs scene 21: onPrepare fetches the Spine entities and sets their textures and slot keywords,
 * and start loops three background sounds, then runs cutscene_1, a letter-finding choice stage and
 * cutscene_2. In the stage, scene_1's right_$_control slots are the targets and its
 * wrong_$_control slots are extras. A match plays a numbered animation with voices, and a wrong
 * pick plays a voice, a sound and a wobble. The stage reads fields that onPrepare sets, so
 * onPrepare must come first.
 */
package com.obmebex.ai.obteno.game.m.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class MScene21World extends BaseSceneWorld<MScene21Game, MScene21Asset> {

	private SpineAnimationEntity3 sceneBgEntity;

	private SpineAnimationEntity3 fairyEntity201;
	private SpineAnimationEntity3 scene1Entity;
	private YangYangEntity yangYangEntity;

	public MScene21World(MScene21Asset asset) {
		super(asset);
	}

	/**
	 * 播放过场动画
	 */
	private void playCutscenes() {
		// Stages are passed in play order, with the choice game between the two cutscene
		// animations.
		this.startStages(new FluentSpineStage().withName("cutscene_1"),
				new ChoiceStage(),
				new FluentSpineStage().withName("cutscene_2"));
	}

	private class ChoiceStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			// Voices 2d_z and 2e_yangyang carry the game category in VoiceInfo, and the idle hint
			// plays 2f_yangyang, which is tagged hint.
			showTitleAndSpeak(ObtenoWordBank.recognizeLetterMmTitle);
			playEffectNames("m_scene21_2d_z", "m_scene21_2e_yangyang");
			setIdleActionSupplier(() -> getHintAction());
			// The raw List is kept in a local so that the success lambda can pass this same list
			// to getMatchAction, which compares its size with the matched count.
			List entities = scene1Entity.findBoneSlots("right_$_control");
			setEntities(entities);
			setExtraEntities(scene1Entity.findBoneSlots("wrong_$_control"));
			setSuccessAction((entity) -> getMatchAction(entities, entity));
			setFailAction(entity -> getWrongAction(entity));
			setCompleteActionSupplier(() -> getEndAction());
		}

		private Action getHintAction() {
			return playEffectNamed("m_scene21_2f_yangyang");
		}

		private Action getMatchAction(final List entities, final BoneSlotEntity slot) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					playEffectNamed("m_$").setTask(() -> onMatchLast(entities));
					// The slot's tag must be an Integer, because it picks both the track and the
					// animation name: tag 3 plays 3_match on track 3.
					int index = (Integer) slot.getTag();
					scene1Entity.setTrackAnimation(index, index + "_match")
							.setTask(() -> onMatchWait());
				}

				private void onMatchLast(List list) {
					// Fires when the matched count is one less than the number of right slots, for
					// example 4 of 5, and plays the one-left voice.
					if (ChoiceStage.this.getMatchedCount() == list.size() - 1) {
						playEffectNamed("m_scene21_game1_last_yangyang");
					}

					setDelay(0.5f);
				}

				private void onMatchWait() {
					setDelay(0.5f);
				}

			};
		}

		private Action getWrongAction(final BoneSlotEntity slot) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// VoiceInfo holds wrong1 to wrong3 variants for this $ pattern.
					playEffectNamed("m_scene21_game1_wrong$_yangyang");
					createSoundNamed("1_fail");
					RotationWobble.wobble(slot).setTask(() -> onWrongDone());
				}

				private void onWrongDone() {
					// Stopping only after the wobble task runs keeps the fail action alive for the
					// whole wobble.
					stop();
				}

			};
		}

		private Action getEndAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					endTitle();
				}

			};
		}

	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneBgEntity = (SpineAnimationEntity3) this.getEntity("scene_bg");
		sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg1"));
		sceneBgEntity.setSlotKeyword(1, "idle_1");
		sceneBgEntity.setSlotKeyword(2, "idle_2");
		sceneBgEntity.setSlotKeyword(3, "idle_3");
		sceneBgEntity.setSlotKeyword(4, "idle_4");

		scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
		scene1Entity.setRegion("bg", asset.getTextureRegion("bg2"));
		scene1Entity.setSlotKeyword(11, "idle_1");
		scene1Entity.setSlotKeyword(12, "idle_2");
		scene1Entity.hide();

		fairyEntity201 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		fairyEntity201.setSlotKeyword(0, "idle");
		fairyEntity201.setSlotKeyword(1, "site_star");

		// The loaded yy skeleton is wrapped and swapped into the world in place of the raw entity.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		((SpineAnimationEntity3) this.getEntity("sz_topview")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) this.getEntity("yy_topview")).setSlotKeyword(0, "idle");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_water").loop();
		createSoundNamed("bg_idle_bird_1").loop();
		createSoundNamed("bg_idle_water_15").loop();
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
