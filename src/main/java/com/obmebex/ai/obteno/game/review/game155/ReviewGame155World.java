/*
 * Runs a timed letter-matching review game on a column of floors that scroll upward. onPrepare
 * wires the scene, the fairy, the YangYang wrapper and the timer and count boards. start then
 * chains intro cutscenes, a ready-go scene, PlayStage, a times-up stage and the rank stage.
 * PlayStage keeps a fixed set of Floor entities and shows each floor's answer letters when its
 * door opens. Each letter-button tap delivers a box from a start bone to the floor's next box.
 * Correct boxes raise the shared score, a fully matched or failed floor advances play and recycles
 * the top floor below the stack, and the rank stage turns the final score into a grade.
 */
package com.obmebex.ai.obteno.game.review.game155;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import text.CharChecker;
import app.tween3.EntityTweens;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ReviewGame155World extends BaseReviewWorld<ReviewGame155Game, ReviewGame155Asset> {

	/**
	 * Number of Floor entities kept alive; after each scroll the lowest-index floor is moved to
	 * the bottom rather than a new one being made, so this count stays fixed during play.
	 */
	private static final int FLOOR_COUNT = 8;

	/**
	 * Vertical spacing between floors, and also the distance the floors and the cutscene floor
	 * slot travel on each step.
	 */
	private static final float FLOOR_HEIGHT = 398f;

	private static final int TIMER_SECONDS = 60;

	/**
	 * Used only in buildAnswerLetters, where a reduced index of 4 gives 6 - 4 = 2 copies of one
	 * letter.
	 */
	private static final int columnX = 6;

	/**
	 * STEP_ONE and STEP_TWO serve both as the starting step index and as z-orders: idle floors get
	 * 1 and the active floor gets 2, so it draws above its neighbours.
	 */
	private static final int STEP_ONE = 1;

	private static final int STEP_TWO = 2;

	private SpineAnimationEntity3 scene;

	private SpineAnimationEntity3 fairy;

	private YangYangEntity yangYang;

	private List<Floor> floors;

	private TimerBoard timerBoard;

	private CountBoard countBoard;

	/**
	 * Count of correctly delivered boxes, raised by PlayStage and read by ReviewRankStage to pick
	 * the grade.
	 */
	private int score;

	/**
	 * Highest floorIndex assigned so far: 7 after prepareFloors, then one more each time a floor
	 * is recycled. PlayStage declares a Floor field with the same name, so its code reaches this
	 * one through ReviewGame155World.this.
	 */
	private int currentFloor;

	/**
	 * Source of answer letters, shared by every floor.
	 */
	private ShuffleBag<String> letters = new ShuffleBag<>("a", "b", "c", "d", "e");

	public ReviewGame155World(ReviewGame155Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) getEntity("scene_1");
		scene.setRegion("bg_bottom", asset.getTextureRegion("bg_bottom"));
		scene.setRegion("level1", asset.getTextureRegion("level1"));
		scene.setRegion("level2", asset.getTextureRegion("level2"));
		scene.setRegion("level3", asset.getTextureRegion("level3"));
		scene.setRegion("level4", asset.getTextureRegion("level4"));

		// region Sz Entity
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// The yy entity is wrapped, and the wrapper takes its place in the world so later calls go
		// through YangYangEntity.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		// region widget
		countBoard = new CountBoard(asset.getSpine3("countboard"));
		countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
		countBoard.setAlignedY(10, Entity.TOP);
		countBoard.setIconRegion(asset.getTextureRegion("box_icon"));
		countBoard.hide();
		addEntity(countBoard);

		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50, Entity.RIGHT);
		timerBoard.setAlignedY(0, Entity.TOP);
		timerBoard.setTotalSeconds(TIMER_SECONDS);
		timerBoard.hide();
		addEntity(timerBoard);

		// Walking the children from the last index down assigns z-order index * 10, which keeps
		// their current order while leaving gaps of 10 between them.
		for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
			getContent().getChildren().get(i).setZOrder(i * 10);
		}

		// 配置层级
		scene.setZOrderRanges(
				new AnimationTrack(0, 0, scene.indexOfSlotByName("layer_floor")),
				new AnimationTrack(5, scene.indexOfSlotByName("layer_floor"), scene.indexOfSlotByName("layer_actor")),
				new AnimationTrack(8, scene.indexOfSlotByName("layer_actor")));

		// YangYang at 6 falls between the scene tracks given z-orders 5 and 8 just above.
		yangYang.setZOrder(6);
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		// cutscene_1 is halted before the stage chain, which includes a stage of that name.
		stopAnimations("cutscene_1");

		playIntroCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playIntroCutscenes() {
		startStages(
				new IntroStep().withName("cutscene_0"),
				new ZOrderCutscene().withName("cutscene_1"),
				new ReadyGoScene().setMusicName("e_game155_5a_all"),
				new PlayStage(),
				new TimesUpStage().withSound("e_game155_7_yangyang"),
				new ReviewRankStage());
	}

	/**
	 * Raises the fairy to z-order 6 when the cutscene reaches its trigger_sz_change_z_order mark.
	 */
	private class ZOrderCutscene extends MarkedStep {

		@Override
		public void buildSteps() {
			putRunnable("trigger_sz_change_z_order", true, () -> {
				fairy.setZOrder(6);
			});
		}
	}

	/**
	 * Result of one tap on a floor: ALL_MATCH fills the last open answer slot, PARTIAL_MATCH fills
	 * one with more left, and FAIL fills none.
	 */
	private enum FloorState {
		ALL_MATCH,
		FAIL,
		PARTIAL_MATCH
	}

	private class PlayStage extends AutoPlayStage {

		private List<BoneSlotEntity> buttons;

		private Vector2 startPosition;

		private Floor currentFloor;

		/**
		 * Set by onAllDone; once true, taps are ignored and nextFloor does nothing.
		 */
		private boolean finished;

		/**
		 * True from the start of nextFloor until the floor scroll completes; taps are ignored
		 * meanwhile.
		 */
		private boolean moving;

		/**
		 * Index of the floor being played; it starts at STEP_ONE and nextFloor increments it
		 * before the lookup, so the first playable floor is index 2.
		 */
		private int stepIndex;

		private ShuffleBag<String> rightPhrases;

		private ShuffleBag<String> wrongPhrases;

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_166");

			PlayStage me = this;

			// 结算状态
			setExitAction(() -> {
				return getRightAnswerAction();
			});

			rightPhrases = new ShuffleBag<>(
					"right_thanks_$",
					"right_thank_you_$",
					"right_thanks_a_lot_$");

			wrongPhrases = new ShuffleBag<>(
					"wrong_no_no_$",
					"wrong_nope_$",
					"wrong_not_right_$",
					"wrong_buduio_$");

			// Every delivered box starts from this bone's world position.
			startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_box_start"));

			// 开始状态
			setPlayAction(() -> {
				return buildStartAction();
			});

			// Button slots are found by the button_$ pattern; each button's integer tag, minus
			// one, selects the letter it types.
			buttons = scene.findBoneSlots("button_$");
			buttons.stream().forEach(t -> me.initButton(t));
		}

		private void initButton(BoneSlotEntity button) {
			button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// The press sound plays even when the tap is then ignored.
					createSoundNamed("touch_down_stone_3");
					if (moving || finished) {
						return;
					}

					// The button is disabled and shows its _2 attachment for 0.15 s, then returns
					// to _1 and is re-enabled, which blocks repeat presses in that window.
					entity.disable();
					// A tag of 1 maps to letter index 0.
					final String letterStr = CharChecker.toLetter(((Integer) entity.getTag()) - 1);
					String btnName = "btn_" + letterStr;
					scene.setAttachment(btnName, btnName + "_2");
					delayRun(() -> {
						scene.setAttachment(btnName, btnName + "_1");
						entity.enable();
					}, 0.15f);

					onLetterTapped(letterStr);
				}
			});
		}

		private Action getRightAnswerAction() {
			return playEffectNamed("e_game155_6_yangyang");
		}

		/**
		 * 游戏准备完整阶段
		 */
		private Action buildStartAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// The world stays disabled through the floor cutscene; the trigger below
					// starts the countdown only once the world reports enabled, and the
					// countdown's end calls onAllDone.
					ReviewGame155World.this.disable();
					createSoundNamed("select_in_10");

					timerBoard.show();
					timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
					// The count board slides in 0.05 s after the timer board.
					delayRun(() -> {
						countBoard.show();
						countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
					}, 0.05f);

					playCutsceneFloor();

					Runnable start = () -> {
						onPanelHidden();
					};

					addTriggerIf(() -> {
						return ReviewGame155World.this.isEnabled();
					}, () -> {
						timerBoard.startCountdown(start);
					});
				}

				private void onPanelHidden() {
					onAllDone();
				}

			};
		}

		/**
		 * Builds the floor stack, then scrolls the cutscene floor slot up one floor height after
		 * 4/15 s while nextFloor starts the first step at once, so both scrolls share the same
		 * 4/15 s delay.
		 */
		private void playCutsceneFloor() {
			prepareFloors();

			stepIndex = STEP_ONE;

			BoneSlotEntity floor = scene.getBoneSlot("cutscene_floor");

			delayRun(() -> {
				moveFloorDown(floor);
			}, 4 / 15F);
			nextFloor();
		}

		private void moveFloorDown(BoneSlotEntity floor) {
			floor.tweenY(floor.getY() + FLOOR_HEIGHT, 0.56666666F).ease(aurelienribon.tweenengine.equations.Quad.INOUT);
		}

		private void prepareFloors() {
			// Floor 0 sits at the floor1 bone and each later floor one FLOOR_HEIGHT lower, so
			// floor 3 is at floor1.y - 1194.
			Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("floor1"));

			floors = new ArrayList<>();
			for (int i = 0; i < FLOOR_COUNT; i++) {
				String textureKey;
				// Even indices use the a skeleton and the level1 region, odd ones b and level2;
				// the key is stored in ViewState.VALUE so reset can reapply the region.
				if (i % 2 == 0) {
					textureKey = "a";
				} else {
					textureKey = "b";
				}
				Floor floor = new Floor(asset.getSpine3("floor_" + textureKey));
				floor.put(ViewState.VALUE, textureKey);

				// 设置层级
				if (textureKey.equals("a")) {
					floor.setRegion("level1", asset.getTextureRegion("level1"));
				} else {
					floor.setRegion("level2", asset.getTextureRegion("level2"));
				}

				// 垂直显示
				floors.add(floor);
				floor.setX(getWorldWidth() / 2);
				floor.setY(position.y - i * FLOOR_HEIGHT);

				ReviewGame155World.this.currentFloor = i;
				floor.floorIndex = ReviewGame155World.this.currentFloor;
				floor.setZOrder(STEP_ONE);
				floor.answerLetters = buildAnswerLetters(floor.floorIndex);
			}
		}

		/**
		 * Maps a floor index to a difficulty level and draws letters from the shared bag. Indices
		 * 0 to 2 become level 1 and higher ones drop by 2, so floor 6 is level 4 and floor 12 is
		 * level 10.
		 */
		private List<String> buildAnswerLetters(int floorIndex) {
			if (floorIndex > 2) {
				floorIndex -= 2;
			} else {
				floorIndex = 1;
			}

			final List<String> letters = new ArrayList<>();
			// Levels up to 3 (floors 0 to 5) ask for one letter, level 4 (floor 6) for one letter
			// twice, levels 5 to 8 (floors 7 to 10) for two separate draws, and level 9 (floor 11)
			// for one letter three times.
			if (floorIndex <= 3) {
				letters.add(ReviewGame155World.this.letters.next());
			} else if (floorIndex <= 4) {
				String letter = ReviewGame155World.this.letters.next();
				for (int i = 0; i < (columnX - floorIndex); i++) {
					letters.add(letter);
				}
			} else if (floorIndex <= 8) {
				for (int i = 0; i < 2; i++) {
					letters.add(ReviewGame155World.this.letters.next());
				}
			} else if (floorIndex <= 9) {
				String letter = ReviewGame155World.this.letters.next();
				for (int i = 0; i < 3; i++) {
					letters.add(letter);
				}
			} else if (floorIndex <= 13) {
				// Levels 10 to 13 (floors 12 to 15) use one letter twice plus a different one;
				// only from level 12 is the order shuffled, so floors 12 and 13 end with the odd
				// letter.
				String letter1 = ReviewGame155World.this.letters.next();
				letters.add(letter1);
				letters.add(letter1);
				String letter2 = letter1;
				// Redrawing until the letter differs relies on the bag holding more than one
				// distinct letter; it holds five.
				while (letter2.equals(letter1)) {
					letter2 = ReviewGame155World.this.letters.next();
				}
				letters.add(letter2);

				if (floorIndex >= 12) {
					ListUtils.shuffle(letters);
				}

			} else {
				// Beyond level 13 the shape is random: count is 3 with chance 0.5, 2 with 0.35 and
				// 1 with 0.15. For counts above one, left (chance 0.75) gives count - 1 copies
				// plus one different letter, otherwise every copy is the same letter.
				boolean left = RandomUtil.nextFloat(1) < 0.75f;
				int count = 0;
				if (RandomUtil.nextFloat(1) < 0.5f) {
					count = 3;
				} else {
					if (RandomUtil.nextFloat(1) < 0.7f) {
						count = 2;
					} else {
						count = 1;
					}
				}

				if (count == 1) {
					letters.add(ReviewGame155World.this.letters.next());
				} else {
					if (!left) {
						String letter = ReviewGame155World.this.letters.next();
						for (int i = 0; i < count; i++) {
							letters.add(letter);
						}
					} else {
						String letter1 = ReviewGame155World.this.letters.next();
						String letter2 = letter1;
						while (letter2.equals(letter1)) {
							letter2 = ReviewGame155World.this.letters.next();
						}
						for (int i = 0; i < count - 1; i++) {
							letters.add(letter1);
						}
						letters.add(letter2);
					}
				}

				ListUtils.shuffle(letters);
			}

			return letters;
		}

		/**
		 * Returns the first floor with that index, or null when none has it.
		 */
		private Floor findFloor(int floorIndex) {
			return floors.stream().filter(floor -> floor.floorIndex == floorIndex).findFirst().orElse(null);
		}

		/**
		 * Starts one step: it blocks taps, makes the next floor current at z-order 2 and plays the
		 * scene's next animation. It then schedules the scroll at 4/15 s, the YangYang flip at
		 * 5/15 s and the door opening at 10/15 s.
		 */
		private void nextFloor() {
			if (finished) {
				return;
			}

			moving = true;

			stepIndex++;
			currentFloor = findFloor(stepIndex);
			currentFloor.setZOrder(STEP_TWO);
			scene.setAnimation("next");

			PlayStage me = this;
			delayRun(() -> {
				me.scrollFloors();
			}, 4 / 15F);

			delayRun(() -> {
				me.flipYangYang();
			}, 5 / 15F);

			delayRun(() -> {
				me.openCurrentDoor();
			}, 10 / 15F);
		}

		private void scrollFloors() {
			EntitySet floorSet = new EntitySet(floors);
			// All floors move up together; on completion taps are unblocked and the top floor is
			// recycled.
			floorSet.tweenY(floorSet.getY() + FLOOR_HEIGHT, 0.56666666F).ease(aurelienribon.tweenengine.equations.Quad.INOUT).onComplete(() -> {
				moveToNextFloor();
			});
		}

		private void openCurrentDoor() {
			currentFloor.openDoor();
		}

		private void flipYangYang() {
			// On the first step stepIndex is 2, so the bone keeps a positive scale; at 3 it turns
			// negative, so YangYang faces the other way on each floor.
			boolean leftToRight = stepIndex % 2 != 0;

			com.esotericsoftware.spine.Bone yyBone = yangYang.findBone("yy_control");

			// 奇数步取负值，偶数步取正值
			float value = Math.abs(yyBone.getScaleX());
			if (leftToRight) {
				value = -value;
			}
			yyBone.setScaleX(value);
		}

		private void moveToNextFloor() {
			// Input is re-enabled only once the scroll has ended.
			enable();
			moving = false;

			// The floor with the smallest index is the one scrolled off the top. It is cleared,
			// moved one FLOOR_HEIGHT below the deepest floor and given the next index: on the
			// first scroll, floor 0 goes under floor 7 and becomes floor 8.
			Floor bottomFloor = floors.stream().sorted(Comparator.comparingInt(f -> f.floorIndex)).findFirst().orElse(null);
			if (bottomFloor != null) {
				bottomFloor.reset();
				bottomFloor.setY(findFloor(ReviewGame155World.this.currentFloor).getY() - FLOOR_HEIGHT);
				bottomFloor.floorIndex = ++ReviewGame155World.this.currentFloor;
				bottomFloor.answerLetters = buildAnswerLetters(bottomFloor.floorIndex);
				bottomFloor.setZOrder(STEP_ONE);
			}
		}

		private void onAllDone() {
			// Called when the countdown ends: it blocks further steps and taps, strips the button
			// listeners and finishes the stage.
			finished = true;
			disable();
			buttons.stream().forEach(this::resetEntity);
			finish();
		}

		private void resetEntity(BoneSlotEntity t) {
			t.clearTouchListeners();
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> playButtonSound());
				}
				Thread.sleep(50);
			}
		}

		private void playButtonSound() {
			world3.tapEntity(RandomUtil.pickFromList(buttons));
		}

		/**
		 * The number of letters already tapped on this floor picks the box that receives the
		 * delivery, so the first tap fills box 0 and the second box 1.
		 */
		private void onLetterTapped(String letter) {
			int answerIndex = currentFloor.currentLetters.size();

			BoneSlotEntity targetBox = currentFloor.boxes.get(answerIndex);

			// The state is computed once here, so the slide's completion and the follow-up below
			// act on the same result.
			FloorState state = currentFloor.matchLetter(letter);
			playEffectNamed(letter + "_$");

			yangYang.setAnimation("deliver_box");
			String ctrlAni = "deliver_box";
			scene.playWithoutTrack(ctrlAni);

			// The box's own position is read before it is placed at the start bone; it then slides
			// back to that position in 28/60 s, where onFloorResolved scores it.
			Vector2 startPos = startPosition;
			Vector2 endPos = targetBox.getPosition();
			targetBox.setVisible(true);
			targetBox.suspendBoneSlots();
			targetBox.setZOrder(1000);
			targetBox.setPosition(startPos);

			PlayStage me = this;
			EntityTweens.slideTo(targetBox, endPos, ((float) 28 / 60f)).start().setTask(() -> {
				onFloorResolved(targetBox, state);
			});

			// A finished floor, whether fully matched or failed, blocks input and runs its ending
			// after the same 28/60 s as the slide; PARTIAL_MATCH leaves input open for the next
			// letter.
			if (state == FloorState.ALL_MATCH) {
				disable();
				delayRun(() -> {
					me.onAllMatched();
				}, 28 / 60F);
			} else if (state == FloorState.FAIL) {
				disable();
				delayRun(() -> {
					me.onWrongAnswer();
				}, 28 / 60F);
			}
		}

		private void onAllMatched() {
			final String soundName = rightPhrases.next();
			queueEffectVariants(soundName);

			// Strips the phrase's prefix and suffix to name its word attachment:
			// right_thanks_a_lot_$ becomes word_thanks_a_lot.
			String wordName = soundName.replace("right_", "").replace("_$", "");
			currentFloor.setAttachment("question_match", "word_" + wordName);
			currentFloor.playWithoutTrack("question_disappear");

			PlayStage me = this;

			// The door closes at 13/30 s, the match effects play at 15/30 s and the next step
			// starts at 20/30 s.
			delayRun(() -> {
				me.showMatchEffects();
			}, 15 / 30F);

			delayRun(() -> {
				me.closeDoor();
			}, 13 / 30F);

			delayRun(() -> {
				me.advanceAfterMatch();
			}, 20 / 30F);
		}

		private void showMatchEffects() {
			createSoundNamed(RandomUtil.pickFrom("vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"));
			currentFloor.playWithoutTrack("match_effect");
		}

		private void closeDoor() {
			currentFloor.playWithoutTrack("door_close");
		}

		private void advanceAfterMatch() {
			nextFloor();
		}

		private void onWrongAnswer() {
			queueEffectVariants(wrongPhrases.next());
			currentFloor.playWithoutTrack("question_disappear");

			PlayStage me = this;

			// Timing matches a full match: door at 13/30 s, fail effect at 15/30 s, next step at
			// 20/30 s; no word is set and nothing is scored.
			delayRun(() -> {
				me.showFailEffect();
			}, 15 / 30F);

			delayRun(() -> {
				me.closeDoorAfterFail();
			}, 13 / 30F);

			delayRun(() -> {
				me.advanceAfterFail();
			}, 20 / 30F);
		}

		private void showFailEffect() {
			currentFloor.playWithoutTrack("fail_effect");
		}

		private void closeDoorAfterFail() {
			currentFloor.playWithoutTrack("door_close");
		}

		private void advanceAfterFail() {
			nextFloor();
		}

		/**
		 * Runs when the slide ends; only ALL_MATCH and PARTIAL_MATCH boxes add to the score, so a
		 * failed box is shown but not counted.
		 */
		private void onFloorResolved(BoneSlotEntity targetBox, FloorState state) {
			targetBox.resumeBoneSlots();

			if (state == FloorState.ALL_MATCH || state == FloorState.PARTIAL_MATCH) {
				onCorrectTap(targetBox);
			}
		}

		private void onCorrectTap(BoneSlotEntity targetBox) {
			score++;

			SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", targetBox.getPosition()).setScale(0.3f).build();
			EffectSpawner.spawn(getJadeWorld(), targetBox.getCenter(), countBoard.getOnesPosition());

			// The score is captured now, so the board update 0.7 s later shows this tap's value
			// even if more taps land in between.
			final int current = score;
			PlayStage me = this;
			delayRun(() -> {
				me.updateScore(current);
			}, 0.7f);
		}

		private void updateScore(int current) {
			countBoard.setCount(current);
		}

	}

	private class ReviewRankStage extends BaseRankStage {

		@Override
		public void prepare() {
			// Grades by final score: 40 and up S, 30 A, 20 B, 12 C, 8 D, 3 E, otherwise F; a score
			// of 25 gives B.
			Rank rank;
			if (score >= 40) {
				rank = Rank.S;
			} else if (score >= 30) {
				rank = Rank.A;
			} else if (score >= 20) {
				rank = Rank.B;
			} else if (score >= 12) {
				rank = Rank.C;
			} else if (score >= 8) {
				rank = Rank.D;
			} else if (score >= 3) {
				rank = Rank.E;
			} else {
				rank = Rank.F;
			}

			setTotalScore(score);
			setRank(rank);
		}
	}

	/**
	 * One floor of the stack: it holds its answer letters, the letters tapped so far and which
	 * answer slots are filled, and plays the door, question and match animations.
	 */
	private class Floor extends SpineAnimationEntity3 {

		private List<BoneSlotEntity> boxes;
		private List<String> answerLetters;
		private List<String> currentLetters;
		private List<Boolean> matchStates;

		private BoneSlotEntity question;

		private int floorIndex;

		/**
		 * Each floor adds itself to the world when created; the question and every box slot start
		 * hidden.
		 */
		public Floor(SpineAssets3 asset3) {
			super(new SpineSkeleton3(asset3, true));
			ReviewGame155World.this.addEntity(this);

			question = getBoneSlot("question");
			question.setVisible(false);

			boxes = findBoneSlots("box$");
			boxes.stream().forEach(box -> initBox(box));

			this.currentLetters = new ArrayList<>();
			this.matchStates = new ArrayList<>();
		}

		/**
		 * Prepares a recycled floor: it restores animations and the level region from the stored
		 * key, clears tap progress and hides the question and boxes; answerLetters is set
		 * separately by the caller.
		 */
		public void reset() {
			resetAnimations();
			if (((String) get(ViewState.VALUE)).equals("a")) {
				setRegion("level1", ReviewGame155World.this.asset.getTextureRegion("level1"));
			} else {
				setRegion("level2", ReviewGame155World.this.asset.getTextureRegion("level2"));
			}
			currentLetters.clear();
			matchStates.clear();
			question.hide();

			boxes.stream().forEach(box -> resetBox(box));
		}

		private void resetBox(BoneSlotEntity box) {
			box.setVisible(false);
		}

		private void initBox(BoneSlotEntity box) {
			box.setVisible(false);
		}

		public FloorState matchLetter(String letter) {
			// matchStates is filled lazily, one false per answer letter, on the first tap after
			// creation or reset.
			if (matchStates.size() == 0) {
				for (int i = 0; i < answerLetters.size(); i++) {
					matchStates.add(false);
				}
			}

			// 存储当前输入的字母
			currentLetters.add(letter);

			boolean matchSuccess = false;
			// Only the first unfilled slot holding the letter is marked. With answers a, a, b: the
			// first a fills slot 1 and the second a slot 2, a third a finds none and returns FAIL,
			// while b returns ALL_MATCH.
			if (answerLetters.contains(letter)) {
				for (int i = 0; i < answerLetters.size(); i++) {
					String iteLetter = answerLetters.get(i);
					boolean same = iteLetter.equals(letter);
					if (same && !matchStates.get(i)) {
						matchSuccess = true;
						matchStates.set(i, true);
						final int current = i + 1;
						// The slot's match animation, question_match plus its 1-based position,
						// starts 0.2 s later.
						ReviewGame155World.this.delayRun(() -> {
							playMatchAnimation(current);
						}, 0.2f);
						break;
					}
				}
			}

			boolean allValid = matchStates.stream().allMatch(this::isTrue);

			if (matchSuccess) {
				if (allValid) {
					return FloorState.ALL_MATCH;
				}
				return FloorState.PARTIAL_MATCH;
			} else {
				return FloorState.FAIL;
			}
		}

		private boolean isTrue(Boolean t) {
			return t;
		}

		private void playMatchAnimation(int current) {
			String rightSound = RandomUtil.pickFrom(
					"right_answer_1",
					"right_answer_32",
					"right_answer_30",
					"right_answer_18",
					"star_2",
					"effect_1",
					"effect_2",
					"right_answer_41",
					"right_answer_42",
					"right_answer_43");

			ReviewGame155World.this.createSoundNamed(rightSound);
			String ctrlAni;
			ctrlAni = "question_match" + current;
			setAnimation(ctrlAni);
		}

		/**
		 * The door opens, then the letters are set and question_set plus the letter count plays,
		 * then the question is shown with question_appear; each step waits for the previous
		 * animation to complete.
		 */
		public void openDoor() {
			Floor me = this;
			setAnimation("door_open").onComplete(() -> {
				me.playQuestionSequence();
			});
		}

		private void playQuestionSequence() {
			for (int i = 0; i < answerLetters.size(); i++) {
				String answerLetter = answerLetters.get(i);
				// Answer i goes into slot question{i+1}_letter with attachment question_ plus the
				// letter.
				String slotName = "question" + (i + 1) + "_letter";
				setAttachment(slotName, "question_" + answerLetter);
			}

			Floor me = this;
			String ctrlAni = "question_set" + answerLetters.size();

			setAnimation(ctrlAni).onComplete(() -> {
				me.playQuestionAppear();
			});
		}

		private void playQuestionAppear() {
			question.show();

			setAnimation("question_appear");
		}
	}
}
