/*
 * Runs a review game on one Spine scene through a fixed sequence of stages: tracing along
 * bq_path_1, bq_path_2, sq_path_1 and sq_path_2, then a transition, then three levels of picking
 * right options among bone slots, then a ribbon stage. onPrepare fills the shared fields (the
 * scene, a random round per level and a bag of wrong-answer prompts), and start queues the stages.
 * Each stage registers factories that build Actions, which play sounds, tweens and animations and
 * end with stop or a delay. LevelStage's constructor reads levelRounds, so onPrepare must run
 * before start builds the stages.
 */
package com.obmebex.ai.obteno.game.review.game273;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame273World extends BaseReviewWorld<ReviewGame273Game, ReviewGame273Asset> {

	/**
	 * The one Spine entity every stage drives, set in onPrepare.
	 */
	private SpineAnimationEntity3 scene;
	/**
	 * Maps level 1, 2 or 3 to the round chosen for it; LevelStage builds animation and bone slot
	 * names from both numbers.
	 */
	private Map<Integer, Integer> levelRounds;
	/**
	 * Drawn with next() on each wrong pick to choose the spoken prompt.
	 */
	private ShuffleBag<String> wrongPrompts;

	public ReviewGame273World(ReviewGame273Asset asset) {
		super(asset);
	}

	/**
	 * Tracing stage for the bone and slot named prefix + "_path_" + index, so PathStage("sq", 1)
	 * uses "sq_path_1". prepare wires factories that the drag controller calls on start, touch,
	 * move, drag end, events, release and completion.
	 */
	private class PathStage extends SpineDragController {

		private final String prefix;
		private final int index;
		private final String path;

		private PathStage(String prefix, int index) {
			super();
			this.prefix = prefix;
			this.index = index;
			this.path = prefix + "_path_" + index;
		}

		@Override
		public void prepare() {

			// Only the first path stage starts the background music and the opening prompt.
			if (path.equals("bq_path_1")) {
				playMusicNamed("bgm_v1_270");
			}

			if (path.equals("bq_path_1")) {
				playEffectNamed("q_game273_4_kiki");
			}

			{

				setStartActionFactory(() -> createYangyangAction());
			}

			// All four path stages fetch the same "direction" bone slot and pass it to initSpine
			// and to the release and complete actions.
			BoneSlotEntity boneSlot = scene.getBoneSlot("direction");
			boneSlot.suspendBoneSlots();
			boneSlot.setOriginY(0);
			{

				setTouchDownFactory((t, v) -> createTouchAction(t, v));
			}
			initSpine(scene, path, scene.findBone(path), scene.findSlotByName(path), boneSlot);
			setSoundName("funny_qqq_$");

			{
				setMoveFactory((t, v) -> createMagicPaintAction(t, v));
			}

			{
				// Stopping both loops on drag end lets the next move event create them again.
				setDragEndFactory(t -> createMagicPaintStopAction(t));
			}

			{
				setEventFactory(t -> createPlayAnimationAction(t));
			}

			{
				setReleaseFactory(v -> createCorrectAction(boneSlot));
			}

			{
				setCompleteFactory(v -> createCompleteAction(boneSlot));
			}

		}

		private Action createYangyangAction() {
			return playEffectNamed("q_game273_5_kiki");
		}

		private Action createTouchAction(Entity entity, Vector2 worldPoint) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("touch_down_1");
				}
			};
		}

		private Action createMagicPaintAction(Vector2 touchPoint, Vector2 dragPoint) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// Each move event runs this, so a loop is created only when findSoundByName
					// finds none, keeping one copy of each loop during a drag.
					if (findSoundByName("magic_paint_2") == null) {
						createSoundNamed("magic_paint_2");
					}

					if (findSoundByName("magic_paint_ice") == null) {
						createSoundNamed("magic_paint_ice");
					}

				}
			};
		}

		private Action createMagicPaintStopAction(Vector2 dragPoint) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					stopSoundNamed("magic_paint_2");
					stopSoundNamed("magic_paint_ice");

				}
			};
		}

		private Action createPlayAnimationAction(String e) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					scene.playWithoutTrack(e);

				}
			};
		}

		/**
		 * Runs on release: moves the direction slot onto the path bone's world position and
		 * rotation, fades it in over 0.5 s, and stops once the fade ends, while touch_down_20
		 * plays at once.
		 */
		private Action createCorrectAction(BoneSlotEntity boneSlot) {

			return new TimedFunctionAction() {

				@Override
				public void execute() {
					boneSlot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(path)));
					boneSlot.setRotation(scene.findBone(path).getRotation());

					{
						boneSlot.tweenAlpha(1f, 0.5f).setTask(() -> finishCorrect());
					}

					createSoundNamed("touch_down_20");
				}

				private void finishCorrect() {

					{
						stop();
					}
				}
			};
		}

		/**
		 * Runs on completion: plays one of four random sounds and fades the direction slot out
		 * over 0.5 s before passing it to addEntity. bq_path_2 and sq_path_2 also play the "q_$"
		 * prompt and set their 0.5 s delay only when it ends; other paths set it at once.
		 * sq_path_2 also calls fadeOut(3).
		 */
		private Action createCompleteAction(BoneSlotEntity boneSlot) {

			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed(RandomUtil.pickFrom(new String[] {"right_answer_1", "effect_1", "effect_2", "effect_6"}));
					if (path.equals("bq_path_2") || path.equals("sq_path_2")) {

						{
							playEffectNamed("q_$").setTask(() -> finishAfterDelay());
						}
					} else {

						{
							setDelay(0.5f);
						}
					}

					if (path.equals("sq_path_2")) {
						fadeOut(3);
					}

					{
						boneSlot.tweenAlpha(0.0f, 0.5f).setTask(() -> addEntityAndFinish(boneSlot));
					}
				}

				private void finishAfterDelay() {

					{
						setDelay(0.5f);
					}
				}

				private void addEntityAndFinish(BoneSlotEntity boneSlot) {
					addEntity(boneSlot);

					{
						setDelay(0.5f);
					}
				}
			};
		}

	}

	/**
	 * Pick stage for one level with its round fixed at construction. Right options are the bone
	 * slots matching "level_<level>_<round>_right_$" and wrong ones "_wrong_$"; for example, level
	 * 2 with round 3 uses "level_2_3_right_$". Right slots are the entities to find, and wrong
	 * slots are extras.
	 */
	private class LevelStage extends BaseFindEntityStage<BoneSlotEntity> {
		private final int level;
		private final int round;

		private LevelStage(int level) {
			super();
			this.level = level;
			this.round = levelRounds.get(level);
		}

		@Override
		public void setupStage() {

			if (level == 1) {
				playMusicNamed("bgm_v1_57");
			}

			if (level == 1) {
				playEffectNamed("q_game273_7_kiki");
			}

			{

				setIdleActionSupplier(() -> createYangyangAction());
			}

			scene.playWithoutTrack("level_" + level + "_" + levelRounds.get(level));

			List<BoneSlotEntity> rightList = scene.findBoneSlots("level_" + level + "_" + round + "_right_$");
			setEntities(rightList);
			List<BoneSlotEntity> wrongList = scene.findBoneSlots("level_" + level + "_" + round + "_wrong_$");
			setExtraEntities(wrongList);

			{

				setStartActionSupplier(() -> createRightAnswerAction(rightList, wrongList));

			}

			{
				setSuccessAction(t -> createMatchAction(t));
			}

			{
				setFailAction(t -> createWrongAction(t));
			}

			{
				setCompleteActionSupplier(() -> createResetAction(wrongList, rightList));
			}

		}

		private Action createYangyangAction() {
			return playEffectNamed("q_game273_8_kiki");
		}

		/**
		 * Start action: at levels 2 and 3, each option fades in over 0.25 s after a random wait of
		 * at most 0.25 s, so the last fade ends by 0.5 s, when the action stops; level 1 stops at
		 * once without fading.
		 */
		private Action createRightAnswerAction(List<BoneSlotEntity> rightList, List<BoneSlotEntity> wrongList) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					List<BoneSlotEntity> optionList = ListUtils.concatAll(rightList, wrongList);

					if (level == 2 || level == 3) {

						for (BoneSlotEntity boneSlot : optionList) {
							boneSlot.setOriginY(0f);
							{
								delayRun(() -> fadeBoneSlot(boneSlot), RandomUtil.nextFloatRange(0, 0.25f));
							}
						}

						{
							delayRun(() -> stopSelf(), 0.5f);
						}
					} else {

						stop();
					}
				}

				private void fadeBoneSlot(BoneSlotEntity boneSlot) {
					boneSlot.tweenAlpha(1f, 0.25f);
				}

				private void stopSelf() {
					{
						stop();
					}
				}
			};
		}

		/**
		 * Correct pick: plays the "q_$" prompt, a random match sound and the vfx_match effect at
		 * the slot. When the effect ends, the slot moves to its target bone, hides, plays effect_6
		 * and the match animation, and the action stops when that animation ends.
		 */
		private Action createMatchAction(BoneSlotEntity boneSlot) {

			return new TimedFunctionAction() {

				@Override
				public void execute() {

					playEffectNamed("q_$");

					{
						SpineEffectFactory.playSpineEffect(ReviewGame273World.this, "vfx_match", boneSlot.getPosition())
								.setTask(() -> playBoneAnimation(boneSlot));
					}

					createSoundNamed(RandomUtil.pickFrom(new String[] {"match_1", "match_2", "match_3", "match_4", "match_5"}));
				}

				private void playBoneAnimation(BoneSlotEntity boneSlot) {
					int id = (int) boneSlot.getTag();
					Bone ikBone = null;
					String animationName = null;

					// Tag 1 sends the slot to the bq bone and any other tag to the sq bone; at
					// level 2, tag 1 gives bone "bq_2" and animation "bq_match_2".
					if (id == 1) {
						ikBone = scene.findBone("bq_" + level);
						animationName = "bq_match_" + level;
					} else {
						ikBone = scene.findBone("sq_" + level);
						animationName = "sq_match_" + level;
					}

					// A lambda can only capture effectively final locals, and animationName is
					// assigned more than once, so it is copied first.
					final String finalAnimationName = animationName;

					{
						boneSlot.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikBone), 0.5f).setTask(() -> playMatchAnimation(boneSlot, id, finalAnimationName));
					}

				}

				private void playMatchAnimation(BoneSlotEntity boneSlot, int id, String animationName) {
					boneSlot.hide();

					createSoundNamed("effect_6");

					{
						// The tag doubles as the track index, so a tag 1 slot plays on track 1.
						scene.setTrackAnimation(id, animationName).setTask(() -> stop());
					}

				}
			};
		}

		/**
		 * Wrong pick: plays the next prompt from the bag and a random wrong sound, wobbles the
		 * slot, and stops when the wobble ends.
		 */
		private Action createWrongAction(BoneSlotEntity boneSlot) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					playEffectNamed(wrongPrompts.next());

					{
						RotationWobble.wobble(boneSlot).setTask(() -> finishWrong());
					}

					createSoundNamed(RandomUtil.pickFrom(new String[] {"wrong_1", "wrong_2", "wrong_3", "wrong_4", "wrong_5"}));
				}

				private void finishWrong() {

					{
						stop();
					}
				}
			};
		}

		private Action createResetAction(List<BoneSlotEntity> wrongList, List<BoneSlotEntity> rightList) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {

					// Levels 1 and 2 fade the wrong options out with staggered delays, then remove
					// both lists after 0.5s. Level 3 removes them at once and finishes only after
					// the closing prompt ends.
					if (level == 1 || level == 2) {

						for (BoneSlotEntity boneSlot : wrongList) {

							{
								// Each fade waits at most 0.25 s and lasts 0.25 s, so every fade
								// has ended when both lists are removed at 0.5 s.
								delayRun(() -> resetBoneSlot(boneSlot), RandomUtil.nextFloatRange(0, 0.25f));
							}
						}

						{
							delayRun(() -> restoreEntities(rightList, wrongList), 0.5f);
						}

						createSoundNamed("select_out_5");
					} else {

						// Right options are removed without fading at every level; only wrong ones
						// fade.
						removeEntityList(rightList);
						removeEntityList(wrongList);

						{
							playEffectNamed("q_game273_9_z").setTask(() -> finishReset());
						}
					}
				}

				private void resetBoneSlot(BoneSlotEntity boneSlot) {
					boneSlot.tweenAlpha(0f, 0.25f);
				}

				private void restoreEntities(List<BoneSlotEntity> rightList, List<BoneSlotEntity> wrongList) {
					removeEntityList(rightList);
					removeEntityList(wrongList);

					{
						stop();
					}
				}

				private void finishReset() {

					{
						stop();
					}
				}
			};
		}

	}

	/**
	 * Queues every stage under a step named "cutscene_1": the four path stages, an inline
	 * transition, the three levels and the ribbon stage, in that order.
	 */
	private void queueCutscenes() {

		startStages(new MarkedStep().withName("cutscene_1"), new PathStage("bq", 1), new PathStage("bq", 2),
				new PathStage("sq", 1), new PathStage("sq", 2), new JadeStage() {
					// Transition between tracing and picking: plays the "q_game273_6_z" prompt,
					// then the scene's "next" animation, and finishes when that animation ends.
					@Override
					public void onStart() {

						{
							playEffectNamed("q_game273_6_z").setTask(() -> playNextAnimation());
						}
					}

					private void playNextAnimation() {

						{
							scene.setAnimation("next").setTask(() -> finishStage());
						}
					}

					private void finishStage() {
						finish();
					}

				}, new LevelStage(1), new LevelStage(2), new LevelStage(3), new RibbonStage());

	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast throws ClassCastException unless the "scene" entity is a SpineAnimationEntity3.
		scene = (SpineAnimationEntity3) getEntity("scene");

		TextureRegion region = asset.getTextureRegion("bg");
		scene.setRegion("bg", region);

		// pick a random round for each level
		levelRounds = new HashMap<>();
		levelRounds.put(1, RandomUtil.pickFrom(new Integer[] {1, 2, 3}));
		levelRounds.put(2, RandomUtil.pickFrom(new Integer[] {1, 2, 3}));
		// Level 3 draws only from rounds 1 and 2.
		levelRounds.put(3, RandomUtil.pickFrom(new Integer[] {1, 2}));

		// Level 1's round is shown before any stage runs; for example, round 2 plays "level_1_2".
		int round = levelRounds.get(1);
		scene.playWithoutTrack("level_1_" + round);

		wrongPrompts = new ShuffleBag<>(new String[] {"wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$",
				"wrong_not_right_$", "wrong_wrong_choice_$"});
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Animations from the "cutscene_1" step are stopped before the stages are queued under
		// that name.
		stopAnimations("cutscene_1");

		queueCutscenes();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
