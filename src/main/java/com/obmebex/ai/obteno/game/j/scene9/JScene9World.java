/*
 * Plays a scene as a fixed chain of stages in which short cutscenes alternate with a path trace, a
 * pair-matching game and a handle-and-sequence memory game. onPrepare looks up the spine entities
 * by name, sets their slot keywords, wraps the "yy" entity in a YangYangEntity for every spoken
 * line, and shuffles the slot order the sequence game uses. start plays the first cutscene, loops
 * the forest ambience and hands the stage list to startStages. Each inner stage class mostly
 * registers factories, handlers and actions with its base class, which decides when they run. The
 * stages share the world's entity fields and slotIndexes. HandleTask and SequenceMatchTask each
 * attach drag handling to the same "handle" bone slot of yangYang through setupHandleDrag.
 */
package com.obmebex.ai.obteno.game.j.scene9;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import aurelienribon.tweenengine.equations.Linear;
import listener.ClickListener;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

public class JScene9World extends BaseSceneWorld<JScene9Game, JScene9Asset> {

	/**
	 * Speaking wrapper that takes the place of the raw "yy" entity in the world; every talk call
	 * in the stages goes through it.
	 */
	private YangYangEntity columnX;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 bullets;
	private SpineAnimationEntity3 matchableGems;
	private SpineAnimationEntity3 gemGrid;
	private SpineAnimationEntity3 fairyEntity;
	private SpineAnimationEntity3 yangYang;
	/**
	 * Order of slot tags the sequence game expects. The hint lights, the click check, the hint
	 * pointer and autoplay all read it in this order.
	 */
	private List<Integer> slotIndexes;

	public JScene9World(JScene9Asset asset) {
		super(asset);
	}

