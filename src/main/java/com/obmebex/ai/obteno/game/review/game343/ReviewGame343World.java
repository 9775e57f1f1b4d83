/*
 * Runs a timed tap game in which a wall with a pose-shaped gap slides toward a cat, and each tap
 * cycles the cat through nine poses. The stages run in order: a trigger stage resets the cat, a
 * ready-go scene plays, the rotation round runs, and the rank stage turns the score into a grade.
 * The outer fields currentPosition, stepDistance and score are shared state that the inner stages
 * read and write. A round ends when the wall's entry animation completes. A matching pose scores
 * and starts the next wall, a mismatch ends the game, and the 60-second timer can end play at any
 * point.
 */
package com.obmebex.ai.obteno.game.review.game343;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

public class ReviewGame343World extends BaseReviewWorld<ReviewGame343Game, ReviewGame343Asset> {

	/**
	 * Poses are numbered 1 to 9; pose 0 is only the starting idle before the first tap.
	 */
	private static final int POSITION_COUNT = 9;

	/**
	 * The cat's poses play on track 1 and the wall on track 2, so both animate at the same time.
	 */
	private static final int LAYER_SCENE_ONE = 1;

	private static final int LAYER_SCENE_TWO = 2;

	private static final int TIME_LIMIT_SECONDS = 60;

	/**
	 * Starts at 0, the pre-game idle; moveCatToNextPosition keeps it in 1..9 after the first tap.
	 */
	private int currentPosition;

	/**
	 * Holds the number of taps the previous wall required, so the next wall can avoid repeating
	 * it.
	 */
	private int stepDistance;

	private SpineAnimationEntity3 catAnimation;

	private TimerBoard timerBoard;

	private Scoreboard scoreboard;

	/**
	 * Correct walls passed; drives wall speed, target choice and the final rank.
	 */
	private int score;

	public ReviewGame343World(ReviewGame343Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		catAnimation = (SpineAnimationEntity3) getEntity("scene_1");
		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		scoreboard.setX(getWorldWidth() - 100F);
		scoreboard.setY(50F);
		addEntity(scoreboard);
		scoreboard.hide();

		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		// Right-aligns the timer 20 px to the left of the scoreboard's left edge; both stay hidden
		// until the rotation stage shows them.
		timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20F, Entity.RIGHT);
		timerBoard.setY(scoreboard.getY() - 10F);
		timerBoard.setTotalSeconds(TIME_LIMIT_SECONDS);
		addEntity(timerBoard);
		timerBoard.hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		stopAnimations("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void initCatAnimations() {
		// Clears both wall attachments so no pose gap is visible until the first round sets one.
		catAnimation.setTrackAnimation(LAYER_SCENE_ONE, "cat_0_idle").loop();
		catAnimation.setAttachment("wall1", (String) null);
		catAnimation.setAttachment("wall2", (String) null);
	}

	/**
	 * The stage order matters: the cat must be reset before the round, and RankResultStage reads
	 * score only after CatRotationStage finishes.
	 */
	private void playCutscene() {
		startStages(
				new GameStartTriggerStage().withName("cutscene_1"),
				new ReadyGoScene(),
				new CatRotationStage(),
				new RankResultStage()
		);
	}

	private class GameStartTriggerStage extends MarkedStep {

		@Override
		protected void buildSteps() {
			putRunnable("trigger_init_game", true, ReviewGame343World.this::initCatAnimations);
		}

	}

	private class RankResultStage extends BaseRankStage {

		@Override
		public void prepare() {
			// Maps score to a grade by threshold, e.g. 8 gives A, 3 gives E and 1 gives F.
			Rank rank =
					score >= 9 ? Rank.S :
							score >= 7 ? Rank.A :
									score >= 6 ? Rank.B :
											score >= 5 ? Rank.C :
													score >= 4 ? Rank.D :
															score >= 2 ? Rank.E :
																	Rank.F;

			setTotalScore(score);
			setRank(rank);
		}
	}

