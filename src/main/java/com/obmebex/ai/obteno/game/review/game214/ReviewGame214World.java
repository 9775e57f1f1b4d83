/*
 * Runs a find-the-difference round on a Spine scene. Preparation binds the scene and fairy
 * entities. Marking the game started then runs a cutscene, the finding stage and a ribbon stage in
 * that order. The finding stage treats control bone slots as targets and voices wrong taps only
 * inside a circle. For each hit it plays a voice, a sound, a star effect, and match and score
 * animations, and it ends with a story voice.
 */
package com.obmebex.ai.obteno.game.review.game214;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

/**
 * 在国徽中找出不对的地方
 */
public class ReviewGame214World extends BaseReviewWorld<ReviewGame214Game, ReviewGame214Asset> {
	/**
	 * Assigned in onPrepare; the finding stage reads it, so the stage must not run before
	 * preparation.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;

	public ReviewGame214World(ReviewGame214Asset asset) {
		super(asset);
	}

	private void playCutscene (){
		// Stages run in the listed order, and the cutscene is named so start can stop it by that
		// name.
		startStages (
				new CutsceneStage().withName("cutscene_1"),
				new FindDifferenceStage(),
				new RibbonStage()
				);
	}
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Puts the registered "bg" image into the scene's "bg" region, so the background renders
		// inside the Spine scene.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Stops the cutscene animations here; the cutscene itself begins only from
		// markGameStarted.
		stopAnimations ("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		playCutscene ();
	}

	private class CutsceneStage extends MarkedStep {
		/**
		 * Adds nothing to MarkedStep, so all cutscene behaviour is inherited.
		 */
		private CutsceneStage() {
			super();
		}
	}

	private class FindDifferenceStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {
			playMusicNamed (
					"bgm_v1_280"
			);
			ReviewGame214World.this.playEffectNamed("m_game214_11_yangyang");

			setIdleActionSupplier(() -> {
				return createHintAction();
			});

			// Every bone slot matching the "$_control" pattern becomes a target, and each one
			// reaches createCorrectAction when tapped.
			setEntities(sceneEntity.findBoneSlots("$_control"));

			// 点在整个问题图内但没点中不同之处时，播放答错语音
			BoneSlotEntity controlSlot = sceneEntity.getBoneSlot("question_2");
			// Radius 268 around the question slot marks the area where a miss counts as a wrong
			// answer. A tap outside it plays nothing.
			controlSlot.setShape (new Circle (
					controlSlot.getPosition(),
					268.0F));

			setMissAction((touchedPosition) -> createWrongTapAction (
					controlSlot,
					touchedPosition
					));

			setSuccessAction((matched) -> {
				return createCorrectAction (matched);
			});

			setCompleteActionSupplier (() -> {
				return createStoryAction ();
			});

		}
		
		private Action createHintAction () {
			return ReviewGame214World.this.playEffectNamed("m_game214_12_yangyang");
		}

		private Action createWrongTapAction(BoneSlotEntity slot, Vector2 touchedPosition) {
			return new InstantFunctionAction () {
				@Override
				public void execute() {

					// The check runs on each miss, so a miss far from the question image stays
					// silent.
					if (slot.containsVector(touchedPosition)) {
						ReviewGame214World.this.playEffectNamed ("m_game214_game1_wrong$_yangyang");
					}

				}
			};

		}

		private Action createCorrectAction (BoneSlotEntity slot) {

			return new TimedFunctionAction () {
				private void waitHalfSecondAfterBingo () {
					setDelay(0.5F);
				}

				private void waitQuarterSecondAfterMatch () {
					setDelay(0.25F);
				}

				private void waitQuarterSecondAfterScore () {
					setDelay(0.25F);
				}

				@Override
				public void execute() {
					ReviewGame214World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
							"right_bingo_$",
							"right_excellent_$",
							"right_well_done_$",
							"right_great_$"
							}))
							.setTask(() -> waitHalfSecondAfterBingo ());

					// Each target slot must carry an Integer tag; any other tag makes this cast
					// throw.
					final int index = (Integer) slot.getTag();
					// The match animation uses the tag as its track. For example, tag 2 plays
					// "2_match" on track 2.
					sceneEntity.setTrackAnimation(index, index + "_match")
							.setTask(() -> waitQuarterSecondAfterMatch());

					SpineEffectFactory.createSpineEffect(
							ReviewGame214World.this, "vfx_star", slot.getPosition())
							.setScale(0.3F)
							.build();

					createSoundNamed(RandomUtil.pickFrom(new String[]{
					        "6correct_chose_1",
                            "6correct_chose_2",
					        "6correct_chose_3"
                            }));

					// The score track is offset by 10 so it does not clash with the match track.
					// For example, tag 2 after the third hit plays "score_3" on track 12.
					sceneEntity.setTrackAnimation(index + 10, "score_" + getMatchedCount())
							.setTask (() -> waitQuarterSecondAfterScore ());

				}
			};

		}

		private Action createStoryAction () {
			return new TimedFunctionAction() {
				private void waitAfterStory () {
					// The action ends only when the story voice's task runs.
					stop();
				}

				@Override
				public void execute() {
					ReviewGame214World.this.playEffectNamed("m_game214_13_z")
							.setTask(() -> waitAfterStory());
				}
			};
		}
	}


}