	/**
	 * No-argument hook that setupHandleDrag runs when the handle is pulled far enough or clicked.
	 */
	private interface Callback {
		void run();
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");
		gameEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		catEntity = (SpineAnimationEntity3) getEntity("scene_1");
		fairyEntity = (SpineAnimationEntity3) getEntity("scene_2");
		fairyEntity.setSlotKeyword(21, "idle_1");
		yangYang = (SpineAnimationEntity3) getEntity("scene_3");
		yangYang.setSlotKeyword(21, "idle_1");
		gemGrid = (SpineAnimationEntity3) getEntity("fairy_sj");
		gemGrid.setSlotKeyword(0, "idle");
		matchableGems = (SpineAnimationEntity3) getEntity("jasmine_fairy");
		matchableGems.setSlotKeyword(0, "idle");
		matchableGems.setSlotKeyword(1, "wings");
		bullets = (SpineAnimationEntity3) getEntity("sz_fairy");
		bullets.setSlotKeyword(0, "idle");
		bullets.setSlotKeyword(1, "site_star");
		// Both getEntity("yy") calls run before replaceEntity, so each one returns the entity
		// being replaced.
		columnX = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), columnX);
		// Shuffled once per prepare, so one run of the scene keeps the same sequence even after
		// wrong answers reset the game.
		this.slotIndexes = ListUtils.shuffle(ListUtils.rangeInclusive(1, 4, true));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets to the same animation the first stage names, so the scene opens on cutscene_1.
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_forest_1").loop();
		startCutscenes();
	}

	/**
	 * Stage in which the player drags along the "path_1" bone and slot of catEntity; the base
	 * controller calls the registered factories at start, on move, on drag end and at the end.
	 */
	private class TraceTask extends SpineDragController {
		private final String pathName = "path_1";

		@Override
		public void prepare() {
			JScene9World.this.scheduleGuideSequence(ObtenoWordBank.jasmineObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			columnX.talk("j_scene9_3_yangyang");
			setStartActionFactory(this::createIntroAction);
			// The "trace_control" slot is suspended and taken out of the world while tracing, and
			// the finish action adds it back.
			BoneSlotEntity control = catEntity.getBoneSlot("trace_control");
			control.suspendBoneSlots();
			JScene9World.this.removeEntity(control);
			initSpine(catEntity, "path_1", catEntity.findBone("path_1"), catEntity.findSlotByName("path_1"), control);
			setLinkFactory(JScene9World.TraceTask::createBoneLink);
			// Move and drag-end actions bracket the wood rotation sound, so it plays only while
			// the player is dragging.
			setMoveFactory(this::createRotationStartAction);
			setDragEndFactory(this::createRotationEndAction);
			setEndActionFactory(() -> createFinishAction(control));
		}

		private Action createIntroAction() {
			return columnX.talk("j_scene9_4_yangyang");
		}

		private static BoneLink createBoneLink(Bone bone) {
			return new BoneLink(bone, 210);
		}

		private Action createRotationStartAction(Vector2 e1, Vector2 e2) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Move events arrive many times per drag, so the sound is created only when
					// none with that name is found; this keeps instances from stacking.
					if (JScene9World.this.findSoundByName("wood_rotation_1") == null)
						JScene9World.this.createSoundNamed("wood_rotation_1");
				}
			};
		}

		private Action createRotationEndAction(Vector2 entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					JScene9World.this.stopSoundNamed("wood_rotation_1");
				}
			};
		}

		/**
		 * Plays the success sound, closes the title and adds back the control removed in prepare
		 * before the timed action stops.
		 */
		private Action createFinishAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					JScene9World.this.createSoundNamed("right_answer_31");
					JScene9World.this.endTitle();
					JScene9World.this.addEntity(e);
					stop();
				}

			};
		}

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Stores 0 as the handle's rest rotation and makes the handle both draggable and clickable, so
	 * either a pull or a click runs the callback.
	 */
	private void setupHandleDrag(BoneSlotEntity e, final JScene9World.Callback callback) {
		e.put(ViewState.ORG_ROTATION, 0.0F);
		e.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {

			private void enableEntity(BoneSlotEntity entity) {
				entity.enable();
			}

			@Override
			public void onDragMove(BoneSlotEntity entity, float fromX, float fromY, float toX, float toY, float diffX, float diffY) {
				super.onDragMove(entity, fromX, fromY, toX, toY, diffX, diffY);
				// The callback runs on each move event while the offset is at or below -50, within
				// the drag range of -80 to 0 set below.
				float angleOffset = getAngleOffset(entity, fromX, fromY);
				// 把手被拉下足够角度时触发回调
				if (angleOffset <= -50.0F) {
					callback.run();
				}
			}

			@Override
			public void onDragEnd(BoneSlotEntity entity, float fromX, float fromY, float toX, float toY, float diffX, float diffY) {
				super.onDragEnd(entity, fromX, fromY, toX, toY, diffX, diffY);
				// If the callback has not disabled the handle, it springs back to its rest
				// rotation in 0.1 s. It stays disabled during that tween so a new drag cannot
				// start, then it is enabled again.
				if (entity.isEnabled()) {
					entity.disable();
					entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.1F).setTask(() -> {
						enableEntity(entity);
					});
				}

			}

			@Override
			public void onPress(BoneSlotEntity entity, float x, float y) {
				super.onPress(entity, x, y);
				JScene9World.this.createSoundNamed("switch");
			}
		}.setMinAngle(-80.0F).setMaxAngle(0.0F));
		// A press that moves less than the tolerance of 10 counts as a click and runs the same
		// callback as a full pull.
		e.addTouchListener(new ClickListener<BoneSlotEntity>() {
			@Override
			public void onClick(BoneSlotEntity entity) {
				callback.run();
			}
		}.setTolerance(10.0F));
	}

	/**
	 * Stages run in this order; only the last cutscene is given an explicit 0.5 s duration.
	 */
	private void startCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new TraceTask(),
				new FluentSpineStage().withName("cutscene_2"),
				new PairMatchTask(),
				new FluentSpineStage().withName("cutscene_3"),
				new HandleTask(),
				new SequenceMatchTask(),
				new FluentSpineStage().withName("cutscene_4").withDuration(0.5F)
		);
	}

	/**
	 * Two-tap matching game on fairyEntity's "$_control" slots. Each slot carries an integer tag,
	 * and firstSelected holds the first tap until a second one arrives.
	 */
	private class PairMatchTask extends EntityStage<BoneSlotEntity> {
		private List<BoneSlotEntity> controls;
		private BoneSlotEntity firstSelected;

		@Override
		public void defineActions() {
			JScene9World.this.showTitleAndSpeak(ObtenoWordBank.shapePairingTitle);
			columnX.talk("j_scene9_7b_yangyang");
			setHintFactory(this::scheduleSelection);
			setPreAction(this::createIdleAction);
			setEntityList(this.controls = fairyEntity.findBoneSlots("$_control"));
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					JScene9World.this.createSoundNamed("touch_down_tree_02");
					// Each tapped control is disabled at once, so the same control cannot be
					// tapped twice as both halves of a pair.
					entity.disable();
					int slot = (Integer) entity.getTag();
					if (firstSelected == null) {
						firstSelected = entity;
						fairyEntity.setTrackAnimation(slot, slot + "_select");
					} else {
						// firstSelected is cleared before the result is known so the next tap
						// starts a new pair; the result waits for the second select animation to
						// finish.
						BoneSlotEntity selected = firstSelected;
						int selectedSlot = (Integer) selected.getTag();
						firstSelected = null;
						boolean match = isMatchingPair(selected, entity);
						fairyEntity.setTrackAnimation(slot, slot + "_select")
								.setTask(() -> onPairResult(match, selected, entity, selectedSlot, slot));
					}
				}

				private void onPairResult(boolean b, BoneSlotEntity e1, BoneSlotEntity e2, int slot1, int slot2) {
					if (b) {
						matchPair(e1, e2);
						JScene9World.this.playEffectNamed("jasmine_en_$");
					} else {
						columnX.talk("j_scene9_game2_wrong$_yangyang");
						// On a miss both controls play their fail animation, and each is enabled
						// again only when its own animation ends.
						fairyEntity.setTrackAnimation(slot1, slot1 + "_fail").setTask(() -> enableFirst(e1));
						fairyEntity.setTrackAnimation(slot2, slot2 + "_fail").setTask(() -> enableSecond(e2));
					}
				}

				private void enableFirst(BoneSlotEntity e1) {
					e1.enable();
				}

				private void enableSecond(BoneSlotEntity e2) {
					e2.enable();
				}

			});
			setStartAction(this::createMusicAction);
			setCompleteAction(this::createEndAction);
		}

		/**
		 * A match needs tags one apart that fall in different tag/2 groups. Tags 1 and 2 give
		 * groups 0 and 1 and match; tags 2 and 3 both give group 1 and do not; so the pairs are
		 * (1,2), (3,4), (5,6) and so on.
		 */
		private boolean isMatchingPair(BoneSlotEntity e1, BoneSlotEntity e2) {
			int tag1 = (int) e1.getTag();
			int tag2 = (int) e2.getTag();
			return Math.abs(tag1 - tag2) == 1 && tag1 / 2 != tag2 / 2;
		}

		@Override
		public void autoPlay() throws Exception {
			// This loop sleeps between polls, so its entity work is handed to Plugins.threadExecutor
			// instead of being called directly.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!this.hasFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(this::focusRandomPair);
					// The extra 250 ms after each posted pair spaces the taps out more than the 50
					// ms poll alone.
					Thread.sleep(250L);
				}
				Thread.sleep(50L);
			}
		}

		// 闲置时提示两个 Entity 的方法
		private void focusRandomPair() {
			// Picks two enabled controls at random, not necessarily a matching pair. Tapping both
			// in turn gives the base stage a full pair attempt.
			List<BoneSlotEntity> entities = controls.stream().filter(PairMatchTask::isEnabledEntity).collect(Collectors.toList());
			List<BoneSlotEntity> slots = ListUtils.sample(entities, 2);
			if (!slots.isEmpty()) {
				JScene9World.this.tapEntity(slots.get(0));
				JScene9World.this.tapEntity(slots.get(1));
			}
		}

		private static boolean isEnabledEntity(BoneSlotEntity entity) {
			return entity.isEnabled();
		}

		private Action createIdleAction() {
			return columnX.talk("j_scene9_7c_yangyang");
		}

		// 延迟播放 BGM 的方法
		private Action createMusicAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					JScene9World.this.delayRun(this::playBgm, 1.5F);
				}

				private void playBgm() {
					JScene9World.this.playMusicNamed("bgm_v1_268");
				}
			};
		}

		private Action createEndAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					JScene9World.this.fadeOut(3.0F);
					JScene9World.this.endTitle();
					JScene9World.this.runWhenIdle(this::finish);
				}

				private void finish() {
					stop();
				}
			};
		}

		// 播放花的粒子特效
		private void playFlowerEffects(BoneSlotEntity first, BoneSlotEntity second) {
			SpineEffectFactory.playSpineEffect(JScene9World.this, "vfx_flower", first.getPosition());
			SpineEffectFactory.playSpineEffect(JScene9World.this, "vfx_flower", second.getPosition());
		}

		/**
		 * Each faceSlotN points the hint hand at controls index N; the switch below chooses among
		 * them by name.
		 */
		private void faceSlot11() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(11)); }
		private void faceSlot10() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(10)); }
		private void faceSlot9() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(9)); }
		private void faceSlot8() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(8)); }
		private void faceSlot7() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(7)); }
		private void faceSlot6() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(6)); }
		private void faceSlot5() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(5)); }
		private void faceSlot4() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(4)); }
		private void faceSlot3() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(3)); }
		private void faceSlot2() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(2)); }
		private void faceSlot1() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(1)); }
		private void faceSlot0() { JScene9World.this.hintEntity.playClickOnEntity(controls.get(0)); }

		private void faceEntity(BoneSlotEntity entity) {
			JScene9World.this.hintEntity.playClickOnEntity(entity);
		}

		// 先指向一个按钮，再指向与之配对的按钮
		private void reactToSelection(BoneSlotEntity entity) {
			// Uses the pending first selection's tag if there is one. Otherwise it uses the hinted
			// entity's own tag and also points at that entity after 1 s.
			int n;
			if (firstSelected == null) {
				n = (Integer) entity.getTag();
				JScene9World.this.delayRun(() -> faceEntity(entity), 1.0F);
			} else {
				n = (Integer) firstSelected.getTag();
			}
			// Odd tag t points at index t and even tag t points at index t - 2 after 2 s. Tag 3
			// points at controls.get(3), tag 4 at controls.get(2), and tags outside 1 to 12 point
			// at nothing.
			switch (n) {
				default: {
					break;
				}
				case 1: {
					JScene9World.this.delayRun(this::faceSlot1, 2.0F);
					break;
				}
				case 2: {
					JScene9World.this.delayRun(this::faceSlot0, 2.0F);
					break;
				}
				case 3: {
					JScene9World.this.delayRun(this::faceSlot3, 2.0F);
					break;
				}
				case 4: {
					JScene9World.this.delayRun(this::faceSlot2, 2.0F);
					break;
				}
				case 5: {
					JScene9World.this.delayRun(this::faceSlot5, 2.0F);
					break;
				}
				case 6: {
					JScene9World.this.delayRun(this::faceSlot4, 2.0F);
					break;
				}
				case 7: {
					JScene9World.this.delayRun(this::faceSlot7, 2.0F);
					break;
				}
				case 8: {
					JScene9World.this.delayRun(this::faceSlot6, 2.0F);
					break;
				}
				case 9: {
					JScene9World.this.delayRun(this::faceSlot9, 2.0F);
					break;
				}
				case 10: {
					JScene9World.this.delayRun(this::faceSlot8, 2.0F);
					break;
				}
				case 11:
					JScene9World.this.delayRun(this::faceSlot11, 2.0F);
					break;
				case 12:
					JScene9World.this.delayRun(this::faceSlot10, 2.0F);
			}
		}

		/**
		 * Hint factory adds a 2 s delay in front of reactToSelection, which adds its own 1 s or 2
		 * s, so the hand appears about 3 s and 4 s after the hint starts.
		 */
		private Action scheduleSelection(BoneSlotEntity entity) {
			return JScene9World.this.delayRun(() -> reactToSelection(entity), 2.0F);
		}

		private void matchPair(BoneSlotEntity first, BoneSlotEntity second) {
			placeEntity(first);
			placeEntity(second);
			JScene9World.this.delayRun(() -> playFlowerEffects(first, second), 0.23333333F);

			// For tags 3 and 4 the groups are 1 and 2, so pairNumber is 2 and "pair_2_match" plays
			// on track 12; the flower effects start about 0.23 s after placing.
			int pairNumber = Math.max((Integer) first.getTag() / 2, (Integer) second.getTag() / 2);

			fairyEntity.setTrackAnimation(pairNumber + 10, "pair_" + pairNumber + "_match");
		}

	}


	/**
	 * Single-entity stage for the "handle" slot of yangYang; pulling or clicking the handle places
	 * it and completes the stage.
	 */
	private class HandleTask extends EntityStage<BoneSlotEntity> {
		private BoneSlotEntity handle;

		// 播放介绍语音
		private Action createIntroAction() {
			return columnX.talk("j_scene9_8b_yangyang");
		}

		private void focusHandle() {
			JScene9World.this.tapEntity(handle);
		}

		private void placeHandle() {
			placeEntity(handle);
		}

		@Override
		public void defineActions() {
			JScene9World.this.showTitleAndSpeak(ObtenoWordBank.memoryAbilityTitle);
			columnX.talk("j_scene9_8a_yangyang");
			setPreAction(this::createIntroAction);
			this.setEntity(this.handle = yangYang.getBoneSlot("handle"));
			setupHandleDrag(handle, this::placeHandle);
			setCompleteAction(this::createReleaseAction);
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!hasFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(this::focusHandle);
				}
				Thread.sleep(50L);
			}
		}
			/**
			 * On completion the handle stops its spring-back tweens, returns to the world and
			 * finishes its swing to -80.
			 */
			private Action createReleaseAction() {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						Plugins.touchHandler.playFeedback();
						handle.stopOwnTweens();
						JScene9World.this.addEntity(handle);
						// Time scales with the angle still to travel. At -40 it is |-40 + 80| / 80
						// * 0.1 = 0.05 s, and at -80 it is 0.
						float duration
								= Math.abs(-Math.abs(handle.getRotation() + 80.0F) / 80.0F) * 0.1F;
						handle.tweenRotation(-80, duration).ease(Linear.INOUT);
					}
				};
			}
	}

	// 拉下把手后，按提示的顺序点击按钮
	private class SequenceMatchTask extends EntityStage<BoneSlotEntity> {
		/**
		 * Numbered control slots of yangYang; their tags are compared against slotIndexes.
		 */
		private List<BoneSlotEntity> slotEntities;
		/**
		 * Counts prompts given while the handle is enabled, so those prompts alternate between two
		 * lines.
		 */
		private int turnCount;

		// 播放正确方法
		private Action createMatchAction(final BoneSlotEntity handleEntity, final BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					int n = (Integer) entity.getTag();
					yangYang.setTrackAnimation(n, n + "_match").setTask(() -> finish());
					handleEntity.disable();
				}

				private void finish() {
					stop();
				}
			};
		}

		// 播放错误方法
		private Action createFailAction(final BoneSlotEntity handleEntity, final BoneSlotEntity f) {
			// On a wrong click, input is disabled and the fail animation plays. After that, the
			// placed slots play their reset animations, and only then are the stage's lists
			// cleared and the slots, world and handle enabled again.
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					JScene9World.this.disable();
					columnX.talk("j_scene9_game3_wrong$_yangyang");
					int n = (Integer) f.getTag();
					yangYang.setTrackAnimation(n, n + "_fail").setTask(() -> resetSlots(handleEntity));
				}

				private void resetSlots(BoneSlotEntity handle) {
					playResetAnimations(() -> restoreSlots(handle));
				}

				private void restoreSlots(BoneSlotEntity handle) {
					// Clearing has to wait for this callback, because playResetAnimations reads
					// getCompletedEntities to decide which resets to play.
					SequenceMatchTask.this.getCompletedEntities().clear();
					SequenceMatchTask.this.getPendingEntities().clear();
					for (BoneSlotEntity slotEntity : slotEntities) {
						slotEntity.enable();
					}
					JScene9World.this.enable();
					handle.enable();
					this.stop();
				}
			};
		}

		/**
		 * Chains a "light" sound and a hint animation on the track equal to each tag, in
		 * slotIndexes order, so the player sees the order to repeat; the callback runs after the
		 * last hint.
		 */
		private void playHintSequence(Runnable callback) {
			ChainedSequenceAction sequenceAction = new ChainedSequenceAction();
			for (int tag : slotIndexes) {
				sequenceAction.addAction(Audio.newSoundEffect("light"));
				sequenceAction.append(SpineTrackAction.play(yangYang, tag + "_hint").trackIndex(tag));
			}
			sequenceAction.setTask(() -> {
				callback.run();
			});
			sequenceAction.startIn(JScene9World.this.getActionTarget());
		}

		/**
		 * Start action: shows the hints once, then prompts, installs the idle prompt as
		 * pre-action, plays the switch sound and raises the handle.
		 */
		private Action createGrabAction(BoneSlotEntity handle) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playHintSequence(() -> onHintsShown(handle));
				}

				private void onHintsShown(BoneSlotEntity handle) {
					columnX.talk("j_scene9_8c_yangyang");
					SequenceMatchTask.this.setPreAction(() -> createHandleTalkAction(handle));
					JScene9World.this.createSoundNamed("switch");
					yangYang.playAnimation("handle_up");
					stop();
				}

				private Action createHandleTalkAction(BoneSlotEntity handle) {
					return new InstantFunctionAction() {
						@Override
						public void execute() {
							if (handle.isEnabled()) {
								// While the handle is enabled, the two lines alternate by
								// turnCount parity: 0 gives the first line, 1 the second.
								// Otherwise the first line plays and the count is left as it is.
								if (turnCount % 2 == 0) {
									columnX.talk("j_scene9_10_yangyang");
								} else {
									columnX.talk("j_scene9_10a_yangyang");
								}
								turnCount++;
							} else {
								columnX.talk("j_scene9_10_yangyang");
							}
						}
					};
				}
			};
		}

		// 关闭把手的方法
		private void completeHandle(BoneSlotEntity bse) {
			// Runs after the hints are replayed: turns input back on and returns the handle to 0
			// in 0.1 s.
			JScene9World.this.enable();

			JScene9World.this.createSoundNamed("switch");
			bse.tweenRotation(0.0F, 0.1F).ease(Linear.INOUT);
			bse.enable();
		}

		// 点击把手的方法
		private void onHandleGrab(BoneSlotEntity bse) {
			// Pulling the handle again replays the hint order, with the handle and world disabled
			// until the replay ends.
			bse.disable();
			Plugins.touchHandler.playFeedback();
			JScene9World.this.disable();

			float duration
					= Math.abs(Math.abs(bse.getRotation() + 80) / 80) * 0.1F;
			bse.tweenRotation(-80, duration).ease(Linear.INOUT);
			playHintSequence(() -> completeHandle(bse));
		}

		// 提示按钮的方法
		private Action createFindHintAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The next expected tag is indexed by the placed count. With order [3, 1, 4,
					// 2] and two slots placed, the hand points at the slot tagged 4.
					int tag = slotIndexes.get(SequenceMatchTask.this.getPlacedCount());
					slotEntities.stream().filter(e -> hasTag(tag, e)).findFirst().ifPresent(this::pointHintAt);
				}

				private void pointHintAt(BoneSlotEntity e) {
					JScene9World.this.hintEntity.playClick(e.getPosition());
				}

				private boolean hasTag(int tag, BoneSlotEntity entity) {
					return (Integer) entity.getTag() == tag;
				}
			};
		}

		// 依次播放已放置按钮的重置动画，结束后执行回调
		private void playResetAnimations(Runnable reset) {
			ChainedSequenceAction sequenceAction = new ChainedSequenceAction();
			for (BoneSlotEntity entity : getCompletedEntities()) {
				// Resets are appended in the order getCompletedEntities returns, one after
				// another, on the tracks each animation uses by default.
				sequenceAction.append(SpineTrackAction.play(yangYang, entity.getTag() + "_reset"));
			}
			sequenceAction.setTask(reset);
			sequenceAction.startIn(JScene9World.this.getActionTarget());

		}

		@Override
		public void defineActions() {
			setHintFactory(this::createFindHintAction);
			BoneSlotEntity handleEntity = yangYang.getBoneSlot("handle");
			setupHandleDrag(handleEntity, () -> onHandleGrab(handleEntity));
			setEntityList(this.slotEntities = yangYang.findBoneSlots("$_control"));
			setExtraHandler(new ClickListener<BoneSlotEntity>() {
				@Override
				public void onClick(BoneSlotEntity entity) {
					// The clicked slot is disabled before the check. A correct slot is placed; a
					// wrong one is rejected, and the base stage runs the wrong action for it.
					entity.disable();
					int expected = slotIndexes.get(SequenceMatchTask.this.getPlacedCount());
					if (expected == (Integer) entity.getTag()) {
						SequenceMatchTask.this.placeEntity(entity);
					} else {
						SequenceMatchTask.this.rejectEntity(entity);
					}
				}
			});
			setStartAction(() -> createGrabAction(handleEntity));
			// Correct and wrong actions both receive the handle entity, so each can disable or
			// re-enable it.
			setCorrectAction((e) -> createMatchAction(handleEntity, e));
			setWrongAction((e) -> createFailAction(handleEntity, e));
			setCompleteAction(this::createFinishAction);
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!this.hasFinished()) {
				if (world3.isEnabled()) {
					// Each poll posts one tap per slot in the expected order, so autoplay clicks
					// the sequence from first to last.
					for (Integer i : slotIndexes) {
						slotEntities.stream()
								.filter(e -> intMatches(i, e))
								.findFirst()
								.ifPresent(e -> postFocus(e));
					}
				}
				Thread.sleep(50L);
			}
		}

		private static boolean intMatches(Integer i, BoneSlotEntity entity) {
			return ((Integer) entity.getTag()).equals(i);
		}

		private void postFocus(BoneSlotEntity e) {
			Plugins.threadExecutor.post(() -> this.focusSlot(e));
		}

		private void focusSlot(BoneSlotEntity e) {
			world3.tapEntity(e);
		}

		// 播放完成动画
		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					yangYang.setAnimation("finish").setTask(() -> finish());
					JScene9World.this.endTitle();
				}

				private void finish() {
					stop();
				}
			};
		}
	}
}