	/**
	 * Runs one play session, the wall rounds plus the timer, and finishes when the game is lost or
	 * time runs out.
	 */
	private class CatRotationStage extends AutoPlayStage {

		private int targetPosition;

		private PlaceholderEntity touchPlaceholder;

		private BoneSlotEntity wallSlot;

		/**
		 * Draws candidate target poses from 1 to POSITION_COUNT for every round after the first.
		 */
		private ShuffleBag<Integer> positionPicker;

		private float wallSpeed;

		/**
		 * Once set by endRound, blocks startNextRound and stops autoPlay from tapping.
		 */
		private boolean roundEnded;

		private ManagedSound rotateSound;

		private ShuffleBag<String> rightVoices = new ShuffleBag<String>(new String[]{
				"right_bingo_$",
				"right_excellent_$",
				"right_well_done_$",
				"right_yay_$",
				"right_you_did_it_$"
		});

		private ShuffleBag<String> wrongVoices = new ShuffleBag<String>(new String[]{
				"wrong_sorry_$",
				"wrong_oops_$"
		});

		private ShuffleBag<String> rightStoneSounds = new ShuffleBag<String>(new String[]{
				"right_answer_2_stone",
				"right_answer_6_stone",
				"right_answer_17_stone",
				"right_answer_21_stone",
				"right_answer_40_stone",
				"right_answer_51_stone"
		});

		private ShuffleBag<String> wrongStoneSounds = new ShuffleBag<String>(new String[]{
				"shake_2",
				"wrong_answer_25",
				"wrong_answer_24",
				"gosh_3",
				"gosh_5",
				"gosh_6"
		});

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_281");

			rotateSound = ReviewGame343World.this.asset.getSound("stone_rotate_idle");
			rotateSound.setLooping(true);

			// The hint voice is supplied as this stage's exit action.
			setExitAction(this::createHintVoiceAction);

