/*
 * Sets up and runs a puzzle scene of two minigames between two Spine cutscenes. onPrepare caches
 * the scene, character and piece entities, collects the game 1 pieces from the main and foreground
 * skeletons and the game 2 pieces from the second scene, stores each piece's animation track on it
 * and hides the game 2 pieces. start loops the fire and piece idle animations, then hands
 * cutscene_1, Game1Stage, Game2Stage and cutscene_2 to startStages. Per-piece state lives on the
 * entities under GameState keys: TRACK_INDEX is written in onPrepare and read by the idle and fail
 * animations, while TOUCH_DOWN_TWEEN is set on press and cleared when that tween ends.
 */
package com.obmebex.ai.obteno.game.i.scene17b;

import com.badlogic.gdx.math.Vector2;
import app.entityorder.EntityDirectionOrder;
import com.obmebex.gdx.tween.effect.element.WobbleEffect;
import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class IScene17bWorld extends BaseSceneWorld<IScene17bGame, IScene17bAsset> {

	/**
	 * Track index on scene1 for the looping fire_idle animation started in start().
	 */
	private static final int TRACK_COUNT = 11;

	/**
	 * Bases added to a piece's numeric tag to pick its animation track, so a game 1 piece tagged 3
	 * runs on track 153 and a game 2 piece tagged 3 on track 253; the two games keep separate
	 * tracks while tags stay below 100.
	 */
	private static final int GAME1_TRACK_OFFSET = 150;
	private static final int GAME2_TRACK_OFFSET = 250;

	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 iguanaBaby;

	private SpineAnimationEntity3 bgScene;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 foregroundScene;
	private SpineAnimationEntity3 scene2;

	/**
	 * Order matters: Game1Stage treats index 0 as the piece to find and every later element as a
	 * decoy.
	 */
	private List<BoneSlotEntity> game1Controls;
	private List<BoneSlotEntity> game2Controls;

	public IScene17bWorld(IScene17bAsset asset) {
		super(asset);
	}

	/**
	 * Loops game_1_<tag>_idle on the piece's stored track only if the owning skeleton has that
	 * animation, leaving other pieces as they are. TRACK_INDEX must already be set by
	 * offsetGame1Track, since casting a missing value yields null and unboxing it into int throws.
	 */
	static private void playGame1Idle(BoneSlotEntity child) {
		int trackIndex = Integer.class.cast(child.get(GameState.TRACK_INDEX));
		String idle = "game_1_" + child.getTag() + "_idle";
		SpineAnimationEntity3 uiEntity = child.getOwnerEntity();

		if (uiEntity.findAnimation(idle) != null) {
			uiEntity.setTrackAnimation(trackIndex, idle).loop();
		}
	}

	static private void offsetGame1Track(BoneSlotEntity e) {
		e.put(GameState.TRACK_INDEX, GAME1_TRACK_OFFSET + Integer.class.cast(e.getTag()));
	}

	/**
	 * Pieces start hidden and are shown one by one by the Game2Stage begin action once
	 * game_2_start has played.
	 */
	static private void offsetGame2Track(BoneSlotEntity e) {
		e.put(GameState.TRACK_INDEX, GAME2_TRACK_OFFSET + Integer.class.cast(e.getTag()));
		e.hide();
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 背景图

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		scene1.setRegion("bg_all", asset.getTextureRegion("bg_all"));
		scene1.setSlotKeyword(1, "idle_bush");
		scene1.setSlotKeyword(2, "idle_cloud");

		foregroundScene = (SpineAnimationEntity3) getEntity("scene_fg");

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		iguanaBaby = (SpineAnimationEntity3) getEntity("iguana_baby");
		iguanaBaby.setSlotKeyword(0, "idle");

		((SpineAnimationEntity3) getEntity("iguana_leader")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("inventor")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("fairy_bi_side")).setSlotKeyword(0, "idle");

		// The three sources are appended in this order, so the first result of findBoneSlots on
		// scene1 becomes index 0, the piece Game1Stage looks for.
		game1Controls = new ArrayList<>();
		game1Controls.addAll(scene1.findBoneSlots("game_1_$_control"));
		game1Controls.addAll(scene1.collectBoneSlots("game_1_$_control", 10));
		game1Controls.addAll(foregroundScene.collectBoneSlots("game_1_$_control", 12));
		game1Controls.stream().forEach(IScene17bWorld::offsetGame1Track);

		game2Controls = scene2.findBoneSlots("game_2_$_control");
		game2Controls.stream().forEach(IScene17bWorld::offsetGame2Track);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		createAudio("fire_idle_3");

		resetAnimation("cutscene_1");
		// Runs on its own track so the fire loop keeps playing beside the cutscene and per-piece
		// tracks.
		scene1.setTrackAnimation(TRACK_COUNT, "fire_idle").loop();

		// Idles start here, before any stage, so pieces that have one already animate during
		// cutscene_1.
		game1Controls.stream().forEach(IScene17bWorld::playGame1Idle);

		playCutscenes();
	}

	private void playCutscenes() {
		startStages(
			new FluentSpineStage()
				.withName("cutscene_1"),
			new Game1Stage(),
			new Game2Stage(),
			new FluentSpineStage()
				.withName("cutscene_2")
				.withDuration(0.2f)
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

	/**
	 * Find-the-piece minigame over game1Controls: the first piece is the target, the rest answer
	 * touches with touch_down_wood_5, and a failed tap plays a wrong line from the iguana baby
	 * plus that piece's fail animation.
	 */
	private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

			// 引导
			playTalkAudio(iguanaBaby, "i_scene17b_12ab_iguanababy")
				.setTask(this::playPuzzleDownLine);

			setIdleActionSupplier(this::createPuzzleHintAction);

			// One bag is created per setup and shared by every fail action of this stage, so each
			// wrong tap draws its line from the same bag.
			ShuffleBag<String> wrongAudio = new ShuffleBag<>(new String[]{"i_scene17b_game1_wrong1_iguanababy",
				"i_scene17b_game1_wrong2_iguanababy",
				"i_scene17b_game1_wrong3_iguanababy"});

			// 第一个是正确碎片
			setEntities(IScene17bWorld.this.game1Controls.subList(0, 1));
			setExtraEntities(IScene17bWorld.this.game1Controls.subList(1, IScene17bWorld.this.game1Controls.size()));
			setExtraTouchHandlers(new AnimationTouchHandler<>("touch_down_wood_5"));

			setFailAction((e) -> createWrongIguanaAction(wrongAudio, e));
			setCompleteActionSupplier(this::createGame1EndAction);
		}

		private void playPuzzleDownLine() {
			playTalkAudio(yangYang, "i_scene17b_12b_yangyang");
		}

		private Action createPuzzleHintAction() {
			return playTalkAudio(yangYang, "i_scene17b_12d_yangyang");
		}

		/**
		 * Plays the next wrong line, runs game_1_<tag>_fail on the piece's stored track and, when
		 * that ends, loops the piece's idle if one exists and then stops, so the action lasts as
		 * long as the fail animation. Example: a piece tagged 4 runs game_1_4_fail on track 154.
		 */
		private Action createWrongIguanaAction(ShuffleBag<String> bag, BoneSlotEntity e) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playTalkAudio(iguanaBaby, bag.next());
					int trackIndex = Integer.class.cast(e.get(GameState.TRACK_INDEX));
					String fail = "game_1_" + e.getTag();
					SpineAnimationEntity3 uiEntity = e.getOwnerEntity();

					uiEntity.setTrackAnimation(trackIndex, fail + "_fail")
						.setTask(() -> {
							String idle = fail + "_idle";
							if (uiEntity.findAnimation(idle) != null) {
								uiEntity.setTrackAnimation(trackIndex, idle).loop();
							}
							stop();
						});
				}
			};
		}

		private Action createGame1EndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

	}

	/**
	 * Drag-and-pair minigame: game 2 pieces are matched against game_2_$_target slots on scene2,
	 * revealed in screen order when the level begins, scaled on press, animated into place on a
	 * correct pair and wobbled on a wrong one.
	 */
	private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			scheduleGuideSequence(ObtenoWordBank.iguanaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			playTalkAudio(yangYang, "i_scene17b_13_yangyang")
				.setTask(this::playBgmAfterPuzzle);
			delayRun(this::playBgmOnIntro, 1f);

			setPrimaryAction(this::createHintYangYang);

			ShuffleBag<String> wrongAudio = new ShuffleBag<>(new String[]{"i_scene17b_game2_wrong1_yangyang",
				"i_scene17b_game2_wrong2_yangyang",
				"i_scene17b_game2_wrong3_yangyang"});

			// Positions are shuffled first so the sort below orders pieces by their new layout,
			// top-left to bottom-right, which becomes the reveal order.
			EntityLayoutUtil.shufflePositions(game2Controls);

			List<BoneSlotEntity> game2Children = IScene17bWorld.this.game2Controls.stream()
				.sorted(EntityDirectionOrder.topLeftToBottomRight)
				.collect(Collectors.toList());

			List<BoneSlotEntity> game2Parents = scene2.collectBoneSlots("game_2_$_target", 1);

			setEntities(IScene17bWorld.this.game2Controls, new PairingStage.IndexedMatcher(game2Parents));
			setBeginAction(() -> createGame2SuccessAction(game2Children));

			setPressAction(this::createTouchDownAction);
			setMatchAction(null);
			setPairAction(this::createCorrectMatchAction);
			setPairFinishAction((a, b) -> createWrongAnswerAction(wrongAudio, a, b));

			setPreDragAction(this::createTouchUpAction);

			setIntroAction(this::createEndAction);
		}

		private void playBgmAfterPuzzle() {
			playMusicNamed("bgm_v1_67");
		}

		private void playBgmOnIntro() {
			playMusicNamed("bgm_v1_67");
		}

		private Action createHintYangYang() {
			return playTalkAudio(yangYang, "i_scene17b_14_yangyang");
		}

		/**
		 * Plays game_2_start on both scenes and reveals the pieces only once scene2's copy
		 * finishes.
		 */
		private Action createGame2SuccessAction(List<BoneSlotEntity> children) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					scene1.setAnimation("game_2_start");
					scene2.setAnimation("game_2_start")
						.setTask(() -> {
							tweenEntities(children);
						});
				}

				// Shows each piece and fades it to full alpha over 0.5 s with a Back.OUT
				// overshoot, staggered by i*2/30 s: piece 0 starts at once, piece 1 after about
				// 0.067 s, piece 3 after 0.2 s. Only the last piece's tween calls stop, so the
				// action ends when the final piece has faded in.
				private void tweenEntities(List<BoneSlotEntity> children) {
					for (int i = 0; i < children.size(); i++) {
						boolean last = i == children.size() - 1;
						BoneSlotEntity smallControl = children.get(i);
						smallControl.show();

						smallControl.tweenAlpha(1, 0.5f)
							.ease(aurelienribon.tweenengine.equations.Back.OUT)
							.delay(i * 2 / 30f)
							.setTask(() -> finishIfLast(last));
					}
				}

				// the action ends when the tween of the last piece is done
				private void finishIfLast(boolean last) {
					if (last) {
						stop();
					}
				}

			};
		}

		/**
		 * Scales the piece to 1.05 over 0.1 s and stores the tween under TOUCH_DOWN_TWEEN; the
		 * tween clears that key when done, so a non-null value means the press scale is still
		 * running.
		 */
		void pressDown(BoneSlotEntity e) {
			Action tween = e.tweenScale(1.05f, 0.1f);

			tween.addTask(() -> clearTouchTween(e));

			e.put(GameState.TOUCH_DOWN_TWEEN, tween);
		}

		private Action createTouchDownAction(BoneSlotEntity e, Vector2 touchPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					resetIdleTimer();

					createSoundNamed("touch_down_5");

					e.suspendBoneSlots();
					pressDown(e);
				}
			};
		}

		/**
		 * On a correct pair the right-answer sound plays after 0.2 s, and game_2_<tag>_match on
		 * scene2 is given the piece's current anchored position and radius at index 0 and the
		 * target's position at index 1, so the animation carries the piece from where it was
		 * dropped onto the target; the action stops when that animation ends.
		 */
		private Action createCorrectMatchAction(BoneSlotEntity e, BoneSlotEntity match) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					delayRun(() -> {
						playRightAnswer();
					}, 0.2f);

					e.resumeBoneSlots();
					String bone = e.getBoneName();
					String matchAnimation = "game_2_" + e.getTag() + "_match";

					scene2.applyBoneOffsetByName(matchAnimation, bone, 0, e.getAnchoredPosition());
					scene2.applyBoneScaleByName(matchAnimation, bone, 0, e.getRadius());

					scene2.applyBoneOffsetByName(matchAnimation, bone, 1, match.getAnchoredPosition());

					// Uses the raw tag as the track, not the offset TRACK_INDEX stored on the
					// piece.
					scene2.setTrackAnimation(Integer.class.cast(e.getTag()), matchAnimation)
						.setTask(() -> finishMatch());
				}

				private void playRightAnswer() {
					createSoundNamed("right_answer_6");
				}

				private void finishMatch() {
					stop();
				}

			};
		}

		/**
		 * Plays the wrong sound and the next yangyang line, wobbles the dragged piece and stops
		 * once the wobble ends.
		 */
		private Action createWrongAnswerAction(ShuffleBag<String> wrongAudio, BoneSlotEntity e, BoneSlotEntity e2) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_8");

					playTalkAudio(yangYang, wrongAudio.next());
					app.tween3.EntityTweens.wobble(e).start()
						.setTask(this::finishWrong);
				}

				private void finishWrong() {
					stop();
				}
			};
		}

		/**
		 * If the press tween is still running, the return to scale 1 is chained after it so the
		 * two scale tweens do not overlap; otherwise it starts at once. Both paths end at scale 1
		 * over 0.5 s.
		 */
		void releaseTouch(BoneSlotEntity e) {
			Action tween = (com.obmebex.gdx.tween.Tween) e.get(GameState.TOUCH_DOWN_TWEEN);

			if (tween != null) {
				tween.addTask(() -> resetTouchScale(e));
			} else {
				e.tweenScale(1, 0.5f);
			}
		}

		private Action createTouchUpAction(BoneSlotEntity e, Vector2 touchPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					releaseTouch(e);
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					fadeOut(3);
					endTitle();
				}
			};

		}

		static private void resetTouchScale(BoneSlotEntity e) {
			e.tweenScale(1, 0.5f);
		}

		static private void clearTouchTween(BoneSlotEntity e) {
			e.put(GameState.TOUCH_DOWN_TWEEN, null);
		}

	}

	enum GameState {
		TRACK_INDEX, TOUCH_DOWN_TWEEN;
	}

}
