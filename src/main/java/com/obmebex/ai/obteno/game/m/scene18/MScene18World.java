/*
 * Runs one scene as a fixed chain of cutscenes and mini-games built on Spine skeletons: two scene
 * layers, a marmot character and a YangYang wrapper. onPrepare looks up the named entities, sets
 * their first slot animations and hides a few overlays. start resets the skeleton animation to
 * cutscene_1, and markGameStarted queues every stage in the order given in registerCutscenes. Each
 * stage is an inner class that wires action factories into its base stage type and reads the
 * world's shared skeleton fields, chiefly scene1, marmot and yangYang. The actions play animations
 * and audio and chain their steps through setTask callbacks that end in stop() or setDelay(...).
 * Several stages also define autoPlay loops that poll world3 and submit simulated touches to
 * Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.m.scene18;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.entityorder.EntityVectorOrder;
import app.tween3.RotationWobble;

import java.util.List;

public class MScene18World extends BaseSceneWorld<MScene18Game, MScene18Asset> {

	/**
	 * Skeleton layers assigned in onPrepare and shared by every stage; scene1 holds the bones and
	 * slots of most mini-games, and scene2 holds the opening find game and its speaker.
	 */
	private SpineAnimationEntity3 sceneBg, sceneFg, scene1, scene2;
	private SpineAnimationEntity3 szFairy;
	private SpineAnimationEntity3 marmot;
	/**
	 * Wrapper around the "yy" skeleton; it replaces that entity in the world during onPrepare, and
	 * stages make the character speak through its talk method.
	 */
	private YangYangEntity yangYang;

	public MScene18World(MScene18Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each lookup is cast to SpineAnimationEntity3, so the named entity must exist with that
		// type; otherwise preparation fails on the cast or on the next call.
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg1"));
		// The integer argument picks a slot or track index; scene_2 uses 12 for the speaker idle,
		// the same track on which GameZeroStage later loops speaker_talk.
		sceneBg.setSlotKeyword(1, "idle_1");

		sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFg.setSlotKeyword(1, "idle_1");

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.setRegion("bg", asset.getTextureRegion("bg2"));
		scene2.setSlotKeyword(12, "speaker_idle");

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		marmot = (SpineAnimationEntity3) getEntity("marmot");
		marmot.setSlotKeyword(0, "idle");

		// Both getEntity("yy") calls run before replaceEntity, so the wrapper is built from the
		// original skeleton and that same skeleton is the one swapped out.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		// These overlays start hidden; bubble3 is later fetched and animated by GameOneStage's
		// start action.
		getEntity("word_card_mask").hide();
		getEntity("bubble2").hide();
		getEntity("bubble3").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Matches the name given to the first queued stage, StartCutscene, so the skeleton opens
		// on the cutscene that stage plays.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// Stages are created only here, after onPrepare has assigned the skeleton fields that
		// every stage dereferences.
		registerCutscenes();
	}

	private void registerCutscenes() {
		// Stages run in this order. GameTwoStage and GameThreeStage alternate for rounds 1 and 2,
		// each GameSevenStage n is followed by HintBottleStage n for n from 1 to 4, and
		// GameNineStage runs before GameTenStage.
		startStages(new StartCutscene().withName("cutscene_1"),
				new GameZeroStage(),
				new EndCutscene().withName("cutscene_1a"),
				new GameOneStage(),
				new GameTwoStage(1),
				new GameThreeStage(1),
				new GameTwoStage(2),
				new GameThreeStage(2),
				new GameFourStage(),
				new GameFiveStage(1),
				new GameFiveStage(2),
				new GameFiveStage(3),
				new GameSixStage(),
				new GameSevenStage(1),
				new HintBottleStage(1),
				new GameSevenStage(2),
				new HintBottleStage(2),
				new GameSevenStage(3),
				new HintBottleStage(3),
				new GameSevenStage(4),
				new HintBottleStage(4),
				new GameEightStage(),
				new GameNineStage(),
				new GameTenStage(),
				new MirrorFaceStage(),
				new FluentSpineStage().withName("cutscene_2"),
				new FluentSpineStage().withName("cutscene_3")
		);
	}

	/**
	 * 开始剧情
	 */
	private class StartCutscene extends FluentSpineStage {

		/**
		 * The marmot audio key is registered with onAudioFinishedCallback, so the guide sequence
		 * is scheduled from that callback and not when the stage is prepared.
		 */
		@Override
		public void prepare() {
			putRunnable("audio/m_scene18_1_marmot", true,
					this::onAudioFinishedCallback);
		}

		private void onAudioFinishedCallback() {
			MScene18World.this.scheduleGuideSequence(ObtenoWordBank.introObtenoWord);
		}
	}

	private class EndCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// Same pattern as StartCutscene, but the callback only calls endTitle.
			putRunnable("audio/m_scene18_1ac_marmot", true,
					this::onAudioFinishedCallback);
		}

		private void onAudioFinishedCallback() {
			endTitle();
		}
	}

	/**
	 * A find game on scene2: one slot from the "$_control" pattern is correct and the rest are
	 * distractors; a speaker slot replays the marmot's line on press.
	 */
	private class GameZeroStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * Counts idle talk invocations, not matches: an even count plays the YangYang line and an
		 * odd count plays the marmot line.
		 */
		private int matchCount;

		@Override
		public void setupStage() {
			playEffectNamed("m_scene18_1aba_yangyang");

			// The idle supplier builds a fresh talk action each time it is asked; the shared
			// matchCount is what makes the speakers alternate.
			setIdleActionSupplier(this::createTalkAction);

			// 点击喇叭播放土拨鼠奶奶的语音
			BoneSlotEntity speaker = scene2.getBoneSlot("speaker");
			// Pressing the speaker plays a click on track 11, starts the marmot voice effect, and
			// loops speaker_talk on track 12, the track set to speaker_idle in onPrepare.
			speaker.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity e, float x, float y) {
					scene2.setTrackAnimation(11, "speaker_click");
					playEffectNamed("m_scene18_1_marmot")
							.setTask(this::finishSpeak);
					scene2.setTrackAnimation(12, "speaker_talk").loop();
					createSoundNamed("button_in_2");
				}

				private void finishSpeak() {
					scene2.getTrack(12);
				}
			});
			speaker.suspendBoneSlots();
			speaker.setZOrder(1);

			// The first slot found is the correct answer and the others become extra entities; an
			// empty match list would throw at get(0).
			List<BoneSlotEntity> bestEntity = scene2.findBoneSlots("$_control");
			setSingleEntity(bestEntity.get(0));
			setExtraEntities(ListUtils.without(bestEntity, bestEntity.get(0)));
			setPressAction(this::createTouchAction);
			setSuccessAction(this::createMatchAction);
			setFailAction(this::createWrongAction);
		}

		/**
		 * 扬扬/土拨鼠奶奶轮流讲话
		 */
		private InstantFunctionAction createTalkAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Example: the first idle call has count 0 and plays the YangYang line, the
					// second has count 1 and plays the marmot line and animation, and the third
					// goes back to YangYang.
					if (matchCount % 2 == 0) {
						playEffectNamed("m_scene18_1abb_yangyang");
					} else {
						playEffectNamed("m_scene18_1abc_marmot");
						scene2.setAnimation("m_scene18_1abc_marmot");
					}
					// Incremented after the choice, so the next idle call takes the other branch.
					matchCount++;
				}
			};
		}

		/**
		 * 点击音效
		 */
		private InstantFunctionAction createTouchAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_paper");
				}
			};
		}

		/**
		 * 匹配功能
		 */
		private Action createMatchAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("m_scene18_game0_monkey_all")
							.setTask(this::finishFirst);

					// The slot's tag must hold an int; it is both the scene2 track index and the
					// animation prefix, so tag 3 plays "3_match" on track 3.
					final int i = Integer.valueOf((int) entity.getTag());
					scene2.setTrackAnimation(i, i + "_match")
							.setTask(this::finishSecond);

					scene2.findTrack("m_scene18_1abc_marmot");
				}

				private void finishFirst() {
					setDelay(0.5f);
				}

				private void finishSecond() {
					setDelay(0.5f);
				}

			};
		}

		/**
		 * 错误动作
		 */
		private TimedFunctionAction createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("m_scene18_game0_wrong$_yangyang");
					// One of three wrong-answer sounds is picked at random on each failure.
					createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_14", "wrong_answer_18",
							"wrong_answer_23"}));
					// The failure action lasts as long as the wobble tween and stops in its
					// completion callback.
					RotationWobble.wobble(entity)
							.setTask(this::finishWrong);

					scene2.findTrack("m_scene18_1abc_marmot");
				}

				private void finishWrong() {
					stop();
				}
			};
		}
	}

	/**
	 * A drag-mode find game on scene1: the third slot matching "game_1_$_control" is correct, and
	 * a wrong drop plays a line that depends on the slot's tag.
	 */
	private class GameOneStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * Set only when the start action runs; the hint and wrong actions dereference it, so they
		 * rely on that start action having executed first.
		 */
		private SpineTrackAction bubbleAction;

		@Override
		public void setupStage() {
			scheduleGuideSequence(
					ObtenoWordBank.animalObtenoWord,
					ObtenoWordBank.learnObtenoWordsTitle
			);

			playTalkAudio(marmot, "m_scene18_1a_marmot");

			setIdleActionSupplier(this::createTalkAction);

			List<BoneSlotEntity> bestEntities = scene1.findBoneSlots("game_1_$_control");
			// Index 2 is the correct answer, so the pattern must match at least three slots.
			setSingleEntity(bestEntities.get(2));
			setExtraEntities(ListUtils.without(bestEntities, bestEntities.get(2)));
			setTouchMode(TouchMode.Drag);
			setPressAction(this::createTouchAction);
			setStartActionSupplier(this::createBubbleAction);
			setSuccessAction(this::createHintAction);
			setFailAction(this::createWrongAction);
			// The end action resumes bone slots on the entity, undoing the suspend done in
			// createTouchAction.
			setEntityEndAction(this::createDisableAction);
			setCompleteActionSupplier(this::createEndAction);
		}

		/**
		 * 扬扬讲话
		 */
		private Action createTalkAction() {
			return yangYang.talk("m_scene18_1b_yangyang");
		}

		/**
		 * 播放点击音效
		 */
		private InstantFunctionAction createTouchAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_5");
					// Suspended on press; createHintAction's finishMatch and createDisableAction
					// resume it.
					entity.suspendBoneSlots();
				}
			};
		}

		/**
		 * 播放气泡动画和背景音乐
		 */
		private InstantFunctionAction createBubbleAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					SpineAnimationEntity3 bubble = (SpineAnimationEntity3) MScene18World.this.getEntity("bubble3");
					bubbleAction = bubble.setAnimation("m_scene18_1a_marmot");

					playMusicNamed("bgm_v1_250");
				}
			};
		}

		/**
		 * 匹配功能
		 */
		private Action createHintAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Two chains run in parallel: the effect leads to finishShake, then the marmot
					// talk, then finishRight; the match animation leads to finishMatch.
					playEffectNamed("m_scene18_game1_monkey_all")
							.setTask(this::finishShake);

					scene1.setAnimation("game_1_match")
							.setTask(this::finishMatch);

					// Any answer stops the bubble animation if it is still playing.
					if (bubbleAction.isRunning()) {
						bubbleAction.stopAnimation();
					}
				}

				private void finishShake() {
					marmot.setAnimation("shake1");
					playTalkAudio(marmot, "m_scene18_1c_marmot")
							.setTask(this::finishRight);
					createSoundNamed("5right");
				}

				private void finishMatch() {
					entity.resumeBoneSlots();
					setDelay(0.5f);
				}

				private void finishRight() {
					setDelay(0.5f);
				}

			};
		}

		/**
		 * 错误动作
		 */
		private TimedFunctionAction createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					// Tag 1 plays the armadillo line; any other tag plays the cacomistle line.
					if ((int) entity.getTag() == 1) {
						yangYang.talk("m_scene18_game1_armadillo_yangyang");
					} else {
						yangYang.talk("m_scene18_game1_cacomistle_yangyang");
					}

					RotationWobble.wobble(entity)
							.setTask(this::finishWrong);
					if (bubbleAction.isRunning()) {
						bubbleAction.stopAnimation();
					}
				}

				private void finishWrong() {
					stop();
				}

			};
		}

		private InstantFunctionAction createDisableAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.resumeBoneSlots();
				}
			};
		}

		private TimedFunctionAction createEndAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene1.setAnimation("game_1_finish")
							.setTask(this::finishEnd);
					// endTitle is called straight away, alongside the finish animation rather than
					// after it.
					endTitle();
				}

				private void finishEnd() {
					stop();
				}
			};
		}
	}

	/**
	 * Drag one control onto a shared target area five times per round; each hit sends the control
	 * to the nearest free landing bone with a match animation. index selects the round's bones and
	 * voice lines.
	 */
	private class GameTwoStage extends EntityStage<BoneSlotEntity> {

		/**
		 * The draggable control, kept so the start action, autoPlay and the fifth match can reach
		 * it.
		 */
		private BoneSlotEntity controlEntity;
		/**
		 * Hits in this stage instance; each round is a separate instance, so the count restarts at
		 * 0 for round 2.
		 */
		private int matchCount;
		private final int index;

		/**
		 * index 1 is the first round and any other value the second, with its own audio, talk
		 * action and landing bones.
		 */
		private GameTwoStage(int index) {
			this.index = index;
		}

		@Override
		public void defineActions() {
			// Only round 1 schedules the drag guide word.
			if (index == 1) {
				playTalkAudio(marmot, "m_scene18_1d_marmot");
				setPreAction(this::createFirstTalkAction);
				scheduleGuideSequence(ObtenoWordBank.dragObtenoWord);
			} else {
				playTalkAudio(marmot, "m_scene18_1j_marmot");
				setPreAction(this::createSecondTalkAction);
			}

			setEntity(controlEntity = scene1.getBoneSlot("game_2_control"));
			BoneSlotEntity target = scene1.getBoneSlot("game_2_target");
			// 本轮的五个落点
			List<Bone> targetBones = ObjectListFactory.listOf(
					scene1.findBone("game_2_" + ((index - 1) * 5 + 1) + "_target"),
					scene1.findBone("game_2_" + ((index - 1) * 5 + 2) + "_target"),
					scene1.findBone("game_2_" + ((index - 1) * 5 + 3) + "_target"),
					scene1.findBone("game_2_" + ((index - 1) * 5 + 4) + "_target"),
					scene1.findBone("game_2_" + ((index - 1) * 5 + 5) + "_target"));
			// The hint drags from the control toward the target area, 2 seconds after the hint
			// factory is invoked.
			setHintFactory(entity -> createHintAction(target, entity));

			setHandlers(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float stageX, float stageY, float stageDeltaX, float stageDeltaY) {
					super.onDragEnd(entity, worldX, worldY, stageX, stageY, stageDeltaX, stageDeltaY);

					// On a hit the whole world is disabled until the match animation ends, which
					// prevents a second drag from starting mid-animation.
					if (entity.intersectsEntity(target)) {
						MScene18World.this.disable();
						matchCount++;
						// 取离拖动位置最近、尚未占用的落点
						targetBones.stream()
								.filter(bone -> com.obmebex.gdx.animation.spine3.SpineBones.getUserData(bone) == null)
								.sorted((bone1, bone2) -> Float.compare(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone1).dst(entity.getPosition()),
										com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone2).dst(entity.getPosition())))
								.findFirst()
								.ifPresent(bone -> matchBone(entity, bone));
					} else {
						// A miss is handed back to the stage through rejectEntity.
						GameTwoStage.this.rejectEntity(entity);
					}
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					// Suspended on press and resumed in finishMatch or in the wrong action's
					// finishWrong.
					entity.suspendBoneSlots();
					createSoundNamed("touch_down_paper");
				}

				private void matchBone(BoneSlotEntity entity, Bone bone) {
					// Marking the bone with user data keeps it out of later nearest-bone searches
					// in this round.
					com.obmebex.gdx.animation.spine3.SpineBones.setUserData(bone, Boolean.TRUE);
					// The animation name comes from the bone name, for example "game_2_7_target"
					// becomes "game_2_7_match"; the offset call receives the control's bone name
					// and current position for track 0.
					String name = bone.getData().getName().replace("_target", "_match");
					scene1.applyBoneOffsetByName(name, entity.getBoneName(), 0, entity.getPosition());
					scene1.setAnimation(name).setTask(() -> finishMatch(entity));
				}

				private void finishMatch(BoneSlotEntity entity) {
					// Example: after the third hit matchCount is 3 and the world is re-enabled for
					// the next drag; after the fifth hit the control is removed and the world is
					// not re-enabled here.
					if (matchCount < 5) {
						entity.resumeBoneSlots();
						MScene18World.this.enable();
					} else {
						entity.resumeBoneSlots();
						MScene18World.this.removeEntity(controlEntity);
					}
				}
			});

			setStartAction(this::createStartAction);
			setWrongAction(this::createWrongAction);
			setCompleteAction(this::createFinishAction);
		}

		@Override
		public void autoPlay() throws Exception {
			// This waits in 50 ms steps until the guide helper is enabled, then keeps pointing at
			// the control until the stage completes. Each pointing move is handed to
			// Plugins.threadExecutor rather than run on this loop's thread.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// The loop checks isComplete every 50 ms, and a new tap is submitted on each pass
			// while world3 stays enabled.
			while (!isComplete()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.submit(() -> world3.tapEntity(controlEntity));
				}
				Thread.sleep(50);
			}
		}

		private Action createFirstTalkAction() {
			return yangYang.talk("m_scene18_1e_yangyang");
		}

		private Action createSecondTalkAction() {
			return yangYang.talk("m_scene18_1k_yangyang");
		}

		private Action createHintAction(BoneSlotEntity target, BoneSlotEntity entity) {
			// The 2-second delay gives the player time to act before the guide hand drags from the
			// control to the target.
			return MScene18World.this.delayRun(() -> hintEntity.playDragBetween(entity, target), 2f);
		}

		private TimedFunctionAction createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene1.setAnimation("game_2_start")
							.setTask(this::finishStart);
				}

				private void finishStart() {
					// The position is recorded only after game_2_start finishes, so wrong drops
					// return the control to its post-start spot.
					controlEntity.put(ViewState.ORG_POSITION, controlEntity.getPosition());
					stop();
				}
			};
		}

		/**
		 * 错误动作
		 */
		private TimedFunctionAction createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_17");
					RotationWobble.wobble(entity)
							.setTask(this::moveBack);
				}

				private void moveBack() {
					// Slides back to the recorded ORG_POSITION over 0.5 s, then resumes the slots
					// suspended on press.
					entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
							.setTask(this::finishWrong);
				}

				private void finishWrong() {
					entity.resumeBoneSlots();
					stop();
				}
			};
		}

		private TimedFunctionAction createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Round 1 runs the marmot shake, its talk, the finish animation and a sound;
					// round 2 only plays the finish animation and stops.
					if (index == 1) {
						marmot.setAnimation("shake3");
						playTalkAudio(marmot, "m_scene18_1f_marmot")
								.setTask(this::finishTalk);
						scene1.setAnimation("game_2_finish")
								.setTask(this::finishTrack);
						createSoundNamed("6good");
					} else {
						scene1.setAnimation("game_2_finish")
								.setTask(this::finishOnly);
					}
				}

				private void finishTalk() {
					setDelay(0.5f);
				}

				private void finishTrack() {
					setDelay(0.5f);
				}

				private void finishOnly() {
					stop();
				}
			};
		}
	}

	/**
	 * Wipe a mirror mask with a brush control: the scratch point follows the brush_latex bone, and
	 * index picks the start and finish animations and the voice lines.
	 */
	private class GameThreeStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

		private BoneSlotEntity brushControl;
		private final int index;

		private GameThreeStage(int index) {
			this.index = index;
		}

		@Override
		public void setupSubclass() {
			if (index == 1) {
				playTalkAudio(marmot, "m_scene18_1g_marmot");
				setEffectSupplier(this::createFirstTalkAction);
			} else {
				playTalkAudio(marmot, "m_scene18_1l_marmot");
				setEffectSupplier(this::createSecondTalkAction);
			}

			setEndEffectFactory(this::createHintAction);
			// Brush radius used by the scratch base type.
			setBrushSize(100.0F);

			BoneSlotEntity mask = scene1.getBoneSlot("mirror_mask");
			// The mask's shape is taken from the world shape of the mirror_mask_bound slot, so
			// that slot defines the area that can be scratched.
			mask.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("mirror_mask_bound")));
			mask.suspendBoneSlots();
			setTarget(mask, mask, DepthMaskTransform.MaskMode.Add);

			BoneSlotEntity brush = scene1.getBoneSlot("brush");
			brush.suspendBoneSlots();

			(brushControl = scene1.getBoneSlot("game_3_control"))
					.addTouchListener(new BoneSlotTouchHandler<>(0.5F));
			brushControl.addTouchListener(new ScaleTouchHandler<>(1.1F));
			brushControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_wood_5");
					// Tilts the brush 25 degrees past ORG_ROTATION over 0.1 s; ORG_ROTATION is
					// stored by the start action, and the (Float) unboxing needs it to be present
					// before the first press.
					entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION) + 25.0F, 0.1F)
							.ease(aurelienribon.tweenengine.equations.Linear.INOUT);
				}

				@Override
				public void onDrag(BoneSlotEntity entity, float x, float y) {
					super.onDrag(entity, x, y);
					// 刷头在镜面范围内时播放刷子音效
					if (mask.getBounds().contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("brush_latex")))
							&& findSoundByName("brush_4") == null) {
						createSoundNamed("brush_4");
					}
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					super.onRelease(entity, x, y);
					stopSoundNamed("brush_4");
					// On release the brush slides back over 0.5 s and rotates back over 0.1 s to
					// the values recorded after the start animation.
					entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5F);
					entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.1F)
							.ease(aurelienribon.tweenengine.equations.Linear.INOUT);
				}
			});
			setMaskEntity(brushControl);
			// Scratching uses the brush_latex bone's world position instead of the touch point;
			// the entity argument is ignored.
			setPositionMapper(this::getLatexPosition);
			setRunSupplier(this::createStartAction);
			setCompleteEffectSupplier(() -> createFinishAction(brush, mask));
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			// The guide area is the mirror bound rectangle padded by 30 on each side; for example,
			// a height of 200 becomes 260 and gives ceil(260 / 60) = 5 rows.
			Rectangle rectangle = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("mirror_mask_bound")));
			float x = rectangle.x - 30.0F;
			float y = rectangle.y - 30.0F;
			float width = rectangle.width + 60.0F;
			float height = rectangle.height + 60.0F;
			int rows = (int) Math.ceil(height / 60.0F);
			Plugins.threadExecutor.submit(() -> showGuide(x, y, rows, height, width));
			while (!hasFinished()) {
				Thread.sleep(50L);
			}
		}

		/**
		 * 手指按行来回擦拭整个镜面
		 */
		private void showGuide(float x, float y, int rows, float height, float width) {
			// The finger is pressed at an offset of (-86, 154) from the brush control, then moved
			// in zero time to the padded rectangle's corner (x, y).
			world3.pressAt(brushControl.getPosition().cpy().add(-86.0F, 154.0F));
			world3.tweenAlong(brushControl.getPosition().cpy().add(-86.0F, 154.0F), new Vector2(x, y), 0.0F);
			for (int i = 0; i < rows; i++) {
				int row = i;
				// Row i starts i seconds in, and each sweep lasts 0.8 s, so sweeps do not overlap;
				// row is copied into a local for the lambda.
				world3.delayRun(() -> sweepRow(row, rows, y, height, x, width), i * 1.0F);
			}
			// The closing tap comes half a second after the last row starts; with 5 rows it fires
			// at 5.5 s at the far corner.
			world3.delayRun(() -> tapCorner(x, width, y, height), rows * 1.0F + 0.5F);
		}

		private void sweepRow(int row, int rows, float y, float height, float x, float width) {
			// Rows step by 60 except the last, which uses the full height so the final sweep
			// reaches the far edge; with 5 rows and height 260, rows 0 to 3 sit at y + 0, 60, 120
			// and 180, and row 4 at y + 260.
			float rowY = y + (row < rows - 1 ? row * 60.0F : height);
			// Even rows sweep from x to x + width and odd rows sweep back, which gives a zigzag.
			if (row % 2 == 0) {
				world3.tweenAlong(new Vector2(x, rowY), new Vector2(x + width, rowY), 0.8F);
			} else {
				world3.tweenAlong(new Vector2(width + x, rowY), new Vector2(x, rowY), 0.8F);
			}
		}

		private void tapCorner(float x, float width, float y, float height) {
			world3.tapAt(x + width, y + height);
		}

		private Action createFirstTalkAction() {
			return yangYang.talk("m_scene18_1h_yangyang");
		}

		private Action createSecondTalkAction() {
			return yangYang.talk("m_scene18_1m_yangyang");
		}

		private void pointToMirror() {
			hintEntity.playDrag(brushControl.getCenter(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("mirror_mask")));
		}

		private Action createHintAction(BoneSlotEntity entity) {
			// After a 2-second delay the hand drags from the brush control's center to the
			// mirror_mask bone.
			return MScene18World.this.delayRun(this::pointToMirror, 2f);
		}

		private Vector2 getLatexPosition(Entity entity) {
			return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("brush_latex"));
		}

		private TimedFunctionAction createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene1.setAnimation("game_3_start_" + index)
							.setTask(this::finishStart);
				}

				private void finishStart() {
					// Both values are recorded after game_3_start_<index> finishes; the press and
					// release handlers read them.
					brushControl.put(ViewState.ORG_ROTATION, brushControl.getRotation());
					brushControl.put(ViewState.ORG_POSITION, brushControl.getPosition().cpy());
					stop();
				}
			};
		}

		private TimedFunctionAction createFinishAction(BoneSlotEntity brush, BoneSlotEntity mask) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("brush_4");
					// Clearing the listeners keeps the brush from being dragged again after the
					// mirror is done.
					brushControl.clearTouchListeners();
					brush.resumeBoneSlots();
					mask.resumeBoneSlots();
					scene1.setAnimation("game_3_finish_" + index)
							.setTask(this::finishTrack);
					if (index == 1) {
						marmot.setAnimation("shake2");
						playTalkAudio(marmot, "m_scene18_1i_marmot")
								.setTask(this::playFinish);
					} else {
						marmot.setAnimation("talk_sp1");
						playTalkAudio(marmot, "m_scene18_1n_marmot")
								.setTask(this::playFinish);
					}
				}

				private void playFinish() {
					// After the marmot talk, game_3_finish is added with 0.5f; finishTrack is the
					// callback for both this animation and the indexed finish animation.
					scene1.addAnimation("game_3_finish", 0.5F)
							.setTask(this::finishTrack);
				}

				private void finishTrack() {
					setDelay(0.5f);
				}
			};
		}
	}

	/**
	 * A hair-dryer game: while the dragged control overlaps the target, an update listener scrubs
	 * track 1 forward, and the control is removed once the track reaches its cap.
	 */
	private class GameFourStage extends EntityStage<BoneSlotEntity> {

		/**
		 * Written by the drag handler on each move and on drag end, and read each frame by the
		 * update listener.
		 */
		private boolean dragging;
		private BoneSlotEntity controlEntity, targetEntity;

		@Override
		public void defineActions() {
			playTalkAudio(marmot, "m_scene18_1o_marmot");

			setHintFactory(this::createDelayedAction);
			setPreAction(this::createTalkAction);

			controlEntity = scene1.getBoneSlot("game_4_control");
			setEntity(controlEntity);
			targetEntity = scene1.getBoneSlot("game_4_target");

			// 吹风时推进进度，并按位置翻转吹风机
			ValueModifier<GameWorld> c = (world, delta) -> {
				if (dragging) {
					// Progress advances at half the frame delta and is capped at the track speed
					// value; for example, at position 0.4 with delta 0.016 the new time is 0.408.
					float rate = Math.min(scene1.getTrackPosition(1) + delta / 2f, scene1.getTrackSpeed(1));
					scene1.setTrackTime(1, rate);
					if (rate >= scene1.getTrackSpeed(1)) {
						removeEntity(controlEntity);
					}
				}
				// This check runs every frame whether or not the player is dragging: past five
				// units left of the world's center the dryer bone gets shearX -180, otherwise 0.
				if (controlEntity.getX() > getWorldWidth() / 2 - 5) {
					controlEntity.getBone().setShearX(-180);
				} else {
					controlEntity.getBone().setShearX(0);
				}
			};
			addUpdateListener(c);
			// Sets a 0.25 s blend when the dryer switches from the run animation to the wait
			// animation.
			scene1.setMixDuration("game_4_run", "game_4_wait", 0.25f);

			setHandlers(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity e, float x, float y) {
					super.onPress(e, x, y);

					createSoundNamed("touch_down_5");
					// The looping dryer sound and run animation start on press and are stopped or
					// replaced in onDragEnd.
					createSoundNamed("hair_dryer").loop();
					scene1.setTrackAnimation(2, "game_4_run").loop();
				}

				@Override
				public void onDragMove(BoneSlotEntity entity, float deltaX, float deltaY, float x, float y, float stageDeltaX, float stageDeltaY) {
					super.onDragMove(entity, deltaX, deltaY, x, y, stageDeltaX, stageDeltaY);

					// Overlap is recomputed on every move, so leaving the target stops progress
					// and the paper sounds at once.
					dragging = entity.intersectsEntity(targetEntity);
					if (dragging) {
						// 产生吹纸的音效
						if (findSoundByName("paper_11") == null) {
							createSoundNamed("paper_11").loop();
						}
						if (findSoundByName("cut_paper") == null) {
							createSoundNamed("cut_paper").loop();
						}
						if (!scene1.isAnimationPlaying(3, "game_4_paper_shake")) {
							scene1.setTrackAnimation(3, "game_4_paper_shake").loop();
						}
					} else {
						stopSoundNamed("paper_11");
						stopSoundNamed("cut_paper");
						scene1.getTrack(3);
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity s, float worldX, float worldY, float stageX, float stageY, float stageDeltaX, float stageDeltaY) {
					super.onDragEnd(s, worldX, worldY, stageX, stageY, stageDeltaX, stageDeltaY);

					// Cleared first so the update listener stops advancing progress once the
					// finger lifts.
					dragging = false;

					// The control stays disabled during its 0.5 s return tween and is re-enabled
					// when it arrives.
					s.disable();
					s.tweenPosition((Vector2) s.get(ViewState.ORG_POSITION), 0.5f)
							.setTask(() -> s.enable());
					scene1.setTrackAnimation(2, "game_4_wait");

					scene1.findTrack("game_4_paper_shake");
					stopSoundNamed("hair_dryer");
					stopSoundNamed("paper_11");
					stopSoundNamed("cut_paper");
				}
			});

			setStartAction(this::createStartAction);
			setCorrectAction(this::createReleaseAction);
			setCompleteAction(this::createFinishAction);
		}

		/**
		 * 扬扬讲话
		 */
		private Action createTalkAction() {
			return yangYang.talk("m_scene18_1p_yangyang");
		}

		/**
		 * 移除吹风机
		 */
		private InstantFunctionAction createReleaseAction(BoneSlotEntity c) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Stops all playing Audio instances, disables the world and the dryer, drops
					// its body, and sends it up one world height over 1 s.
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

					MScene18World.this.disable();
					c.disable();
					c.removeBody();
					c.tweenY(c.getY() + getWorldHeight(), 1f);

					scene1.resetTrack(1);
				}
			};
		}

		private TimedFunctionAction createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene1.setAnimation("game_4_start")
							.setTask(this::finishStart);
				}

				private void finishStart() {
					// The progress animation is queued on track 1 only after the start animation,
					// and the update listener then drives it through setTrackTime.
					scene1.queueAnimation(1, "game_4_progress");

					controlEntity.put(ViewState.ORG_POSITION, controlEntity.getPosition());
					controlEntity.put(ViewState.ORG_ROTATION, controlEntity.getRotation());

					stop();
				}
			};
		}

		private TimedFunctionAction createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					marmot.setAnimation("talk_sp2");
					playTalkAudio(marmot, "m_scene18_1q_marmot")
							.setTask(this::finishLabel);
					scene1.setAnimation("game_4_finish")
							.setTask(this::finishRest);
				}

				private void finishLabel() {
					createSoundNamed("7finish");
					setDelay(0.5f);
				}

				private void finishRest() {
					setDelay(0.5f);
				}

			};
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isComplete()) {
				if (world3.isEnabled()) {
					// Each pass presses the control and tweens it to the target in 0.1 s, so
					// overlap is reached quickly.
					Plugins.threadExecutor.submit(() -> moveTargetToEntity());
				}
				Thread.sleep(50);
			}
		}

		private Action createDelayedAction(BoneSlotEntity entity) {
			// After a 2-second delay the hint drags from the control to the target.
			return MScene18World.this.delayRun(() -> connectEntities(), 2f);
		}

		private void connectEntities() {
			hintEntity.playDragBetween(controlEntity, targetEntity);
		}

		private void moveTargetToEntity() {
			world3.pressEntity(controlEntity);
			world3.tweenAlong(controlEntity.getPosition(), targetEntity.getPosition(), 0.1f);
		}

	}

	/**
	 * Cut along one of three paths with scissors through SpineDragController; index picks the path
	 * bone, slot and animations, and the finish behavior.
	 */
	private class GameFiveStage extends SpineDragController {

		private final int index;
		private final String pathName;

		private GameFiveStage(int index) {
			this.index = index;
			// For example, index 2 gives "path_2", used for the bone, the slot and animation names
			// such as "game_5_path_2_in".
			pathName = "path_" + index;
		}

		@Override
		public void prepare() {
			// Index 1 and index 2 play a marmot intro line; index 3 has none.
			if (index == 1) {
				playTalkAudio(marmot, "m_scene18_2_marmot");
			} else if (index == 2) {
				playTalkAudio(marmot, "m_scene18_5_marmot");
			}

			// Index 1 ends with the first YangYang line; indexes 2 and 3 both use the second.
			if (index == 1) {
				setEndActionFactory(this::createFirstTalkAction);
			} else {
				setEndActionFactory(this::createSecondTalkAction);
			}

			BoneSlotEntity controlEntity = scene1.getBoneSlot("game_5_control");
			MScene18World.this.addEntity(controlEntity);


			setTouchDownFactory(this::createTouchAction);

			setCancelActionFactory(() -> createPathAction(controlEntity));

			// The drag controller is bound to the "game_5_<path>" animation and to the path bone
			// and slot of the same name, with the scissors as the dragged control.
			initSpine(
					scene1,
					"game_5_" + pathName,
					scene1.findBone(pathName),
					scene1.findSlotByName(pathName),
					controlEntity);

			setMoveFactory(this::createCutAction);

			setDragEndFactory(this::createCutEffectAction);


			// The action supplied through the start factory is the finish action, which plays the
			// cut result and returns or removes the scissors.
			setStartActionFactory(() -> createFinishAction(controlEntity));
		}

		/**
		 * 扬扬讲话
		 */
		private Action createFirstTalkAction() {
			return yangYang.talk("m_scene18_3_yangyang");
		}

		/**
		 * 扬扬讲话
		 */
		private Action createSecondTalkAction() {
			return yangYang.talk("m_scene18_6_yangyang");
		}

		/**
		 * 点击音效
		 */
		private InstantFunctionAction createTouchAction(Entity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
				}
			};
		}

		/**
		 * 剪刀移动到路径起点
		 */
		private TimedFunctionAction createPathAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Index 1 plays game_5_start first and records ORG_POSITION when it ends;
					// other indexes record it at once. Both paths then play the path's
					// in-animation and tween the scissors to the path bone over 0.5 s.
					Runnable runnable = () -> playInAnimation(entity);
					if (index == 1) {
						scene1.setAnimation("game_5_start")
								.setTask(() -> resetAndRun(entity, runnable));
					} else {
						entity.put(ViewState.ORG_POSITION, entity.getPosition());
						runnable.run();
					}
				}

				private void resetAndRun(BoneSlotEntity entity, Runnable runnable) {
					entity.put(ViewState.ORG_POSITION, entity.getPosition());
					runnable.run();
				}

				private void playInAnimation(BoneSlotEntity entity) {
					scene1.setAnimation("game_5_" + pathName + "_in")
							.setTask(() -> moveToPath(entity));
				}

				private void moveToPath(BoneSlotEntity entity) {
					entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone(pathName)), 0.5f)
							.setTask(this::finishPath);
				}

				private void finishPath() {
					stop();
				}
			};
		}

		/**
		 * 播放剪纸音效
		 */
		private InstantFunctionAction createCutAction(Vector2 startPoint, Vector2 endPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Starts cut_paper only if it is not already found; the drag-end action stops
					// it.
					if (findSoundByName("cut_paper") == null) {
						createSoundNamed("cut_paper");
					}
				}
			};
		}

		/**
		 * 停止剪纸音效
		 */
		private InstantFunctionAction createCutEffectAction(Vector2 endPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("cut_paper");
				}
			};
		}

		/**
		 * 完成剪纸
		 */
		private TimedFunctionAction createFinishAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene1.setAnimation("game_5_finish_" + index)
							.setTask(this::finishE);

					// After the last cut (index 3) the scissors fly up one world height; otherwise
					// they return to ORG_POSITION over 0.5 s.
					if (index == 3) {
						entity.tweenY(entity.getY() + getWorldHeight(), 1f)
								.setTask(this::finishA);
					} else {
						entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
								.setTask(this::finishB);
					}

					// Index 1 and index 3 add a marmot shake and talk; index 2 only sets a 0.5 s
					// delay.
					if (index == 1) {
						marmot.setAnimation("shake3");
						playTalkAudio(marmot, "m_scene18_4_marmot")
								.setTask(this::finishC);
					} else if (index == 3) {
						marmot.setAnimation("shake1");
						playTalkAudio(marmot, "m_scene18_7_marmot")
								.setTask(this::finishD);
					} else {
						setDelay(0.5f);
					}
				}

				private void finishA() {
					setDelay(0.25f);
				}

				private void finishB() {
					setDelay(0.25f);
				}

				private void finishC() {
					setDelay(0.5f);
				}

				private void finishD() {
					setDelay(0.5f);
				}

				private void finishE() {
					setDelay(0.25f);
				}

			};
		}
	}

	/**
	 * Drag one control onto several targets, each accepted once; each hit plays that target's
	 * match animation, and the control is removed after the last one.
	 */
	private class GameSixStage extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity controlEntity;
		private List<BoneSlotEntity> targetEntities;

		@Override
		public void defineActions() {
			playTalkAudio(marmot, "m_scene18_8_marmot");

			setHintFactory(this::createHintAction);
			setPreAction(this::createTalkAction);

			setEntity(controlEntity = scene1.getBoneSlot("game_6_control"));
			targetEntities = scene1.findBoneSlots("game_6_$_target");

			setHandlers(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float stageX, float stageY, float stageDeltaX, float stageDeltaY) {
					super.onDragEnd(entity, worldX, worldY, stageX, stageY, stageDeltaX, stageDeltaY);

					// Only enabled targets count, so a target already hit cannot match again; the
					// control is disabled on either outcome until its animation or return tween
					// ends.
					BoneSlotEntity target = targetEntities.stream()
							.filter(t -> t.isEnabled() && t.intersectsEntity(entity))
							.findFirst()
							.orElse(null);
					entity.disable();
					if (target != null) {
						// The tag is the track index and part of the name; for example, tag 2
						// plays "game_6_2_match" on track 2.
						int index = (int) target.getTag();
						String name = "game_6_" + String.valueOf(target.getTag()) + "_match";
						scene1.applyBoneOffsetByName(name, entity.getBoneName(), 0, entity.getPosition());
						scene1.setTrackAnimation(index, name).setTask(() -> finishOrReset(entity));
						target.disable();
					} else {
						yangYang.talk("m_scene18_game9_wrong$_yangyang");
						entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
								.setTask(() -> entity.enable());
					}
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_8");
				}

				private void finishOrReset(BoneSlotEntity entity) {
					// Once every target is disabled the control is removed; otherwise it is
					// re-enabled for the next drop.
					if (targetEntities.stream().allMatch(BoneSlotEntity::isDisabled)) {
						MScene18World.this.removeEntity(entity);
					} else {
						entity.enable();
					}
				}
			});

			setStartAction(this::createStartAction);
			setCompleteAction(this::createFinishAction);
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isComplete()) {
				if (world3.isEnabled()) {
					targetEntities.stream()
							.filter(e -> e.isEnabled())
							.findFirst()
							.ifPresent(e -> scheduleMove(e));
					// The extra pause scales with FrameTiming.timeScale; for example, a scale of 2
					// waits 100 ms, plus the usual 50 ms.
					Thread.sleep((long) (200f / FrameTiming.timeScale));
				}
				Thread.sleep(50);
			}
		}

		private void scheduleMove(BoneSlotEntity entity) {
			Plugins.threadExecutor.submit(() -> world3.swipeEntitiesTimed(controlEntity, entity, 0.2f));
		}

		private Action createHintAction(BoneSlotEntity entity) {
			return MScene18World.this.delayRun(this::pointToFirstEnabled, 2f);
		}

		/**
		 * Points from the control's center to the first target still enabled.
		 */
		private void pointToFirstEnabled() {
			targetEntities.stream()
					.filter(e -> e.isEnabled())
					.findFirst()
					.ifPresent(e -> hintEntity.playDrag(controlEntity.getCenter(), e.getPosition()));
		}

		/**
		 * 扬扬讲话
		 */
		private Action createTalkAction() {
			return yangYang.talk("m_scene18_9_yangyang");
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene1.setAnimation("game_6_start").setTask(this::finishStart);
				}

				private void finishStart() {
					controlEntity.put(ViewState.ORG_POSITION, controlEntity.getPosition());
					stop();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					marmot.setAnimation("talk_sp3");
					playTalkAudio(marmot, "m_scene18_10_marmot")
							.setTask(this::finishTalk);
					createSoundNamed("8welldone");
					scene1.setAnimation("game_6_finish")
							.setTask(this::finishTrack);
					endTitle();
				}

				private void finishTalk() {
					setDelay(0.5f);
				}

				private void finishTrack() {
					setDelay(0.5f);
				}
			};
		}
	}

	/**
	 * Pick the correct bottle out of two; index 1 makes the first slot correct and any other index
	 * the second.
	 */
	private class GameSevenStage extends BaseFindEntityStage<BoneSlotEntity> {

		private final int index;

		private GameSevenStage(int index) {
			this.index = index;
		}

		@Override
		public void setupStage() {
			// Only the first round schedules the bottle guide word and the marmot intro.
			if (index == 1) {
				scheduleGuideSequence(ObtenoWordBank.bottleObtenoWord);

				playTalkAudio(marmot, "m_scene18_11_marmot");
			}

			setIdleActionSupplier(this::createTalkAction);

			List<BoneSlotEntity> bestEntities = scene1.findBoneSlots("game_7_$_control");
			// The two slots swap roles between rounds, so the pattern must match at least two
			// slots.
			setSingleEntity(index == 1 ? bestEntities.get(0) : bestEntities.get(1));
			setSingleExtraEntity(index == 1 ? bestEntities.get(1) : bestEntities.get(0));

			setStartActionSupplier(this::createStartAction);
			setSuccessAction(this::createPickAction);
			setFailAction(this::createWrongAction);
		}

		/**
		 * 扬扬讲话
		 */
		private Action createTalkAction() {
			return yangYang.talk("m_scene18_12_yangyang");
		}

		/**
		 * 开始动画
		 */
		private TimedFunctionAction createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Round 1 plays game_7_start before game_7_start_1; later rounds play only
					// their numbered start.
					if (index == 1) {
						scene1.setAnimation("game_7_start")
								.setTask(() -> scene1.setAnimation("game_7_start_" + index)
										.setTask(this::finishStart));
					} else {
						scene1.setAnimation("game_7_start_" + index)
								.setTask(this::finishStart);
					}
				}

				private void finishStart() {
					stop();
				}
			};
		}

		/**
		 * 点击匹配
		 */
		private TimedFunctionAction createPickAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					int anget = Integer.valueOf((int) entity.getTag());
					// The tag picks the bottle: bottle_<tag>_open runs on track 10 and ends the
					// action, and bottle_<tag>_select is added on track 11 with 0.2f.
					scene1.setTrackAnimation(10, "bottle_" + anget + "_open")
							.setTask(this::finishPick);
					scene1.addTrackAnimation(11, "bottle_" + anget + "_select", 0.2f);
				}

				private void finishPick() {
					stop();
				}
			};
		}

		/**
		 * 错误动作
		 */
		private TimedFunctionAction createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_13");
					// Index 1 plays the triangle line; any other index plays the circle line.
					if (index == 1) {
						yangYang.talk("m_scene18_game10_triangle_yangyang");
					} else {
						yangYang.talk("m_scene18_game10_circle_yangyang");
					}

					RotationWobble.wobble(entity)
							.setTask(this::finishWrong);
				}

				private void finishWrong() {
					stop();
				}
			};
		}
	}

	/**
	 * A single drag target: pressing plays game_8_select on track 1, a match plays game_8_match,
	 * and completion has the marmot talk.
	 */
	private class GameEightStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			scheduleGuideSequence(ObtenoWordBank.dragObtenoWord);

			playTalkAudio(marmot, "m_scene18_14_marmot");

			setIdleActionSupplier(this::createTalkAction);

			setSingleEntity(scene1.getBoneSlot("game_8_1_control"));

			setTouchMode(TouchMode.Drag);

			setStartActionSupplier(this::createStartAction);
			setPressAction(this::createTouchAction);
			setSuccessAction(this::createMatchAction);
			setCompleteActionSupplier(this::createTalkOnEndAction);
		}

		/**
		 * 扬扬讲话
		 */
		private Action createTalkAction() {
			return yangYang.talk("m_scene18_15_yangyang");
		}

		private Action createStartAction() {
			// The start action is the animation's own returned action, so the stage start follows
			// game_8_start.
			return scene1.setAnimation("game_8_start");
		}

		/**
		 * 点击音效
		 */
		private InstantFunctionAction createTouchAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_5");
					scene1.setTrackAnimation(1, "game_8_select");
				}
			};
		}

		private TimedFunctionAction createMatchAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene1.setAnimation("game_8_match")
							.setTask(this::finishMatch);
				}

				private void finishMatch() {
					stop();
				}
			};
		}

		private TimedFunctionAction createTalkOnEndAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					marmot.setAnimation("talk_sp1");
					playTalkAudio(marmot, "m_scene18_15a_marmot")
							.setTask(this::finishTalk);
				}

				private void finishTalk() {
					stop();
				}
			};
		}
	}

	/**
	 * Scratch a hint mask in one of four rounds; index picks the mask slot, its bound slot and the
	 * two hint bones, and round 4 closes the bottle sequence.
	 */
	private class HintBottleStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

		private final int index;

		private HintBottleStage(int index) {
			this.index = index;
		}

		@Override
		public void setupSubclass() {

			setEndEffectFactory(this::createHintAction);

			setEffectSupplier(this::createTalkAction);

			BoneSlotEntity hintGoal = scene1.getBoneSlot("area_hint");
			// Suspended during scratching and resumed by the match action, along with the mask.
			hintGoal.setZOrder(1);
			hintGoal.suspendBoneSlots();

			BoneSlotEntity bottle = scene1.getBoneSlot("mirror_control_2");
			BoneSlotEntity mask = scene1.getBoneSlot("mirror_mask_" + index);
			mask.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("mirror_mask_bound_" + index)));
			// The mask slot's alpha is set to 1 before scratching starts.
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(mask.getSlot(), 1.0F);
			mask.suspendBoneSlots();

			setTarget(bottle, mask, DepthMaskTransform.MaskMode.Add);

			setDownEffect(this::createTouchAction);

			setUpEffect(this::createReleaseAction);

			setCompleteEffectSupplier(() -> createMatchAction(hintGoal, mask));
		}


		private Action createHintAction(BoneSlotEntity entity) {
			return MScene18World.this.delayRun(
					this::pointToHint,
					2f
			);
		}

		private void pointToHint() {
			// The hint drags from bone hint_<index>_1 to hint_<index>_2.
			Vector2 hintPoint1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("hint_" + index + "_1"));
			Vector2 hintPoint2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("hint_" + index + "_2"));
			hintEntity.playDrag(hintPoint1, hintPoint2);
		}

		/**
		 * 扬扬讲话
		 */
		private Action createTalkAction() {
			return yangYang.talk("m_scene18_12_yangyang");
		}

		/**
		 * 擦拭时播放音效
		 */
		private InstantFunctionAction createTouchAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// brush_5 starts only if it is not already found, and the up effect stops it.
					if (MScene18World.this.findSoundByName("brush_5") == null) {
						createSoundNamed("brush_5");
					}
				}
			};
		}

		/**
		 * 抬手停止播放
		 */
		private InstantFunctionAction createReleaseAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("brush_5");
				}
			};
		}

		/**
		 * 揭晓答案
		 */
		private TimedFunctionAction createMatchAction(BoneSlotEntity hintGoal, BoneSlotEntity mask) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("right_answer_1");
					hintGoal.resumeBoneSlots();
					mask.resumeBoneSlots();

					// Index 1 uses bottle_1 and indexes 2 to 4 all use bottle_2; unselect then
					// close are queued on track 10, the track GameSevenStage opened.
					String openBottle = (index == 1 ? "bottle_1_unselect" : "bottle_2_unselect");
					String closeBottle = (index == 1 ? "bottle_1_close" : "bottle_2_close");
					scene1.setTrackAnimationQueue(10, openBottle, closeBottle)
							.setTask(this::checkIndex);
				}

				private void checkIndex() {
					// Only round 4 plays the marmot jump, the game_7_finish animation and
					// endTitle; earlier rounds stop once the bottle closes.
					if (index == 4) {
						marmot.setAnimation("jump");
						playTalkAudio(marmot, "m_scene18_13_marmot")
								.setTask(this::finishJump);

						scene1.setAnimation("game_7_finish")
								.setTask(this::finishBottle);
						endTitle();
					} else {
						stop();
					}
				}

				private void finishJump() {
					setDelay(0.5f);
				}

				private void finishBottle() {
					setDelay(0.5f);
				}
			};

		}
	}

	/**
	 * Like GameSixStage, but a drop picks the overlapping enabled target nearest the control,
	 * ordered by EntityVectorOrder.
	 */
	private class GameTenStage extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity controlEntity;
		private List<BoneSlotEntity> targetEntities;

		@Override
		public void defineActions() {
			playTalkAudio(marmot, "m_scene18_15e_marmot");

			setHintFactory(this::createMoveAction);
			setPreAction(this::createTalkAction);

			controlEntity = scene1.getBoneSlot("game_10_control");
			setEntity(controlEntity);

			targetEntities = scene1.findBoneSlots("game_10_$_target");

			setHandlers(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, final float x, final float y) {
					super.onPress(entity, x, y);
					scene1.setTrackAnimation(11, "game_10_touch_down");
					createSoundNamed("touch_down_8");
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float stageX, float stageY, float stageDeltaX, float stageDeltaY) {
					super.onDragEnd(entity, worldX, worldY, stageX, stageY, stageDeltaX, stageDeltaY);

					entity.disable();
					// 取离控制点最近的可用目标
					targetEntities.stream()
							.filter(e -> e.isEnabled() && e.intersectsEntity(controlEntity))
							.sorted((e1, e2) -> new EntityVectorOrder(controlEntity.getPosition()).compare(e1, e2))
							.findFirst()
							.ifPresentOrElse(t -> {
								// The target is disabled before its animation so later searches
								// skip it; for example, tag 4 plays "game_10_4_match" on track 4.
								t.disable();
								int index = (int) t.getTag();
								String name = "game_10_" + index + "_match";
								scene1.applyBoneOffsetByName(name, controlEntity.getBoneName(), 0, controlEntity.getPosition());
								scene1.setTrackAnimation(index, name).setTask(() -> finishOrReset(entity));
							}, () -> {
								// With no overlapping target, YangYang plays the wrong line and
								// the control returns over 0.5 s before being re-enabled.
								yangYang.talk("m_scene18_game13_wrong$_yangyang");
								entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
										.setTask(() -> entity.enable());
							});
				}

				private void finishOrReset(BoneSlotEntity entity) {
					if (targetEntities.stream().allMatch(BoneSlotEntity::isDisabled)) {
						MScene18World.this.removeEntity(entity);
					} else {
						entity.enable();
					}
				}
			});

			setStartAction(this::createReturnAction);
			setCompleteAction(this::createEndAction);
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isComplete()) {
				if (world3.isEnabled()) {
					targetEntities.stream()
							.filter(e -> e.isEnabled())
							.findFirst()
							.ifPresent(e -> scheduleMove(e));
					// Same pacing as GameSixStage: 200 / timeScale ms after each submitted swipe,
					// then 50 ms.
					Thread.sleep((long) (200f / FrameTiming.timeScale));
				}
				Thread.sleep(50);
			}
		}

		private Action createMoveAction(BoneSlotEntity entity) {
			return MScene18World.this.delayRun(() -> this.moveToFirstEnabled(entity), 2f);
		}

		private void scheduleMove(BoneSlotEntity entity) {
			Plugins.threadExecutor.submit(() -> moveToTarget(entity));
		}

		private void moveToFirstEnabled(BoneSlotEntity entity) {
			targetEntities.stream()
					.filter(e -> e.isEnabled())
					.findFirst()
					.ifPresent(target -> pointBetween(entity, target));
		}

		private void pointBetween(BoneSlotEntity entity, BoneSlotEntity target) {
			Vector2 a = entity.getCenter();
			Vector2 b = target.getPosition();
			hintEntity.playDrag(a, b);
		}

		private void moveToTarget(BoneSlotEntity entity) {
			// Swipes over 0.2 s from the control to a point offset by (10, 250) from the target's
			// position.
			world3.swipeTimed(controlEntity.getPosition(), entity.getPosition().cpy().add(10, 250), 0.2f);
		}

		/**
		 * 扬扬讲话
		 */
		private Action createTalkAction() {
			return yangYang.talk("m_scene18_15f_yangyang");
		}

		/**
		 * 记录初始位置
		 */
		private Action createReturnAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene1.setAnimation("game_10_start").setTask(this::finishReturn);
				}

				private void finishReturn() {
					// The return position is recorded only after game_10_start finishes.
					controlEntity.put(ViewState.ORG_POSITION, controlEntity.getPosition());
					stop();
				}
			};
		}

		private Action createEndAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					marmot.setAnimation("talk_sp3");
					playTalkAudio(marmot, "m_scene18_16_marmot")
							.setTask(this::finishTwice);

					// A 3-unit fade starts together with the finish animation and the marmot talk;
					// endTitle is called straight away.
					MScene18World.this.fadeOut(3);
					scene1.setAnimation("game_10_finish")
							.setTask(this::finishOnce);

					endTitle();
				}

				private void finishTwice() {
					setDelay(0.5f);
				}

				private void finishOnce() {
					setDelay(0.5f);
				}
			};
		}
	}

	/**
	 * Pair game: left slots "game_9_$_control" are matched to right slots "game_9_$_target" by
	 * IndexedMatcher; the left tag selects the track and the show, hide and match animations.
	 */
	private class GameNineStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			playTalkAudio(marmot, "m_scene18_15b_marmot");

			setPrimaryAction(this::createIntroAction);

			List<BoneSlotEntity> left = scene1.findBoneSlots("game_9_$_control");
			List<BoneSlotEntity> right = scene1.findBoneSlots("game_9_$_target");
			setEntities(left, new IndexedMatcher(right));

			setBeginAction(this::createStartAction);
			setPressAction(this::createPaperAction);
			setTouchHandlers(new ScaleTouchHandler<>(1.05f));
			setPairAction(this::createMatchAction);
			setPairFinishAction(this::createWrongAction);
			setReleaseAction(this::createHideAction);
			setLeaveAction(this::createResetAction);
			setIntroAction(this::createShakeAction);
		}

		/**
		 * 扬扬讲解
		 */
		private Action createIntroAction() {
			return yangYang.talk("m_scene18_15c_yangyang");
		}

		/**
		 * 播放游戏动画
		 */
		private Action createStartAction() {
			return scene1.setAnimation("game_9_start");
		}

		private InstantFunctionAction createPaperAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_paper");
					// Shows the left card on the track given by its tag, for example
					// "game_9_3_show" on track 3, and suspends its slots until a match or leave
					// resumes them.
					int index = Integer.valueOf((int) entity.getTag());
					scene1.setTrackAnimation(index, "game_9_" + index + "_show");
					entity.suspendBoneSlots();
				}
			};
		}

		/**
		 * 匹配动画
		 */
		private TimedFunctionAction createMatchAction(BoneSlotEntity left, BoneSlotEntity right) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					final int index = Integer.valueOf((int) left.getTag());
					// Tags 5 to 8 play the button effect; every other tag plays the feather
					// effect.
					if (index == 5 || index == 6 || index == 7 || index == 8) {
						playEffectNamed("m_scene18_game12_button$_all")
								.setTask(this::finishWide);
					} else {
						playEffectNamed("m_scene18_game12_feather$_all")
								.setTask(this::finishNarrow);
					}
					scene1.setTrackAnimation(index, "game_9_" + index + "_match")
							.setTask(() -> resetEntity(left));
				}

				private void finishWide() {
					setDelay(0.5f);
				}

				private void finishNarrow() {
					setDelay(0.5f);
				}

				private void resetEntity(BoneSlotEntity left) {
					// Resumes the slots suspended in createPaperAction once the match animation
					// finishes.
					left.resumeBoneSlots();
					setDelay(0.5f);
				}
			};
		}

		/**
		 * 错误动作
		 */
		private TimedFunctionAction createWrongAction(BoneSlotEntity left, BoneSlotEntity right) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					yangYang.talk("m_scene18_game12_wrong$_yangyang");
					createSoundNamed("wrong_answer_17");

					RotationWobble.wobble(left)
							.setTask(this::finishStep);
				}

				private void finishStep() {
					stop();
				}
			};
		}

		private InstantFunctionAction createHideAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					final int index = Integer.valueOf((int) entity.getTag());
					// On release the card's hide animation plays on the same track its show
					// animation used.
					scene1.setTrackAnimation(index, "game_9_" + index + "_hide");
				}
			};
		}

		private InstantFunctionAction createResetAction(BoneSlotEntity left) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					left.resumeBoneSlots();
				}
			};
		}

		private Action createShakeAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					marmot.setAnimation("shake3");
					playTalkAudio(marmot, "m_scene18_15d_marmot")
							.setTask(this::finishShake);
				}

				private void finishShake() {
					stop();
				}

			};
		}
	}

	/**
	 * A single bubble slot is dragged onto YangYang, accepted by SingleMatcher; the match action
	 * is null, the pair action hides the bubble, and the intro action ends the title.
	 */
	private class MirrorFaceStage extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {
		@Override
		public void startLevel() {
			scheduleGuideSequence(
					ObtenoWordBank.maskObtenoWord,
					ObtenoWordBank.learnObtenoWordsTitle
			);

			yangYang.talk("m_scene18_17_yangyang");

			setHintAction(this::createPointAction);
			setPrimaryAction(this::createTalkAction);

			BoneSlotEntity bestEntity = scene1.getBoneSlot("game_11_control");
			// SingleMatcher is given the yangYang wrapper, so the drop is checked against the
			// wrapped character.
			setSingleEntity(bestEntity, new SingleMatcher(yangYang));
			setPressAction(this::createTouchAction);
			setTouchHandlers(new BoneSlotTouchHandler<>(0.5f), new ScaleTouchHandler<>(0.35f));

			setMatchAction(null);
			setPairAction(this::createWrongAction);
			setPairFinishAction(this::createWrongAnswerAction);
			setIntroAction(this::createEndAction);
		}

		/**
		 * 扬扬讲话
		 */
		private Action createTalkAction() {
			return yangYang.talk("m_scene18_18_yangyang");
		}

		private Action createPointAction(BoneSlotEntity bubble, SpineAnimationEntity3 hand) {
			return MScene18World.this.delayRun(
					() -> pointToFace(bubble),
					2f);
		}

		private void pointToFace(BoneSlotEntity bubble) {
			Vector2 a = bubble.getCenter();
			// The hint ends at the world position of YangYang's "face" bone, 2 seconds after the
			// hint action is built.
			Vector2 b = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYang.findBone("face"));
			hintEntity.playDrag(a, b);
		}

		private InstantFunctionAction createTouchAction(BoneSlotEntity bubble, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_5");
				}
			};
		}

		private InstantFunctionAction createWrongAction(BoneSlotEntity bubble, SpineAnimationEntity3 hand) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Hides the dragged bubble when the pair action runs.
					bubble.hide();
				}
			};
		}

		private InstantFunctionAction createWrongAnswerAction(BoneSlotEntity bubble, SpineAnimationEntity3 hand) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					yangYang.talk("m_scene18_game14_wrong$_yangyang");
				}
			};
		}

		/**
		 * 结束游戏
		 */
		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

	}
}