			setupTouchAndWall();
			startNextRound();
			createSoundNamed("progress_in_4");
			timerBoard.show();
			timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3F);
			delayRun(this::hideScoreboard, 0.05F);
			// onTimeUp fires when the 60-second countdown ends, independently of the wall rounds.
			timerBoard.startCountdown(this::onTimeUp);
		}

		private void setupTouchAndWall() {
			touchPlaceholder = new PlaceholderEntity(0F, 0F, getWorldWidth(), getWorldHeight());
			ReviewGame343World.this.addEntity(touchPlaceholder);
			// The placeholder covers the whole world, so a tap anywhere advances the cat one pose.
			touchPlaceholder.addTouchListener(new AbstractTouchHandler<Entity>() {
				@Override
				public void onPress(Entity entity, float worldX, float worldY) {
					super.onPress(entity, worldX, worldY);
					createSoundNamed("click");
					playEffectNamed("yoga_en_$");
					moveCatToNextPosition();
				}
			});

			wallSlot = catAnimation.getBoneSlot("wall");
			positionPicker = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, POSITION_COUNT, true));
		}

		/**
		 * Each round picks a target, then runs a sequence: slide the wall in, and once that action
		 * finishes, compare poses. The sequence's task, onWallTimeout, starts the next round.
		 */
		private void startNextRound() {
			if (roundEnded) {
				return;
			}

			// Integer division steps the speed every 5 points: score 0–4 gives 0.5, 5–9 gives
			// 0.75, and 10 gives 1.0. Above 10 it is capped at 1, where score 15 would otherwise
			// give 1.25.
			wallSpeed = 0.25F * (score / 5) + 0.5F;
			if (score > 10) {
				wallSpeed = 1F;
			}

			if (score != 0) {
				// Seeding with currentPosition - 1 makes the distance 8, so the loop always draws
				// at least once. For example, with the cat at 3 and last distance 2, a draw of 5
				// (distance 2) is rejected and a draw of 7 (distance 4) is accepted.
				targetPosition = currentPosition - 1;
				// Pick a pose fewer than 5 taps away that differs from the current one and the last distance
				while ((targetPosition - currentPosition + POSITION_COUNT) % POSITION_COUNT >= 5
						|| (targetPosition - currentPosition + POSITION_COUNT) % POSITION_COUNT == stepDistance
						|| targetPosition == currentPosition) {
					targetPosition = positionPicker.next();
				}

			} else {
				// The first wall is always one tap away: from the idle pose 0, the target is 1.
				targetPosition = currentPosition + 1;
			}
			// The forward tap count, since taps cycle 1→2→…→9→1; for example, 9 to 2 gives
			// (2-9+9)%9 = 2.
			stepDistance = (targetPosition - currentPosition + POSITION_COUNT) % POSITION_COUNT;
			// Taps are enabled only while a wall is approaching; the comparison step disables them
			// again.
			ReviewGame343World.this.enable();
			Action.sequence()
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							catAnimation.setAttachment("wall1", "wall" + targetPosition);
							catAnimation.setAttachment("wall2", "wall" + targetPosition);
							if (rotateSound != null && !rotateSound.isPlaying()) {
								rotateSound.play();
							}

							// When wall_in completes, the looping rotate sound stops and finish()
							// lets the sequence reach the comparison step.
							catAnimation.setTrackAnimation(LAYER_SCENE_TWO, "wall_in")
									.timeScale(wallSpeed)
									.onComplete(() -> {
										if (rotateSound != null && rotateSound.isPlaying()) {
											rotateSound.stop();
										}
										finish();
									});
						}
					})
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							ReviewGame343World.this.disable();

							// On a correct pose, the sequence finishes only after the wall_out
							// animation, which then triggers the next round. The wrong branch
							// never calls finish(), so no further round starts.
							if (targetPosition == currentPosition) {
								onRightAnswer(() -> finish());
							} else {
								onWrongAnswer();
							}
						}
					})
					.setTask(this::onWallTimeout)
					.startIn(ReviewGame343World.this.asActionRoot());
		}

		private void onWallTimeout() {
			startNextRound();
		}

		/**
		 * Advances one pose with wrap-around: 0 goes to 1, 4 to 5, and 9 to (9%9)+1 = 1. The
		 * transition clip is named from both poses, for example cat_4_to_5.
		 */
		private void moveCatToNextPosition() {
			int fromPosition = currentPosition;
			if (currentPosition == 0) {
				currentPosition = 1;
			} else {
				currentPosition = (currentPosition % POSITION_COUNT) + 1;
			}
			int targetIndex = currentPosition;

			// Resetting the track lets rapid taps replace an unfinished transition rather than
			// queue behind it.
			catAnimation.resetTrack(LAYER_SCENE_ONE);
			catAnimation.setTrackAnimation(LAYER_SCENE_ONE, "cat_" + fromPosition + "_to_" + targetIndex)
					.timeScale(2F)
					.onComplete(() -> playCatIdle(targetIndex));
		}

		private void playCatIdle(int index) {
			catAnimation.setTrackAnimation(LAYER_SCENE_ONE, "cat_" + index + "_idle").loop();
		}

		/**
		 * Shows the cat's fail clip for its current pose on both the cat entity and the separate
		 * cat_dizzy entity.
		 */
		private void onWrongAnswer() {
			catAnimation.resetTrack(LAYER_SCENE_ONE);
			catAnimation.setTrackAnimation(LAYER_SCENE_ONE, "cat_" + currentPosition + "_fail");

			SpineAnimationEntity3 dizzyAnimation = (SpineAnimationEntity3) ReviewGame343World.this.getEntity("cat_dizzy");
			dizzyAnimation.setAnimation("cat_" + currentPosition + "_fail").loop();

			createSoundNamed("hit");
			createSoundNamed(wrongStoneSounds.next());

			// Removing the listener and stopping the timer freezes input and the countdown before
			// the game-over sequence runs.
			touchPlaceholder.clearTouchListeners();
			timerBoard.stop();

			// Plays a wrong-answer voice, then GameOutStage, and finally finishes this stage.
			Action.sequence()
					.addActions(this::createWrongVoiceAction)
					.addGame(new GameOutStage().withSound("y_game343_4_yangyang"))
					.setTask(this::onGameOverDone)
					.startIn(ReviewGame343World.this.asActionRoot());
		}

		private Action createWrongVoiceAction() {
			return ReviewGame343World.this.playEffectNamed(wrongVoices.next());
		}

		private void onGameOverDone() {
			finish();
		}

		/**
		 * The call runnable is deferred until wall_out ends, so the next round waits for the wall
		 * to leave.
		 */
		private void onRightAnswer(Runnable call) {
			playEffectNamed(rightVoices.next());
			createSoundNamed(rightStoneSounds.next());
			if (rotateSound != null && !rotateSound.isPlaying()) {
				rotateSound.play();
			}

			catAnimation.setTrackAnimation(LAYER_SCENE_TWO, "wall_out").setTask(() -> onWallOutDone(call));

			// Score is incremented before the capture below, so the scoreboard shows the new
			// total, updated after a 0.7 s delay.
			score++;

			// The star effect and the flying effect both start at the target pose's center bone
			// and travel toward the scoreboard.
			Vector2 effectPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(catAnimation.findBone("cat" + targetPosition + "_pos_center"));
			SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", effectPosition)
					.setAnimationName("effect_less")
					.setScale(0.4F)
					.build();
			EffectSpawner.spawn(getJadeWorld(), effectPosition, scoreboard.getPosition()).startIn(getJadeWorld());

			final int nextScore = score;
			delayRun(() -> showScore(nextScore), 0.7F);
		}

		private void onWallOutDone(Runnable call) {
			if (rotateSound != null && rotateSound.isPlaying()) {
				rotateSound.stop();
			}
			call.run();
		}

		private void onTimeUp() {
			endRound();
		}

		private void onTimeUpDone() {
			finish();
		}

		/**
		 * Can run mid-round; pausing the wall track stops the wall from advancing into the
		 * comparison step.
		 */
		private void endRound() {
			roundEnded = true;
			touchPlaceholder.clearTouchListeners();
			if (rotateSound != null) {
				rotateSound.stop();
			}
			catAnimation.getTrack(LAYER_SCENE_TWO).pause();

			Action.sequence()
					.delay(0.5F)
					.addGame(new TimesUpStage().withSound("y_game343_5_yangyang"))
					.setTask(this::onTimeUpDone)
					.startIn(ReviewGame343World.this.asActionRoot());
		}

		private void showScore(int value) {
			scoreboard.setScore(value);
		}

		/**
		 * Reveals the scoreboard by sliding it up from one height below its position over 0.3 s.
		 */
		private void hideScoreboard() {
			scoreboard.show();
			scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3F);
		}

		private Action createHintVoiceAction() {
			return ReviewGame343World.this.playEffectNamed("y_game343_3_yangyang");
		}

		/**
		 * Issues a tap on the full-screen placeholder through world3.
		 */
		private void hidePlaceholder() {
			world3.tapEntity(touchPlaceholder);
		}

		// Auto-play: keeps tapping until the cat's pose matches the wall
		@Override
		public void autoPlay() throws Exception {
			// Waits for the first round to enable input before tapping starts.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!hasFinished()) {
				// Taps only while a wall is live and the cat's pose differs from the target, so
				// play stops exactly on the matching pose.
				if (world3.isEnabled() && touchPlaceholder != null && !roundEnded && targetPosition > 0 && currentPosition != targetPosition) {
					Plugins.threadExecutor.post(this::hidePlaceholder);
					// The pause after each tap scales with FrameTiming.timeScale: 150 ms at 1, and
					// 75 ms at 2.
					Thread.sleep((int) (0.15F / FrameTiming.timeScale * 1000F));
				}
				Thread.sleep(50);
			}
		}
	}
}
