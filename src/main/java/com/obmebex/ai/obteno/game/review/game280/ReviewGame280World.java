/*
 * Runs a three-lane race where YangYang and two computer runners move toward a finish line.
 * `start` queues four stages in order: a setup cutscene, a ready-go scene, the race and a ribbon
 * overlay. `SetupStage` builds the three tracks and gives each runner a circle entity, stored
 * under `ViewState.ASSOCIATE`. `RaceStage` lowers each runner's control bone every frame by the
 * rate held in `ViewState.VALUE`. Taps on matching center targets raise YangYang's rate, and
 * random triggers raise the other runners' rates. Arrival order is kept in `arrivedRunners`, and
 * `showResults` turns it into the places announced and shown.
 */
package com.obmebex.ai.obteno.game.review.game280;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.entityorder.EntityVectorOrder;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame280World extends BaseReviewWorld<ReviewGame280Game, ReviewGame280Asset> {

	/**
	 * Keys recorded in `arrivedRunners`; a runner's index in that list is its finishing place
	 * minus one.
	 */
	private enum Runner {
		yy, orange, blue
	}

	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;

	private SpineAnimationEntity3 centerTrack;
	private SpineAnimationEntity3 leftTrack;
	private SpineAnimationEntity3 rightTrack;

	private SpineAnimationEntity3 blueRunner, orangeRunner;
	private SpineAnimationEntity3 blueAward, orangeAward;

	private YangYangEntity yangYang;

	private ManagedSound runYyAudio;
	private ManagedSound runOthersAudio;

	/**
	 * Filled by `updateRunners` in arrival order, with each runner added at most once, then read
	 * by `showResults` through `indexOf`.
	 */
	private List<Runner> arrivedRunners;

	/**
	 * Base rate stored in `ViewState.VALUE` and multiplied by frame delta. At 300 and a delta of
	 * 1/60, a control bone moves 5 units per frame.
	 */
	private static final float DEFAULT_VALUE = 300;

	public ReviewGame280World(ReviewGame280Asset asset) {
		super(asset);

	}

	/**
	 * The stages run in the order listed, so the tracks created by `SetupStage` exist before
	 * `RaceStage.buildActions` reads them.
	 */
	private void playIntroCutscene() {

		startStages(
				new SetupStage()
						.withName("cutscene_1"),
				new ReadyGoScene(),
				new RaceStage(),
				new RibbonStage().withOverlay());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// scene
		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		// All ten background slots share one texture region.
		for (int i = 1; i <= 10; i++) {
			scene1.setRegion("bg_" + i, asset.getTextureRegion("scene_1_bg"));
		}

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

		// blue runnder, orange runner
		blueRunner = (SpineAnimationEntity3) getEntity("runner_blue");
		blueRunner.setSlotKeyword(0, "idle");

		orangeRunner = (SpineAnimationEntity3) getEntity("runner_orange");
		orangeRunner.setSlotKeyword(0, "idle");

		blueAward = (SpineAnimationEntity3) getEntity("award_blue");
		blueAward.hide();

		orangeAward = (SpineAnimationEntity3) getEntity("award_orange");
		orangeAward.hide();

		// yy
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		// Z order 10 keeps the cover above the circles (1), runners (2) and start marker (3) set
		// in `createTracks` until the cutscene action removes it.
		getEntity("cover").setZOrder(10);

		arrivedRunners = new ArrayList<Runner>();

		runYyAudio = asset.getSound("run_yy");
		// Both run sounds loop until the arrival triggers in `buildActions` stop them.
		runYyAudio.setLooping(true);

		runOthersAudio = asset.getSound("run_others");
		runOthersAudio.setLooping(true);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");

		playIntroCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class RaceStage extends AutoPlayStage {

		/**
		 * `LOW_LINE` and `MID_LINE` are both 375, so the low and mid placements give the same
		 * rate. `HIGH_LINE` 450 is the larger boost. All three values are rates written to
		 * `ViewState.VALUE`, not positions.
		 */
		private static final float LOW_LINE = 375;
		private static final float MID_LINE = 375;
		private static final float HIGH_LINE = 450;
		private static final float TOLERANCY = 5;

		private List<BoneSlotEntity> targets;
		private Camera camera;

		private AudioGroup runSound;
		/**
		 * `handleMatch` plays the next name from this bag on each matched tap.
		 */
		private ShuffleBag<String> vfxNames = new ShuffleBag<String>(
				"vfx_great",
				"vfx_great_1",
				"vfx_great_2",
				"vfx_perfect",
				"vfx_perfect_1");

		/**
		 * Samples the target list minus a random count from `nextIntRange(1, 5)`. For each sampled
		 * target it registers one trigger. With an 80% chance, that trigger is an on-line check
		 * that gives the high rate. Otherwise a coin flip picks either an above-band check (low
		 * rate) or a below-band check (mid rate).
		 */
		private void playRunners(SpineAnimationEntity3 runner, SpineAnimationEntity3 track) {
			List<BoneSlotEntity> targets = track.findBoneSlots("target_$");

			runner.setAnimation("run").loop();
			for (BoneSlotEntity blocker : ListUtils.sample(targets, targets.size() - RandomUtil.nextIntRange(1, 5))) {
				if (0.8f > RandomUtil.nextFloat(1.0f)) {
					createTrigger(() -> isOnLine(blocker, runner), () -> placeAtTopLine(runner));

				} else if (RandomUtil.nextBoolean()) {
					createTrigger(() -> isApproachingFromAbove(runner, blocker), () -> placeAtLowLine(runner));
				} else {
					createTrigger(() -> isApproachingFromBelow(runner, blocker), () -> placeAtMidLine(runner));
				}

			}
		}

		private void placeAtTopLine(SpineAnimationEntity3 runner) {
			setRunnerLine(runner, HIGH_LINE);
		}

		private void placeAtMidLine(SpineAnimationEntity3 runner) {
			setRunnerLine(runner, MID_LINE);
		}

		private void placeAtLowLine(SpineAnimationEntity3 runner) {
			setRunnerLine(runner, LOW_LINE);
		}

		/**
		 * Sets the rate, plays the runner's circle effect and schedules a return to
		 * `DEFAULT_VALUE` after 0.5s. Any pending reset is cancelled first, so a second hit within
		 * 0.5s restarts the boost window rather than being cut short by the older reset.
		 */
		private void setRunnerLine(SpineAnimationEntity3 runner, float value) {
			runner.put(ViewState.VALUE, value);
			SpineAnimationEntity3 particel = runner.get(ViewState.ASSOCIATE);
			particel.setAnimation("effect");

			DelayedAction action = runner.get(ViewState.ACTION);
			if (action != null && action.isRunning()) {
				action.cancel();
			}
			runner.put(ViewState.ACTION, delayRun(() -> resetRunnerValue(runner), 0.5f));
		}

		private void resetRunnerValue(SpineAnimationEntity3 runner) {
			runner.put(ViewState.VALUE, DEFAULT_VALUE);
		}

		@Override
		public void buildActions() {

			playMusicNamed("bgm_v1_166");

			// The exit action is built lazily from the intro voice line.
			setExitAction(() -> getIntroAction());

			// start up
			orangeRunner.put(ViewState.VALUE, DEFAULT_VALUE);
			playRunners(orangeRunner, leftTrack);

			blueRunner.put(ViewState.VALUE, DEFAULT_VALUE);
			playRunners(blueRunner, rightTrack);

			yangYang.put(ViewState.VALUE, DEFAULT_VALUE);
			yangYang.setAnimation("run").loop();

			// center target lines
			targets = centerTrack.findBoneSlots("target_$");
			scene1.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

				// Only enabled targets within 150 units of YangYang's control bone, measured on Y,
				// count as candidates.
				private boolean isNearControl(BoneSlotEntity entity) {
					float threshold = 150;
					return entity.isEnabled()
							&& Math.abs(entity.getY() - yangYang.findBone("control").getWorldY()) <= threshold;
				}

				// A new comparator is built on each comparison, anchored at the control bone's
				// current world position.
				private int compareToControl(BoneSlotEntity a, BoneSlotEntity b) {
					EntityVectorOrder comparator = new EntityVectorOrder(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYang.findBone("control")));
					return comparator.compare(a, b);
				}

				private void resetControlValue() {
					yangYang.put(ViewState.VALUE, DEFAULT_VALUE);
				}

				// Grades the tap by vertical distance from the control bone. For example, with a
				// target at Y 1000: a control at 1080 differs by 80, so it is "nice" and gets rate
				// 450. A control at 1130 differs by 130 and sits above the target, so it is
				// "early" and gets rate 375. A control below 900 is "late" and also gets 375.
				private void handleMatch(BoneSlotEntity match) {

					ReviewGame280World.this.createSoundNamed(vfxNames.next());
					// The run voice restarts only after the previous group stops, so rapid taps
					// don't stack it.
					if (runSound == null || !runSound.isRunning()) {
						runSound = ReviewGame280World.this.playEffectNamed("run_en_$");
					}

					// Disabling removes the target from `isNearControl` and `isNearLine`, so it
					// can be matched only once.
					match.disable();

					float threshold = 100;
					float controlY = yangYang.findBone("control").getWorldY();
					if (Math.abs(match.getY() - controlY) <= threshold) {
						SpineEffectFactory.createSpineEffect(ReviewGame280World.this, "vfx_word",
								new Vector2(getWorldWidth() / 2f, camera.position.y + 150))//
								.setAnimationName("effect_nice")//
								.build();
						yangYang.put(ViewState.VALUE, HIGH_LINE);
					} else if (controlY > match.getY()) {
						SpineEffectFactory.createSpineEffect(ReviewGame280World.this, "vfx_word",
								new Vector2(getWorldWidth() / 2f, camera.position.y + 150))//
								.setAnimationName("effect_early")//
								.build();
						yangYang.put(ViewState.VALUE, MID_LINE);
					} else {
						SpineEffectFactory.createSpineEffect(ReviewGame280World.this, "vfx_word",
								new Vector2(getWorldWidth() / 2f, camera.position.y + 150))//
								.setAnimationName("effect_late")//
								.build();
						yangYang.put(ViewState.VALUE, MID_LINE);
					}

					SpineEffectFactory.playSpineEffect(RaceStage.this.world3, "vfx_match",
							new Vector2(getWorldWidth() / 2f, camera.position.y + 157));

					SpineAnimationEntity3 particel = yangYang.get(ViewState.ASSOCIATE);
					particel.setAnimation("effect");

					// Uses the same cancel-and-reschedule rule as `setRunnerLine`, so the latest
					// match sets when the boost ends.
					DelayedAction action = yangYang.get(ViewState.ACTION);
					if (action != null && action.isRunning()) {
						action.cancel();
					}
					yangYang.put(ViewState.ACTION, delayRun(() -> resetControlValue(), 0.5f));

				}

				@Override
				public void onPress(SpineAnimationEntity3 entity, float x, float y) {
					super.onPress(entity, x, y);

					// Picks the first candidate after sorting against the control bone. When no
					// enabled target is within 150 units, the press does nothing.
					targets.stream()
							.filter(match -> isNearControl(match))
							.sorted((a, b) -> compareToControl(a, b))
							.findFirst()
							.ifPresent((match) -> {
								handleMatch(match);
							});
				}
			});

			// `handleMatch`, `updateRunners` and `showResults` all read this camera.
			camera = getCamera();

			addUpdateListener((parent, delta) -> updateRunners(parent, delta));

			runYyAudio.play();
			runOthersAudio.play();

			// Each looping run sound stops once its runners are in `arrivedRunners`.
			createTrigger(() -> hasYangYangArrived(), () -> stopYangYangRun());
			createTrigger(() -> bothOthersArrived(), () -> stopOthersRun());
		}

		/**
		 * For each runner, lowers the control bone by `VALUE` × delta, floored at the finish Y of
		 * worldHeight/2 − 8374.5. The circle is moved to the same Y and its tweens are stopped.
		 * With a height of 1080, the finish Y is −7834.5.
		 */
		private void updateRunners(GameWorld parent, float delta) {

			// yangyang
			float yyValue = yangYang.get(ViewState.VALUE);
			float yyY = Math.max(getWorldHeight() / 2f - 8374.5f,
					yangYang.findBone("control").getWorldY() - yyValue * delta);

			com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(yangYang.findBone("control"), yyY);
			((SpineAnimationEntity3) yangYang.get(ViewState.ASSOCIATE)).setCenterY(yyY);
			((SpineAnimationEntity3) yangYang.get(ViewState.ASSOCIATE)).stopTweens();

			// orange runner
			float orangeValue = orangeRunner.get(ViewState.VALUE);
			float orangeY = Math.max(getWorldHeight() / 2f - 8374.5f,
					orangeRunner.findBone("control").getWorldY() - orangeValue * delta);

			com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(orangeRunner.findBone("control"), orangeY);
			((SpineAnimationEntity3) orangeRunner.get(ViewState.ASSOCIATE)).setCenterY(orangeY);
			((SpineAnimationEntity3) orangeRunner.get(ViewState.ASSOCIATE)).stopTweens();

			// blue runner
			float blueValue = blueRunner.get(ViewState.VALUE);
			float blueY = Math.max(getWorldHeight() / 2f - 8374.5f,
					blueRunner.findBone("control").getWorldY() - blueValue * delta);

			com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(blueRunner.findBone("control"), blueY);
			((SpineAnimationEntity3) blueRunner.get(ViewState.ASSOCIATE)).setCenterY(blueY);
			((SpineAnimationEntity3) blueRunner.get(ViewState.ASSOCIATE)).stopTweens();

			// The contains checks record each runner once. Because the three checks run in a fixed
			// order, a same-frame tie ranks YangYang before orange before blue.
			if (yyY <= getWorldHeight() / 2f - 8374.5f && !arrivedRunners.contains(Runner.yy)) {
				arrivedRunners.add(Runner.yy);
				yangYang.setAnimation("180_idle");
			}

			if (orangeY <= getWorldHeight() / 2f - 8374.5f && !arrivedRunners.contains(Runner.orange)) {
				arrivedRunners.add(Runner.orange);
				orangeRunner.setAnimation("idle");
			}

			if (blueY <= getWorldHeight() / 2f - 8374.5f && !arrivedRunners.contains(Runner.blue)) {
				arrivedRunners.add(Runner.blue);
				blueRunner.setAnimation("idle");
			}

			if (arrivedRunners.size() >= 3) {
				finishRace();
			}

			// The camera trails YangYang by 220 units, clamped to [worldHeight/2 − 8100,
			// worldHeight/2]. With a height of 1080 that range is [−7560, 540], so a control bone
			// at 0 puts the camera at −220.
			camera.position.y = MathUtils.clamp(yyY - 220, getWorldHeight() / 2f - 8100, getWorldHeight() / 2f);
		}

		private boolean hasYangYangArrived() {
			return arrivedRunners.contains(Runner.yy);
		}

		private void stopYangYangRun() {
			runYyAudio.stop();
		}

		private boolean bothOthersArrived() {
			return arrivedRunners.contains(Runner.orange) && arrivedRunners.contains(Runner.blue);
		}

		private void stopOthersRun() {
			runOthersAudio.stop();
		}

		/**
		 * Runs on its own thread. It waits until `world3` is enabled, then polls every 50ms. When
		 * an enabled target is within 150 units of the control bone, it posts a tap on `scene1`
		 * and pauses 0.5s divided by `timeScale`, for example 250ms at a time scale of 2.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {

				if (world3.isEnabled() && targets != null && yangYang != null) {
					float controlY = yangYang.findBone("control").getWorldY();
					if (targets.stream().anyMatch(entity -> isNearLine(controlY, entity))) {

						// a target is near the control line: point at the scene, then pause
						Plugins.threadExecutor.post(() -> playNearSound());
						Thread.sleep((int) ((0.5f / FrameTiming.timeScale) * 1000));
					}
				}

				Thread.sleep(50);
			}
		}

		private static boolean isNearLine(float controlY, BoneSlotEntity entity) {
			float threshold = 150;
			return entity.isEnabled()
					&& Math.abs(entity.getY() - controlY) <= threshold;
		}

		/**
		 * A strict window of under 5 units, so the trigger fires only while the runner's control
		 * bone is almost level with the target.
		 */
		private static boolean isOnLine(BoneSlotEntity entity, SpineAnimationEntity3 runner) {
			return Math.abs(entity.getY() - runner.findBone("control").getWorldY()) < TOLERANCY;
		}

		/**
		 * True when the target lies above the control bone by less than 120 units.
		 */
		private static boolean isApproachingFromAbove(SpineAnimationEntity3 runner, BoneSlotEntity entity) {
			float controlY = runner.findBone("control").getWorldY();
			float dist = Math.abs(entity.getY() - controlY);
			return dist < 120 && entity.getY() > controlY;
		}

		/**
		 * True when the target lies below the control bone by less than 120 units.
		 */
		private static boolean isApproachingFromBelow(SpineAnimationEntity3 runner, BoneSlotEntity entity) {
			float controlY = runner.findBone("control").getWorldY();
			float dist = Math.abs(entity.getY() - controlY);
			return dist < 120 && entity.getY() < controlY;
		}

		private void playNearSound() {
			world3.tapEntity(scene1);
		}

		/**
		 * Stops every `Audio` through the launcher, this stage's actions and the pending
		 * `DelayedAction` resets, so no boost reset fires later. It then plays a voice line whose
		 * task shows the results.
		 */
		private void finishRace() {

			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			stopAll();
			ReviewGame280World.this.stopAllOfClass(app.timing.DelayedAction.class);
			playEffectNamed("r_game280_5_yangyang").setTask(() -> showResults());
		}

		/**
		 * Resets the camera and removes the race entities. YangYang's place comes from its
		 * `arrivedRunners` index: 0 is first, 1 is second, and anything else falls to third. The
		 * awards use index + 1, so blue arriving second plays "finish_rank_2".
		 */
		private void showResults() {

			camera.position.y = getWorldHeight() / 2f;

			removeEntities(leftTrack,
					orangeRunner, orangeRunner.get(ViewState.ASSOCIATE),
					rightTrack,
					blueRunner, blueRunner.get(ViewState.ASSOCIATE),
					centerTrack,
					yangYang.get(ViewState.ASSOCIATE),
					scene1, getEntity("scene_1_start"));

			yangYang.resetSkeleton();
			if (arrivedRunners.indexOf(Runner.yy) == 0) {
				yangYang.talk("r_game280_game1_first").setTask(() -> firstPlaceDone());
				yangYang.setAnimation("first").setTask(() -> firstPlaceIdle());
			} else if (arrivedRunners.indexOf(Runner.yy) == 1) {
				yangYang.talk("r_game280_game1_second").setTask(() -> secondPlaceDone());
				yangYang.setAnimation("second").setTask(() -> secondPlaceIdle());
			} else {
				yangYang.talk("r_game280_game1_third").setTask(() -> thirdPlaceDone());
				yangYang.setAnimation("third").setTask(() -> thirdPlaceIdle());
			}

			blueAward.show();
			blueAward.setDefaultSlotKeyword("idle");
			blueAward.playWithoutTrack("finish_rank_" + (arrivedRunners.indexOf(Runner.blue) + 1));

			orangeAward.show();
			orangeAward.setDefaultSlotKeyword("idle");
			orangeAward.playWithoutTrack("finish_rank_" + (arrivedRunners.indexOf(Runner.orange) + 1));
		}

		/**
		 * The talk and the animation of each placement both call one of these, so a full placement
		 * adds 1.0 through `addElapsed` in total.
		 */
		private void firstPlaceDone() {
			addElapsed(0.5f);
		}

		private void firstPlaceIdle() {
			addElapsed(0.5f);
		}

		private void secondPlaceDone() {
			addElapsed(0.5f);
		}

		private void secondPlaceIdle() {
			addElapsed(0.5f);
		}

		private void thirdPlaceDone() {
			addElapsed(0.5f);
		}

		private void thirdPlaceIdle() {
			addElapsed(0.5f);
		}

		private Action getIntroAction() {
			return playEffectNamed("r_game280_4_yangyang");
		}

	}

	/**
	 * Registers `createTracks` under "trigger_init" and supplies the start action that clears the
	 * cutscene entities.
	 */
	private class SetupStage extends MarkedStep {

		@Override
		protected void buildSteps() {

			// setup
			putRunnable("trigger_init", true, () -> createTracks());

			setStartActionSupplier(() -> createCutsceneAction());
		}

		/**
		 * Places circles 220 units above center, at X offsets −350, +350 and 0. The runner's
		 * `ACTION` is set to null, so the first `setRunnerLine` or `handleMatch` skips cancelling.
		 */
		private void createTracks() {
			// create running tracks
			SpineAnimationEntity3 orangeRaceTrack = new SpineAnimationEntity3(asset.getSpine3("circle"));
			orangeRaceTrack.setPosition(getWorldWidth() / 2f - 350, getWorldHeight() / 2f + 220);
			orangeRaceTrack.setZOrder(1);
			addEntity(orangeRaceTrack);
			orangeRunner.put(ViewState.ASSOCIATE, orangeRaceTrack);
			orangeRunner.put(ViewState.ACTION, null);
			orangeRunner.setZOrder(2);

			SpineAnimationEntity3 blueRaceTrack = new SpineAnimationEntity3(asset.getSpine3("circle"));
			blueRaceTrack.setPosition(getWorldWidth() / 2f + 350, getWorldHeight() / 2f + 220);
			blueRaceTrack.setZOrder(1);
			addEntity(blueRaceTrack);
			blueRunner.put(ViewState.ASSOCIATE, blueRaceTrack);
			blueRunner.put(ViewState.ACTION, null);
			blueRunner.setZOrder(2);

			SpineAnimationEntity3 yyRaceTrack = new SpineAnimationEntity3(asset.getSpine3("circle"));
			yyRaceTrack.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f + 220);
			yyRaceTrack.setZOrder(1);
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(yyRaceTrack.findSlotByName("arrow"), 1.0f);
			addEntity(yyRaceTrack);
			yangYang.put(ViewState.ASSOCIATE, yyRaceTrack);
			yangYang.put(ViewState.ACTION, null);

			yangYang.setZOrder(2);

			getEntity("scene_1_start").setZOrder(3);

			// One type is shared by all three tracks, so every lane uses the same track asset.
			int type = RandomUtil.pickFrom(1, 2, 3);

			leftTrack = new SpineAnimationEntity3(asset.getSpine3("track_" + type));
			leftTrack.setPosition(getWorldWidth() / 2f - 350, getWorldHeight() / 2f);
			addEntity(leftTrack);
			rightTrack = new SpineAnimationEntity3(asset.getSpine3("track_" + type));
			rightTrack.setPosition(getWorldWidth() / 2f + 350, getWorldHeight() / 2f);
			addEntity(rightTrack);
			centerTrack = new SpineAnimationEntity3(asset.getSpine3("track_" + type));
			centerTrack.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
			addEntity(centerTrack);
		}

		/**
		 * Removing the cover here reveals the race entities ordered in `createTracks`.
		 */
		private Action createCutsceneAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					removeEntities(getEntity("cutscene_track"),
							getEntity("cutscene_circle"),
							getEntity("cutscene_vfx_match"),
							getEntity("cutscene_vfx_word"),
							getEntity("cutscene_hint"),
							getEntity("cover"));
				}
			};
		}
	}

}
