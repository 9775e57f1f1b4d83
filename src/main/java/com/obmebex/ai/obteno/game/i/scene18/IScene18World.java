/*
 * Runs a four-round drag-and-drop game on one Spine scene, framed by two cutscene stages.
 * onPrepare must run first: it fetches the scene, fairy and yy entities and builds the three
 * shared sound bags. markGameStarted then queues cutscene_1, CutsceneStep 1 to 4 and cutscene_2
 * through startStages. Each CutsceneStep is a PairingStage whose startLevel picks the round's
 * dialogue and voice lines, makes the first control slot the only piece for game_N_target, and
 * hooks press, drag, leave, pair and pair-finish callbacks that drive scale tweens, bone-slot
 * suspension and Spine animations.
 */
package com.obmebex.ai.obteno.game.i.scene18;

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
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;

import java.util.Collections;
import java.util.List;

public class IScene18World extends BaseSceneWorld<IScene18Game, IScene18Asset> {

	/**
	 * Key for the per-entity value where animateTouchDown stores its running grow tween.
	 */
	private enum GameState {
		TOUCH_DOWN_TWEEN
	}

	private SpineAnimationEntity3 cutsceneEntity;
	/**
	 * Holds every game_N control slot, target slot and animation, so all four rounds share it.
	 */
	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Speaks the fail and wrong lines in createWrongAction.
	 */
	private SpineAnimationEntity3 fairyEntity;
	private YangYangEntity yangYangEntity;
	/**
	 * Built once in onPrepare and shared by all rounds, so draws carry over from one round to the
	 * next.
	 */
	private ShuffleBag<String> matchSounds;
	private ShuffleBag<String> touchDownSounds;
	private ShuffleBag<String> wrongAnswerSounds;

	public IScene18World(IScene18Asset asset) {
		super(asset);
	}

