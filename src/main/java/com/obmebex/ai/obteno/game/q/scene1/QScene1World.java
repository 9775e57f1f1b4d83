/*
 * Sets up a scene of several mini-games and runs them in sequence. onPrepare fetches the Spine
 * entities, swaps textures and slot keywords, wraps the "yy" entity in YangYangEntity, and builds
 * a shuffled option list for each of six stones. start resets the opening animation, starts
 * background audio and hands a fixed list of cutscenes and game stages to startStages. The inner
 * stages share the world's scene fields and itemMap, and the dial, stone and gem games each have
 * an autoPlay loop that feeds taps or drags through world3 once it is enabled. The helpers at the
 * end play the talk start, idle and end animations on scene4 tracks around an audio clip.
 */
package com.obmebex.ai.obteno.game.q.scene1;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class QScene1World extends BaseSceneWorld<QScene1Game, QScene1Asset> {
	/**
	 * Keys under which each dial stores its chosen digit and its required digit on its own
	 * BoneSlotEntity.
	 */
	private static final String CURRENT_INDEX_KEY = "CURRENT_INDEX";
	private static final String TARGET_INDEX_KEY = "TARGET_INDEX";

	/**
	 * Separate scene4 track indices for the flag, the YangYang talk and the sz talk animations, so
	 * setting an animation on one track does not replace the others.
	 */
	private static final int FLAG_SLOT = 1;
	private static final int YANGYANG_SLOT = 2;
	private static final int SZ_SLOT = 3;

	/**
	 * Fractions of gem targets that must be collected. ACCURACY_THRESHOLD is checked on every drag
	 * move and DRAG_THRESHOLD on release. With 10 targets, a drag places the gem only at 10 of 10,
	 * but a release already places it at 9 of 10 (0.9).
	 */
	private static final float ACCURACY_THRESHOLD = 0.95F;
	private static final float DRAG_THRESHOLD = 0.9F;

	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 scene3;
	private SpineAnimationEntity3 scene4;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
	/**
	 * Option lists keyed by stone number 1 to 6. StoneTapStage cycles through list indices 0 to 5,
	 * and index 0 is the option shown before any tap.
	 */
	private Map<Integer, List<String>> itemMap;

	public QScene1World(QScene1Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		SpineAnimationEntity3 sceneStreet = (SpineAnimationEntity3) getEntity("scene_street");
		// Both sky slots share one texture region, and both ground slots share another.
		sceneStreet.setRegion("sky_1", asset.getTextureRegion("scene_street_sky"));
		sceneStreet.setRegion("sky_2", asset.getTextureRegion("scene_street_sky"));
		sceneStreet.setRegion("ground_1", asset.getTextureRegion("scene_street_ground"));
		sceneStreet.setRegion("ground_2", asset.getTextureRegion("scene_street_ground"));
		sceneStreet.setSlotKeyword(11, "idle_1");
		sceneStreet.setSlotKeyword(12, "idle_2");
		sceneStreet.setSlotKeyword(13, "idle_3");

		scene1 = (SpineAnimationEntity3) getEntity("scene");
		scene1.setSlotKeyword(11, "idle_1");

		scene2 = (SpineAnimationEntity3) getEntity("scene_1");
		scene2.setSlotKeyword(11, "idle_1");

		scene3 = (SpineAnimationEntity3) getEntity("scene_2");
		scene3.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

		scene4 = (SpineAnimationEntity3) getEntity("scene_3");
		scene4.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// The raw "yy" Spine entity is wrapped and swapped out of the world so that later talk
		// calls go through YangYangEntity. A zero mix duration makes cutscene_2 cut in from
		// 45_idle with no blend.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		yangYang.setMixDuration("45_idle", "cutscene_2", 0.0F);
		// The quail stays hidden until AsrStage's fire action shows it.
		getEntity("quail").hide();

		itemMap = new HashMap<>();
		// Each stone gets its own right option plus the same five wrong options. Each shuffle
		// reorders the same six strings, so every list keeps exactly one right entry.
		for (int i = 1; i <= 6; i++) {
			List<String> list = new ArrayList<>();
			list.add("right_" + i);
			list.add("wrong_1");
			list.add("wrong_2");
			list.add("wrong_3");
			list.add("wrong_4");
			list.add("wrong_5");
			// Reshuffle until neither of the first two options is the right one
			while (list.get(0).startsWith("right_") || list.get(1).startsWith("right_")) {
				ListUtils.shuffle(list);
			}
			itemMap.put(i, list);

			// Index 0 is shown first, matching the ViewState.INDEX of 0 that StoneTapStage stores,
			// so the first tap shows index 1. With the shuffle guard above, the right option takes
			// at least two taps. The shine attachment is always the stone's right one.
			scene3.setAttachment(i + "_item", list.get(0));
			scene3.setAttachment(i + "_shine", "right_" + i + "_shine");
		}
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playCutscenes() {
		// The opening cutscene is given a 0.5 s duration. The game stages are interleaved with
		// plain or fairy cutscenes.
		startStages(new FluentSpineStage()
				.withName("cutscene_1")
				.withDuration(0.5F),
			new FairyGameCutscene().withName("cutscene_2"),
			new NumberDialStage(),
			new FairyIdleCutscene().withName("cutscene_3"),
			new AsrStage(),
			new FluentSpineStage().withName("cutscene_4"),
			new StoneTapStage(),
			new FluentSpineStage().withName("cutscene_5"),
			new GemDragStage(),
			new FlagStage(),
			new FluentSpineStage().withName("cutscene_6"));
	}

	/**
	 * Switches fairy slot 0 to idle_game when cutscene_2 ends. FairyIdleCutscene sets it back to
	 * "idle" after cutscene_3, so the game idle covers the dial game between them.
	 */
	private class FairyGameCutscene extends FluentSpineStage {
		@Override
		public void onFinish() {
			fairy.setSlotKeyword(0, "idle_game");
		}
	}

	/**
	 * A three-digit dial puzzle on scene2. Each press advances a dial's digit. Once every dial has
	 * been pressed and no press follows for 1 s, the digits are compared with their targets.
	 */
	private class NumberDialStage extends AutoPlayStage {

		private List<BoneSlotEntity> dials;
		private DelayedAction pendingTask;

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_433");
			showTitleAndSpeak(ObtenoWordBank.numberDialTitle);
			yangYang.talk("q_scene1_12_yangyang", "q_scene1_13_yangyang");
			setExitAction(this::createDialPromptAction);

			// The order of the returned list decides which dial gets which target below, so at
			// least three "$_control" slots are required.
			dials = scene2.findBoneSlots("$_control");
			for (BoneSlotEntity dial : dials) {
				// -1 marks a dial that has never been pressed, so its first press shows 0.
				dial.put(CURRENT_INDEX_KEY, -1);
			}

			// Target digits 6, 4 and 7 by list position. From a fresh dial, 6 takes seven presses
			// (-1 to 0 to 6).
			dials.get(0).put(TARGET_INDEX_KEY, 6);
			dials.get(1).put(TARGET_INDEX_KEY, 4);
			dials.get(2).put(TARGET_INDEX_KEY, 7);

			for (BoneSlotEntity dial : dials) {
				dial.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
					@Override
					public void onPress(BoneSlotEntity entity, float x, float y) {
						createSoundNamed("touch_down_11");

						// The digit wraps after 9: a dial at 9 goes to 10 and is reset to 0.
						int currentIndex = ((Integer) entity.get(CURRENT_INDEX_KEY)).intValue() + 1;
						if (currentIndex > 9) {
							currentIndex = 0;
						}

						entity.put(CURRENT_INDEX_KEY, currentIndex);

						// Zero uses createSoundNamed with its own clip name, while digits 1 to 9
						// go through playEffectNamed.
						if (currentIndex == 0) {
							createSoundNamed("zero_en_$");
						} else {
							playEffectNamed(currentIndex + "_en_$");
						}

						// The tag is the dial's number, used to build its "N_red" slot name and
						// show the red digit image.
						int index = (Integer) entity.getTag();
						scene2.setAttachment(index + "_red", "red_" + currentIndex);

						// Each press cancels the pending check, so the check runs only 1 s after
						// the last press. It is scheduled only once no dial is still at -1.
						if (pendingTask != null) {
							pendingTask.cancel();
						}

						if (dials.stream().allMatch(e -> isIndexSet(e))) {
							pendingTask = QScene1World.this.delayRun(() -> checkAllAtTarget(), 1.0F);
						}
					}

					private boolean isIndexSet(BoneSlotEntity dial) {
						return ((Integer) dial.get(CURRENT_INDEX_KEY)).intValue() >= 0;
					}

					private void checkAllAtTarget() {
						if (dials.stream().allMatch(e -> isAtTarget(e))) {
							onDialReady();
						}
					}

					private boolean isAtTarget(BoneSlotEntity dial) {
						// Both values are boxed Integers, so equals compares the digits by value.
						return dial.get(CURRENT_INDEX_KEY).equals(dial.get(TARGET_INDEX_KEY));
					}
				});
			}
		}

		private Action createDialPromptAction() {
			return yangYang.talk("q_scene1_14_yangyang");
		}

		/**
		 * Stops every running Audio, disables world input, then finishes the round through
		 * runWhenIdle.
		 */
		private void onDialReady() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			QScene1World.this.disable();
			QScene1World.this.runWhenIdle(this::restartRound);
		}

		private void exitDial() {
			QScene1World.this.stopMusic();
		}

		private void restartRound() {
			finishDialRound();
		}

		/**
		 * Waits with sleeps until world3 is enabled. While the stage is unfinished, it posts
		 * advanceDials every 250 ms when enabled and every 50 ms otherwise.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(this::advanceDials);
					Thread.sleep(200L);
				}
				Thread.sleep(50L);
			}
		}

		/**
		 * Works on the first dial not yet at its target per call, tapping it target minus current
		 * times. For a fresh dial with target 6 that is 6 - (-1) = 7 taps, ending on 6.
		 */
		private void advanceDials() {
			for (BoneSlotEntity dial : dials) {
				int current = (Integer) dial.get(CURRENT_INDEX_KEY);
				int target = (Integer) dial.get(TARGET_INDEX_KEY);
				if (current == target) {
					continue;
				}

				int need = target - current;
				for (int i = 0; i < need; i++) {
					world3.tapEntity(dial);
				}
				break;
			}
		}

		private void finishDialRound() {
			addEntityList(dials);
			// The 3 s fade-out runs exitDial when it completes, so the music stops only after the
			// fade.
			fadeOut(3.0F).setTask(this::exitDial);
			endTitle();
			finish();
		}
	}

	private class FairyIdleCutscene extends FluentSpineStage {
		@Override
		public void onFinish() {
			fairy.setSlotKeyword(0, "idle");
		}
	}

	/**
	 * A speech stage on the "asr" animation listening for the keyword "quail". It talks a prompt
	 * at start, shows a title at prepare, plays the reveal on fire and clears the title at finish.
	 */
	private class AsrStage extends SpeechShootStage {
		@Override
		public void preConfigure() {
			this.setAnimation((SpineAnimationEntity3) getEntity("asr"));
			this.setKeywords("quail");
			setStartAction(this::createAsrPromptAction);
			setPrepareAction(this::createSceneChangeAction);
			setFireAction(this::createAsrFinishAction);
			setFinishAction(this::createEndAction);
		}

		private Action createAsrPromptAction() {
			return yangYang.talk("q_scene1_18_yangyang");
		}

		private Action createSceneChangeAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					showTitleAndSpeak(ObtenoWordBank.elfObtenoWord);
				}
			};
		}

		/**
		 * Shows the quail and plays asr_finish on four entities at once. Each animation's
		 * completion task calls setDelay(0.25F).
		 */
		private Action createAsrFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					QScene1World.this.getEntity("quail").show();
					((SpineAnimationEntity3) QScene1World.this.getEntity("scene")).setAnimation("asr_finish")
							.setTask(this::onSceneFinished);
					((SpineAnimationEntity3) QScene1World.this.getEntity("scene_1")).setAnimation("asr_finish")
							.setTask(this::onSecondSceneFinished);
					((SpineAnimationEntity3) QScene1World.this.getEntity("quail")).setAnimation("asr_finish")
							.setTask(this::onQuailFinished);
					((SpineAnimationEntity3) QScene1World.this.getEntity("asr_effect")).setAnimation("asr_finish")
							.setTask(this::onEffectFinished);
				}

				private void onSceneFinished() {
					setDelay(0.25F);
				}

				private void onSecondSceneFinished() {
					setDelay(0.25F);
				}

				private void onQuailFinished() {
					setDelay(0.25F);
				}

				private void onEffectFinished() {
					setDelay(0.25F);
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}
	}

	/**
	 * A stone-tapping game on scene3. Each tap cycles a stone through its six itemMap options.
	 * Once every stone shows its right option and 1 s passes with no further tap, the stage
	 * finishes.
	 */
	private class StoneTapStage extends AutoPlayStage {

		private List<BoneSlotEntity> stones;
		private DelayedAction pendingTask;

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_434");
			scheduleGuideSequence(ObtenoWordBank.quailObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNames("q_scene1_24_quail", "q_scene1_25_yangyang");
			setEnterAction(this::createStoneHintAction);
			setExitAction(this::createStoneQuailAction);

			stones = scene3.findBoneSlots("$_control");

			for (BoneSlotEntity b : stones) {
				// INDEX 0 matches the option set in onPrepare. FLAG starts false because the
				// shuffle guard never leaves the right option at index 0.
				b.put(ViewState.INDEX, 0);
				b.put(ViewState.FLAG, Boolean.FALSE);

				b.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
					@Override
					public void onPress(BoneSlotEntity entity, float x, float y) {
						createSoundNamed("touch_down_stone_3");

						int index = (Integer) entity.getTag();
						// Wraps after 5, so a stone at index 5 returns to 0 and the six options
						// repeat.
						int i = ((Integer) entity.get(ViewState.INDEX)).intValue() + 1;
						if (i > 5) {
							i = 0;
						}
						String name = itemMap.get(index).get(i);
						scene3.setAttachment(index + "_item", name);
						// FLAG is recomputed on every tap, so moving past the right option clears
						// it again.
						if (name.startsWith("right_")) {
							entity.put(ViewState.FLAG, Boolean.TRUE);
						} else {
							entity.put(ViewState.FLAG, Boolean.FALSE);
						}

						entity.put(ViewState.INDEX, i);

						if (pendingTask != null) {
							pendingTask.cancel();
						}
						// Unlike the dials, a check is scheduled after every tap, still debounced
						// to 1 s after the last one.
						pendingTask = QScene1World.this.delayRun(() -> checkAllFlagged(), 1.0F);
					}

					private void checkAllFlagged() {
						if (stones.stream().allMatch(e -> isFlagged(e))) {
							onStonesSolved();
						}
					}

					private boolean isFlagged(BoneSlotEntity b) {
						return (Boolean) b.get(ViewState.FLAG);
					}
				});
				b.addTouchListener(new ScaleTouchHandler<>(0.95F));
			}

			setEnterAction(this::createStoneIntroAction);
		}

		private Action createStoneHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Points at the first stone whose FLAG is false 2 s after the action runs. If
					// every stone is solved, no hint is shown.
					QScene1World.this.delayRun(this::pointAtUnsolvedStone, 2.0F);
				}

				private void pointAtUnsolvedStone() {
					stones.stream().filter(e -> isUnsolved(e)).findFirst().ifPresent(this::pointAt);
				}

				private boolean isUnsolved(BoneSlotEntity e) {
					return !(Boolean) e.get(ViewState.FLAG);
				}

				private void pointAt(BoneSlotEntity e) {
					hintEntity.playClick(e.getPosition());
				}
			};
		}

		private Action createStoneQuailAction() {
			return playEffectNamed("q_scene1_26_yangyang");
		}

		/**
		 * Works on the first unsolved stone per call, tapping it up to 6 times (one full cycle of
		 * options) and stopping as soon as its FLAG turns true.
		 */
		private void spinStones() {
			for (BoneSlotEntity b : stones) {
				if ((Boolean) b.get(ViewState.FLAG))
					continue;

				for (int i = 0; i < 6; i++) {
					world3.tapEntity(b);
					if ((Boolean) b.get(ViewState.FLAG))
						break;
				}
				break;
			}
		}

		private Action createStoneIntroAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					QScene1World.this.delayRun(this::pointAtFirstStone, 0.5F);
				}

				private void pointAtFirstStone() {
					hintEntity.playClickOnEntity(stones.get(0));
				}
			};
		}

		/**
		 * Plays the finish animation and the quail clip together. Both completion tasks call
		 * finishAfter(0.5F).
		 */
		private void onStonesSolved() {
			createSoundNamed("magic_appear_15");
			scene3.setAnimation("game_1_finish").setTask(this::onGameFinish);
			createSoundNamed("quail_en_$").setTask(this::onQuailDone);
			addEntityList(stones);
			fadeOut(3.0F);
			endTitle();
		}

		private void onGameFinish() {
			finishAfter(0.5F);
		}

		private void onQuailDone() {
			finishAfter(0.5F);
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(this::spinStones);
					Thread.sleep(200L);
				}
				Thread.sleep(50L);
			}
		}
	}

	/**
	 * A drag game on scene4. Sliding the gem over right and wrong targets collects each one it
	 * passes within 50 units, and the share collected decides whether the gem is placed or sent
	 * back.
	 */
	private class GemDragStage extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity gemEntity;
		private List<BoneSlotEntity> gemList;

		@Override
		public void defineActions() {
			playMusicNamed("bgm_v1_435");
			showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
			playEffectNamed("q_scene1_29_quail").onComplete(this::playGemPrompt);
			setStartAction(this::createGemPrompt);

			// Right and wrong targets are pooled, so both count toward the collected share.
			gemList = ListUtils.concatAll(scene4.findBoneSlots("right_$"), scene4.findBoneSlots("wrong_$"));
			gemEntity = scene4.getBoneSlot("gem");
			// The starting position is stored so retryGem can tween the gem back to it.
			gemEntity.put(ViewState.ORG_POSITION, gemEntity.getPosition());

			setEntity(gemEntity);
			setHandlers(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onDragMove(BoneSlotEntity entity, float x, float y, float dx, float dy, float stageX, float stageY) {
					super.onDragMove(entity, x, y, dx, dy, stageX, stageY);
					// The looping gem_idle sound is started only when none is playing, so drag
					// moves do not stack copies.
					if (findSoundByName("gem_idle") == null) {
						createSoundNamed("gem_idle");
					}

					// Collecting disables a target, and isCloseTo skips disabled targets, so each
					// target is collected at most once.
					gemList.stream().filter(e -> isCloseTo(entity, e)).forEach(this::collectEntity);
					// Share of disabled targets. For example, 7 of 8 gives 0.875, below both
					// thresholds.
					float toBicks = (float) gemList.stream().filter(e -> isDone(e)).count() / gemList.size();
					if (toBicks >= ACCURACY_THRESHOLD) {
						placeEntity(gemEntity);
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float stageX, float stageY) {
					super.onDragEnd(entity, x, y, dx, dy, stageX, stageY);
					stopSoundNamed("gem_idle");
					scene4.findTrack("gem_drag_idle");

					// Below DRAG_THRESHOLD the gem is sent back and can be dragged again.
					float toBicks = (float) gemList.stream().filter(e -> isDoneCheck(e)).count() / gemList.size();
					if (toBicks >= DRAG_THRESHOLD) {
						placeEntity(gemEntity);
					} else {
						retryGem();
					}
				}

				private boolean isCloseTo(BoneSlotEntity a, BoneSlotEntity b) {
					return b.isEnabled() && b.getPosition().dst(a.getPosition()) <= 50.0F;
				}

				private void collectEntity(BoneSlotEntity e) {
					// Pops the target in from scale 0 over 0.25 s, then wobbles it. It also makes
					// both the target's slot and its "_letter" slot fully opaque.
					e.disable();
					e.tweenScaleFrom(0.0F, 0.25F).setTask(() -> RotationWobble.wobbleAmplitude(e, 10.0F));
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene4.findSlotByName(e.getSlotName()), 1.0F);
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene4.findSlotByName(e.getSlotName() + "_letter"), 1.0F);
				}

				private boolean isDone(BoneSlotEntity e) {
					return e.isDisabled();
				}

				private boolean isDoneCheck(BoneSlotEntity e) {
					return e.isDisabled();
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_metal_2");
					// Loops gem_drag_idle on scene4 for as long as the gem is held.
					scene4.setAnimation("gem_drag_idle").loop();
				}
			});

			setCorrectAction(this::createGemFinishAction);
			setCompleteAction(this::createGemCollectAction);
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			// Posts one scripted drag once world3 is enabled, then just waits for the stage to
			// finish.
			Plugins.threadExecutor.post(this::startGemPath);
			while (!isFinished()) {
				Thread.sleep(50L);
			}
		}

		/**
		 * Presses the gem, then schedules one 0.15 s tween per enabled target at i * 0.15 s, each
		 * starting from the previous target (from the gem for the first). With 4 targets, the
		 * tweens start at 0, 0.15, 0.3 and 0.45 s, and dragTo runs at 0.9 s.
		 */
		private void startGemPath() {
			world3.pressAt(gemEntity.getPosition());
			List<BoneSlotEntity> chain = gemList.stream().filter(e -> isGemEntityEnabled(e)).collect(Collectors.toList());
			for (int i = 0; i < chain.size(); i++) {
				int idx = i;
				world3.delayRun(() -> moveGemAlongPath(idx, chain), i * 0.15F);
			}

			world3.delayRun(() -> finishGemMove(), chain.size() * 0.15F + 0.3F);
		}

		private void moveGemAlongPath(int i, List<BoneSlotEntity> chain) {
			BoneSlotEntity root = i == 0 ? gemEntity : chain.get(i - 1);
			world3.tweenAlong(root.getPosition(), chain.get(i).getPosition(), 0.15F);
		}

		private void finishGemMove() {
			world3.dragTo(gemEntity.getPosition());
		}

		private void onGemReturned() {
			gemEntity.enable();
		}

		private void playGemPrompt() {
			startYangYangTalk("q_scene1_30_yangyang");
		}

		private Action createGemPrompt() {
			return playEffectNamed("q_scene1_31_yangyang");
		}

		/**
		 * Stops all Audio and disables the world. It then spins the gem 540 degrees while lifting
		 * it 1000 units with a Back.IN ease over 0.5 s, and stops the action when the lift
		 * completes.
		 */
		private Action createGemFinishAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
					stopSoundNamed("gem_idle");
					createSoundNamed("gem_out");
					QScene1World.this.disable();
					gemEntity.tweenRotation(540.0F, 0.5F);
					gemEntity.tweenY(gemEntity.getY() + 1000.0F, 0.5F)
							.ease(aurelienribon.tweenengine.equations.Back.IN).setTask(this::onGemGone);
				}

				private void onGemGone() {
					stop();
				}
			};
		}

		private Action createGemCollectAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					List<BoneSlotEntity> gems = gemList.stream()
							.filter(e -> isRemaining(e))
							.collect(Collectors.toList());
					// Targets not yet collected are revealed here. The finish animation waits 0.5
					// s so their 0.25 s pop-ins can play first.
					if (!gems.isEmpty()) {
						for (BoneSlotEntity e : gems) {
							com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene4.findSlotByName(e.getSlotName()), 1.0F);
							com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene4.findSlotByName(e.getSlotName() + "_letter"), 1.0F);
							e.tweenScaleFrom(0.0F, 0.25F)
									.setTask(() -> RotationWobble.wobbleAmplitude(e, 10.0F));
						}
						QScene1World.this.delayRun(this::playFinishAnimation, 0.5F);
					} else {
						// With every target already collected, the finish animation starts at
						// once.
						scene4.setAnimation("game_1_finish").setTask(this::onFinishAnimationDone);
					}
					addEntityList(gemList);
					addEntity(gemEntity);
					endTitle();
				}

				private boolean isRemaining(BoneSlotEntity e) {
					return e.isEnabled();
				}

				private void playFinishAnimation() {
					scene4.setAnimation("game_1_finish").setTask(this::onDelayedFinishDone);
				}

				private void onDelayedFinishDone() {
					stop();
				}

				private void onFinishAnimationDone() {
					stop();
				}
			};
		}

		/**
		 * The gem is disabled while it tweens back for 0.5 s, and onGemReturned enables it again
		 * when the tween completes.
		 */
		private void retryGem() {
			gemEntity.disable();
			Vector2 org = (Vector2) gemEntity.get(ViewState.ORG_POSITION);
			gemEntity.tweenPosition(org, 0.5F).setTask(this::onGemReturned);
		}

		private boolean isGemEntityEnabled(BoneSlotEntity e) {
			return e.isEnabled();
		}
	}

	/**
	 * A flag-drag game on scene4 over seven named paths. Bubbles the flag lands in are coloured
	 * right or wrong. The first "$_target" slot is the focus, and the remaining targets are the
	 * stage's entities.
	 */
	private class FlagStage extends SpinePageStage<BoneSlotEntity> {

		private AudioGroup pendingAudio;

		@Override
		public void onSetup() {
			showTitleAndSpeak(ObtenoWordBank.recognizeLetterQqTitle);
			playEffectNamed("q_scene1_32_quail").onComplete(this::playIntroPrompt);
			setReplaySupplier(this::playDragPrompt);

			List<BoneSlotEntity> rightObjects = scene4.findBoneSlots("right_$");
			List<BoneSlotEntity> wrongObjects = scene4.findBoneSlots("wrong_$");
			BoneSlotEntity flagEntity = scene4.getBoneSlot("flag_control");

			List<String> pathList = Arrays.asList(
					"path_1",
					"path_2",
					"path_3",
					"path_4",
					"path_5",
					"path_6",
					"path_7");
			// init takes scene4, the seven path names and the flag control slot together.
			this.init(scene4, pathList, flagEntity);

			List<BoneSlotEntity> targetList = scene4.findBoneSlots("$_target");
			this.setFocusEntity(targetList.get(0));
			this.setEntities(ListUtils.without(targetList, targetList.get(0)));

			this.setListeners(new ScaleTouchHandler<>(1.1F));
			// Press and release both check which right and wrong bubble contains the flag's
			// position. Only the press variant loops the walk sound, and only the release variant
			// resets the flag track.
			setOnDragFunction((entity, vector) -> createDragStartAction(entity, vector));
			setOnPressFunction((entity, vector) -> createCorrectDropAction(rightObjects, flagEntity, wrongObjects, entity, vector));
			setOnReleaseFunction((entity, vector) -> createDropAction(rightObjects, flagEntity, wrongObjects, entity, vector));
			setPlaySupplier(() -> createFlagAppearAction());
			setOnEntityFocus(this::createFlagHideAction);
			setOnEntityExit(this::createWrongPromptAction);
			setIntroSupplier(() -> createFinishAction(rightObjects, wrongObjects, targetList, flagEntity));
		}

		private void playIntroPrompt() {
			startYangYangTalk("q_scene1_33_yangyang");
		}

		private Action playDragPrompt() {
			return startYangYangTalk("q_scene1_34_yangyang");
		}

		private Action createDragStartAction(Entity entity, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_38");
					scene4.setTrackAnimation(FLAG_SLOT, "flag_idle_drag").loop();
				}
			};
		}

		private Action createCorrectDropAction(final List<BoneSlotEntity> r, final BoneSlotEntity b,
				final List<BoneSlotEntity> w, Entity entity, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if (findSoundByName("flag_walk_2") == null) {
						createSoundNamed("flag_walk_2").loop();
					}

					// findFirst marks at most one right and one wrong bubble per call. Disabling
					// the bubble keeps it from being marked again.
					r.stream().filter(bubble
							-> bubble.isEnabled()
							&& bubble.containsVector(b.getPosition())
					).findFirst().ifPresent(this::markRight);
					w.stream().filter(bubble
							-> bubble.isEnabled()
							&& bubble.containsVector(b.getPosition())
					).findFirst().ifPresent(this::markWrong);
				}

				private void markRight(BoneSlotEntity bubble) {
					bubble.disable();
					// Shrinks to 0.8 over 0.25 s with one repeat as hit feedback.
					bubble.tweenScale(0.8F, 0.25F).repeatTimes(1);
					scene4.setAttachment(bubble.getSlotName() + "_color", "bubble_right");

					// The right-answer clip plays only when no earlier one is still running, so
					// quick hits do not overlap it.
					if (pendingAudio == null || !pendingAudio.isRunning()) {
						pendingAudio = playEffectNamed("qq_q_$");
					}
				}

				private void markWrong(BoneSlotEntity bubble) {
					bubble.disable();
					bubble.tweenScale(0.8F, 0.25F).repeatTimes(1);
					scene4.setAttachment(bubble.getSlotName() + "_color", "bubble_wrong");
				}
			};
		}

		private Action createDropAction(final List<BoneSlotEntity> r, final BoneSlotEntity b,
				final List<BoneSlotEntity> w, Entity entity, Vector2 target) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					scene4.resetTrack(FLAG_SLOT);
					stopSoundNamed("flag_walk_2");
					r.stream().filter(bubble
							-> bubble.isEnabled()
							&& bubble.containsVector(b.getPosition())
					).findFirst().ifPresent(this::markRight);
					w.stream().filter(bubble
							-> bubble.isEnabled()
							&& bubble.containsVector(b.getPosition())
					).findFirst().ifPresent(this::markWrong);
				}

				// Marks the same way as on press, but without the scale feedback or the clip.
				private void markRight(BoneSlotEntity bubble) {
					bubble.disable();
					scene4.setAttachment(bubble.getSlotName() + "_color", "bubble_right");
				}

				private void markWrong(BoneSlotEntity bubble) {
					bubble.disable();
					scene4.setAttachment(bubble.getSlotName() + "_color", "bubble_wrong");
				}
			};
		}

		private Action createFlagAppearAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The flag_appear animation plays on the flag track, and the slot keyword
					// switches to flag_idle_normal only once it completes.
					scene4.setTrackAnimation(FLAG_SLOT, "flag_appear")
							.setTask(this::onFlagAppeared);
				}

				private void onFlagAppeared() {
					scene4.setSlotKeyword(FLAG_SLOT, "flag_idle_normal");
					stop();
				}
			};
		}

		private Action createFlagHideAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Clearing the keyword with null when a target gains focus removes the flag's
					// idle keyword.
					scene4.setSlotKeyword(FLAG_SLOT, null);
				}
			};
		}

		private Action createWrongPromptAction(BoneSlotEntity t) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					startYangYangTalk("q_scene1_game3_wrong$_yangyang");
				}
			};
		}

		/**
		 * Plays flag_finish on the flag track and stops when it completes. Meanwhile it hands the
		 * bubbles, targets and flag to addEntityList and addEntity, then fades out over 3 s.
		 */
		private Action createFinishAction(final List<BoneSlotEntity> r, final List<BoneSlotEntity> w,
				final List<BoneSlotEntity> t, final BoneSlotEntity b) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene4.setTrackAnimation(FLAG_SLOT, "flag_finish")
							.setTask(this::onFlagFinished);
					addEntityList(r);
					addEntityList(w);
					addEntityList(t);
					addEntity(b);
					fadeOut(3.0F);
					endTitle();
				}

				private void onFlagFinished() {
					stop();
				}
			};
		}

	}

	private void setYangYangTalkIdle() {
		scene4.setTrackAnimation(YANGYANG_SLOT, "yy_talk_idle").loop();
	}

	private void endYangYangTalk() {
		scene4.setTrackAnimation(YANGYANG_SLOT, "yy_talk_end");
	}

	private void endSzTalk() {
		scene4.setTrackAnimation(SZ_SLOT, "sz_talk_end");
	}

	private void setSzTalkIdle() {
		scene4.setTrackAnimation(SZ_SLOT, "sz_talk_idle").loop();
	}

	/**
	 * Plays the clip and starts sz_talk_start on the sz track, looping sz_talk_idle after it.
	 * sz_talk_end plays when the clip's task fires. The AudioGroup is returned so callers can
	 * chain on it.
	 */
	private AudioGroup startSzTalk(String speak) {
		AudioGroup r = super.playEffectNamed(speak);
		scene4.setTrackAnimation(SZ_SLOT, "sz_talk_start")
				.onComplete(this::setSzTalkIdle);
		r.setTask(this::endSzTalk);

		return r;
	}

	/**
	 * Same pattern on the YangYang track. The gem and flag stages use it for their spoken prompts,
	 * and playDragPrompt returns its AudioGroup as the replay action.
	 */
	private AudioGroup startYangYangTalk(String speak) {
		AudioGroup r = super.playEffectNamed(speak);
		scene4.setTrackAnimation(YANGYANG_SLOT, "yy_talk_start")
				.onComplete(this::setYangYangTalkIdle);
		r.setTask(this::endYangYangTalk);

		return r;
	}
}
