/*
 * Runs a two-part scene: the child first traces eight paths by dragging a button, then plays a
 * catch game, moving a bag between three lanes to catch falling masks and avoid wrong items.
 * markGameStarted calls setupCutscenes, which queues the stages in order: intro cutscene, eight
 * PathDragController stages, a second cutscene, BagStage, then the marmot cutscene. Every stage
 * works on the outer entity fields that onPrepare fills. Inside BagStage, the start action begins
 * a repeating spawner and a per-frame update listener. Each catch raises matchCount, and the
 * complete action stops both the listener and the spawner before the closing animation plays.
 */
package com.obmebex.ai.obteno.game.m.scene16;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MScene16World extends BaseSceneWorld<MScene16Game, MScene16Asset> {

	/**
	 * Catch game. Hidden mask and wrong slots are spawned one at a time into lanes 1 to 3 and
	 * moved down each frame. A left and a right control move the bag one lane per press.
	 */
	private class BagStage extends EntityStage<BoneSlotEntity> {
		/**
		 * Lanes drawn from a shuffle bag over 1, 2 and 3, used to spread spawns across the lanes.
		 */
		private ShuffleBag<Integer> indexPool;

		private List<BoneSlotEntity> controlSlots;
		private BoneSlotEntity bagControl;
		private List<BoneSlotEntity> maskSlots;
		private List<BoneSlotEntity> wrongSlots;
		private List<BoneSlotEntity> allSlots;
		private List<BoneSlotEntity> fallingSlots;
		/**
		 * Entities flagged during an update pass; they leave fallingSlots only at the start of the
		 * next pass.
		 */
		private List<BoneSlotEntity> removedSlots;

		private Vector2 startPosition, endPosition;
		private Vector2 position1, position2, position3;

		private ValueModifier<GameWorld> updateListener;
		private DelayedAction spawnTimer;

		/**
		 * Starts at 1 in defineActions, so 14 catches reach the limit of 15 checked by
		 * isAllMatched.
		 */
		private int matchCount;

		private boolean isAllMatched() {
			return matchCount >= 15;
		}

		private void setBagIndex(int index) {
			bagControl.put(KEY_INDEX, index);
		}

		private void updateFallingEntities(GameWorld world, float delta) {
			// Flagged entities are removed here and not inside the loop below, because
			// handleMatch, failEntity and discardEntity run during the iteration, and removing
			// from fallingSlots there would break the for-each loop.
			fallingSlots.removeAll(removedSlots);
			removedSlots.clear();

			for (BoneSlotEntity entity : fallingSlots) {
				// Moves by timeScale * FALL_SPEED per frame; at timeScale 1 that is 5 units per
				// frame.
				entity.setY(entity.getY() + FrameTiming.timeScale * FALL_SPEED);
				// A catch needs three things: the bag is enabled, the bag's committed lane equals
				// the item's lane, and the two overlap. The bag's lane is written only when its
				// slide tween ends, so during a move the old lane still counts.
				if (bagControl.isEnabled() && bagControl.<Integer>get(KEY_INDEX).equals(entity.<Integer>get(KEY_INDEX))
						&& bagControl.intersectsEntity(entity)) {
					if (maskSlots.contains(entity)) {
						handleMatch(entity);
					} else {
						failEntity(entity);
					}
				} else if (entity.getY() > endPosition.y) {
					discardEntity(entity);
				}
			}
		}

		private static boolean isEntityVisible(BoneSlotEntity entity) {
			return entity.isVisible();
		}

		private void spawnNextEntity() {
			// Chooses at random among slots that are not visible, because resetEntity hides a slot
			// to return it to the pool.
			BoneSlotEntity next = RandomUtil
					.pickFromList(allSlots.stream().filter(entity -> !isEntityVisible(entity)) // take only hidden entities
							.collect(Collectors.toList()));
			// Bone-slot binding is suspended while the slot falls freely. resetWrongEntity and
			// moveToTarget resume it.
			next.suspendBoneSlots();
			next.show();

			if (maskSlots.contains(next)) {
				next.tweenRotation(360, 2).ease(aurelienribon.tweenengine.equations.Linear.INOUT).repeatForever();
			} else {
				int tag = (Integer) next.getTag();
				// Besides masks, only wrong items with these tags spin while falling.
				if (tag == 1 || tag == 3 || tag == 4 || tag == 7 || tag == 8) {
					next.tweenRotation(360, 2).ease(aurelienribon.tweenengine.equations.Linear.INOUT).repeatForever();
				}
			}

			int index = indexPool.next();
			next.setX(getPositionForIndex(index).x);
			next.put(KEY_INDEX, index);

			next.setY(startPosition.y);
			fallingSlots.add(next);
		}

		private void handleMatch(BoneSlotEntity entity) {
			// count captures this catch's number for the delayed moveToTarget, since matchCount
			// may grow again before the tween finishes.
			int count = ++matchCount;
			removedSlots.add(entity);
			// Links the caught entity to the bag control.
			entity.addLink(new EntityLink(bagControl, 200));

			com.esotericsoftware.spine.Bone targetBone = scene2Entity.findBone("bag_target");
			final BagStage scope = this;
			Runnable task = () -> scope.moveToTarget(entity, targetBone, count);
			// If the item's bottom is above half the world height plus 260, it is first tweened to
			// half height plus 200 over 0.15 s, then sent to the target. Otherwise it goes
			// straight away.
			if (entity.getAlignedY(Entity.BOTTOM) > getWorldHeight() / 2 + 260) {
				entity.tweenY(getWorldHeight() / 2 + 200, .15f).setTask(task);
			} else {
				task.run();
			}

			// Animation names run from game_2_2_match to game_2_15_match, because matchCount
			// starts at 1.
			scene2Entity.addAnimation("game_2_" + matchCount + "_match", .25f);

			// The mask sound is skipped on the final catch, because the complete action plays it.
			if (matchCount < 15) {
				playEffectNamed("mask_en_$");
			}
			SpineEffectFactory
					.createSpineEffect(MScene16World.this, "vfx_word",
							new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
					.setAnimationName(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_3", "effect_4" }))
					.build();
		}

		private void failEntity(BoneSlotEntity entity) {
			removedSlots.add(entity);

			// Sends the wrong item sideways by 100 to 150 units in a random direction and off past
			// the world height. For example, x = 400 and an offset of -120 slide it to x = 280.
			float targetX = entity.getX() + RandomUtil.pickFrom(new Float[] { -1f, 1f })
					* RandomUtil.nextFloatRange(100, 150);
			final BagStage scope = this;
			app.tween3.EntityTweens
					.slideTo(entity, new Vector2(targetX, MScene16World.this.getWorldHeight() + 100), 0.9f).start()
					.setTask(() -> scope.resetWrongEntity(entity));

			scene2Entity.setAnimation("game_2_fail");
			playEffectNamed(RandomUtil.pickFrom(new String[] { "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$",
					"wrong_not_right_$", "wrong_wrong_choice_$" }));
		}

		private void discardEntity(BoneSlotEntity entity) {
			removedSlots.add(entity);
			resetEntity(entity);
		}

		private void resetWrongEntity(BoneSlotEntity entity) {
			entity.resumeBoneSlots();
			resetEntity(entity);
		}

		/**
		 * Restores the hidden, unscaled and unrotated state and the position saved in
		 * defineActions, so the slot can be picked again by spawnNextEntity.
		 */
		private void resetEntity(BoneSlotEntity entity) {
			entity.stopOwnTweens();
			entity.hide();
			entity.withScale(1);
			entity.withRotation(0);
			entity.setPosition(entity.<Vector2>get(ViewState.ORG_POSITION));
		}

		private void initSpawner() {
			indexPool = new ShuffleBag<>(new Integer[] { 1, 2, 3 });
			final BagStage scope = this;
			// Spawns repeat every 1.5 s. The timer is kept so the complete action can cancel it.
			this.spawnTimer = scheduleRepeat(() -> scope.spawnNextEntity(), 0, 1.5f);
			// The listener is kept in a field so that createCompleteAction can remove this same
			// instance.
			this.updateListener = (world, delta) -> scope.updateFallingEntities(world, delta);
			addUpdateListener(updateListener);
		}

		private void placeAllControls() {
			for (BoneSlotEntity entity : controlSlots) {
				placeEntity(entity);
			}
		}

		/**
		 * Shrinks the item to half size while easing it to the bag_target bone's height, then
		 * hands it to onEntityArrived with the catch number.
		 */
		private void moveToTarget(BoneSlotEntity entity, com.esotericsoftware.spine.Bone targetBone, int index) {
			entity.resumeBoneSlots();
			entity.tweenScale(.5f, .5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
			final BagStage scope = this;
			entity.tweenY(targetBone.getWorldY(), .5f).ease(aurelienribon.tweenengine.equations.Sine.OUT)
					.setTask(() -> scope.onEntityArrived(entity, index));
		}

		private void moveProgress(int index) {
			// Maps catch numbers 2 to 15 onto 0 to 1. For example, index 2 gives 1/14 ≈ 0.071 and
			// index 15 gives 1.0.
			float percent = (index - 1) / 14f;
			progressEntity.createMoveTween(percent, .1f);
		}

		private void onEntityArrived(BoneSlotEntity entity, int index) {
			// Spawns an effect from the item toward the progress entity's end_effect bone. The
			// progress bar moves 0.7 s later, then the item is unlinked and reset into the pool.
			sceneEntity.EffectSpawner
					.spawn(MScene16World.this, entity.getPosition(),
							com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(progressEntity.findBone("end_effect")))
					.startIn(MScene16World.this);
			final BagStage scope = this;
			delayRun(() -> scope.moveProgress(index), 0.7f);
			entity.clearLinks();
			resetEntity(entity);
		}

		private Vector2 getPositionForIndex(int index) {
			// Any index other than 1 or 2 maps to position3.
			return index == 1 ? position1 : (index == 2 ? position2 : position3);
		}

		private Action createYangYangTalk() {
			return yangYangEntity.talk("m_scene16_9_yangyang");
		}

		private Action createBgmAction() {
			// Plays the game music and starts the spawner and update listener once, then stops at
			// once, so falling begins only when the stage starts.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_249");
					initSpawner();
					stop();
				}
			};
		}

		@Override
		public void defineActions() {
			scheduleGuideSequence(ObtenoWordBank.maskObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			yangYangEntity.talk("m_scene16_8a_yangyang");

			final BagStage scope = this;
			setPreAction(() -> scope.createYangYangTalk());

			// Lane and start/end positions come from bones of scene2Entity, so the layout follows
			// the Spine skeleton.
			position1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("position_1"));
			position2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("position_2"));
			position3 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("position_3"));
			startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("position_start"));
			endPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("position_end"));

			this.controlSlots = scene2Entity.findBoneSlots("$_control");
			// The first control slot found is treated as the left button and the second as the
			// right one.
			controlSlots.get(0).put(KEY_DIRECTION, DIRECTION_LEFT);
			controlSlots.get(1).put(KEY_DIRECTION, DIRECTION_RIGHT);
			setEntityList(controlSlots);
			this.bagControl = scene2Entity.getBoneSlot("game_2_bag_control");
			// The bag's lane begins at 3.
			this.bagControl.put(KEY_INDEX, 3);

			progressEntity.setAnimationName("progress");
			progressEntity.setSlotKeyword(1, "idle");

			this.matchCount = 1;

			maskSlots = scene2Entity.findBoneSlots("game_2_mask_$");
			for (BoneSlotEntity entity : maskSlots) {
				// Each slot's position is stored before hiding; resetEntity relies on this value.
				entity.put(ViewState.ORG_POSITION, entity.getPosition());
				entity.hide();
			}
			wrongSlots = scene2Entity.findBoneSlots("game_2_wrong_$");
			for (BoneSlotEntity entity : wrongSlots) {
				entity.put(ViewState.ORG_POSITION, entity.getPosition());
				entity.hide();
			}

			this.allSlots = ListUtils.concatAll(maskSlots, wrongSlots);

			this.fallingSlots = new ArrayList<>();
			this.removedSlots = new ArrayList<>();

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					createSoundNamed("button_in_2");

					final int tag = (Integer) entity.getTag();
					// Plays the press animation on the track numbered by the control's tag.
					scene2Entity.setTrackAnimation(tag, tag + "_touch_down");

					// While the bag is still sliding, the press only animates. Its lane is
					// unchanged and no new tween starts, so the lane stays matched to the bag's
					// position.
					if (getActionTarget().hasTweenOfTarget(bagControl)) { // ignore while the bag is still moving
						return;
					}

					String direction = entity.<String>get(KEY_DIRECTION);
					int currentIndex = bagControl.<Integer>get(KEY_INDEX);
					int nextIndex = 0;
					if (direction.equals(DIRECTION_LEFT)) {
						nextIndex = currentIndex - 1;
					} else {
						nextIndex = currentIndex + 1;
					}

					// Clamps to lanes 1 to 3. At lane 1, a left press gives 0, which becomes 1; it
					// equals the current lane, so nothing moves.
					if (nextIndex < 1) {
						nextIndex = 1;
					} else if (nextIndex > 3) {
						nextIndex = 3;
					}

					if (currentIndex != nextIndex) {
						float targetX = getPositionForIndex(nextIndex).x;
						final int index = nextIndex;
						// The new lane is committed only when the 0.2 s slide finishes.
						bagControl.tweenX(targetX, .2f).setTask(() -> setBagIndex(index));
					}
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					final int tag = (Integer) entity.getTag();
					scene2Entity.setTrackAnimation(tag, tag + "_touch_up");
				}
			});

			setStartAction(() -> scope.createBgmAction());
			// placeAllControls runs on the controls once isAllMatched is true.
			createTrigger(() -> scope.isAllMatched(), () -> scope.placeAllControls());
			setCompleteAction(() -> scope.createCompleteAction());
		}

		private void focusRightControl() {
			world3.tapEntity(controlSlots.get(1));
		}

		private void focusLeftControl() {
			world3.tapEntity(controlSlots.get(0));
		}

		private Action createCompleteAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// Stops the spawner and the per-frame updates before fading every mask and
					// wrong slot out over 0.5 s.
					removeUpdateListener(updateListener);
					spawnTimer.cancel();
					for (BoneSlotEntity entity : allSlots) {
						entity.tweenAlpha(0, .5f);
					}
					TimedFunctionAction scope = this;
					// After the final mask sound, a 0.5 s pause, then the progress disappear
					// animation, a 3 s fade-out and the end title. The action stops only when that
					// animation completes.
					playEffectNamed("mask_en_$").setTask(() -> delayDisappear());
				}

				private void delayDisappear() {
					TimedFunctionAction scope = this;
					delayRun(() -> playDisappear(), .5f);
				}

				private void playDisappear() {
					progressEntity.getCurrentTrack(1);
					TimedFunctionAction scope = this;
					progressEntity.setAnimation("disappear").setTask(() -> onDisappearDone());
					fadeOut(3);
					endTitle();
				}

				private void onDisappearDone() {
					stop();
				}
			};
		}

		@Override
		public void autoPlay() throws Exception {
			// Wait until the action helper is ready
			while (!world3.isEnabled()) {
				// autoPlay runs on a blocking thread, so it polls until world3 is enabled.
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (fallingSlots.size() > 0) {
					// Taps toward the first falling item's side through Plugins.threadExecutor
					// rather than calling the tap from this thread.
					if (fallingSlots.get(0).getX() > bagControl.getX()) {
						final BagStage scope = this;
						Plugins.threadExecutor.post(() -> scope.focusRightControl());
					}

					if (fallingSlots.get(0).getX() < bagControl.getX()) {
						final BagStage scope = this;
						Plugins.threadExecutor.post(() -> scope.focusLeftControl());
					}

					// Waits 200 / timeScale ms so the 0.2 s bag slide can finish before the next
					// tap; at timeScale 2 that is 100 ms.
					Thread.sleep((int) (200 / FrameTiming.timeScale));
				}

				Thread.sleep((int) (1 / FrameTiming.timeScale));
			}
		}
	}

	/**
	 * One drag stage per path, numbered 1 to 8 and bound to the bone and slot named path_ plus
	 * that number.
	 */
	private class PathDragController extends SpineDragController {
		private final int index;
		private final String pathName;

		private Action createTalkAction() {
			return yangYangEntity.talk("m_scene16_4_yangyang");
		}

		private Action createMoveAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Moves the button to the start of its path bone and gives it the bone's
					// rotation. Path 1 sets full scale at once and stops; later paths grow it to
					// full scale over 0.5 s before stopping.
					entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone(pathName)));
					entity.setRotation(scene1Entity.findBone(pathName).getRotation());
					if (index == 1) {
						entity.setScale(1);
						stop();
					} else {
						TimedFunctionAction move = this;
						entity.tweenScale(1, .5f).setTask(() -> finishMove());
					}
					scene1Entity.setTrackAnimation(1, pathName + "_prepare");
				}

				private void finishMove() {
					stop();
				}
			};
		}

		private Action createShowPaintAction(Vector2 from, Vector2 to) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Starts the paint sound only when none is playing, so repeated move callbacks
					// during one drag do not stack copies.
					if (findSoundByName("magic_paint_2") == null) {
						createSoundNamed("magic_paint_2");
					}
				}
			};
		}

		private Action createHidePaintAction(Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("magic_paint_2");
				}
			};
		}

		private Action createFinishAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("right_answer_1");

					TimedFunctionAction task = this;
					// The button shrinks to nothing over 0.5 s; then it is added back to the world
					// and the action stops.
					entity.tweenScale(0, .5f).setTask(() -> removeAndFinish(entity));

					// Only the last path, number 8, shows the end title.
					if (index == 8) {
						endTitle();
					}
				}

				private void removeAndFinish(BoneSlotEntity entity) {
					MScene16World.this.addEntity(entity);
					stop();
				}
			};
		}

		@Override
		public void prepare() {
			// Only the first path shows the drawing title and its extra line.
			if (index == 1) {
				showTitleAndSpeak(ObtenoWordBank.drawWordsTitle);
				yangYangEntity.talk("m_scene16_3_yangyang");
			}

			PathDragController scope = this;
			setEndActionFactory(() -> scope.createTalkAction());

			BoneSlotEntity entity = scene1Entity.getBoneSlot("button");
			// The button's Y origin is set to 0, and it is taken out of the world while the drag
			// controller drives it.
			entity.setOriginY(0);
			removeEntity(entity);
			setCancelActionFactory(() -> scope.createMoveAction(entity));

			initSpine(scene1Entity, this.pathName, scene1Entity.findBone(pathName),
					scene1Entity.findSlotByName(pathName), entity);

			setMoveFactory((start, end) -> scope.createShowPaintAction(start, end));
			setDragEndFactory(point -> scope.createHidePaintAction(point));
			setStartActionFactory(() -> scope.createFinishAction(entity));
		}

		private PathDragController(int index) {
			this.index = index;
			this.pathName = "path_" + index;
		}
	}

	private static final String DIRECTION_LEFT = "LEFT";
	private static final String DIRECTION_RIGHT = "RIGHT";
	private static final String KEY_INDEX = "INDEX";
	private static final String KEY_DIRECTION = "DIRECTION";

	private static final float FALL_SPEED = 5;

	private SpineAnimationEntity3 backgroundEntity;
	private SpineAnimationEntity3 foregroundEntity;
	private SpineAnimationEntity3 scene1Entity, scene2Entity;
	private SpineAnimationEntity3 progressEntity;
	private SpineAnimationEntity3 fairyEntity;
	private SpineAnimationEntity3 marmotEntity;
	private YangYangEntity yangYangEntity;

	public MScene16World(MScene16Asset assetEntity) {
		super(assetEntity);
	}

	private class MarmotStage extends FluentSpineStage {

		/**
		 * Clears the marmot's slot keyword on track 0 when its cutscene ends.
		 */
		@Override
		public void onFinish() {
			marmotEntity.setSlotKeyword(0, null);
		}

	}

	private void setupCutscenes() {
		// Stages run in the listed order; BagStage follows cutscene_2, and the marmot cutscene
		// lasts 0.5 s.
		startStages(new FluentSpineStage().withName("cutscene_1"), // 开场
				new PathDragController(1),
				new PathDragController(2),
				new PathDragController(3),
				new PathDragController(4),
				new PathDragController(5),
				new PathDragController(6),
				new PathDragController(7),
				new PathDragController(8),
				new FluentSpineStage().withName("cutscene_2"),
				new BagStage(), // 游戏反应
				new MarmotStage().withName("cutscene_3").withDuration(.5f)); // 土拨鼠反应
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		backgroundEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		backgroundEntity.setRegion("bg", asset.getTextureRegion("bg"));
		backgroundEntity.setSlotKeyword(1, "idle_1");
		backgroundEntity.setSlotKeyword(2, "idle_2");
		backgroundEntity.setSlotKeyword(3, "idle_3");
		backgroundEntity.setSlotKeyword(4, "idle_4");
		backgroundEntity.setSlotKeyword(5, "idle_5");

		foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		foregroundEntity.setSlotKeyword(1, "idle_1");
		foregroundEntity.setSlotKeyword(2, "idle_2");
		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
		// The catch-game skeleton, the progress bar and the marmot start hidden until their stages
		// use them.
		scene2Entity.hide();
		progressEntity = (SpineAnimationEntity3) getEntity("progress");
		progressEntity.hide();
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");

		marmotEntity = (SpineAnimationEntity3) getEntity("marmot");
		marmotEntity.hide();

		// The yy entity is wrapped and swapped in so that the stages can call talk on it.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		getEntity("bubble1").hide();
		getEntity("bubble2").hide();
		getEntity("marmot2").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Plays the opening animation and loops the forest ambience. The stage sequence is built
		// only later, in markGameStarted.
		resetAnimation("cutscene_1"); // 播放游戏开场动画
		createSoundNamed("bg_idle_forest_1").loop();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		setupCutscenes();
	}

}
