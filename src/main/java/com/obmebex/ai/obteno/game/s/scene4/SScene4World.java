/*
 * Runs a scene in which three rotating planets carry right and wrong controls; touching right ones
 * advances a progress animation, and the time taken is then shown and set up as a voice. onPrepare
 * builds the planets, gathers their controls and hides them, and start then chains three stages:
 * an intro cutscene that reveals the planets, the find game, and a cutscene that builds the time
 * voice. The stages share the world's fields: the game stage's end action writes minutes and
 * seconds, which the last cutscene reads. Each control stores its own track index and idle
 * animation name under the GameState keys.
 */
package com.obmebex.ai.obteno.game.s.scene4;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;

public class SScene4World extends BaseSceneWorld<SScene4Game, SScene4Asset> {

	/**
	 * Added to a planet's rotation on every update call.
	 */
	private static final float ROTATION_SPEED = 0.6f;
	/**
	 * Right controls use tag plus 100 and wrong controls tag plus 110, so a right control tagged 3
	 * animates on track 103 and a wrong one tagged 3 on track 113.
	 */
	private static final int RIGHT_TRACK_BASE = 100;
	private static final int WRONG_TRACK_BASE = 110;
	/**
	 * Fixed tracks on the scene skeleton, one for the looping door idle and one for the progress
	 * animation that right hits advance.
	 */
	private static final int DOOR_TRACK_INDEX = 101;
	private static final int PROGRESS_TRACK_INDEX = 102;

	/**
	 * Used only as put/get keys for per-control data, not as states.
	 */
	enum GameState {
		TRACK_INDEX,
		IDLE_ANIMATION
	}

	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 sizeFairy;
	private SpineAnimationEntity3 fairySs;
	@SuppressWarnings("unused")
	private SpineAnimationEntity3 unusedSpine;
	private List<SpineAnimationEntity3> planetEntities;
	private YangYangEntity yangYang;
	private List<BoneSlotEntity> rightControls;
	private List<BoneSlotEntity> wrongControls;
	/**
	 * Elapsed game time, split by the game stage's end action and zero until then; the time
	 * cutscene clamps minutes to 59 when it is 60 or more.
	 */
	private int minutes;
	private int seconds;

	private class IntroCutscene extends FluentSpineStage {

		private static void enableRightControl(BoneSlotEntity control) {
			control.setVisible(true);
		}

		private static void enableWrongControl(BoneSlotEntity control) {
			control.setVisible(true);
		}

		private static void rotatePlanet(SpineAnimationEntity3 planet, GameWorld world, float dt) {
			planet.setRotation(planet.getRotation() + ROTATION_SPEED);
		}

		/**
		 * Loops the idle animation on the track stored for the control in onPrepare; both casts
		 * rely on the values put there.
		 */
		private static void playRightIdleLoop(BoneSlotEntity control) {
			control.getOwnerEntity()
					.setTrackAnimation((int) control.get(GameState.TRACK_INDEX),
							(String) control.get(GameState.IDLE_ANIMATION))
					.loop();
		}

		private static void playWrongIdleLoop(BoneSlotEntity control) {
			control.getOwnerEntity()
					.setTrackAnimation((int) control.get(GameState.TRACK_INDEX),
							(String) control.get(GameState.IDLE_ANIMATION))
					.loop();
		}

		/**
		 * Runs once per planet when its in animation ends; each call adds one more rotation
		 * listener for that planet and loops the idles of the controls on all planets, not only
		 * this planet's.
		 */
		private void onPlanetIn(SpineAnimationEntity3 planet) {
			SScene4World.this.addUpdateListener((world, dt) -> rotatePlanet(planet, world, dt));
			planet.setTrackAnimation(1, "planet_idle").loop();
			rightControls.stream().forEach(IntroCutscene::playRightIdleLoop);
			wrongControls.stream().forEach(IntroCutscene::playWrongIdleLoop);
		}

		/**
		 * Controls are made visible before the planets start their in animation; each planet's
		 * completion task passes that planet to onPlanetIn.
		 */
		private void enterPlanets() {
			rightControls.stream().forEach(IntroCutscene::enableRightControl);
			wrongControls.stream().forEach(IntroCutscene::enableWrongControl);
			for (SpineAnimationEntity3 planet : planetEntities) {
				planet.setVisible(true);
				planet.setAnimation("in").setTask(() -> onPlanetIn(planet));
			}
		}

