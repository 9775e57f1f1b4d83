/*
 * Runs a timed bomb-spelling game between two cutscenes, with start() queuing the intro, a
 * ready-go scene, the bomb game stage and the outro. Each round shows a bomb whose word is split
 * into a list of pending letters, and the board buttons carry letters from the same word family.
 * Presses remove matching letters: an emptied list fires the answer trigger, while a finished
 * countdown track fires the fail trigger. Rounds repeat until ten bombs are solved, using
 * sceneEntity and boardEntity assigned in onPrepare.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;
import app.tween3.EntityTweens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 炸弹拆除
 */
public class ZScene27World extends BaseSceneWorld<ZScene27Game, ZScene27Asset> {

	/**
	 * Keys 1 to 9 must match the values wordLevelPicker draws. Each word also needs a
	 * bomb_<length> spine (3 or 4 letters here) and question_<word> attachments in the asset.
	 */
	private static final Map<Integer, List<String>> familyWords = PairMapHelper.toMap(
			1, WordListA.wordsOf("crab", "bat"),
			2, WordListB.wordsOf("cap", "map", "pan"),
			3, WordListC.wordsOf("hat", "cat", "bat"),
			4, WordListD.wordsOf("red", "bed", "dad"),
			5, WordListE.wordsOf("frog", "dog"),
			6, WordListF.wordsOf("clip", "pig"),
			7, WordListG.wordsOf("jam", "yam", "ham"),
			8, WordListH.wordsOf("fan", "ant", "van"),
			9, WordListI.wordsOf("six", "box")
	);

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 boardEntity;

	public ZScene27World(ZScene27Asset asset) {
		super(asset);
	}