	private void addCutscenes() {
		// The step index selects the dialogue, the game_N slot group and, for round 4, the extra
		// fade-out and endTitle.
		startStages(new FluentSpineStage().withName("cutscene_1"), new CutsceneStep(1),// game1
				new CutsceneStep(2),// game2
				new CutsceneStep(3),// game3
				new CutsceneStep(4),// game4
				new FluentSpineStage().withName("cutscene_2"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");
		// Wraps the yy Spine entity and swaps the wrapper into the world so talk audio and hiding
		// act on it; it starts hidden.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
		yangYangEntity.hide();
		matchSounds = new ShuffleBag<>(new String[] {"match_1", "match_2", "match_3"});
		touchDownSounds = new ShuffleBag<>(new String[] {"touch_down_5", "touch_down_8", "touch_down_20"});
		wrongAnswerSounds = new ShuffleBag<>(new String[] {"wrong_answer_3", "wrong_answer_23", "wrong_answer_17"});

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Music starts before cutscene_1 is reset, so it plays under the opening cutscene.
		playMusicNamed("bgm_v1_68");
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// Stages are queued only after the base class has marked the game started.
		addCutscenes();
	}

	private class CutsceneStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		/**
		 * Expected 1 to 4; any value other than 1, 2 or 3 takes the round 4 branch, including its
		 * fade-out.
		 */
		private int stepIndex;

		public CutsceneStep(int index) {
			stepIndex = index;
		}

		@Override
		public void startLevel() {
			ShuffleBag wrongSounds;
			String failSound;
			String touchDown;
			// Only round 1 shows the title and chains line i_scene18_2 after i_scene18_1 through
			// setTask; each round's primary action plays the next YangYang line.
			if (stepIndex == 1) {
				showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
				playTalkAudio(yangYangEntity, "i_scene18_1_yangyang").setTask(this::playIntroYangYang);
				setPrimaryAction(this::playStep3YangYang);

				wrongSounds = new ShuffleBag<>(new String[] {"i_scene18_game1_wrong1_z", "i_scene18_game1_wrong2_z"});
				touchDown = "i_scene18_game1_eye_all";
				failSound = "i_scene18_game1_fail1_z";
			} else if (stepIndex == 2) {
				playTalkAudio(yangYangEntity, "i_scene18_4_yangyang");
				setPrimaryAction(this::playStep5YangYang);

				wrongSounds = new ShuffleBag<>(new String[] {"i_scene18_game2_wrong1_z", "i_scene18_game2_wrong2_z"});
				touchDown = "i_scene18_game2_spots_all";
				failSound = "i_scene18_game2_fail1_z";
			} else if (stepIndex == 3) {
				playTalkAudio(yangYangEntity, "i_scene18_6_yangyang");
				setPrimaryAction(this::playStep7YangYang);

				wrongSounds = new ShuffleBag<>(new String[] {"i_scene18_game3_wrong1_z", "i_scene18_game3_wrong2_z"});
				touchDown = "i_scene18_game3_stripes_all";
				failSound = "i_scene18_game3_fail1_z";
			} else {
				playTalkAudio(yangYangEntity, "i_scene18_8_yangyang");
				setPrimaryAction(this::playStep9YangYang);

				wrongSounds = new ShuffleBag<>(new String[] {"i_scene18_game4_wrong1_z", "i_scene18_game4_wrong2_z"});
				touchDown = "i_scene18_game4_crests_all";
				failSound = "i_scene18_game4_fail1_z";
			}

			String gameSlot = "game_" + stepIndex;
			// Control slots follow the pattern game_N_$_control, e.g. game_2_$_control in round 2.
			List<BoneSlotEntity> controlList = sceneEntity.collectBoneSlots(gameSlot + "_$_control", 1);
			if (stepIndex != 1) {

				// Round 1 keeps the collected layout; rounds 2 to 4 pass the list to
				// shuffleSlotPositions with the group's _in and _out names.
				EntityLayoutUtil.shuffleSlotPositions(controlList, gameSlot + "_in", gameSlot + "_out");

			}
			// the first control slot is the correct answer, the rest are distractors
			BoneSlotEntity rightEntity = controlList.get(0);
			// Requests size minus one entries that exclude rightEntity, so with four controls it
			// asks for three distractors.
			List<BoneSlotEntity> wrongEntits = ListUtils.sampleExcludingArray(controlList, controlList.size() - 1, new BoneSlotEntity[] {rightEntity});

			// Only rightEntity can pair, and only with the game_N_target slot.
			setSingleEntity(rightEntity, new IndexedMatcher(Collections.singletonList(sceneEntity.getBoneSlot(gameSlot + "_target"))));
			setExtraEntities(wrongEntits);

			setBeginAction(() -> createInAction(gameSlot));

			setPressAction((entity, pos) -> createDetachAction(entity, pos));

			setMatchAction(null);

			String matchSoundName = touchDown;
			// Despite its name, touchDown holds the voice effect createMatchAction plays on a
			// correct pair, e.g. i_scene18_game1_eye_all in round 1.
			setPairAction((a, b) -> createMatchAction(matchSoundName, gameSlot, a, b));

			String wrongSoundName = failSound;
			ShuffleBag wrongSounds1 = wrongSounds;
			// A wrong drop gives the fail line when the right piece itself was dropped, and a line
			// from this round's wrong bag otherwise.
			setPairFinishAction((a, b) -> createWrongAction(rightEntity, wrongSoundName, wrongSounds1, a, b));

			setPreDragAction((entity, pos) -> createTouchAction(entity, pos));

			setLeaveAction(entity -> createAttachAction(entity));

			// The intro hook plays the group's _out animation, not an _in one.
			setIntroAction(() -> createOutAction(gameSlot));
		}

		private void playIntroYangYang() {
			playTalkAudio(yangYangEntity, "i_scene18_2_yangyang");
		}

		private Action playStep3YangYang() {
			return playTalkAudio(yangYangEntity, "i_scene18_3_yangyang");
		}

		private Action createInAction(String groupName) {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					// Round 1 plays no _in animation, so it calls stop() at once; other rounds
					// call stop() only when their _in animation completes.
					if (stepIndex != 1) {
						sceneEntity.setAnimation(groupName + "_in").setTask(this::stopAction);
					} else {
						stop();
					}
				}
			};
		}