		@Override
		public void prepare() {
			// enterPlanets is bound to the trigger_transition_in key rather than run here, so the
			// planets stay hidden until that key is triggered.
			putRunnable("trigger_transition_in", true, () -> enterPlanets());
		}
	}

	private class CountVoiceCutscene extends FluentSpineStage {

		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					clearUpdateListeners();
				}
			};
		}

		@Override
		public void prepare() {
			JadeVoiceInfo voice = asset.getVoiceInfo("s_scene4_12_yangyang");

			// Minutes up to 3 use the bare number while 4 to 9 get a leading zero, so 2 gives
			// s_scene4_game1_2_yangyang and 5 gives s_scene4_game1_05_yangyang; 60 or more first
			// becomes 59, which also overwrites the field.
			String timePart1Voice = "";
			String timePart2Voice = "";

			// speaks the time the game took, minutes capped at 59
			if (minutes <= 3) {
				timePart1Voice = "s_scene4_game1_" + minutes + "_yangyang";
			} else if (minutes < 10) {
				timePart1Voice = "s_scene4_game1_0" + minutes + "_yangyang";
			} else if (minutes < 60) {
				timePart1Voice = "s_scene4_game1_" + minutes + "_yangyang";
			} else {
				minutes = 59;
				timePart1Voice = "s_scene4_game1_" + minutes + "_yangyang";
			}
			// Seconds below 10 get a leading zero, so 5 gives s_scene4_game1_05_yangyang; the end
			// action's modulo keeps seconds within 0 to 59.
			if (seconds < 10) {
				timePart2Voice = "s_scene4_game1_0" + seconds + "_yangyang";
			} else {
				timePart2Voice = "s_scene4_game1_" + seconds + "_yangyang";
			}

			// With minutes 0, only the seconds clip sits between p1 and p3; with whole minutes,
			// only the minutes clip sits before p2; otherwise both appear, so 2 min 5 s gives
			// p1[s_scene4_game1_2_yangyang]p2[s_scene4_game1_05_yangyang]p3.
			if (minutes == 0) {
				voice.Format = "p1[" + timePart2Voice + "]p3";
			} else {
				if (seconds == 0) {
					voice.Format = "p1[" + timePart1Voice + "]p2";
				} else {
					voice.Format = "p1[" + timePart1Voice + "]p2[" + timePart2Voice + "]p3";
				}
			}

			runStartAction(this::createFinishAction);
		}
	}

	/**
	 * Find stage in which the right controls are the target entities and the wrong controls are
	 * extra entities, with createEnergyAction and createWrongAction registered as the success and
	 * fail actions and createEndAction as the completion action supplier.
	 */
	private class GameStage extends BaseFindEntityStage<BoneSlotEntity> {

		private Vector2 touchPosition;
		/**
		 * The five effect names a wrong touch plays, taken one at a time through next().
		 */
		private ShuffleBag<String> wrongPhrases = new ShuffleBag<>(new String[]{"wrong_buduio_$", "wrong_try_again_$",
				"wrong_no_no_$","wrong_nope_$","wrong_not_right_$"});
		/**
		 * Right hits so far; divided by the right-control count it gives the progress position.
		 */
		private int count = 0;
		/**
		 * Sum of each update's dt from the moment setupStage registers accumulateTime; the end
		 * action turns it into minutes and seconds.
		 */
		private float elapsed6;

		private Action playPhrase9() {
			return playTalkAudio(yangYang, "s_scene4_9_yangyang");
		}

		private void playPhrase8() {
			playTalkAudio(yangYang, "s_scene4_8_yangyang");
		}

		private void accumulateTime(GameWorld world, float dt) {
			elapsed6 += dt;
		}

		@Override
		public void setupStage() {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterSsTitle);
            playMusicNamed("bgm_v1_340");
			// YangYang's phrase 8 starts only when the fairy's talk completes.
			playTalkAudio(fairySs, "s_scene4_7_smalls").setTask(this::playPhrase8);
			setIdleActionSupplier(this::playPhrase9);
			sceneSpine.queueAnimation(PROGRESS_TRACK_INDEX, "progress");
			// Computed once here: the world position of the energy_control bone, which every
			// energy effect's second offset points to.
			touchPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("energy_control"));
			SScene4World.this.addUpdateListener(this::accumulateTime);
			setEntities(rightControls);
			setExtraEntities(wrongControls);
			setExtraTouchHandlers(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity control, float x, float y) {
					createSoundNamed("touch_down_20");
				}
			});
			setSuccessAction(this::createEnergyAction);
			setFailAction(this::createWrongAction);
			setCompleteActionSupplier(this::createEndAction);
		}

		/**
		 * The action keeps running until the progress tween it starts later has finished, since
		 * only finishEnergy calls stop().
		 */
		private Action createEnergyAction(BoneSlotEntity control) {
			return new TimedFunctionAction() {

				private void removeEntity(SpineAnimationEntity3 spine) {
					getOverlay().removeChild(spine);
				}

				private void finishEnergy() {
					stop();
				}

				private void playHitSequence(float progress) {
					sceneSpine.createTrackMoveTween(PROGRESS_TRACK_INDEX, progress, 0.3f)
							.setTask(this::finishEnergy);
				}

				@Override
				public void execute() {
					playEffectNamed("s_$");
					++count;
					// The cast to float keeps the division from truncating to 0; with 6 right
					// controls, the second hit gives 2 / 6 ≈ 0.33.
					float progress = (float) count / rightControls.size();

					control.getOwnerEntity().getTrack((int) control.get(GameState.TRACK_INDEX));
					// A fresh vfx_energy skeleton is made for each hit, placed at the control,
					// added to the overlay and removed from it when its effect animation ends.
					SpineAnimationEntity3 effect = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("vfx_energy"), true));
					effect.setPosition(control.getPosition());
					getOverlay().addChild(effect);
					// each energy bone flies from the touched control to the energy bar
					for (int i = 0; i < 5; ++i) {
						String boneName = "bone" + (i + 1);
						effect.applyBoneOffsetByName("effect", boneName, 0, control.getPosition());
						effect.applyBoneOffsetByName("effect", boneName, 1, touchPosition);
					}
					effect.setAnimation("effect").setTask(() -> removeEntity(effect));

					// The progress tween starts at 80% of the effect's length, so for a 1.0 s
					// effect it begins 0.8 s after the hit.
					delayRun(() -> playHitSequence(progress), effect.findAnimation("effect").getDuration() * 0.8f);

					control.tweenScale(0.0f, 0.3f);
				}
			};
		}

		/**
		 * Plays the next wrong phrase and shrinks the touched control to zero scale; the action
		 * stops only when that 0.3 s tween ends.
		 */
		private Action createWrongAction(BoneSlotEntity control) {
			return new TimedFunctionAction() {

				private void finishWrongAnswer() {
					stop();
				}

				@Override
				public void execute() {
					playEffectNamed(wrongPhrases.next());
					sceneSpine.getTrack((int) control.get(GameState.TRACK_INDEX));
					control.tweenScale(0.0f, 0.3f).setTask(this::finishWrongAnswer);
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction() {
				private static void restoreRightIdle(BoneSlotEntity control) {
					control.getOwnerEntity().findTrack((String) control.get(GameState.IDLE_ANIMATION));
				}

				private static void restoreWrongIdle(BoneSlotEntity control) {
					control.getOwnerEntity().findTrack((String) control.get(GameState.IDLE_ANIMATION));
				}

				@Override
				public void execute() {
					for (SpineAnimationEntity3 planet : planetEntities) {
						planet.findTrack("planet_idle");
						planet.setAnimation("out");
					}
					rightControls.stream().forEach(control -> restoreRightIdle(control));
					wrongControls.stream().forEach(control -> restoreWrongIdle(control));
					sceneSpine.resetTrack(PROGRESS_TRACK_INDEX);
					sceneSpine.findTrack("door_idle");
					// The cast applies to elapsed6 before the integer division, so 125.7 s gives
					// 125 / 60 = 2 minutes and 125 % 60 = 5 seconds.
					minutes = (int) elapsed6/60;
					seconds = (int) elapsed6%60;
					// show the elapsed time as mm:ss digits
					sceneSpine.setAttachment("num1_control","num"+minutes/10);
					sceneSpine.setAttachment("num2_control","num"+minutes%10);
					sceneSpine.setAttachment("num3_control","num"+seconds/10);
					sceneSpine.setAttachment("num4_control","num"+seconds%10);
					endTitle();
				}
			};
		}

	}

	@Override
	public void init() {
		super.init();
	}

	public SScene4World(SScene4Asset asset) {
		super(asset);
	}

	/**
	 * Must run before start, which uses sceneSpine, and before the stages, which use the planet
	 * and control lists built here.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
		sizeFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		sizeFairy.setSlotKeyword(0, "idle");
		sizeFairy.setSlotKeyword(1, "site_star");
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		fairySs = (SpineAnimationEntity3) getEntity("fairy_ss");
		fairySs.setSlotKeyword(0, "idle");

		// Every child gets ten times its index as its z order, leaving unused values between
		// neighbours; the planets take the value just above the scene.
		for (int i = getContent().getChildren().size() - 1; i >= 0; --i) {
			getContent().getChildren().get(i).setZOrder(i * 10);
		}

		int zOrderBase = sceneSpine.getZOrder();

		// The scene skeleton's slots are split into two ranges at the layer_planet slot, so
		// planets one above the scene's z order can draw between them.
		sceneSpine.setZOrderRanges(
			new AnimationTrack(0, 0, sceneSpine.indexOfSlotByName("layer_planet")),
			new AnimationTrack(2, sceneSpine.indexOfSlotByName("layer_planet") + 1));

		zOrderBase += 1;

		planetEntities = new ArrayList<SpineAnimationEntity3>();
		// Three planets, each placed at the world position of bone_planet1, bone_planet2 or
		// bone_planet3 and kept hidden until enterPlanets.
		for (int i = 0; i < 3; ++i) {
			SpineAnimationEntity3 spine = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("planet")));
			spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("bone_planet" + (i + 1))));
			spine.setZOrder(zOrderBase);
			spine.setVisible(false);
			addEntity(spine);
			planetEntities.add(spine);
		}

		rightControls = new ArrayList<BoneSlotEntity>();
		wrongControls = new ArrayList<BoneSlotEntity>();
		for (SpineAnimationEntity3 planet : planetEntities) {
			// The controls of all planets go into one shared list per kind, in planet order.
			rightControls.addAll(planet.findBoneSlots("right$_control"));
			wrongControls.addAll(planet.findBoneSlots("wrong$_control"));
		}

		// The cast requires each tag to be an integer; tag 3 gives track 103 and idle animation
		// right3_idle.
		rightControls.stream().forEach((s) -> {
			s.put(GameState.TRACK_INDEX, (int) s.getTag() + RIGHT_TRACK_BASE);
			s.put(GameState.IDLE_ANIMATION, "right" + s.getTag() + "_idle");
		});

		wrongControls.stream().forEach((s) -> {
			s.put(GameState.TRACK_INDEX, (int) s.getTag() + WRONG_TRACK_BASE);
			s.put(GameState.IDLE_ANIMATION, "wrong" + s.getTag() + "_idle");
		});

		// All controls start hidden; enterPlanets shows them again.
		rightControls.stream().forEach(SScene4World::disableRightControl);
		wrongControls.stream().forEach(SScene4World::disableWrongControl);
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		// The door idle loops on its own track while the stages run.
		sceneSpine.setTrackAnimation(DOOR_TRACK_INDEX, "door_idle").loop();
		runIntroSequence();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private static void disableRightControl(BoneSlotEntity control) {
		control.setVisible(false);
	}

	private static void disableWrongControl(BoneSlotEntity control) {
		control.setVisible(false);
	}

	/**
	 * The stages are listed as intro, game, then time cutscene; the last one reads the minutes and
	 * seconds that the game stage's end action sets.
	 */
	private void runIntroSequence() {
		startStages(
				new IntroCutscene().withName("cutscene_1"),
				new GameStage(),
				new CountVoiceCutscene().withName("cutscene_2"));
	}

}
