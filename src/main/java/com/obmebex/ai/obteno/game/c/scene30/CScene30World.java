/*
 * Builds scene 30's play. onPrepare looks up the Spine entities declared in AssetInfo, fills the
 * background slots and sets idle keywords, then seats five characters on the car's control bones.
 * start loops two ambient sounds, and markGameStarted queues a first cutscene, a find-the-picture
 * stage and a second cutscene. The find stage reads candidate photos from the scene_1 skeleton,
 * makes one the answer and the rest distractors, and supplies hint, right, wrong and finish
 * actions. The fields keep the entities found in onPrepare so later code can reach them directly.
 */
package com.obmebex.ai.obteno.game.c.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class CScene30World extends BaseSceneWorld<CScene30Game, CScene30Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 carEntity;
	private SpineAnimationEntity3 foxHusbandEntity;
	private SpineAnimationEntity3 foxWifeEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	public CScene30World(CScene30Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// scene and scene_1 each have a slot named bg but get different images, bg and bg2.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");

		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		scene1Entity.setRegion("bg", asset.getTextureRegion("bg2"));

		carEntity = (SpineAnimationEntity3) getEntity("car");
		carEntity.setSlotKeyword(1, "idle_1");

		foxHusbandEntity = (SpineAnimationEntity3) getEntity("fox_husband");
		foxHusbandEntity.setSlotKeyword(0, "idle");

		foxWifeEntity = (SpineAnimationEntity3) getEntity("fox_wife");
		foxWifeEntity.setSlotKeyword(0, "idle");

		catEntity = (SpineAnimationEntity3) getEntity("cat");
		catEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// The raw yy entity is wrapped and swapped into the world before seating, so the car's
		// yy_control bone receives the wrapper and not the plain Spine entity.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		// seat the passengers on the car's control bones
		carEntity.getBoneSlot("fox_husband_control").attachChild(foxHusbandEntity, "fox_husband_facade");
		carEntity.getBoneSlot("fox_wife_control").attachChild(foxWifeEntity, "fox_wife_facade");
		carEntity.getBoneSlot("cat_control").attachChild(catEntity, "cat_facade");
		carEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
		carEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Puts cutscene_1 back to its start before play; nothing in this class stops the two
		// looping sounds that follow.
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_snow").loop();
		createSoundNamed("car_idle").loop();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// Stages are queued only once the base class marks the game started, not in start.
		playCutscenes();
	}

	private void playCutscenes() {
		// The stages are passed in this argument order; their names cutscene_1 and cutscene_2
		// match the cutscene entries in EffectInfo, and the last one gets a 0.5 duration.
		startStages(
				new FluentSpineStage()
						.withName("cutscene_1"),
				new FindPictureStage(),
				new FluentSpineStage()
						.withName("cutscene_2")
						.withDuration(0.5f)
		);
	}

	private class FindPictureStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
			playEffectNames(
					"c_scene30_2_cat",
					"c_scene30_3_yangyang",
					"c_scene30_4_yangyang"
			);

			// The idle supplier returns the c_scene30_5_yangyang voice, the entry that VoiceInfo
			// tags as hint.
			setIdleActionSupplier(this::getHintTarget);

			// the third photo is the one with the yellow light, the rest are distractors
			List<BoneSlotEntity> slots = getScene1Entity(CScene30World.this).findBoneSlots("$_control");
			// slots needs at least three entries or get(2) throws; with four slots, index 2 is the
			// answer and the other three become extra entities.
			setSingleEntity(slots.get(2));
			setExtraEntities(ListUtils.without(slots, slots.get(2)));

			// Each handler gets the bone slot as its argument and returns a timed action that
			// stops itself from an animation task.
			setSuccessAction(pair -> createCorrectAction(pair));
			setFailAction(pair -> createWrongAction(pair));
			setCompleteActionSupplier(this::createFinishAction);
		}

		private Action getHintTarget() {
			return playEffectNamed("c_scene30_5_yangyang");
		}

		private Action createCorrectAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("touch_down_paper");
					// stop is called only from the task set on the scene_1 match animation, whose
					// sound EffectInfo lists as scene_1.match.
					getScene1Entity(CScene30World.this).setAnimation("match").setTask(() -> advanceAction());
				}

				private void advanceAction() {
					stop();
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The $ sits where the digits 1 to 3 appear in the three c_scene30_game1_wrong
					// voice names in VoiceInfo.
					playEffectNamed("c_scene30_game1_wrong$_yangyang");
					// Picks one of two wrong-answer sounds at random; EffectInfo declares both.
					createSoundNamed(RandomUtil.pickFrom(new String[] {"wrong_answer_23", "wrong_answer_18"}));

					// The chosen slot wobbles, and this action stops only when the wobble's task
					// runs.
					RotationWobble.wobble(entity).setTask(() -> advanceAction());
				}

				private void advanceAction() {
					stop();
				}
			};
		}

		private Action createFinishAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// This completion action only closes the title shown in setupStage.
					endTitle();
				}
			};
		}
	}

	/**
	 * Package-level accessor that the inner stage uses to read scene1Entity from the enclosing
	 * world.
	 */
	static SpineAnimationEntity3 getScene1Entity(CScene30World world) {
		return world.scene1Entity;
	}

}
