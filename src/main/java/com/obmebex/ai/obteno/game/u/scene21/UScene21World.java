/*
 * Runs scene 21. Balls in a bag skeleton carry letter types and are paired with targets on a
 * briquette skeleton over five levels. onPrepare caches the two skeletons and finds their ball and
 * target bone slots, and the stages read these fields. start then queues the stages: a setup
 * cutscene, five CannonStage levels and a closing cutscene. BagSetupStage stores each ball's
 * BallType under ViewState.VALUE. Every CannonStage reads that value to split the balls into
 * pairable BU/SU balls and the rest. ViewState.FLAG, cleared at each level's begin and set on a
 * failed ball, decides which balls fade out.
 */
package com.obmebex.ai.obteno.game.u.scene21;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class UScene21World extends BaseSceneWorld<UScene21Game, UScene21Asset> {

	/**
	 * The "scene" skeleton. onPrepare replaces its bg region with the bg texture.
	 */
	private SpineAnimationEntity3 background18;
	/**
	 * The scene_1 skeleton holding the target bone slots. Each target's Integer tag is the track
	 * its briquette_<track>_ animations play on.
	 */
	private SpineAnimationEntity3 briquetteEntity;
	/**
	 * The scene_2 skeleton holding the balls. Track 11 plays whole-bag animations, track 21 plays
	 * progress, and each ball's tag is its own track.
	 */
	private SpineAnimationEntity3 bagEntity;
	private SpineAnimationEntity3 uncleEntity;
	private SpineAnimationEntity3 fairyEntity286;
	private YangYangEntity yangYangEntity;
	private List<BoneSlotEntity> targetSlots;
	/**
	 * Bone slots matching "ball_$". BagSetupStage reads selectedTypes.get(i) for each of them, so
	 * the sampled type list must be at least this long.
	 */
	private List<BoneSlotEntity> ballSlots;

	/**
	 * Letter types a ball can carry. BU and SU balls are the pairable entities of each level, and
	 * all others are extras.
	 */
	private enum BallType {
		BU, SU, BT, BM, BA;
		/**
		 * Gives the attachment suffix, for example SU gives bag_letter_su.
		 */
		String getLowerName() {
			return name().toLowerCase();
		}
	}

	public UScene21World(UScene21Asset asset) {
		super(asset);
	}

	/**
	 * Moves the one Circle owned by this ball to the ball's current position and returns that same
	 * object, so hit tests follow the ball as it moves.
	 */
	private static Shape2D trackBallCircle(Circle ballCircle, BoneSlotEntity ball) {
		ballCircle.setPosition(ball.getPosition());
		return ballCircle;
	}

	/**
	 * Same as trackBallCircle, and installed as the ball's area provider.
	 */
	private static Shape2D trackBallCircleDrag(Circle ballCircle, BoneSlotEntity ball) {
		ballCircle.setPosition(ball.getPosition());
		return ballCircle;
	}

	/**
	 * Opening stage, named cutscene_1 by addStages. It assigns a letter to each ball and then
	 * starts the idle loops.
	 */
	private class BagSetupStage extends FluentSpineStage {

		@Override
		public void prepare() {
			List<BallType> ballTypes = Arrays.asList(BallType.values());
			// The count 5 and the types BU and SU are passed to the sampler. The result is then
			// shuffled so the ball positions vary between runs.
			List<BallType> selectedTypes = ListUtils.sampleIntoArray(ballTypes, 5, BallType.BU, BallType.SU);
			ListUtils.shuffle(selectedTypes);
			for (int i = 0; i < UScene21World.this.getBallSlots().size(); i++) {
				BallType ballType = selectedTypes.get(i);
				BoneSlotEntity ball = UScene21World.this.getBallSlots().get(i);
				// A slot named S given type BU gets attachment bag_letter_bu on slot S_letter. Its
				// type under VALUE is what the CannonStage filters read.
				UScene21World.this.getBagEntity().setAttachment(ball.getSlotName() + "_letter", "bag_letter_" + ballType.getLowerName());
				ball.put(ViewState.VALUE, ballType);
			}
			// Runs as the start action, after prepare has assigned every ball its type.
			setStartActionSupplier(() -> {
				return createBriquetteIdleAction();
			});
		}

		private Action createBriquetteIdleAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					for (BoneSlotEntity target : UScene21World.this.getTargetSlots()) {
						// Target tags must be Integers: another type throws ClassCastException,
						// and null throws NullPointerException on unboxing.
						int track = (Integer) target.getTag();
						// A random time scale between 0.8 and 1.2 keeps the targets from idling in
						// step.
						UScene21World.this.getBriquetteEntity().setTrackAnimation(track, "briquette_" + track + "_idle").timeScale(RandomUtil.nextFloatRange(0.8f, 1.2f));
						UScene21World.this.getBriquetteEntity().setSlotKeyword(track, "briquette_" + track + "_idle");
					}
					UScene21World.this.getBagEntity().setSlotKeyword(11, "bag_idle");
					SpineAnimationEntity3 engine = (SpineAnimationEntity3) UScene21World.this.getEntity("engine");
					engine.setSlotKeyword(1, "idle");
				}
			};
		}
	}

	/**
	 * One level of the pairing game. level, from 1 to 5, chooses the intro music and title on 1,
	 * the bag restart on later levels, the progress position and the ending on 5.
	 */
	private class CannonStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private final int level;

		/**
		 * Registered as the primary action, it replays the u_scene21_10_yangyang prompt.
		 */
		private Action playPromptAudio() {
			return UScene21World.this.playEffectNamed("u_scene21_10_yangyang");
		}

		private static boolean isSpecialBall(BoneSlotEntity ball) {
			return ball.get(ViewState.VALUE) == BallType.BU || ball.get(ViewState.VALUE) == BallType.SU;
		}

		/**
		 * Complement of isSpecialBall. A ball with no VALUE matches neither BU nor SU, so it
		 * counts as normal.
		 */
		private static boolean isNormalBall(BoneSlotEntity ball) {
			return ball.get(ViewState.VALUE) != BallType.BU && ball.get(ViewState.VALUE) != BallType.SU;
		}

		private static boolean isActive(BoneSlotEntity target) {
			return target.isEnabled();
		}

		/**
		 * Press action: it suspends the ball's bone-slot updates, which createMatchAction resumes,
		 * clears its bag track and plays touch_down_24.
		 */
		private Action createTouchAction(BoneSlotEntity ball, Vector2 localPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ball.suspendBoneSlots();
					int track = (Integer) ball.getTag();
					UScene21World.this.getBagEntity().resetTrack(track);
					UScene21World.this.createSoundNamed("touch_down_24");
				}
			};
		}

		/**
		 * Begin action. Level 1 resets the balls at once. Later levels run the reset as the task
		 * of bag_restart on track 11.
		 */
		private Action createBagRestartAction() {
			return new TimedFunctionAction() {
				private void restartBall(final int track) {
					UScene21World.this.getBagEntity().setTrackAnimation(track, track + "_idle").loop();
				}
				private void restartAll() {
					for (final BoneSlotEntity ball : UScene21World.this.getBallSlots()) {
						// Records the current position as ORG_POSITION and clears FLAG.
						// createDisappearAction unboxes FLAG, so it must hold a Boolean before
						// that runs.
						ball.put(ViewState.ORG_POSITION, ball.getPosition());
						ball.put(ViewState.FLAG, Boolean.FALSE);
						final int track = (Integer) ball.getTag();
						// Plays <track>_idle at a random speed, and its task restarts <track>_idle
						// as a loop.
						UScene21World.this.getBagEntity().setTrackAnimation(track, track + "_idle").timeScale(RandomUtil.nextFloatRange(0.8f, 1.2f)).setTask(() -> restartBall(track));
					}
					// Called right after the loop, so this action does not wait for the idle
					// animations.
					this.stop();
				}

				@Override
				public void execute() {
					Runnable onRestart = () -> restartAll();
					if (level == 1) {
						onRestart.run();
					} else {
						UScene21World.this.getBagEntity().setTrackAnimation(11, "bag_restart").setTask(onRestart);
					}
				}
			};
		}

		/**
		 * Pair action for a ball dropped on a target.
		 */
		private Action createMatchAction(BoneSlotEntity ball, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				private void delayAfterBriquette() {
					setDelay(0.25f);
				}

				private void playBriquetteMatch(final int track) {
					UScene21World.this.getBriquetteEntity().setTrackAnimation(track, "briquette_" + track + "_match").setTask((Runnable) () -> delayAfterBriquette());
					UScene21World.this.getBriquetteEntity().setSlotKeyword(track, "briquette_" + track + "_match_idle");
				}

				private void delayAfterBallMatch() {
					setDelay(0.25f);
				}

				private void delayLong() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					ball.resumeBoneSlots();
					Vector2 targetPosition = target.getPosition();
					// Moves the ball onto the target over 0.13333334 seconds.
					ball.tweenPosition(targetPosition, 0.13333334f);
					int track = (Integer) ball.getTag();
					UScene21World.this.getBagEntity().setTrackAnimation(track, track + "_match").setTask((Runnable) () -> delayAfterBallMatch());
					int targetTrack = (Integer) target.getTag();
					// The briquette's match animation and its match_idle keyword wait for the
					// shine effect's task at the target position.
					SpineEffectFactory.playSpineEffect(UScene21World.this, "vfx_shine", target.getPosition()).setTask((Runnable) () -> playBriquetteMatch(targetTrack));
					// Targets tagged 1, 2 or 3 play match_2. Any other tag, for example 4, plays
					// match_1.
					if (targetTrack != 1 && targetTrack != 2 && targetTrack != 3) {
						UScene21World.this.createSoundNamed("match_1");
					} else {
						UScene21World.this.createSoundNamed("match_2");
					}
					UScene21World.this.playEffectNamed("uu_u_$").setTask((Runnable) () -> delayLong());
					// progress: each level fills 0.2, each matched ball adds 0.1
					float delay = (level - 1) * 0.2f + CannonStage.this.getPlacedCount() * 0.1f;
					// For example, level 3 with 2 placed balls gives 0.4 + 0.2 = 0.6. That value
					// is passed with 0.25 to the tween on the progress track 21.
					UScene21World.this.getBagEntity().createTrackMoveTween(21, delay, 0.25f);
				}
			};
		}

		/**
		 * Pair-finish action that gives feedback for a wrong choice.
		 */
		private Action createWrongAction(List specialBalls, BoneSlotEntity ball, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				private void wrongFlagDone() {
					this.stop();
				}

				private void wrongFailDone() {
					this.stop();
				}

				@Override
				public void execute() {
					// A ball in specialBalls only wobbles. Any other ball is flagged and plays
					// <track>_fail.
					if (specialBalls.contains(ball)) {
						RotationWobble.wobble(ball).setTask((Runnable) () -> wrongFlagDone());
					} else {
						// A flagged ball is skipped by createDisappearAction because it has
						// already played its fail animation.
						ball.put(ViewState.FLAG, Boolean.TRUE);
						int track = (Integer) ball.getTag();
						UScene21World.this.getBagEntity().setTrackAnimation(track, track + "_fail").setTask((Runnable) () -> wrongFailDone());
					}
					// Each call picks one of five wrong-answer voices at random.
					UScene21World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
				}
			};
		}

		/**
		 * Leave action: a special ball goes back to looping <track>_idle, and any other ball is
		 * left as it is.
		 */
		private Action createIdleAction(List specialBalls, BoneSlotEntity ball) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if (specialBalls.contains(ball)) {
						int track = (Integer) ball.getTag();
						UScene21World.this.getBagEntity().setTrackAnimation(track, track + "_idle").loop();
					}
				}
			};
		}

		/**
		 * Intro action: each unflagged normal ball plays <track>_fail, and the action stops 0.5
		 * seconds later.
		 */
		private Action createDisappearAction(final List<BoneSlotEntity> balls) {
			return new TimedFunctionAction() {
				private static boolean isNotFlagged(BoneSlotEntity ball) {
					return !(Boolean) ball.get(ViewState.FLAG);
				}

				private void onDisappearDone() {
					this.stop();
				}

				@Override
				public void execute() {
					for (final BoneSlotEntity ball : balls) {
						// Unboxing FLAG throws if restartAll never set it for this ball.
						if (!(Boolean) ball.get(ViewState.FLAG)) {
							int track = (Integer) ball.getTag();
							UScene21World.this.getBagEntity().setTrackAnimation(track, track + "_fail");
						}
					}
					// Plays once for the whole group, not once per ball. Nothing plays if the list
					// is empty or every ball is flagged.
					if (balls.stream().anyMatch(ball -> isNotFlagged(ball))) {
						UScene21World.this.createSoundNamed("disappear");
					}
					UScene21World.this.delayRun(() -> onDisappearDone(), 0.5f);
					// Only the fifth level also fades out over 3 seconds and calls endTitle.
					if(level == 5){
						UScene21World.this.fadeOut(3.0f);
						UScene21World.this.endTitle();
					}


				}
			};
		}

		/**
		 * addStages creates one instance for each level from 1 to 5.
		 */
		private CannonStage(int level) {
			this.level = level;
		}

		@Override
		public void startLevel() {
			if (level == 1) {
				UScene21World.this.playMusicNamed("bgm_v1_392");
				UScene21World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterUuTitle);
				UScene21World.this.playEffectNamed("u_scene21_9_yangyang");
			}
			setPrimaryAction(() -> playPromptAudio());
			// Rebuilt at every level start from the VALUE set by BagSetupStage. These balls are
			// the pairable entities.
			final List specialBalls = UScene21World.this.getBallSlots().stream()
					.filter(ball -> isSpecialBall(ball))
					.collect(Collectors.toList());
			// Disabled targets are left out, and the remaining ones are wrapped in a ListMatcher
			// as the pairing candidates.
			final List activeSlots = UScene21World.this.getTargetSlots().stream()
					.filter(target -> isActive(target))
					.collect(Collectors.toList());
			setEntities(specialBalls, new ListMatcher(activeSlots));
			final List normalBalls = UScene21World.this.getBallSlots().stream()
					.filter(ball -> isNormalBall(ball))
					.collect(Collectors.toList());
			// Normal balls are passed as extra entities, and the intro action fades them out.
			setExtraEntities(normalBalls);
			setPressAction((ball, localPoint) -> createTouchAction(ball, localPoint));
			setBeginAction(() -> createBagRestartAction());
			setMatchAction(null);
			setPairAction((ball, target) -> createMatchAction(ball, target));
			setPairFinishAction((ball, target) -> createWrongAction(specialBalls, ball, target));
			setLeaveAction(ball -> createIdleAction(specialBalls, ball));
			setIntroAction(() -> createDisappearAction(normalBalls));
		}
	}

	/**
	 * Runs in this order: setup, levels 1 to 5 (level 5 fades out and calls endTitle), then
	 * cutscene_2.
	 */
	private void addStages() {
		startStages(
				new BagSetupStage().withName("cutscene_1"),
				new CannonStage(1), new CannonStage(2), new CannonStage(3), new CannonStage(4), new CannonStage(5),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	/**
	 * Package-private accessors used by the inner stage classes.
	 */
	List<BoneSlotEntity> getBallSlots() {
		return ballSlots;
	}

	List<BoneSlotEntity> getTargetSlots() {
		return targetSlots;
	}

	SpineAnimationEntity3 getBriquetteEntity() {
		return briquetteEntity;
	}

	SpineAnimationEntity3 getBagEntity() {
		return bagEntity;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		background18 = (SpineAnimationEntity3) getEntity("scene");
		background18.setRegion("bg", asset.getTextureRegion("bg"));
		briquetteEntity = (SpineAnimationEntity3) getEntity("scene_1");
		bagEntity = (SpineAnimationEntity3) getEntity("scene_2");
		// Track 21 holds the progress animation that createMatchAction tweens. Track 22 plays
		// progress_shake with a 5-second mix duration.
		bagEntity.queueAnimation(21, "progress");
		bagEntity.setTrackAnimation(22, "progress_shake").mixDuration(5.0f);
		uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
		uncleEntity.setSlotKeyword(0, "idle");
		fairyEntity286 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity286.setSlotKeyword(0, "idle");
		fairyEntity286.setSlotKeyword(1, "site_star");
		// The yy skeleton is wrapped in a YangYangEntity, which replaceEntity then puts in place
		// of the raw skeleton.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		yangYangEntity.setMixDuration("45_idle", "cutscene_2", 0);
		replaceEntity(getEntity("yy"), yangYangEntity);

		// Each slot found here carries an Integer tag, which the stages use as its animation
		// track.
		targetSlots = briquetteEntity.findBoneSlots("$_target");
		ballSlots = bagEntity.findBoneSlots("ball_$");
		for (BoneSlotEntity ball : ballSlots) {
			// Each ball gets its own circle of radius 45, shared by its shape and area providers.
			Circle ballCircle = new Circle(ball.getPosition(), 45);
			ball.setShapeProvider(() -> trackBallCircle(ballCircle, ball));
			ball.setAreaProvider(() -> trackBallCircleDrag(ballCircle, ball));
		}
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 and starts bg_idle_machine before queuing the stages.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_machine");
		addStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
