/*
 * Runs a two-sided word-matching game. Cutscene and intro stages play first. Then a question stage
 * has each side steer its own character along a rotated platform, and a side must stand on the
 * stone showing the spoken word when a countdown ends. onPrepare sets up the preloaded entities
 * and start runs the stages. Each round, QuestionStage chains a show-question action, a countdown
 * action and a judging action; checkAnswer then picks a replay, a faster next round or a win.
 * Touch handlers fill pressed-button lists that a per-frame update listener reads to move the
 * characters.
 */
package com.obmebex.ai.obteno.game.d.family;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Quad;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class DFamilyWorld extends BaseFamilyGameWorld<DFamilyGame, DFamilyAsset> {

	/**
	 * Character speed in world units per second; moveCharacters multiplies it by the frame delta,
	 * so a 1/60 s frame moves a character 10 units.
	 */
	private static final float MOVE_RANGE = 600;
	/**
	 * Starting time a question stays on view; advanceRound lowers it by 0.2 per fully correct
	 * round down to MIN_DURATION, e.g. 3, then 2.8, then 2.6.
	 */
	private static final float DEFAULT_DURATION = 3;
	private static final float MIN_DURATION = 0.6F;

	/**
	 * Each entry names both its question attachment ("question_" + word) and its voice clip
	 * through wordVoiceName; entries are reached 1-based through wordIndices.
	 */
	private static final String[] WORDS = {"dark", "denmark", "diamond", "disguise", "dog", "door", "duck", "d"};

	/**
	 * Background scene entity, fetched in onPrepare and later given the middle line attachment
	 * when the question stage builds.
	 */
	private SpineAnimationEntity3 sceneEntity;

	public DFamilyWorld(DFamilyAsset asset) {
		super(asset);
	}

	/**
	 * Builds the voice asset name for a word, e.g. "dog" gives "d_family_dog_z", which
	 * playQuestionSound plays.
	 */
	private String wordVoiceName(String word) {
		return "d_family_" + word + "_z";
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The casts require these preloaded entities to be SpineAnimationEntity3; any other type
		// fails here with a ClassCastException.
		sceneEntity = (SpineAnimationEntity3)getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		SpineAnimationEntity3 cutscenePlatform = (SpineAnimationEntity3)getEntity("cutscene_platform");
		cutscenePlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
		// All four stage slots share the single "stage" region; buildActions repeats the same
		// setup for both question platforms.
		cutscenePlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
		cutscenePlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
		cutscenePlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
		cutscenePlatform.setRegion("stage_4", asset.getTextureRegion("stage"));
		// Stretches the sky background bone by the world width relative to a 1200-wide layout,
		// plus 0.01 of overlap; a 1600-wide world gives about 1.343.
		com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(cutscenePlatform.findBone("bg"), (getWorldWidth() / 1200) + .01f);

		// 调整预加载角色顺序
		getEntity("cutscene_platform").setZOrder(1);
		// yy starts level with the platform at z-order 1 until CutsceneStage raises it to 2; the
		// hint and cover at 3 stay above both.
		getEntity("yy").setZOrder(1);
		getEntity("cutscene_hint").setZOrder(3);
		getEntity("cover").setZOrder(3);

		SpineAnimationEntity3 cutscenePlatformEntity = (SpineAnimationEntity3)getEntity("cutscene_platform");
		// The same draw-order range and idle keywords are applied to the two question platforms,
		// so the cutscene and game play platforms are set up alike.
		cutscenePlatformEntity.setDrawOrderRange("layer_actor", 0, 1);
		cutscenePlatformEntity.setSlotKeyword(1, "idle_1");
		cutscenePlatformEntity.setSlotKeyword(2, "idle_2");
		cutscenePlatformEntity.setSlotKeyword(3, "idle_3");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Every entity starts cutscene_1 at once, the same name given to the first stage below.
		playAnimationOnAll("cutscene_1");
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void startCutscene() {
		// The cutscene comes first and QuestionStage last; QuestionStage only finishes once one
		// side wins through celebrateWinners.
		startStages(
				new CutsceneStage().withName("cutscene_1"),
				new IntroSequence(),
				new ConfirmMatchStage(),
				new ReadyGoSequence(),
				new QuestionStage()
		);
	}

	/**
	 * Plays the opening cutscene, lifting yy's layer on an animation runnable and removing the
	 * cutscene-only entities when the stage finishes.
	 */
	private class CutsceneStage extends FluentSpineStage {

		@Override
		public void prepare() {
			// Turns touch back on for the world while this stage runs.
			DFamilyWorld.this.enable();
			// When the "change_layer" runnable fires, yy moves from z-order 1 to 2, above the
			// platform but still under the hint and cover at 3.
			putRunnable("change_layer", false, this::showYy);
			// The supplier builds the finish action only when asked; that action removes the
			// cutscene platform, hint, yy and cover.
			setFinishActionSupplier(this::createMoveAction);
		}

		private void showYy() {
			getEntity("yy").setZOrder(2);
		}

		private Action createMoveAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					removeEntities(
							getEntity("cutscene_platform"),
							getEntity("cutscene_hint"),
							getEntity("yy"),
							getEntity("cover")
					);
				}
			};
		}
	}

	/**
	 * Main game play: two mirrored platforms, the left one with parentMask and parentSound and the
	 * right one with childMask and childSound, each with a character and two buttons. Rounds
	 * repeat until exactly one side is wrong.
	 */
	private class QuestionStage extends AutoPlayStage {

		/**
		 * Round counter from 1; only both-correct rounds raise it, and it sets how many wrong
		 * stones appear.
		 */
		private int round = 1;
		private float tweenDuration = DEFAULT_DURATION;

		/**
		 * Draws 1-based indices into WORDS, one per round.
		 */
		private ShuffleBag<Integer> wordIndices;

		private ManagedSound parentSound;
		private ManagedSound childSound;

		private SpineAnimationEntity3 leftPlatform;
		private SpineAnimationEntity3 rightPlatform;
		private SpineAnimationEntity3 leftCharacter;
		private SpineAnimationEntity3 rightCharacter;

		private List<BoneSlotEntity> leftStages;
		private List<BoneSlotEntity> rightStages;
		private BoneSlotEntity leftTarget;
		private BoneSlotEntity rightTarget;

		private List<BoneSlotEntity> leftButtons;
		private List<BoneSlotEntity> rightButtons;
		/**
		 * Buttons currently held, newest first: onPress inserts at index 0 and onRelease removes,
		 * so moveCharacters obeys the most recent button while both are held.
		 */
		private List<BoneSlotEntity> leftPressed;
		private List<BoneSlotEntity> rightPressed;

		/**
		 * Stone position (1 to 4) of the current correct answer; it is 0 before the first round,
		 * which lets buildQuestions pick freely the first time.
		 */
		private int leftAnswer;
		private int rightAnswer;

		/**
		 * Set true by the judging action when a character is off its target stone; checkAnswer
		 * reads them and resetRound clears them.
		 */
		private boolean leftWrong;
		private boolean rightWrong;

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_19");
			createSoundNamed("bg_idle_bird_1").loop();

			// Walking loops, started and stopped each frame by moveCharacters according to whether
			// a side's buttons are held.
			parentSound = asset.getSound("run_idle_parent");
			parentSound.setLooping(true);
			childSound = asset.getSound("run_idle_child");
			childSound.setLooping(true);

			sceneEntity.setAttachment("middle_line", "middle_line");

			leftPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
			leftPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
			leftPlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
			leftPlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
			leftPlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
			leftPlatform.setRegion("stage_4", asset.getTextureRegion("stage"));
			// Platforms sit 386 units either side of centre and are turned +90 and -90 degrees, so
			// the two sides face opposite edges while using the same Spine skeleton.
			leftPlatform.setPosition((getWorldWidth() / 2 - 386), getWorldHeight() / 2);
			leftPlatform.setRotation(90);
			leftPlatform.addRenderer(parentMask);
			addEntity(leftPlatform);
			leftPlatform.setDrawOrderRange("layer_actor", 0, 1);
			leftPlatform.setSlotKeyword(1, "idle_1");
			leftPlatform.setSlotKeyword(2, "idle_2");
			leftPlatform.setSlotKeyword(3, "idle_3");

			rightPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
			rightPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
			rightPlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
			rightPlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
			rightPlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
			rightPlatform.setRegion("stage_4", asset.getTextureRegion("stage"));
			rightPlatform.setPosition((getWorldWidth() / 2 + 386), getWorldHeight() / 2);
			rightPlatform.setRotation(-90);
			rightPlatform.addRenderer(childMask);
			addEntity(rightPlatform);
			rightPlatform.setDrawOrderRange("layer_actor", 0, 1);
			rightPlatform.setSlotKeyword(1, "idle_1");
			rightPlatform.setSlotKeyword(2, "idle_2");
			rightPlatform.setSlotKeyword(3, "idle_3");

			leftCharacter = new SpineAnimationEntity3(asset.getSpine3("yy"));
			// Characters start 420 units from centre and are moved only along Y by moveCharacters.
			leftCharacter.setPosition((getWorldWidth() / 2 - 420), getWorldHeight() / 2);
			leftCharacter.setRotation(90);
			addEntity(leftCharacter);
			rightCharacter = new SpineAnimationEntity3(asset.getSpine3("yy"));
			rightCharacter.setPosition((getWorldWidth() / 2 + 420), getWorldHeight() / 2);
			rightCharacter.setRotation(-90);
			addEntity(rightCharacter);

			// Stone slots matched by the "stage_$" pattern; buildQuestions takes the stone for
			// question N at index N - 1, so the list order must follow the stage numbers.
			leftStages = leftPlatform.findBoneSlots("stage_$");
			rightStages = rightPlatform.findBoneSlots("stage_$");

			BoneSlotEntity leftLeftButton = leftPlatform.getBoneSlot("btn_left");
			BoneSlotEntity leftRightButton = leftPlatform.getBoneSlot("btn_right");
			leftButtons = List.of(leftLeftButton, leftRightButton);
			leftPressed = new ArrayList<>();
			for (BoneSlotEntity leftButton : leftButtons) {
				leftButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

					@Override
					public void onPress(BoneSlotEntity e, float x, float y) {
						// Inserting at the front makes the latest pressed button win in
						// moveCharacters.
						leftPressed.add(0, e);
						createSoundNamed("button_in_2");
					}

					@Override
					public void onRelease(BoneSlotEntity e, float x, float y) {
						leftPressed.remove(e);
					}
				});
				// Adds a 0.9 press scale as a second listener beside the press tracking.
				leftButton.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f));
			}

			BoneSlotEntity rightLeftButton = rightPlatform.getBoneSlot("btn_left");
			BoneSlotEntity rightRightButton = rightPlatform.getBoneSlot("btn_right");
			rightButtons = List.of(rightLeftButton, rightRightButton);
			rightPressed = new ArrayList<>();
			for (BoneSlotEntity rightButton : rightButtons) {
				rightButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

					@Override
					public void onPress(BoneSlotEntity e, float x, float y) {
						rightPressed.add(0, e);
						createSoundNamed("button_in_2");
					}

					@Override
					public void onRelease(BoneSlotEntity e, float x, float y) {
						rightPressed.remove(e);
					}
				});
				rightButton.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f));
			}

			// Runs each frame; only the two left buttons are passed because moveCharacters treats
			// any other front entry as the right button.
			addUpdateListener((world, delta) -> moveCharacters(leftLeftButton, rightLeftButton, world, delta));

			// Bag of the 1-based word indices; each round takes one through next().
			wordIndices = new ShuffleBag<>(ArrayUtils.rangeArray(1, WORDS.length));
			buildQuestions();
		}

		/**
		 * 构建题面。
		 */
		private void buildQuestions() {
			// Each call builds a fresh three-step chain: show the question, count down, judge. The
			// judge step ends in checkAnswer, which calls buildQuestions again through
			// advanceRound or resetRound unless a side has won.
			ChainedSequenceAction actionBuilder = new ChainedSequenceAction();

			// 题面。
			actionBuilder.append(new TimedFunctionAction() {

				@Override
				public void execute() {
					// Wrong stones per side: rounds 1-2 show 1, rounds 3-4 show 2 and later rounds
					// 3, so round 3 shows three stones on each side.
					int wrongCount;
					if (round <= 2) {
						wrongCount = 1;
					} else if (round <= 4) {
						wrongCount = 2;
					} else {
						wrongCount = 3;
					}

					int wordIndex = wordIndices.next();
					String word = WORDS[wordIndex - 1];
					// wrongCount other words, put in one bag that both sides' wrong stones draw
					// from.
					String[] otherWords = ArrayUtils.sampleExcluding(WORDS, wrongCount, word);
					ShuffleBag<String> wrongWords = new ShuffleBag<>(otherWords);

					int newLeftAnswer;
					if (leftAnswer == 0) {
						newLeftAnswer = RandomUtil.pickFrom(1, 4);
					} else {
						// From the second question on, the new answer comes from a sample of
						// positions that excludes the last answer, e.g. a last answer of 2 leaves
						// 1, 3 or 4.
						newLeftAnswer = RandomUtil.pickFromList(ListUtils.sampleExcludingArray(List.of(1, 2, 3, 4), 3, leftAnswer));
					}
					// Stone positions shown this round: wrongCount + 1 of the four, including
					// newLeftAnswer; the right side repeats this on its own.
					List<Integer> leftQuestions = ListUtils.sampleIntoArray(List.of(1, 2, 3, 4), wrongCount + 1, newLeftAnswer);

					int newRightAnswer;
					if (rightAnswer == 0) {
						newRightAnswer = RandomUtil.pickFrom(1, 4);
					} else {
						newRightAnswer = RandomUtil.pickFromList(ListUtils.sampleExcludingArray(List.of(1, 2, 3, 4), 3, rightAnswer));
					}
					List<Integer> rightQuestions = ListUtils.sampleIntoArray(List.of(1, 2, 3, 4), wrongCount + 1, newRightAnswer);

					for (int question : leftQuestions) {
						String blockeName = "question_" + question + "_block";
						String itemName = "question_" + question + "_item";
						if (question == newLeftAnswer) {
							leftPlatform.setAttachment(itemName, "question_" + word);
							// Records the correct stone for the judging step, which checks whether
							// the character stands inside it.
							leftTarget = leftStages.get(question - 1);
						} else {
							leftPlatform.setAttachment(itemName, "question_" + wrongWords.next());
						}
						// Each shown stone's block and item are tweened toward 1 over 0.2 s, with
						// repeatYoyo given tweenDuration, the same delay after which select_out
						// plays.
						Tween.to(leftPlatform.findSlotByName(blockeName), 2, 0.2f).target(1f).repeatYoyo(1, tweenDuration).startIn(getActionTarget());
						Tween.to(leftPlatform.findSlotByName(itemName), 2, 0.2f).target(1f).repeatYoyo(1, tweenDuration).startIn(getActionTarget());
					}
					for (int question : rightQuestions) {
						String blockeName = "question_" + question + "_block";
						String itemName = "question_" + question + "_item";
						if (question == newRightAnswer) {
							rightPlatform.setAttachment(itemName, "question_" + word);
							rightTarget = rightStages.get(question - 1);
						} else {
							rightPlatform.setAttachment(itemName, "question_" + wrongWords.next());
						}
						Tween.to(rightPlatform.findSlotByName(blockeName), 2, 0.2f).target(1f).repeatYoyo(1, tweenDuration).startIn(getActionTarget());
						Tween.to(rightPlatform.findSlotByName(itemName), 2, 0.2f).target(1f).repeatYoyo(1, tweenDuration).startIn(getActionTarget());
					}
					createSoundNamed("select_in_3");
					// select_out marks the end of the view time; the word voice follows 0.5 s
					// later.
					delayRun(() -> playSelectOut(), tweenDuration);

					// Saved only after both sides are laid out, since the picks above still need
					// the previous answers.
					leftAnswer = newLeftAnswer;
					rightAnswer = newRightAnswer;

					delayRun(() -> playQuestionSound(word), tweenDuration + 0.5f);
					// Touch is turned back on here because the previous round's judging step
					// disables it.
					DFamilyWorld.this.enable();
				}

				private void playSelectOut() {
					createSoundNamed("select_out_1");
				}

				private void playQuestionSound(String word) {
					String voice = wordVoiceName(word);
					// Plays d_family_10_z with the word's voice; once it completes the action
					// stops, which moves the chain on to the countdown.
					playEffectVariants("d_family_10_z", asset.createVoice(voice)).setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			});

			// 开始倒计时。
			actionBuilder.append(new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("progress_in");

					leftPlatform.setAnimationName("progress");
					// Both platforms switch to the progress animation as the countdown runs.
					leftPlatform.createMoveTween(1, 3);
					rightPlatform.setAnimationName("progress");
					rightPlatform.createMoveTween(1, 3);

					// A countdown tick plays at 0, 1 and 2 seconds, and the action stops at 3 s,
					// which ends the time to move and starts judging.
					scheduleRun(this::playCountdown, 0, 1, 2);
					delayRun(this::stopAction, 3);
				}

				private void playCountdown() {
					createSoundNamed("countdown");
				}

				private void stopAction() {
					stop();
				}
			});

			// 结果反馈。
			actionBuilder.append(new TimedFunctionAction() {

				@Override
				public void execute() {
					// 禁用触屏。
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
					DFamilyWorld.this.disable();

					for (BoneSlotEntity stage : leftStages) {
						if (stage != leftTarget) {
							// Non-target stones slide by half the world height after a 0.433 s
							// delay; the right side's stones move the opposite way.
							stage.tweenX(stage.getX() - getWorldHeight() / 2, 0.5f).delay(0.43333334f).ease(Quad.OUT);
						} else {
							// The stone's tag is read as its question number to build its slot
							// names; the target stays, and its block and item are tweened toward
							// 1.
							int question = (Integer)stage.getTag();
							String blockName = "question_" + question + "_block";
							String itemName = "question_" + question + "_item";
							Tween.to(leftPlatform.findSlotByName(blockName), 2, 0.2f).target(1f).startIn(getActionTarget());
							Tween.to(leftPlatform.findSlotByName(itemName), 2, 0.2f).target(1f).startIn(getActionTarget());
						}
					}
					for (BoneSlotEntity stage : rightStages) {
						if (stage != rightTarget) {
							stage.tweenX(stage.getX() + getWorldHeight() / 2, 0.5f).delay(0.43333334f).ease(Quad.OUT);
						} else {
							int question = (Integer)stage.getTag();
							String blockName = "question_" + question + "_block";
							String itemName = "question_" + question + "_item";
							Tween.to(rightPlatform.findSlotByName(blockName), 2, 0.2f).target(1f).startIn(getActionTarget());
							Tween.to(rightPlatform.findSlotByName(itemName), 2, 0.2f).target(1f).startIn(getActionTarget());
						}
					}

					// A side is right only if its character's position lies within the target
					// stone when the countdown has ended.
					if (leftTarget.containsVector(leftCharacter.getPosition())) {
						leftCharacter.setAnimation(RandomUtil.pickFrom(
								"effect_right_1",
								"effect_right_2",
								"effect_right_3"
						)).setTask(this::leftRightDone);
					} else {
						leftWrong = true;
						leftCharacter.setAnimation("effect_wrong").setTask(this::leftRightWait);
					}
					if (rightTarget.containsVector(rightCharacter.getPosition())) {
						rightCharacter.setAnimation(RandomUtil.pickFrom(
								"effect_right_1",
								"effect_right_2",
								"effect_right_3"
						)).setTask(this::rightRightDone);
					} else {
						rightWrong = true;
						rightCharacter.setAnimation("effect_wrong").setTask(this::rightRightWait);
					}

					// 反馈。
					if (leftWrong || rightWrong) {
						playEffectNamed(RandomUtil.pickFrom(
								"wrong_sorry_$",
								"wrong_game_over_$",
								"wrong_aiya_$",
								"wrong_zaogao_$",
								"wrong_oops_$"
						)).setTask(this::wrongVoiceDone);
					} else {
						playEffectNamed(RandomUtil.pickFrom(
								"right_yippee_$",
								"right_great_$",
								"right_yay_$",
								"right_super_$",
								"right_right_$",
								"right_thats_right_$",
								"right_hooray_$",
								"right_fantastic_$",
								"right_you_did_it_$",
								"right_awesome_$"
						)).setTask(this::rightVoiceDone);
					}

					// The match sounds play whenever at least one side is right, so a one-sided
					// win still gets them.
					if (!(leftWrong && rightWrong)) {
						createSoundNamed("light_match");
						createSoundNamed(RandomUtil.pickFrom(
								"right_answer_32",
								"right_answer_30",
								"right_answer_1",
								"right_answer_18",
								"right_answer_23"
						));
					}

					createSoundNamed("stone_out");
					if (leftWrong || rightWrong) {
						// The water sound follows stone_out by 0.5 s whenever a side missed.
						delayRun(this::playWaterSound, 0.5f);
					}
				}

				private void leftRightDone() {
					leftCharacter.setTrackAnimation(0, "0_idle").loop();
					setDelay(0.25f);
				}

				private void leftRightWait() {
					setDelay(0.25f);
				}

				private void rightRightDone() {
					rightCharacter.setTrackAnimation(0, "0_idle").loop();
					setDelay(0.25f);
				}

				private void rightRightWait() {
					setDelay(0.25f);
				}

				private void wrongVoiceDone() {
					setDelay(0.5f);
				}

				private void rightVoiceDone() {
					setDelay(0.5f);
				}

				private void playWaterSound() {
					createSoundNamed("water");
				}
			}).setTask(QuestionStage.this::checkAnswer);

			actionBuilder.startIn(asActionRoot());
		}

		@Override
		public void autoPlay() throws Exception {
			// 等待启用。
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// 等待结果。
			while (!isFinished()) {
				// The targets stay null until the first question is shown, so nothing is pressed
				// before then.
				if (leftTarget != null && rightTarget != null) {
					Plugins.threadExecutor.post(this::updateSlotPositions);
				}
				Thread.sleep(50);
			}
		}

		/**
		 * 根据角色与目标石块的位置提示按钮。
		 */
		private void updateSlotPositions() {
			// Picks a button by comparing the character's Y with the target stone's Y, with a
			// 15-unit dead zone in which both buttons are dragged to instead of pressed; e.g. a
			// character at 400 and a target at 430 gives 400 < 415, so a button is pressed.
			BoneSlotEntity leftLeftButton = leftButtons.get(0);
			BoneSlotEntity leftRightButton = leftButtons.get(1);
			if (leftCharacter.getY() < leftTarget.getY() - 15) {
				world3.pressEntity(leftRightButton);
			} else if (leftCharacter.getY() > leftTarget.getY() + 15) {
				world3.pressEntity(leftLeftButton);
			} else {
				world3.dragToEntity(leftLeftButton);
				world3.dragToEntity(leftRightButton);
			}
			BoneSlotEntity rightLeftButton = rightButtons.get(0);
			BoneSlotEntity rightRightButton = rightButtons.get(1);
			if (rightCharacter.getY() < rightTarget.getY() - 15) {
				world3.pressEntity(rightLeftButton);
			} else if (rightCharacter.getY() > rightTarget.getY() + 15) {
				world3.pressEntity(rightRightButton);
			} else {
				world3.dragToEntity(rightLeftButton);
				world3.dragToEntity(rightRightButton);
			}
		}

		/**
		 * 答对后收起石块。
		 */
		private void clearStages() {
			// Called 1 s after a both-right round, 0.5 s before advanceRound builds the next
			// question.
			hideStages();
		}

		/**
		 * 进入下一阶段。
		 */
		private void advanceRound() {
			// Only both-right rounds come here. Round and tweenDuration grow harder together:
			// round 2 gets 2.8 s, and after about twelve such rounds the time stays at 0.6 s.
			round++;
			tweenDuration = Math.max(tweenDuration - 0.2f, MIN_DURATION);
			buildQuestions();
		}

		/**
		 * 孩子获胜，结束本关。
		 */
		private void exitToChild() {
			// Both exit methods only finish the stage; celebrateWinners receives the one that
			// matches the winning side.
			finish();
		}

		/**
		 * 家长获胜，结束本关。
		 */
		private void exitToParent() {
			finish();
		}

		/**
		 * 角色移动。
		 */
		private void moveCharacters(BoneSlotEntity leftLeftButton, BoneSlotEntity rightLeftButton, GameWorld world, float delta) {
			// 左侧角色移动
			if (!leftPressed.isEmpty()) {
				// On the left platform the left button lowers Y and the other raises it; the
				// bone's X scale of -0.22 or 0.22 turns the character to face the way it walks.
				if (leftPressed.get(0) == leftLeftButton) {
					leftCharacter.setY(leftCharacter.getY() - delta * MOVE_RANGE);
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), -0.22f);
				} else {
					leftCharacter.setY(leftCharacter.getY() + delta * MOVE_RANGE);
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), 0.22f);
				}
				if (!leftCharacter.isAnimationPlaying(0, "45_walk")) {
					leftCharacter.setTrackAnimation(0, "45_walk").timeScale(2f);
				}
				if (!parentSound.isPlaying()) {
					parentSound.play();
				}
			} else {
				// Idle is only forced while enabled, so during judging the right or wrong
				// animations are not replaced.
				if (DFamilyWorld.this.isEnabled() && !leftCharacter.isAnimationPlaying(0, "0_idle")) {
					leftCharacter.setTrackAnimation(0, "0_idle").loop();
				}
				if (parentSound.isPlaying()) {
					parentSound.stop();
				}
			}
			// Keeps the character within 350 units of the vertical centre whatever the frame
			// delta, e.g. a centre of 360 allows Y from 10 to 710.
			leftCharacter.setY(MathUtil.clamp(leftCharacter.getY(), getWorldHeight() / 2 - 350, getWorldHeight() / 2 + 350));
			leftCharacter.stopTweens();

			// 右侧角色移动
			if (!rightPressed.isEmpty()) {
				// On the right platform the left button raises Y, where the left side's lowers it.
				if (rightPressed.get(0) == rightLeftButton) {
					rightCharacter.setY(rightCharacter.getY() + delta * MOVE_RANGE);
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), -0.22f);
				} else {
					rightCharacter.setY(rightCharacter.getY() - delta * MOVE_RANGE);
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), 0.22f);
				}
				if (!rightCharacter.isAnimationPlaying(0, "45_walk")) {
					rightCharacter.setTrackAnimation(0, "45_walk").timeScale(2f).loop();
				}
				if (!childSound.isPlaying()) {
					childSound.play();
				}
			} else {
				if (DFamilyWorld.this.isEnabled() && !rightCharacter.isAnimationPlaying(0, "0_idle")) {
					rightCharacter.setTrackAnimation(0, "0_idle").loop();
				}
				if (childSound.isPlaying()) {
					childSound.stop();
				}
			}
			rightCharacter.setY(MathUtil.clamp(rightCharacter.getY(), getWorldHeight() / 2 - 350, getWorldHeight() / 2 + 350));
			rightCharacter.stopTweens();
		}

		/**
		 * 重置角色位置及状态。
		 */
		private void resetCharacters() {
			// Restores the facing scale and mouth attachment, then tweens each character by half
			// the world height, left and right in opposite directions.
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), 0.22f);
			leftCharacter.setAttachment("mouth_45", "cz5");
			leftCharacter.tweenX(leftCharacter.getX() - getWorldHeight() / 2, 0.5f).ease(Back.OUT);
			leftCharacter.setTrackAnimation(0, "0_idle").loop();

			com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), 0.22f);
			rightCharacter.setAttachment("mouth_45", "cz5");
			rightCharacter.tweenX(rightCharacter.getX() + getWorldHeight() / 2, 0.5f).ease(Back.OUT);
			rightCharacter.setTrackAnimation(0, "0_idle").loop();
		}

		/**
		 * 隐藏题目石块。
		 */
		private void hideStages() {
			// Non-target stones tween back by half the world height, opposite to the judging
			// step's slide; the target's block and item tween toward 0.
			for (BoneSlotEntity stage : leftStages) {
				if (stage != leftTarget) {
					stage.tweenX(stage.getX() + getWorldHeight() / 2, 0.5f).ease(Back.OUT);
				} else {
					int question = (Integer)stage.getTag();
					String blockName = "question_" + question + "_block";
					String itemName = "question_" + question + "_item";
					Tween.to(leftPlatform.findSlotByName(blockName), 2, 0.2f).target(0f).startIn(getActionTarget());
					Tween.to(leftPlatform.findSlotByName(itemName), 2, 0.2f).target(0f).startIn(getActionTarget());
				}
			}
			for (BoneSlotEntity stage : rightStages) {
				if (stage != rightTarget) {
					stage.tweenX(stage.getX() - getWorldHeight() / 2, 0.5f).ease(Back.OUT);
				} else {
					int question = (Integer)stage.getTag();
					String blockName = "question_" + question + "_block";
					String itemName = "question_" + question + "_item";
					Tween.to(rightPlatform.findSlotByName(blockName), 2, 0.2f).target(0f).startIn(getActionTarget());
					Tween.to(rightPlatform.findSlotByName(itemName), 2, 0.2f).target(0f).startIn(getActionTarget());
				}
			}

			createSoundNamed("stone_in");
		}

		/**
		 * 结束回合。
		 */
		private void finishRound() {
			// Replay after both sides missed: stones and characters reset first, and the new
			// question follows 0.5 s later at the same round and duration.
			hideStages();

			resetCharacters();

			delayRun(this::resetRound, 0.5f);
		}

		/**
		 * 下一题面。
		 */
		private void resetRound() {
			// Flags must be cleared before buildQuestions, since the next judging step only ever
			// sets them to true.
			leftWrong = false;
			rightWrong = false;

			buildQuestions();
		}

		/**
		 * 结算，验算答案。
		 */
		private void checkAnswer() {
			// Both wrong: a voice plays and finishRound replays the round. Both right: stones
			// clear at 1 s and the next round starts at 1.5 s. Only one wrong: the other side
			// wins, so a wrong left side means the child side wins.
			if (leftWrong && rightWrong) {
				playEffectNamed("d_family_9_yangyang").setTask(this::finishRound);
			} else if (!leftWrong && !rightWrong) {
				delayRun(this::clearStages, 1);
				delayRun(this::advanceRound, 1.5f);
			} else if (leftWrong) {
				celebrateWinners(
						List.of("child"),
						this::exitToChild
				);
			} else {
				celebrateWinners(
						List.of("parent"),
						this::exitToParent
				);
			}
		}
	}
}