	/**
	 * 动态播放 cutscene
	 */
	private void playIntroCutscenes() {
		startStages(new IntroCutsceneStage().withName("cutscene_1"), new ReadyGoScene(),
				new BombGameStage(), new OutroCutsceneStage().withName("cutscene_2"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(0, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");

		boardEntity = (SpineAnimationEntity3) getEntity("scene_1");
		boardEntity.setSlotKeyword(11, "idle_1");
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
		createAudio("airship_idle");
		playIntroCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Shows the title when the cutscene fires trigger_show_game_title and, as its start action,
	 * adds the bomb and hint cutscene entities to the world.
	 */
	private class IntroCutsceneStage extends FluentSpineStage {
		private void showGameTitle() {
			ZScene27World.this.showTitleAndSpeak(ObtenoWordBank.wordObtenoTitle);
		}

		private Action showHintCutscene() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ZScene27World.this.addEntities(ZScene27World.this.getEntity("cutscene_bomb_3"),
							ZScene27World.this.getEntity("cutscene_hint"));
				}
			};
		}

		@Override
		public void prepare() {
			putRunnable("trigger_show_game_title", true, this::showGameTitle);
			setStartActionSupplier(this::showHintCutscene);
		}
	}

	/**
	 * bombQueue holds bombs built for the current family and currentBomb is the one on screen.
	 * solvedCount counts defused bombs toward ten, and both triggers are replaced every round.
	 */
	private class BombGameStage extends AutoPlayStage {
		private List<BoneSlotEntity> buttons;
		private List<SpineAnimationEntity3> bombQueue;
		private SpineAnimationEntity3 currentBomb;

		private ShuffleBag<Integer> wordLevelPicker;
		private ShuffleBag<Integer> shortLevelPicker;

		private ConditionTrigger answerTrigger;
		private ConditionTrigger failTrigger;

		private int solvedCount;
		private ManagedSound bombSound;

		/**
		 * Press feedback: the button's <bone>_control bone drops 10 units, and onPress restores it
		 * to 0 through raiseControl about 0.1 s later.
		 */
		private void lowerControl(BoneSlotEntity entity) {
			boardEntity.findBone(entity.getBoneName() + "_control").setY(-10.0F);
			boardEntity.stopTweens();
		}

		private void raiseControl(BoneSlotEntity entity) {
			boardEntity.findBone(entity.getBoneName() + "_control").setY(0.0F);
			boardEntity.stopTweens();
		}

		/**
		 * Compares the pressed letter with the bomb's pending letters in ViewState.ATTACHMENT. A
		 * hit lights one occurrence and removes one copy, so "dad" needs d pressed twice. A letter
		 * already used up counts as wrong, for example a second b on "bat".
		 */
		private void checkLetter(BoneSlotEntity entity) {
			String letter = (String) entity.get(ViewState.VALUE);
			List<String> bombLetters = (List<String>) currentBomb.get(ViewState.ATTACHMENT);
			if (bombLetters.contains(letter)) {
				// The lookbehind splits after every character, so "dad" becomes [d, a, d].
				// Positions are 1-based, giving [1, 3] for d.
				String[] bombWord = ((String) currentBomb.get(ViewState.VALUE)).split("(?<=.)");
				List<Integer> positions = new ArrayList<>();

				for (int i = 0; i < bombWord.length; ++i) {
					if (letter.equals(bombWord[i])) {
						positions.add(i + 1);
					}
				}

				ZScene27World.this.createSoundNamed("match");
				if (!bombSound.isPlaying()) {
					bombSound.play();
				}

				// Only the first occurrence whose track 10+position is not yet looping is lit. For
				// "dad", the first d starts track 11 and the second starts track 13.
				for (int i = 0, count = positions.size(); i < count; ++i) {
					var position = positions.get(i);
					if (!currentBomb.isTrackLooping(10 + position)) {
						currentBomb.setTrackAnimation(10 + position, "match_" + position).loop();
						break;
					}
				}

				// List.remove(Object) drops only the first equal element, which leaves one pending
				// copy for each further occurrence.
				bombLetters.remove(letter);
				ZScene27World.this.playEffectNamed(String.format("%s%s_%s_$", letter, letter, letter));
			} else {
				String[] wrongAnswerAudios = new String[]{
						"wrong_no_no_$", "wrong_nope_$",
						"wrong_not_right_$", "wrong_try_again_$",
						"wrong_wrong_choice_$"
				};
				ZScene27World.this.playEffectNamed(RandomUtil.pickFrom(wrongAnswerAudios));
			}
		}

		/**
		 * Builds one round as a two-step chain: the first step loads or reuses a bomb and shows
		 * it, and the second arms the countdown, triggers and button listeners. When the chain
		 * ends, continueOrFinish either starts another round or ends the game.
		 */
		private void runRoundFlow() {
			var self = this;
			(new ChainedSequenceAction())
					.append(new TimedFunctionAction() {
						// On the btn_reset animation's trigger_init event, the i-th button gets
						// the i-th shuffled letter, both as its button_<letter> attachment and as
						// the ViewState.VALUE that checkLetter reads.
						private void handleEvent(List words, SpineTrackAction track, String event) {
							if (event.equals("trigger_init")) {
								for (int i = 0; i < buttons.size(); ++i) {
									BoneSlotEntity button = buttons.get(i);
									String letter = (String) words.get(i);
									boardEntity.setAttachment(button.getSlotName() + "_word", "button_" + letter);
									button.put(ViewState.VALUE, letter);
								}

							}
						}

						private void delayHalfSecond() {
							this.setDelay(0.5F);
						}

						private void idleAndDelay() {
							BombGameStage.this.currentBomb.setAnimation("idle").loop();
							this.setDelay(0.5F);
						}

						@Override
						public void execute() {
							SpineAnimationEntity3 newBomb;

							// 加载关卡
							if (bombQueue.isEmpty()) {
								// A family is drawn only when the queue is empty. The buttons are
								// relabelled only then, so the other queued bombs of that batch
								// reuse its letters.
								int level = wordLevelPicker.next();
								List<String> word = familyWords.get(level);
								// Collects each distinct character once; family 1 (crab, bat)
								// yields c, r, a, b, t before the shuffle.
								List<String> buttonLetter = new ArrayList<String>();
								for (String w : word) {
									for (int i = 0; i < w.length(); ++i) {
										if (!buttonLetter.contains(String.valueOf(w.charAt(i)))) {
											buttonLetter.add(String.valueOf(w.charAt(i)));
										}
									}
								}
								ListUtils.shuffle(buttonLetter);
								List<String> bombs = ListUtils.sample(word, 2);

								for (int i = 0; i < bombs.size(); ++i) {
									String bomb = bombs.get(i);
									// Bombs are created hidden and added at once, and each is
									// shown only when it is taken off the queue.
									newBomb = new SpineAnimationEntity3(
											ZScene27World.this.asset.getSpine3("bomb_" + bomb.length()));
									newBomb.hide();
									ZScene27World.this.addEntity(newBomb);

									newBomb.setAttachment("icon", "question_" + bomb + "_icon");
									for (int j = 0; j < bomb.length(); ++j) {
										newBomb.setAttachment("word_" + (j + 1) + "_1", "question_" + bomb + (j + 1) + "_1");
										newBomb.setAttachment("word_" + (j + 1) + "_2", "question_" + bomb + (j + 1) + "_2");
									}

									newBomb.put(ViewState.VALUE, bomb);
									// Each bomb gets its own mutable letter list; checkLetter
									// shrinks it and isSolved tests whether it is empty.
									newBomb.put(ViewState.ATTACHMENT,
											Arrays.stream(bomb.split("(?<=.)"))
													.collect(Collectors.toList()));
									bombQueue.add(newBomb);
								}

								boardEntity.setAnimation("btn_reset").withListener(
										(track, event) -> {
											this.handleEvent(buttonLetter, track, event);
								}).setTask(this::delayHalfSecond);
							} else {
								setDelay(0.5F);
							}

							// 开始表演
							currentBomb = bombQueue.remove(0);
							// Takes the next bomb, places it at the start bone of a randomly drawn
							// lane (1 or 2) and slides it to that lane's end bone in 0.5 s. After
							// the appear animation it loops idle.
							currentBomb.show();

							int shortLevel = shortLevelPicker.next();
							Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_start_" + shortLevel));
							Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_end_" + shortLevel));
							currentBomb.setPosition(start);
							EntityTweens.slideTo(currentBomb, end, 0.5F).start();

							currentBomb.setAnimation("appear").setTask(this::idleAndDelay);
							currentBomb.playWithoutTrack("set_type_" + RandomUtil.pickFrom(new Integer[]{1, 2}));
						}
					})
					.append(new TimedFunctionAction() {
						private void playCountdown() {
							ZScene27World.this.createSoundNamed("countdown");
						}

						private boolean isSolved() {
							return ((List) BombGameStage.this.currentBomb.get(ViewState.ATTACHMENT)).isEmpty();
						}

						// Runs after disappear. It counts the bomb and moves progress track 1 to
						// solvedCount/10, so 3 solved gives 0.3 over 0.25 s.
						private void finishBomb() {
							outerWorld().removeEntity(currentBomb);
							++solvedCount;
							boardEntity.createTrackMoveTween(1, (float)solvedCount / 10.0F, 0.25F);
							setDelay(0.5F);
						}

						private void afterRightAnswer() {
							setDelay(0.5F);
						}

						private void afterWrongAnswer() {
							setDelay(0.5F);
						}

						// Stops the looping bomb_idle sound and plays a random explosion and a
						// random praise sound alongside disappear.
						private void runAnswerFeedback() {
							currentBomb.setAnimation("disappear").setTask(this::finishBomb);
							ZScene27World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_3", "bomb_explode_7", "bomb_explode_8", "bomb_explode_9", "bomb_explode_10"}));
							ZScene27World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_6", "star_2", "right_answer_1", "vfx_great", "right_answer_43"}));
							bombSound.stop();

							String description = (String) currentBomb.get(ViewState.VALUE);
							// The nine listed words use a <word>_en_$ effect and every other word
							// uses z_scene27_game1_<word>_all. Both paths end with a 0.5 s delay.
							switch (description) {
								case "ant":
								case "box":
								case "cat":
								case "dog":
								case "frog":
								case "jam":
								case "six":
								case "map":
								case "van":
									ZScene27World.this.playEffectNamed(description + "_en_$").setTask(this::afterRightAnswer);
									break;
								default:
									ZScene27World.this.playEffectNamed("z_scene27_game1_" + description + "_all").setTask(this::afterWrongAnswer);
							}
						}

						// On success, halts the countdown track, the scheduled countdown sound and
						// the drift tween, then detaches all button listeners before queuing the
						// feedback.
						private void onRoundResult(SpineTrackAction track,
								                            DelayedAction countdown,
									                        com.obmebex.gdx.tween.Tween tween) {
							track.stopIn(ZScene27World.this.asActionRoot());
							countdown.stopIn(ZScene27World.this.asActionRoot());
							tween.stopIn(ZScene27World.this.asActionRoot());

							Plugins.touchHandler.reset();
							for (BoneSlotEntity e : BombGameStage.this.buttons) e.clearTouchListeners();

							ZScene27World.this.runWhenIdle(this::runAnswerFeedback);
						}

						private static boolean isTrackComplete(SpineTrackAction track) {
							return track.isComplete();
						}

						private void discardBomb() {
							outerWorld().removeEntity(currentBomb);
							this.stop();
						}

						// Runs when the countdown track completes before every letter is found. It
						// detaches the buttons and explodes the bomb without raising solvedCount.
						private void failBomb() {
							Plugins.touchHandler.reset();
							for (BoneSlotEntity e : BombGameStage.this.buttons) e.clearTouchListeners();

							currentBomb.setAnimation("disappear").setTask(this::discardBomb);
							ZScene27World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_3", "bomb_explode_7", "bomb_explode_8", "bomb_explode_9", "bomb_explode_10"}));
							bombSound.stop();
						}

						@Override
						public void execute() {
							float centerX = ZScene27World.this.getWorldWidth() / 2.0F;
							// Drifts the bomb 100 units toward the horizontal centre and 90 up
							// over 5 s. A bomb left of centre moves right, and any other bomb
							// moves left.
							com.obmebex.gdx.tween.Tween tween = currentBomb.getX() < centerX ?
									currentBomb.tweenPosition(currentBomb.getX() + 100.0F,
											currentBomb.getY() + 90.0F, 5.0F)
									: currentBomb.tweenPosition(currentBomb.getX() - 100.0F,
											currentBomb.getY() + 90.0F, 5.0F);
											// Playing at two-thirds speed, this track's completion
											// is the time limit that failTrigger watches.
											SpineTrackAction track = currentBomb.setTrackAnimation(1, "countdown").timeScale(2.0F / 3.0F);

											var self = this;
											DelayedAction countdown = ZScene27World.this.scheduleRun(
													self::playCountdown, 2.0F, 1.0F, 2);
											// continueOrFinish stops both triggers before the next
											// round, because isSolved reads currentBomb, which the
											// next round replaces.
											answerTrigger = outerWorld().createTrigger(
													self::isSolved, () -> self.onRoundResult(track, countdown, tween));
											failTrigger = outerWorld().createTrigger(() -> isTrackComplete(track), self::failBomb);

											for (BoneSlotEntity e : BombGameStage.this.buttons) {
												e.addTouchListener(
														new AbstractTouchHandler<BoneSlotEntity>() {
															private void releaseLater(BoneSlotEntity entity) {
																raiseControl(entity);
															}

															@Override
															public void onPress(BoneSlotEntity entity, float x, float y) {
																lowerControl(entity);
																var self = this;
																ZScene27World.this.delayRun(() -> self.releaseLater(entity), 0.1F);
																checkLetter(e);
																ZScene27World.this.createSoundNamed("button_match_17");
															}
														}
												);
											}
						}
					}).setTask(self::continueOrFinish)
					.startIn(ZScene27World.this.asActionRoot());
		}

		/**
		 * Auto-play step posted from autoPlay: it taps a random button whenever a bomb is set.
		 */
		private void refreshButtons() {
			if (currentBomb != null) {
				world3.tapEntity(RandomUtil.pickFromList(this.buttons));
			}
		}

		/**
		 * Stops this round's triggers first, so they cannot fire during the next round.
		 */
		private void continueOrFinish() {
			answerTrigger.stopIn(ZScene27World.this.asActionRoot());
			failTrigger.stopIn(ZScene27World.this.asActionRoot());

			// Only solved bombs raise solvedCount, so failures lengthen the game. At 10, the title
			// ends and the stage finishes.
			if (solvedCount < 10) {
				runRoundFlow();
			} else {
				ZScene27World.this.endTitle();
				finish();
			}
		}

		private Action getHintCutscene() {
			return ZScene27World.this.playEffectNamed("z_scene27_3_yangyang");
		}

		/**
		 * Polls every 50 ms until world3 is enabled. Then, until the stage finishes, it posts
		 * refreshButtons about every 100 ms while world3 is enabled and rechecks every 50 ms
		 * otherwise.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					var self = this;
					Plugins.threadExecutor.post(self::refreshButtons);
					Thread.sleep(50L);
				}
				Thread.sleep(50L);
			}
		}

		/**
		 * Sets up the hint cutscene exit action, the progress track, the btn_ slots, the queue,
		 * the shuffle bags and the looping bomb_idle sound. This must happen before runRoundFlow,
		 * which reads all of it.
		 */
		@Override
		public void buildActions() {
			var self = this;
			setExitAction(self::getHintCutscene);

			boardEntity.setZOrder(1);
			boardEntity.queueAnimation(1, "progress");
			buttons = boardEntity.findBoneSlots("btn_$");
			bombQueue = new ArrayList<SpineAnimationEntity3>();
			wordLevelPicker = new ShuffleBag<>(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
			shortLevelPicker = new ShuffleBag<>(new Integer[]{1, 2});
			bombSound = ZScene27World.this.getMediaByName("bomb_idle");
			bombSound.setLooping(true);
			runRoundFlow();
		}

		ZScene27World outerWorld() {
			return ZScene27World.this;
		}
	}

	/**
	 * On prepare, clears scene slot 0's keyword, which onPrepare set to idle_1.
	 */
	private class OutroCutsceneStage extends FluentSpineStage {
		@Override
		public void prepare() {
			sceneEntity.setSlotKeyword(0, null);
		}
	}
}