		private Action createTouchAction(BoneSlotEntity entity, Vector2 pos) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					runTouchTween(entity);
				}
			};
		}

		void runTouchTween(BoneSlotEntity entity) {
			// While the press grow tween is still stored, scaling back to 1 waits until it ends;
			// otherwise the piece eases back at once. Example: it grows from 1 to 1.2 in 0.1, then
			// shrinks to 1 over 0.5.
			Action touchAction = (Tween) entity.get(GameState.TOUCH_DOWN_TWEEN);
			if (touchAction != null) {
				touchAction.addTask(() -> resetScale(entity));
			} else {
				entity.tweenScale(1, 0.5f);
			}
		}

		private Action createDetachAction(BoneSlotEntity entity, Vector2 pos) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed(touchDownSounds.next());

					entity.suspendBoneSlots();
					// Rounds 2 and 3 also play a detach animation on the track numbered by the
					// entity's tag: tag 3 in round 2 plays game_2_3_detach on track 3.
					if (stepIndex == 2 || stepIndex == 3) {
						sceneEntity.setTrackAnimation((int) entity.getTag(), "game_" + stepIndex + "_" + entity.getTag() + "_detach");
					}
					// Draws the held piece above entities with a lower z-order.
					entity.setZOrder(1000);
					animateTouchDown(entity);
				}
			};
		}

		void animateTouchDown(BoneSlotEntity entity) {
			Action touchAction = entity.tweenScale(1.2f, 0.1f);
			// The stored tween is cleared when it finishes, which is how runTouchTween tells a
			// running grow from a finished one.
			touchAction.addTask(() -> clearTouchTween(entity));
			entity.put(GameState.TOUCH_DOWN_TWEEN, touchAction);
		}

		private static void clearTouchTween(BoneSlotEntity entity) {
			entity.put(GameState.TOUCH_DOWN_TWEEN, null);
		}

		private static void resetScale(BoneSlotEntity entity) {
			entity.tweenScale(1, 0.5f);
		}

		private Action createAttachAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.resumeBoneSlots();

					// Mirrors createDetachAction, using the same track and name pattern with
					// _attach.
					if (stepIndex == 2 || stepIndex == 3) {
						sceneEntity.setTrackAnimation((int) entity.getTag(), "game_" + stepIndex + "_" + entity.getTag() + "_attach");
					}
				}
			};
		}

		private Action createOutAction(String groupName) {
			return new TimedFunctionAction() {

				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					// Only the last round fades the world out with argument 3 and ends the title
					// before its _out animation.
					if (stepIndex == 4) {
						IScene18World.this.fadeOut(3);
						IScene18World.this.endTitle();
					}
					sceneEntity.setAnimation(groupName + "_out").setTask(this::stopAction);
				}
			};
		}

		private Action playStep5YangYang() {
			return playTalkAudio(yangYangEntity, "i_scene18_5_yangyang");
		}

		private Action playStep7YangYang() {
			return playTalkAudio(yangYangEntity, "i_scene18_7_yangyang");
		}

		private Action playStep9YangYang() {
			return playTalkAudio(yangYangEntity, "i_scene18_9_yangyang");
		}

		private Action createMatchAction(String finishSound, String groupName, BoneSlotEntity a, BoneSlotEntity b) {
			return new TimedFunctionAction() {
				// The voice effect and the match animation each set a 0.5 delay on this action
				// when they complete.
				private void onFirstDone() {
					setDelay(0.5f);
				}

				private void onSecondDone() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {

					createSoundNamed(matchSounds.next());

					playEffectNamed(finishSound).setTask(this::onFirstDone);

					// Writes the dropped piece's anchored position and radius into its own bone,
					// at index 0, in the group's _match animation before that animation starts.
					a.resumeBoneSlots();
					String t = a.getBoneName();
					String animName = groupName + "_match";
					sceneEntity.applyBoneOffsetByName(animName, t, 0, a.getAnchoredPosition());
					sceneEntity.applyBoneScaleByName(animName, t, 0, a.getRadius());
					sceneEntity.setAnimation(animName).setTask(this::onSecondDone);
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity rightEntity, String fail, ShuffleBag wrong, BoneSlotEntity a, BoneSlotEntity b) {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					createSoundNamed(wrongAnswerSounds.next());

					// a is the piece that was dropped; its identity against rightEntity picks the
					// fairy line, so in round 2 a dropped right piece gives
					// i_scene18_game2_fail1_z.
					if (a == rightEntity) {
						playTalkAudio(fairyEntity, fail);
					} else {
						playTalkAudio(fairyEntity, (String) wrong.next());
					}
					// The action stops only when the wobble on the piece completes.
					RotationWobble.wobble(a).setTask(this::stopAction);
				}
			};
		}

	}

}
