/*
 * Runs the scene as five stages passed in order: a Spine cutscene, a drag-to-sort stage over the
 * book's letter blocks, a second cutscene, a stage where blocks are dropped onto target slots on
 * the book page, and a closing cutscene. onPrepare must run before the stages are used. It looks
 * up the background, book, fairy, dog and yy entities, wraps yy in a YangYangEntity, and collects
 * the control blocks, clearing their flags, copying their order and shuffling their positions.
 * Both stage classes share these fields. Each block's integer tag selects the book animation track
 * it drives on press, release and match. markGameStarted queues the stages, and start resets the
 * first cutscene's animation.
 */
package com.obmebex.ai.obteno.game.d.scene7;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class DScene7World extends BaseSceneWorld<DScene7Game, DScene7Asset> {

	/**
	 * Marks a block as unused by storing FLAG false; onPrepare applies it to every control block.
	 */
	private static void resetFlag(BoneSlotEntity entity) {
		entity.put(ViewState.FLAG, false);
	}

	// ========== Member Variables ==========
	private SpineAnimationEntity3 sceneBgEntity;   // 场景背景
	private SpineAnimationEntity3 fairyEntity67;   // 仙仙老师
	private SpineAnimationEntity3 dogEntity;       // 汪汪
	private SpineAnimationEntity3 bookEntity;      // 书本
	private YangYangEntity yangYangEntity;           // 洋洋
	/**
	 * Filled from the book's bone slots in onPrepare. Each tag is an int used both as a book track
	 * index and, minus one, as an index into MatchSequence's a-d prefix array.
	 */
	private List<BoneSlotEntity> controlSlots;     // 拖拽/点击 字母方块
	/**
	 * Taken before the positions are shuffled; the sort stage builds its indexer from this list.
	 */
	private List<BoneSlotEntity> controlSlotsCopy; // 初始顺序副本，供 DragSortStage 使用

	public DScene7World(DScene7Asset asset) {
		super(asset);
	}

	// ========== Inner Classes ==========

	/**
	 * 排序阶段：拖动字母方块排序（DragSortStage）
	 */
	private class CutsceneSequence extends DragSortStage<BoneSlotEntity> {

		@Override
		public void prepare() {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.letterOrderTitle);

			// The dog's intro is chained through setTask, so it starts from the task of yy's line
			// rather than alongside it.
			playTalkAudio(yangYangEntity, "d_scene7_4_yangyang")
				   .setTask(this::playDogIntro);

			setHintSupplier(this::createYangYangIntro);

			// Binds the blocks for sorting, with the indexer taking its order from
			// controlSlotsCopy instead of the shuffled layout.
			bindEntities(controlSlots, new DragSortStage.ListEntityIndexer(controlSlotsCopy));

			setDragActionFactory(this::createTouchDownAction);
			setDropActionFactory(this::createTouchUpAction);
			setTouchHandlers(new ScaleTouchHandler<>(1.1f));
			setFinishActionFactory(this::createRightAnswerAction);
		}

		// --- 对话 ---

		private void playDogIntro() {
			playTalkAudio(dogEntity, "d_scene7_5_dog");
		}

		private Action createYangYangIntro() {
			return yangYangEntity.talk("d_scene7_6_yangyang");
		}

		// --- 拖拽 ---

		private Action createTouchDownAction(BoneSlotEntity c, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					c.suspendBoneSlots();
					createSoundNamed("touch_down_8");
					int index = (int) c.getTag();
					bookEntity.setTrackAnimation(index, index + "_touch_down");
				}
			};
		}

		private Action createTouchUpAction(BoneSlotEntity c, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Resuming the bone slots and playing "<tag>_touch_up" happen 0.25 s after the
					// drop, not at once.
					delayRun(() -> {
						c.resumeBoneSlots();
						int index = (int) c.getTag();
						bookEntity.setTrackAnimation(index, index + "_touch_up");
					}, 0.25f);
				}
			};
		}

		// --- 完成动画 ---

		private Action createRightAnswerAction() {
			// Timed action that ends only when finishRightAnswer calls stop, which happens after
			// the fairy's line and then the right2 effect's task.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playTalkAudio(fairyEntity67, "d_scene7_game1_right1_z")
						   .setTask(this::playRightAnswerSequence);
				}

				private void playRightAnswerSequence() {
					playEffectNamed("d_scene7_game1_right2_all")
						   .setTask(this::finishRightAnswer);

					// Start offsets for each block's "_match" animation on its own track. The
					// first block in controlSlots starts at 0.15 and the fourth at 5.6, so the
					// four play one after another.
					float[] delays = {0.15f, 1.95f, 3.7f, 5.6f};
					for (int i = 0; i < controlSlots.size(); i++) {
						int index = (int) controlSlots.get(i).getTag();
						bookEntity.addTrackAnimation(index, index + "_match", delays[i]);
					}
					// The title ends as soon as the animations are queued, not when they finish.
					endTitle();
				}

				private void finishRightAnswer() {
					stop();
				}
			};
		}
	}


	/**
	 * 交互阶段：拖拽字母到书页匹配槽位
	 */
	private class MatchSequence extends EntityStage<BoneSlotEntity> {

		/**
		 * The six book target slots built in defineActions; each stores its keyword as VALUE, and
		 * FLAG becomes true once it is filled.
		 */
		private List<BoneSlotEntity> targets;

		@Override
		public void defineActions() {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.letterCaseTitle);

			playTalkAudio(dogEntity, "d_scene7_8_dog");

			setHintFactory(this::createDragResponse);
			setPreAction(this::createYangYangAction);

			// Tags 1 to 4 map to prefixes a to d. A block fits any target whose keyword starts
			// with its prefix, so "b" and "c" each fit two targets while "a" and "d" each fit one.
			String[] prefixes = {"a", "b", "c", "d"};
			String[] targetNames = {"a_1", "b_1", "b_2", "c_1", "c_2", "d_1"};

			targets = new ArrayList<>();
			for (int i = 0; i < targetNames.length; i++) {
				String keyword = targetNames[i];
				// Looks up "<keyword>_target", for example "b_2_target". VALUE keeps the bare
				// keyword for the prefix tests and for building the match animation name.
				BoneSlotEntity target = bookEntity.getBoneSlot(keyword + "_target");
				target.put(ViewState.VALUE, keyword);
				target.put(ViewState.FLAG, false);
				targets.add(target);
			}

			for (BoneSlotEntity ctrl : controlSlots) {
				int i = (int) ctrl.getTag();
				// Tag 3 gives prefix "c"; a tag outside 1 to 4 would throw here. ORG_POSITION is
				// where the block is put back after a match or a wrong drop.
				ctrl.put(ViewState.VALUE, prefixes[i - 1]);
				ctrl.put(ViewState.ORG_POSITION, ctrl.getPosition());
			}
			setEntityList(controlSlots);

			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					entity.suspendBoneSlots();
					createSoundNamed("touch_down_8");
					int index = (int) entity.getTag();
					bookEntity.setTrackAnimation(index, index + "_touch_down");
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					super.onRelease(entity, x, y);
					// Takes the first target, in list order, that passes isMatchingTarget; if none
					// does, the stage's rejectEntity handles the block.
					targets.stream()
						   .filter(target -> isMatchingTarget(entity, target))
						   .findFirst()
						   .ifPresentOrElse(
								 target -> onMatch(entity, target),
								 () -> onNoMatch(entity));
				}

				private boolean isMatchingTarget(BoneSlotEntity ctrl, BoneSlotEntity target) {
					// The enabled check skips filled targets, because handleMatchResult disables
					// them, so a second "b" block can only land on whichever b target is still
					// open.
					return target.isEnabled()
						  && target.intersectsEntity(ctrl)
						  && ((String) target.get(ViewState.VALUE)).startsWith((String) ctrl.get(ViewState.VALUE));
				}

				private void onMatch(BoneSlotEntity ctrl, BoneSlotEntity target) {
					handleMatch(ctrl, target);
				}

				private void onNoMatch(BoneSlotEntity ctrl) {
					MatchSequence.this.rejectEntity(ctrl);
				}
			});

			setStartAction(this::createBgmAction);
			setWrongAction(this::createWrongAction);
			createTrigger(this::allTargetsFlagged, this::onAllMatched);
			setCompleteAction(this::createEndSequence);
		}

		// --- 交互逻辑 ---

		private static boolean matchesPrefix(BoneSlotEntity ctrl, BoneSlotEntity target) {
			// This is the release test without the overlap check; autoPlay uses it to pick a
			// destination before the block has moved.
			return target.isEnabled()
				  && ((String) target.get(ViewState.VALUE)).startsWith((String) ctrl.get(ViewState.VALUE));
		}

		private static boolean isFlagged(BoneSlotEntity target) {
			return (boolean) target.get(ViewState.FLAG);
		}

		private static boolean isNotFlagged(BoneSlotEntity target) {
			return !isFlagged(target);
		}

		private boolean allTargetsFlagged() {
			// Trigger condition that turns true once all six targets have FLAG set by
			// onCorrectDrop.
			return targets.stream().allMatch(MatchSequence::isFlagged);
		}

		private void handleMatchResult(BoneSlotEntity ctrl, BoneSlotEntity target) {
			// Disables the world and the target, hides the block, snaps it home and plays its
			// letter effect. It then plays "<keyword>_match" on the book, so a "c" block on c_2
			// plays "c_2_match" before onCorrectDrop runs. The world stays disabled until
			// onReturnFinished decides otherwise.
			DScene7World.this.disable();
			target.disable();
			ctrl.hide();
			ctrl.setPosition((Vector2) ctrl.get(ViewState.ORG_POSITION));

			int index = (int) ctrl.getTag();
			switch (index) {
				case 1: playEffectNamed("aa_a_$"); break;
				case 2: playEffectNamed("bb_b_$"); break;
				case 3: playEffectNamed("cc_c_$"); break;
				case 4: playEffectNamed("dd_d_$"); break;
				default: break;
			}

			String matchAnimation = target.get(ViewState.VALUE) + "_match";
			bookEntity.setAnimation(matchAnimation).setTask(() -> onCorrectDrop(ctrl, target, index));
		}

		private void onCorrectDrop(BoneSlotEntity ctrl, BoneSlotEntity target, int index) {
			// The block reappears by scaling its X from 0 over 0.5 s. The target's FLAG, which the
			// all-matched trigger reads, is set here, and the block's track returns to
			// "_touch_up".
			ctrl.show();
			ctrl.resumeBoneSlots();
			ctrl.tweenScaleXFrom(0f, 0.5f).setTask(() -> onReturnFinished(ctrl));
			target.put(ViewState.FLAG, true);
			bookEntity.setTrackAnimation(index, index + "_touch_up");
		}

		private void onReturnFinished(BoneSlotEntity ctrl) {
			// The world is re-enabled only while some target is still unfilled, so after the sixth
			// match it stays disabled for the ending; the block is re-enabled either way.
			if (targets.stream().anyMatch(MatchSequence::isNotFlagged)) {
				DScene7World.this.enable();
			}
			ctrl.enable();
		}

		private void onAllMatched() {
			DScene7World.this.disable();
			// Placing the blocks is deferred through runWhenIdle; each block is then passed to
			// placeEntity.
			runWhenIdle(this::processControlSlots);
		}

		private void processControlSlots() {
			for (BoneSlotEntity ctrl : controlSlots) {
				placeEntity(ctrl);
			}
		}

		// --- Hint ---

		private Action createDragResponse(BoneSlotEntity ctrl) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The hint finds the first unfilled target and plays a drag demo from the
					// first block whose prefix fits it. For example, with a_1 filled it shows the
					// "b" block moving to b_1. Nothing plays once all targets are filled.
					targets.stream()
						   .filter(MatchSequence::isNotFlagged)
						   .findFirst()
						   .ifPresent(this::matchFirstPrefix);
				}

				private void matchFirstPrefix(BoneSlotEntity target) {
					String value = (String) target.get(ViewState.VALUE);
					for (BoneSlotEntity c : controlSlots) {
						if (value.startsWith((String) c.get(ViewState.VALUE))) {
							hintEntity.playDragBetween(c, target);
							return;
						}
					}
				}
			};
		}

		// --- PreAction ---

		private Action createYangYangAction() {
			return yangYangEntity.talk("d_scene7_9_yangyang");
		}

		// --- StartAction ---

		private Action createBgmAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_197");
				}
			};
		}

		// --- WrongAction ---

		private Action createWrongAction(BoneSlotEntity e) {
			// Timed action that plays the fail sound and a yy line, and wobbles the block. It then
			// slides the block back to ORG_POSITION over 0.5 s, and only after that restores its
			// track and bone slots and calls stop.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("1_fail");
					yangYangEntity.talk("d_scene7_game2_wrong$_yangyang");

					int index = (int) e.getTag();
					app.tween3.RotationWobble.wobble(e).setTask(() -> returnToOrigin(e, index));
				}

				private void returnToOrigin(BoneSlotEntity entity, int index) {
					entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
						  .setTask(() -> onReturnDone(index, entity));
				}

				private void onReturnDone(int index, BoneSlotEntity entity) {
					bookEntity.setTrackAnimation(index, index + "_touch_up");
					entity.resumeBoneSlots();
					stop();
				}
			};
		}

		// --- CompleteAction ---

		private Action createEndSequence() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Waits 0.5 s, then starts a 3 s fade, ends the title and stops the action.
					delayRun(this::finishEnd, 0.5f);
				}

				private void finishEnd() {
					fadeOut(3f);
					endTitle();
					stop();
				}
			};
		}

		// --- Auto Play ---

		@Override
		public void autoPlay() throws Exception {
			// First blocks until world3 is enabled. After that, while the stage is unfinished, it
			// tries a random block every pass and waits 300 ms after each try, plus a 50 ms poll.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					BoneSlotEntity target = RandomUtil.pickFromList(controlSlots);

					// Filled targets are disabled and skipped, so a block whose targets are all
					// filled produces no swipe on that pass.
					targets.stream()
						   .filter(t -> matchesPrefix(target, t))
						   .findFirst()
						   .ifPresent(t -> scheduleSlide(target, t));

					Thread.sleep(300);
				}

				Thread.sleep(50);
			}
		}

		private void scheduleSlide(BoneSlotEntity ctrl, BoneSlotEntity target) {
			// The 0.2 s swipe is submitted to Plugins.threadExecutor, so the polling loop does not
			// wait for it.
			Plugins.threadExecutor.submit(() -> slideTo(ctrl, target));
		}

		private void slideTo(BoneSlotEntity source, BoneSlotEntity target) {
			world3.swipeEntitiesTimed(source, target, 0.2f);
		}

		private void handleMatch(BoneSlotEntity ctrl, BoneSlotEntity target) {
			// Called from the release handler's onMatch; it forwards to handleMatchResult.
			handleMatchResult(ctrl, target);
		}
	}

	// ========== World Lifecycle ==========

	@Override
	public void onPrepare() {
		super.onPrepare();

		// --- 场景背景 ---
		sceneBgEntity = (SpineAnimationEntity3) findEntityByName("scene_bg");
		// Puts the "bg" image into the background skeleton's "bg" region.
		sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBgEntity.setSlotKeyword(11, "idle_1");

		bookEntity = (SpineAnimationEntity3) findEntityByName("book");

		// --- 仙仙老师 ---
		fairyEntity67 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		fairyEntity67.setSlotKeyword(0, "idle");
		fairyEntity67.setSlotKeyword(1, "site_star");

		// --- 汪汪 ---
		dogEntity = (SpineAnimationEntity3) findEntityByName("dog");
		dogEntity.setSlotKeyword(0, "idle");

		// --- 洋洋（替换原始 SpineAnimationEntity3）---
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
		replaceEntity(findEntityByName("yy"), yangYangEntity);

		// --- 字母方块 ---
		controlSlots = bookEntity.findBoneSlots("$_control");
		controlSlots.stream().forEach(DScene7World::resetFlag);
		controlSlotsCopy = new ArrayList<>(controlSlots);
		EntityLayoutUtil.shuffleSlotPositions(controlSlots, "cutscene_1");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets "cutscene_1" after the base start; it is the same name used by the shuffle and
		// the first stage.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// The stages are queued only here, after the base class has marked the game started.
		addCutscenes();
	}

	// ========== Cutscenes ==========

	private void addCutscenes() {
		startStages(
			  new FluentSpineStage().withName("cutscene_1"),

			  new CutsceneSequence(),

			  new FluentSpineStage().withName("cutscene_2"),

			  new MatchSequence(),

			  new FluentSpineStage().withName("cutscene_3")
		);
	}

}
