/*
 * Runs scene 3 as a chain of stages started from start(): a flower cutscene, a second cutscene, a
 * planet pairing game and a closing cutscene. onPrepare fetches entities, hides the scene and
 * bubble skeletons and sets fairy idle slots. The pairing stage builds eight planets from one
 * skeleton, hangs them from shuffled scene anchors and pairs the four target planets with four
 * target slots, while the intro action scales the other four away. Every player event is answered
 * by an Action built per call; tapPlanet stores the press position that checkDragEnd later reads.
 */
package com.obmebex.ai.obteno.game.g.scene3;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GScene3World extends BaseSceneWorld<GScene3Game, GScene3Asset> {

	///////////////////////////////////////////////////////////////////////////
	// 常量
	///////////////////////////////////////////////////////////////////////////
	private static final int PLANET_COUNT = 8;

	////////////////////////////////////////////////////////////////////////////
	// 游戏资源
	////////////////////////////////////////////////////////////////////////////
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 fairyBg;
	private SpineAnimationEntity3 fairySg;
	/**
	 * Filled by createPlanets in creation order, so element i has index i+1.
	 */
	private List<SpineAnimationEntity3> planets;
	/**
	 * Each planet's own 1_control bone slot, in the same order as planets; these are the handles
	 * the pairing stage receives.
	 */
	private List<BoneSlotEntity> controls;

	///////////////////////////////////////////////////////////////////////////
	// 固定方法
	///////////////////////////////////////////////////////////////////////////

	public GScene3World(GScene3Asset asset) {
		super(asset);
	}

	//cutscene_1过场动画
	private void playCutscenes() {
		// FlowerCutscene takes the cutscene_1 name and adds only a trigger hook; the pairing game
		// SceneScript sits between cutscene_2 and cutscene_3 in the list.
		startStages(new FlowerCutscene().withName("cutscene_1"),
				new FluentSpineStage().withName("cutscene_2"),
				new SceneScript(),
				new FluentSpineStage().withName("cutscene_3"));


	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// Puts the bg image on the att_bg attachment of the scene background skeleton.
		sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));
		scene = (SpineAnimationEntity3) getEntity("scene");
		// The scene skeleton holds the numbered _control anchors and _target slots that
		// SceneScript uses later; it starts hidden.
		scene.hide();
		getEntity("bubble2").hide();
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Swaps the wrapper in for the raw yy entity; SceneScript's voice lines are played through
		// this wrapper.
		replaceEntity(getEntity("yy"),yangYang);

		fairyBg = (SpineAnimationEntity3) getEntity("fairy_bg");
		fairyBg.setSlotKeyword(0, "idle");
		fairySg = (SpineAnimationEntity3) getEntity("fairy_sg");
		fairySg.setSlotKeyword(0, "idle");

		getEntity("bubble1").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Unlike scene 27, the cutscene chain starts here in start rather than in markGameStarted.
		resetAnimation("cutscene_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * A planet built from the shared planet skeleton; its index, set through setIndex, picks its
	 * art and whether it counts as a target.
	 */
	private class Planet extends SpineAnimationEntity3 {
		int index;

		/**
		 * createPlanets assigns indices 1 to 8, so 1–4 are targets and 5–8 are distractors.
		 */
		boolean isTarget() {
			return index <= 4;
		}

		public Planet(SpineAssets3 assets) {
			super(new SpineSkeleton3(assets, true));
		}

		/**
		 * Example: index 3 puts planet3 on the 1_anchor attachment and letter3 on 1_letter.
		 */
		void setIndex(int index) {
			this.index = index;
			setAttachment("1_anchor", "planet" + index);
			setAttachment("1_letter", "letter" + this.index);
		}

	}

	private class FlowerCutscene extends FluentSpineStage {

		private void playFlowerIdle() {
			SpineAnimationEntity3 sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
			sceneFg.setSlotKeyword(1, "flower_idle");
		}

		@Override
		public void prepare() {
			// Registers playFlowerIdle under trigger_start_flower_idle; when called, it sets slot
			// 1 of scene_fg to flower_idle.
			putRunnable("trigger_start_flower_idle", true, () -> playFlowerIdle());
		}
	}

	/**
	 * The pairing game: correct planets are paired with target slots, distractors are passed as
	 * extra entities, and each player event gets its own Action.
	 */
	private class SceneScript extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Must run before startLevel filters controls, since it fills both planets and controls.
		 */
		private void createPlanets() {
			planets = new ArrayList<>();

			List<BoneSlotEntity> anchorPoints = new ArrayList<>();
			// Loop index 0..7 gives planet index 1..8 and anchor names 1_control..8_control; each
			// planet hangs from the scene slot with its own number.
			for (int index = 0; index < PLANET_COUNT; ++index) {
				Planet planet = new Planet(asset.getSpine3("planet"));
				planet.setIndex(index + 1);
				planet.setAnimationName("in");

				BoneSlotEntity anchor = scene.getBoneSlot((index + 1) + "_control");
				anchor.attachChild(planet, (index + 1) + "_control");
				anchorPoints.add(anchor);
				planets.add(planet);
			}

			controls = new ArrayList<>();
			// Each control is the planet's own 1_control slot, not the scene anchor it hangs from.
			planets.stream().forEach(planet -> addControl(planet));

			// Only the anchors' positions are shuffled; the planets and controls lists keep index
			// order.
			EntityLayoutUtil.shufflePositions(anchorPoints);
		}

		/**
		 * Called in planets order, so controls stays index-aligned with planets.
		 */
		private void addControl(SpineAnimationEntity3 planet) {
			BoneSlotEntity control = planet.getBoneSlot("1_control");
			controls.add(control);
		}

		private void playYangYang8() {
			playTalkAudio(yangYang, "g_scene3_8_yangyang");
		}

		/**
		 * Returned as the primary action, unlike playYangYang8, which discards the action it gets.
		 */
		private Action playYangYang9() {
			return playTalkAudio(yangYang, "g_scene3_9_yangyang");
		}

		/**
		 * Reads wrongPlanets when it executes, so startLevel must have filled that list first.
		 */
		private Action hideWrongPlanets() {
			return new InstantFunctionAction() {
				private void fadeOutPlanet(BoneSlotEntity planet) {
					// Each distractor is tweened to scale 0 after its own random 0.1–0.3 delay, so
					// they do not all vanish at once.
					planet.tweenScale(0f, 0.4f)
							.delay(RandomUtil.nextFloatRange(0.1f, 0.3f))
									.setTask(() -> onPlanetFaded(planet));
				}

				private void onPlanetFaded(BoneSlotEntity planet) {
					planet.getOwnerEntity().getTracks();
				}

				@Override
				public void execute() {
					wrongPlanets.stream().forEach(planet -> fadeOutPlanet(planet));
					// endTitle runs right away, not after the fades finish.
					endTitle();
				}
			};
		}

		private static boolean isTargetPlanet(BoneSlotEntity planet) {
			// The cast holds because every control comes from a Planet made in createPlanets.
			return ((Planet) planet.getOwnerEntity()).isTarget();
		}

		private static boolean isWrongPlanet(BoneSlotEntity planet) {
			return !((Planet) planet.getOwnerEntity()).isTarget();
		}

		/**
		 * Begin action: plays spin_1, starts each planet's in animation after a random 0–0.3 delay
		 * and then loops idle, and loops mirror_idle on the scene without a track.
		 */
		private Action spinPlanets() {
			return new TimedFunctionAction() {
				private void loopIdle(SpineAnimationEntity3 planet) {
					planet.setAnimation("idle").loop();
				}

				private void playIn(SpineAnimationEntity3 planet) {
					planet.setAnimation("in").setTask(() -> loopIdle(planet));
				}

				private void schedulePlanetIn(SpineAnimationEntity3 planet) {
					delayRun(() -> playIn(planet), RandomUtil.nextFloatRange(0, 0.3f));
				}

				private void onSpinDone() {
					stop();
				}

				@Override
				public void execute() {
					createSoundNamed("spin_1");
					planets.stream().forEach(planet -> schedulePlanetIn(planet));
					scene.playWithoutTrack("mirror_idle").loop();
					// The action ends after a fixed 1.1 delay, whatever state the planets' in
					// animations are in; the latest in start is at 0.3.
					delayRun(() -> onSpinDone(), 1.1f);
				}
			};
		}

		/**
		 * Controls of planets with index 1–4 and 5–8, filtered from controls in index order.
		 */
		List<BoneSlotEntity> correctPlanets;
		List<BoneSlotEntity> wrongPlanets;

		/**
		 * Speaks the title, chains two voice lines, creates the planets, splits them into correct
		 * and wrong lists, then links each pairing event to its action builder.
		 */
		@Override
		public void startLevel() {
			showTitleAndSpeak(ObtenoWordBank.b2);

			// The yangyang line starts only when the bigg line's action completes.
			playTalkAudio(fairyBg, "g_scene3_7_bigg").onComplete(() -> playYangYang8());
			setPrimaryAction(() -> playYangYang9());
			createPlanets();

			List<BoneSlotEntity> targets = new ArrayList<>();
			// Slots 1_target..4_target, one per target planet; this list and correctPlanets are
			// both in index order when handed to IndexedMatcher.
			for (int index = 0; index < 4; ++index) {
				targets.add(scene.getBoneSlot((index + 1) + "_target"));
			}

			// The two filters are complements, so each control lands in exactly one list: four
			// correct and four wrong.
			correctPlanets = controls.stream().filter(control -> isTargetPlanet(control)).collect(Collectors.toList());
			wrongPlanets = controls.stream().filter(control -> isWrongPlanet(control)).collect(Collectors.toList());
			setEntities(correctPlanets, new IndexedMatcher(targets));
			setExtraEntities(wrongPlanets);

			setBeginAction(() -> spinPlanets());

			setPressAction((planet, position) -> tapPlanet(planet, position));
			setReleaseAction((planet, position) -> checkDragEnd(planet, position));
			setPairStartAction((controls, target) -> dragPlanet(controls, target));
			setMatchAction((controls, target) -> matchPlanet(controls, target));

			// answerWrong handles both kinds of planet by branching on isTarget.
			setPairFinishAction((controls, target) -> answerWrong(controls, target));

			setIntroAction(() -> hideWrongPlanets());
		}

		/**
		 * Plays touch_down_8, suspends the control's bone slots, raises it to z-order 1000 and
		 * stores the press position under ORG_POSITION.
		 */
		private Action tapPlanet(BoneSlotEntity planet, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
					// These slots are resumed again in matchPlanet or answerWrong.
					planet.suspendBoneSlots();
					planet.setZOrder(1000);
					planet.put(ViewState.ORG_POSITION, position);
				}
			};
		}

		private Action checkDragEnd(BoneSlotEntity planet, Vector2 position) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Only distractors: one released with position0.dst(position) above 5 plays a
					// sound.
					if (!((Planet) planet.getOwnerEntity()).isTarget()) {
						Vector2 position0 = planet.get(ViewState.ORG_POSITION);
						// Example: pressed at (100,100) and released at (103,104) gives a distance
						// of 5, so no feedback; a release at (106,100) gives 6, so feedback plays.
						if (position0.dst(position) > 5.0f) {
							Plugins.touchHandler.playFeedback();
						}

					}
					// Stops in every branch, so the release action always ends, targets included.
					stop();
				}
			};
		}

		/**
		 * Moves the control to the target by tweening alpha from 0 to 1 with 0.3 as the duration
		 * argument, then disables it and stops the action.
		 */
		private Action dragPlanet(BoneSlotEntity planet, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				private void onMoveDone(BoneSlotEntity planet) {
					planet.setEnabled(false);
					stop();
				}

				// start + (target - start) * alpha
				private static void moveTowards(BoneSlotEntity planet, Vector2 start, BoneSlotEntity target, Float alpha) {
					planet.setPosition(start.cpy().add(target.getPosition().sub(start).scl(alpha)));
				}

				@Override
				public void execute() {
					scene.findTrack(planet.getTag() + "_idle");
					// Captured once, so every step interpolates from where the drag began rather
					// than from the current position.
					Vector2 start = planet.getPosition();
					planet.tweenFloat((alpha) -> moveTowards(planet, start, target, alpha), 0.0f, 1.0f, 0.3f)
							.setTask(() -> onMoveDone(planet));
				}
			};
		}

		/**
		 * Resumes the control's bone slots and plays the scene animation for the planet's index,
		 * for example index 3 plays 3_match; the action stops when that animation completes.
		 */
		private Action matchPlanet(BoneSlotEntity controls, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("g_$");
					controls.resumeBoneSlots();
					scene.setAnimation(((Planet) controls.getOwnerEntity()).index + "_match").setTask(() -> onMatchDone());
				}

				private void onMatchDone() {
					stop();
				}
			};
		}

		/**
		 * A target planet gets wrong_answer_5, the fail voice line and fail_move; a distractor
		 * gets the wrong voice line and fail_letter. Both paths then loop idle, resume the
		 * control's bone slots and stop.
		 */
		private Action answerWrong(BoneSlotEntity controls, BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void onFailMoveDone(Planet planet, BoneSlotEntity control) {
					planet.setAnimation("idle").loop();
					control.resumeBoneSlots();
					stop();
				}

				private void onFailLetterDone(Planet planet, BoneSlotEntity control) {
					planet.setAnimation("idle").loop();
					control.resumeBoneSlots();
					stop();
				}

				@Override
				public void execute() {
					Planet planet = (Planet) controls.getOwnerEntity();
					if (planet.isTarget()) {
						createSoundNamed("wrong_answer_5");

						playTalkAudio(yangYang, "g_scene3_game1_fail$_yangyang");

						planet.findTrack("idle");
						planet.setAnimation("fail_move").setTask(() -> onFailMoveDone(planet, controls));
					} else {
						playTalkAudio(yangYang, "g_scene3_game1_wrong$_yangyang");

						planet.findTrack("idle");
						planet.setAnimation("fail_letter").setTask(() -> onFailLetterDone(planet, controls));
					}
				}
			};
		}
	}

}
