/*
 * Runs one scene of the game: onPrepare looks up four Spine entities and start passes a fixed list
 * of stages to startStages in this order: an opening cutscene, a pairing where a drag control is
 * dropped on one of several plates, a weighing game, a cutscene that ends the title, a crossbar
 * slider, another cutscene, an arrow-to-target pairing, a tape drag along a path, and a closing
 * cutscene. The stages share the entity fields set in onPrepare, so onPrepare must run before
 * start. The yangYang flag is written when a plate is matched in the first pairing and read by the
 * weighing stage, so that pairing must run before it. The autoPlay loops wait on their own thread
 * and post each scripted move to Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.z.scene19;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class ZScene19World extends BaseSceneWorld<ZScene19Game, ZScene19Asset> {

	private static final float OFFSET = 30;

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity;

	/**
	 * Set by the plate match in ZebraPairingStage: true when the matched plate's track tag is
	 * anything but 1. WeightPlateStage then uses it to pick plate_1 over plate_2 and to set the
	 * sign of the scale's starting tilt.
	 */
	private boolean yangYang;

	public ZScene19World(ZScene19Asset asset) {
		super(asset);
	}

	private void playCutscenes() {
		startStages(new FluentSpineStage().withName("cutscene_1"),
				new ZebraPairingStage(),
				new WeightPlateStage(),
				new TitleHideStage().withName("cutscene_2"),
				new CrossbarStage(),
				new FluentSpineStage().withName("cutscene_3"),
				new TargetPairingStage(),
				new TapeMeasureDragController(),
				new EndTitleStage().withName("cutscene_4"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Each lookup is cast to SpineAnimationEntity3, so an entity of another type under one of
		// these names fails here with a ClassCastException.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

		gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
		gameEntity.setSlotKeyword(11, "zebra_idle");

		// scene_2 and scene_3 start hidden, so only scene and scene_1 are shown when the first
		// cutscene begins.
		catEntity = (SpineAnimationEntity3) getEntity("scene_2");
		catEntity.hide();

		fairyEntity = (SpineAnimationEntity3) getEntity("scene_3");
		fairyEntity.hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// cutscene_1 is reset before the background loop starts and the stage list is handed to
		// startStages.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * The single side control can be dropped on any plate_N slot. Which plate it lands on decides
	 * the track of the match animation and the value of yangYang.
	 */
	private class ZebraPairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		@Override
		public void startLevel() {
			scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNamed("z_scene19_2_bigz");

			setHintAction((s, t) -> createDelayedHintAction(s, t));
			setPrimaryAction(this::createStartAction);
			BoneSlotEntity side = gameEntity.getBoneSlot("side_control");
			List<BoneSlotEntity> plates = gameEntity.findBoneSlots("plate_$");
			// ListMatcher accepts any of the plates as a valid target for the one side control.
			setSingleEntity(side, new ListMatcher(plates));

			setPressAction((s, position) -> createTouchDownAction(s, position));
			setReleaseAction((s, position) -> createReleaseAction(s, position));

			setMatchAction(null);

			setPairAction((s, t) -> createPlateMatchAction(s, t));

			setLeaveAction((s) -> createShadowResetAction(s));

			setIntroAction(() -> createRemoveAction(side, plates));
		}

		private void hintBetween(BoneSlotEntity source, BoneSlotEntity target) {
			hintEntity.playDrag(
					source.getCenter(),
					target.getCenter());
		}

		private Action createDelayedHintAction(BoneSlotEntity s, BoneSlotEntity t) {
			return delayRun(() -> hintBetween(s, t), 2F);
		}

		private Action createStartAction() {
			return playEffectNamed("z_scene19_3_yangyang");
		}

		private Action createTouchDownAction(BoneSlotEntity entity, Vector2 position) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// Suspending the bone slots lets the drag move the control. The shadow is
					// hidden for the whole drag and is only made opaque again by
					// createShadowResetAction.
					entity.suspendBoneSlots();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(gameEntity.findSlotByName("shadow"), 0);
					createSoundNamed("touch_down_5");
					// The zebra sound loops until createReleaseAction stops it by name, so the
					// press and release actions must stay paired.
					createSoundNamed("zebra_4_sound").loop();
				}
			};
		}

		private Action createReleaseAction(BoneSlotEntity entity, Vector2 position) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					stopSoundNamed("zebra_4_sound");
				}
			};
		}

		/**
		 * Gets the plate number from the target's tag, which must be an Integer or the cast
		 * throws. Example: a tag of 2 plays "plate_2_match" on track 2 and sets yangYang to true.
		 * A tag of 1 plays "plate_1_match" on track 1 and sets it to false. The animation callback
		 * and the voice callback each set a 0.5 s delay on this action.
		 */
		private Action createPlateMatchAction(BoneSlotEntity source, BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void onFirstDone() {
					setDelay(0.5f);
				}

				private void onSecondDone() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					source.resumeBoneSlots();
					int track = (Integer) target.getTag();
					String animationName = "plate_" + track + "_match";
					// The match animation is offset from the position where the side control was
					// dropped, so it starts from that point and not from the bone's rest pose.
					gameEntity.applyBoneOffset(animationName, source.getBone(), 0, source.getPosition());
					gameEntity.setTrackAnimation(track, animationName).setTask(this::onFirstDone);
					playEffectNamed("zebra_en_$").setTask(this::onSecondDone);
					yangYang = track != 1;
				}
			};
		}

		private Action createShadowResetAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					entity.resumeBoneSlots();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(gameEntity.findSlotByName("shadow"), 1);
				}
			};
		}
		
		/**
		 * The intro action hands the side control and all the plates to the world through
		 * addEntity and addEntityList.
		 */
		private Action createRemoveAction(BoneSlotEntity side, List<BoneSlotEntity> plates) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					addEntity(side);
					addEntityList(plates);
				}
			};
		}
	}

	/**
	 * A weighing game. The player drags 100, 50 and 10 weights onto one plate until the total is
	 * exactly 250. Each weight's value, on-plate flag and start position are kept in its ViewState
	 * map. totalWeight mirrors the sum of the flagged weights, and the scale bone's rotation is
	 * tweened after every change.
	 */
	private class WeightPlateStage extends EntityStage<BoneSlotEntity> {

		private List<BoneSlotEntity> weightEntities;
		private BoneSlotEntity plate;
		private int totalWeight;

		private com.esotericsoftware.spine.Bone scaleControl;

		@Override
		public void defineActions() {
			playEffectNamed("z_scene19_4_bigz");

			setHintFactory(s -> createHintAction(s));
			setPreAction(this::createIntroAction);

			scaleControl = gameEntity.findBone("scale_control");
			// FLAG false means the weight is not on the plate. ORG_POSITION is where a missed drop
			// tweens back to.
			List<BoneSlotEntity> weight100Entities = gameEntity.findBoneSlots("100_$_control");
			for (BoneSlotEntity e : weight100Entities) {
				e.put(ViewState.VALUE, 100);
				e.put(ViewState.FLAG, false);
				e.put(ViewState.ORG_POSITION, e.getPosition());
			}

			List<BoneSlotEntity> weight50Entities = gameEntity.findBoneSlots("50_$_control");
			for (BoneSlotEntity e : weight50Entities) {
				e.put(ViewState.VALUE, 50);
				e.put(ViewState.FLAG, false);
				e.put(ViewState.ORG_POSITION, e.getPosition());
			}

			List<BoneSlotEntity> weight10Entities = gameEntity.findBoneSlots("10_$_control");
			for (BoneSlotEntity e : weight10Entities) {
				e.put(ViewState.VALUE, 10);
				e.put(ViewState.FLAG, false);
				e.put(ViewState.ORG_POSITION, e.getPosition());
			}

			// The list is ordered 100s, then 50s, then 10s. snapNextWeight takes the first weight
			// that fits, so autoplay fills the plate largest first: 100, 100, 50.
			weightEntities = ListUtils.concatAll(weight100Entities, weight50Entities, weight10Entities);

			// yangYang true selects plate_1, otherwise plate_2.
			plate = yangYang ? gameEntity.getBoneSlot("plate_1") : gameEntity.getBoneSlot("plate_2");

			setEntityList(weightEntities);
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragEnd(BoneSlotEntity entity, float beginX, float beginY, float endX, float endY, float offsetX, float offsetY) {
					super.onDragEnd(entity, beginX, beginY, endX, endY, offsetX, offsetY);
					// The weight stays disabled while it tweens and is re-enabled in onPlate or
					// onMissedPlate. fitsRemaining also skips weights that are disabled mid-tween.
					entity.disable();
					// updateWeight disables the plate while the scale tweens, so a drop made
					// during that tween counts as a miss and the weight returns to its start
					// position.
					if (plate.isEnabled() && entity.intersectsEntity(plate)) {
						// The landing bone is found by name, for example "100_1_control" becomes
						// "100_1_target".
						com.esotericsoftware.spine.Bone target = gameEntity.findBone(entity.getBoneName().replace("_control", "_target"));
						entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.25F).setTask(() -> onPlate(entity, target));
					} else {
						entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5F).setTask(() -> onMissedPlate(entity));
					}
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					entity.suspendBoneSlots();
					// Removes the BoneLink added in onPlate, so a weight lifted off the plate
					// stops following its target bone.
					entity.clearLinks();
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName(entity.getSlotName().replace("_control", "_shadow")), false);
					// Lifting a weight that is on the plate takes its value off the total and
					// re-tweens the scale before the new drag goes on.
					if ((Boolean) entity.get(ViewState.FLAG)) {
						entity.put(ViewState.FLAG, false);
						totalWeight -= (Integer) entity.get(ViewState.VALUE);
						updateWeight();
					}
					createSoundNamed("touch_down_9");
				}

				private void onPlate(BoneSlotEntity entity, com.esotericsoftware.spine.Bone target) {
					createSoundNamed("weight_match");
					entity.enable();
					entity.resumeBoneSlots();
					entity.addLink(new BoneLink(target, 210));
					entity.put(ViewState.FLAG, true);
					totalWeight += (Integer) entity.get(ViewState.VALUE);
					updateWeight();
				}

				private void onMissedPlate(BoneSlotEntity entity) {
					createSoundNamed("fall_to_3");
					entity.enable();
					entity.resumeBoneSlots();
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(gameEntity.findSlotByName(entity.getSlotName().replace("_control", "_shadow")), true);
				}
			});

			setCorrectAction(t -> createFlagAction(t));

			setCompleteAction(() -> createCompleteAction());
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// 自动下砝码
			while (!hasFinished()) {
				if (world3.isEnabled()) {
					// The drag is posted to Plugins.threadExecutor instead of being run on this sleeping
					// loop thread. Posts are at least 500 ms apart, matching the 0.5 drag length.
					Plugins.threadExecutor.post(() -> snapNextWeight());
					Thread.sleep(500);
				}
				Thread.sleep(50);
			}
		}

		/**
		 * Disables the plate, then tweens the scale bone toward ±20 × (1 − total/250) degrees over
		 * |target − current|/30 seconds. Example: yangYang true, current −20, total 100: the
		 * target is −20 × 0.6 = −12, and the duration is 8/30 ≈ 0.27 s. At 250 the target is 0,
		 * all Audio actions are stopped and the world is disabled. The tween task then places
		 * every weight instead of re-enabling the plate.
		 */
		private void updateWeight() {
			plate.disable();
			Runnable task;
			// totalWeight only changes by 100, 50 or 10, so this exact comparison with 250 works.
			if (totalWeight == 250F) {
				Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
				ZScene19World.this.disable();
				createSoundNamed("right_answer_32");
				task = () -> placeAllWeights();
			} else {
				task = () -> enablePlate();
			}
			float rotation = scaleControl.getRotation();
			float targetRotation = (yangYang ? -20F : 20F) * (1 - totalWeight / 250F);
			float offset = Math.abs(targetRotation - rotation);
			Tween.to(scaleControl, 1, offset / 30F)
					.target(targetRotation)
					.ease(aurelienribon.tweenengine.equations.Back.OUT)
					.setTask(task)
					.startIn(getActionTarget());
			createSoundNamed("weight_shake");
		}

		/**
		 * Passes every weight, placed or not, to placeEntity. createFlagAction plays a match
		 * animation only for weights whose FLAG is true and stops at once for the rest.
		 */
		private void placeAllWeights() {
			for (BoneSlotEntity e : weightEntities) {
				placeEntity(e);
			}
		}

		private void enablePlate() {
			plate.enable();
		}

		/**
		 * Sums the values of the weights on the plate, then moves the first free weight that still
		 * fits under 250. Example: with 200 placed, 50 remain, so both 100s are skipped and the
		 * first 50 is chosen. When nothing fits, no move is made.
		 */
		private void snapNextWeight() {
			int weight = weightEntities.stream().filter(e -> WeightPlateStage.isPlaced(e)).mapToInt(e -> WeightPlateStage.getValue(e)).sum();
			weightEntities.stream().filter(e -> fitsRemaining(weight, e)).findFirst().ifPresent(e -> moveToPlate(e));
		}

		private void moveToPlate(BoneSlotEntity e) {
			world3.swipeEntitiesTimed(e, plate, 0.5F);
		}

		private static int getValue(BoneSlotEntity e) {
			return (Integer) e.get(ViewState.VALUE);
		}

		private static boolean isPlaced(BoneSlotEntity e) {
			return (Boolean) e.get(ViewState.FLAG);
		}

		/**
		 * A weight fits only if it is off the plate, enabled (not mid-tween), and its value is at
		 * most 250 minus the current sum.
		 */
		private static boolean fitsRemaining(int weight, BoneSlotEntity e) {
			return !(Boolean) e.get(ViewState.FLAG) && e.isEnabled() && (Integer) e.get(ViewState.VALUE) <= 250 - weight;
		}

		private void hintWeightToPlate(BoneSlotEntity entity) {
			hintEntity.playDrag(entity.getCenter(), plate.getCenter());
		}

		private Action createHintAction(BoneSlotEntity entity) {
			return delayRun(() -> hintWeightToPlate(entity), 2.0F);
		}

		private Action createIntroAction() {
			return playEffectNamed("z_scene19_5_yangyang");
		}

		/**
		 * Slot "100_1_control" maps to the animation "weight_100_1_match". The action stops when
		 * that animation ends, or at once if the weight is not on the plate.
		 */
		private Action createFlagAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {

				private void onFlagDone() {
					stop();
				}

				@Override
				public void execute() {
					if ((Boolean) entity.get(ViewState.FLAG)) {
						gameEntity.playWithoutTrack("weight_" + entity.getSlotName().replace("_control", "_match")).setTask(this::onFlagDone);
					} else {
						stop();
					}
				}
			};
		}

		/**
		 * After a 0.5 s delay the weights are handed back to the world and the action stops.
		 */
		private Action createCompleteAction() {
			return new TimedFunctionAction() {
				private void finishWeights() {
					ZScene19World.this.addEntityList(weightEntities);
					stop();
				}

				@Override
				public void execute() {
					ZScene19World.this.delayRun(this::finishWeights, 0.5F);
				}
			};
		}
	}

	/**
	 * A vertical slider: the handle is clamped between the world Y of the min and max bones. The
	 * drop counts as correct when it lands within 10 units of the target bone's Y.
	 */
	private class CrossbarStage extends EntityStage<BoneSlotEntity> {

		private float targetY;

		private BoneSlotEntity control;

		@Override
		public void defineActions() {
			scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNamed("z_scene19_9_bigz");

			setHintFactory(e -> createHintAction(e));
			setPreAction(() -> createStartAction());

			// The bone Y values are read once, when the actions are defined, and are not read
			// again during the drag.
			float minValue = catEntity.findBone("min").getWorldY();
			float maxValue = catEntity.findBone("max").getWorldY();
			targetY = catEntity.findBone("target").getWorldY();
			setEntity(control = catEntity.getBoneSlot("control"));
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragMove(BoneSlotEntity entity, float beginX, float beginY, float endX, float endY, float offsetX, float offsetY) {
					// Passes 0 for offsetX, so the handle moves only vertically.
					super.onDragMove(entity, beginX, beginY, endX, endY, 0, offsetY);
					entity.setY(MathUtils.clamp(entity.getY(), minValue, maxValue));
					// The idle sound starts only when none is playing, so repeated move events do
					// not stack copies of it.
					if (findSoundByName("crossbar_idle") == null) {
						createSoundNamed("crossbar_idle");
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float beginX, float beginY, float endX, float endY, float offsetX, float offsetY) {
					super.onDragEnd(entity, beginX, beginY, endX, endY, offsetX, offsetY);
					// Example: with the target at 300, a release at 305 is placed and one at 315
					// is rejected.
					if (Math.abs(entity.getY() - targetY) < 10) {
						placeEntity(entity);
					} else {
						rejectEntity(entity);
					}
					stopSoundNamed("crossbar_idle");
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					if (catEntity.isAnimationPlaying("fail")) {
						catEntity.findTrack("fail");
					}
					createSoundNamed("touch_down_26");
				}
			});

			setCorrectAction(e -> createTimedMatchAction(e));
			setWrongAction(e -> createFailAction(e));

			setCompleteAction(() -> createCompleteAction());
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			// 自动滑动控制手柄
			while (!hasFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> settleControl());
					Thread.sleep(100);
				}
				Thread.sleep(50);
			}
		}

		/**
		 * Swipes from the handle's current position straight to the target height at its current
		 * x, over 0.1 s.
		 */
		private void settleControl() {
			Vector2 from = control.getPosition();
			Vector2 to = new Vector2(control.getX(), targetY);
			world3.swipeTimed(from, to, 0.1F);
		}

		private void hintControlPosition() {
			hintEntity.playDrag(
					control.getPosition(),
					new Vector2(control.getX(), targetY));
		}

		private Action createHintAction(BoneSlotEntity entity) {
			return delayRun(() -> hintControlPosition(), 2F);
		}

		private Action createStartAction() {
			return playEffectNamed("z_scene19_10_yangyang");
		}

		/**
		 * Snaps the handle exactly to targetY over 1/6 s while the cat plays "match". Each
		 * callback sets a 0.5 s delay on this action.
		 */
		private Action createTimedMatchAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onTweenDone() {
					setDelay(0.5F);
				}

				private void onMatchDone() {
					setDelay(0.5F);
				}

				@Override
				public void execute() {
					entity.tweenY(targetY, 1F / 6F).setTask(this::onTweenDone);
					catEntity.setAnimation("match").setTask(this::onMatchDone);
				}
			};
		}

		/**
		 * The voice line depends on which side of the target the handle was dropped: below gives
		 * wrong1, and above or equal gives wrong2.
		 */
		private Action createFailAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					if (entity.getY() < targetY) {
						playEffectNamed("z_scene19_game2_wrong1");
					} else {
						playEffectNamed("z_scene19_game2_wrong2");
					}
					catEntity.setAnimation("fail");
				}
			};
		}

		/**
		 * Returns the handle to the world and ends the title.
		 */
		private Action createCompleteAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					ZScene19World.this.addEntity(control);
					endTitle();
				}
			};
		}
	}

	/**
	 * A single arrow control can only pair with the one target slot. The arrow's shadow is hidden
	 * while it is held and shown again when it is let go.
	 */
	private class TargetPairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		@Override
		public void startLevel() {
			scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNamed("z_scene19_13_bigz");

			setPrimaryAction(this::createCueAction);
			BoneSlotEntity arrow = fairyEntity.getBoneSlot("1_control");
			BoneSlotEntity target = fairyEntity.getBoneSlot("target");
			setSingleEntity(arrow, new SingleMatcher(target));

			setPressAction(this::createPressAction);

			setMatchAction(null);

			setPairAction(this::createPairAction);

			// The pair-finish action wobbles the dragged arrow and plays a wrong-answer sound,
			// then stops when the wobble ends.
			setPairFinishAction(this::createWrongAction);

			setLeaveAction(this::createReleaseAction);

			setIntroAction(() -> createAddEntitiesAction(arrow, target));
		}

		private Action createCueAction() {
			return playEffectNamed("z_scene19_14_yangyang");
		}

		private Action createPressAction(BoneSlotEntity entity, Vector2 position) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(fairyEntity.findSlotByName(entity.getSlotName().replace("_control", "_shadow")), false);
					createSoundNamed("touch_down_16");
				}
			};
		}

		private Action createPairAction(BoneSlotEntity source, BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void onMatchDone() {
					stop();
				}

				@Override
				public void execute() {
					// As in the plate match, the 1_match animation is offset from the arrow's drop
					// position before it plays.
					fairyEntity.applyBoneOffset("1_match", source.getBone(), 0, source.getPosition());
					fairyEntity.setAnimation("1_match").setTask(this::onMatchDone);
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void onWrongDone() {
					stop();
				}

				@Override
				public void execute() {
					app.tween3.RotationWobble.wobble(entity).setTask(this::onWrongDone);
					createSoundNamed("wrong_answer_5");
				}
			};
		}

		private Action createReleaseAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(fairyEntity.findSlotByName(entity.getSlotName().replace("_control", "_shadow")), true);
				}
			};
		}

		private Action createAddEntitiesAction(BoneSlotEntity source, BoneSlotEntity target) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					addEntities(source, target);
				}
			};
		}
	}

	/**
	 * Drags the tape control along the path_1 slot of the fairy entity. A looping idle sound runs
	 * while the tape is being moved and stops when the drag ends.
	 */
	private class TapeMeasureDragController extends SpineDragController {

		@Override
		public void prepare() {
			playEffectNamed("z_scene19_15_yangyang");
			setEndActionFactory(() -> createCueAction());

			BoneSlotEntity tape = fairyEntity.getBoneSlot("2_control");

			setTouchDownFactory((s, p) -> createTouchDownAction(s, p));
			// Binds the drag to the path_1 slot, the 2_control bone and the tape entity that is
			// touched.
			initSpine(fairyEntity, "path_1", fairyEntity.findBone("2_control"), fairyEntity.findSlotByName("path_1"), tape);
			setMoveFactory((s, t) -> createMeasureAction(s, t));
			setDragEndFactory(s -> createMeasureStopAction(s));
			setStartActionFactory(() -> createStarAction(tape));
		}

		private Action createCueAction() {
			return playEffectNamed("z_scene19_16_yangyang");
		}

		private Action createTouchDownAction(Entity e, Vector2 position) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("touch_down_16");
				}
			};
		}

		private Action createMeasureAction(Vector2 from, Vector2 to) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// A move event starts the idle sound only when it is not already playing.
					if (findSoundByName("tape_measure_idle") == null) {
						createSoundNamed("tape_measure_idle");
					}
				}
			};
		}

		private Action createMeasureStopAction(Vector2 position) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					stopSoundNamed("tape_measure_idle");
				}
			};
		}

		/**
		 * The start action plays a star sound and hands the tape to the world through addEntity.
		 */
		private Action createStarAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("star_2");
					addEntity(entity);
				}
			};
		}
	}

	/**
	 * Ends the title when the cutscene fires its "trigger_hide_game_title" event.
	 */
	private class TitleHideStage extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_hide_game_title", true, () -> finishGameTitle());
		}

		private void finishGameTitle() {
			endTitle();
		}
	}

	/**
	 * Ends the title through the finish action supplied once this cutscene is done.
	 */
	private class EndTitleStage extends FluentSpineStage {

		private Action createEndAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					endTitle();
				}
			};
		}

		@Override
		public void prepare() {
			setFinishActionSupplier(() -> createEndAction());
		}
	}
}
