/*
 * Runs a two-player word-matching race: a parent on the left half and a child on the right half
 * each refuel a rocket by tapping the button that shows the announced word, then launch it. On
 * start the world plays the intro cutscene and chains the stage list that ends with
 * RocketRaceStage, which owns all race state. That stage plays four rounds, each a fixed sequence
 * of actions: draw a word, fade in four buttons per side, play the word, open a five-second
 * tapping window, then fade out and praise. Correct taps raise a per-side score that drives the
 * refuel track. After round four each score sets how far its rocket flies, and the higher score,
 * or both on a tie, is celebrated before the stage finishes.
 */
package com.obmebex.ai.obteno.game.a.family2;

import aurelienribon.tweenengine.equations.Cubic;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class AFamily2World extends BaseFamilyGameWorld<AFamily2Game, AFamily2Asset> {
	
	/**
	 * Length of each round's tapping window, and also the duration of the timer track tween.
	 */
	private static final float COUNTDOWN_SECONDS = 5f;
	
	/**
	 * Animation track indices on each rocket skeleton; each kind of animation keeps its own track
	 * so that setting one does not replace another.
	 */
	private static final int TIME_SLOT = 11;
	private static final int TIME_EFFECT_SLOT = 12;
	private static final int REFUEL_PROGRESS_SLOT = 13;
	private static final int REFUEL_SHAKE_SLOT = 14;
	private static final int REFUEL_FINISH_SLOT = 15;
	private static final int REFUEL_BUBBLE_SLOT = 16;
	private static final int REFUEL_BUBBLE_IDLE_SLOT = 17;

	/**
	 * Words a round can ask for; each also names a button attachment, "btn_" plus the word, and
	 * the word's voice effect.
	 */
	private static final List<String> WORD_LIST =
			FourItemList.listOf("ba", "apple", "sa","africa");

	private SpineAnimationEntity3 scene;
	/**
	 * Draw order for the asked word; startRound reads it once per round.
	 */
	private ShuffleBag<String> wordPool;

	public AFamily2World(AFamily2Asset asset) {
		super(asset);
		// The bag gets its own ArrayList copy, so drawing from it leaves the shared constant list
		// untouched.
		wordPool = new ShuffleBag<String>(new ArrayList<String>(WORD_LIST));
	}

	/**
	 * First stage: it enables the world and, through its finish action, clears the cutscene-only
	 * entities.
	 */
	private class CutsceneStage extends FluentSpineStage {

		@Override
		public void prepare(){
			AFamily2World.this.enable();
			setFinishActionSupplier(() -> createCutscene());
		}

		private BaseAction createCutscene() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The cutscene-only entities are removed when the cutscene ends, before the
					// intro stage.
					AFamily2World.this.removeEntities(getEntity("cutscene_ground"), getEntity("cutscene_hint"), getEntity("yy"));
				}
			};
		}
	}

	private void playIntroCutscene() {
		// Order matters: the cutscene must clear its entities before the intro, and the race stage
		// comes only after the ready-go sequence.
		startStages(new CutsceneStage().withName("cutscene_1"), new BaseFamilyGameWorld.IntroSequence(),
				new BaseFamilyGameWorld.ConfirmMatchStage(), new BaseFamilyGameWorld.ReadyGoSequence(), new RocketRaceStage());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		scene = ((SpineAnimationEntity3) getEntity("scene"));
		scene.setSlotRegion("bg", asset.getTextureRegion("bg"));


		SpineAnimationEntity3 cutscene = ((SpineAnimationEntity3) getEntity("cutscene_ground"));
		// Slots game_bg5 and game_bg6 reuse bg_4; buildActions repeats the same six assignments on
		// each rocket.
		cutscene.setSlotRegion("game_bg1", asset.getTextureRegion("bg_1"));
		cutscene.setSlotRegion("game_bg2", asset.getTextureRegion("bg_2"));
		cutscene.setSlotRegion("game_bg3", asset.getTextureRegion("bg_3"));
		cutscene.setSlotRegion("game_bg4", asset.getTextureRegion("bg_4"));
		cutscene.setSlotRegion("game_bg5", asset.getTextureRegion("bg_4"));
		cutscene.setSlotRegion("game_bg6", asset.getTextureRegion("bg_4"));
		// All three cutscene entities get the same z-order, and CutsceneStage's finish action
		// removes them together.
		getEntity("cutscene_ground").setZOrder(1);
		getEntity("cutscene_hint").setZOrder(1);
		getEntity("yy").setZOrder(1);

		// each player's half of the screen gets its own mask
		parentMask = new DepthMaskTransform(new Rectangle(0, 0, getWorldWidth() / 2f, getWorldHeight()));
		parentMask.setMode(DepthMaskTransform.MaskMode.Add);
		// The child mask covers x from half the world width to the full width, for example 960 to
		// 1920 on a 1920-wide world. buildActions attaches parentMask to the left rocket and
		// childMask to the right one, so both masks must exist before the race stage builds.
		childMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2f, 0, getWorldWidth() / 2f, getWorldHeight()));
		childMask.setMode(DepthMaskTransform.MaskMode.Add);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Started before the stage chain, whose first stage carries this same animation name.
		playAnimationOnAll("cutscene_1");
		playIntroCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Final stage: it holds both players' scores, click counts and buttons. buildActions creates
	 * the rockets and starts round 1; startRound runs one round, and advanceRound either starts
	 * the next round or launches both rockets.
	 */
	private class RocketRaceStage extends AutoPlayStage {

		private SpineAnimationEntity3 leftRocket;
		private SpineAnimationEntity3 rightRocket;

		private List<BoneSlotEntity> leftButtons;
		private List<BoneSlotEntity> rightButtons;

		private String currentWord;
		/**
		 * Refuel amount per side, raised by 0.7 per correct tap and never reset between rounds.
		 * seekTrack uses score/100, so 10 correct taps give 7.0 and a progress position of 0.07.
		 */
		private float leftScore;
		private float rightScore;
		/**
		 * Correct taps in the current round; they are reset at each round start and shown as two
		 * digits.
		 */
		private int leftClicks;
		private int rightClicks;
		/**
		 * Shared by both sides, so only one word voice plays at a time.
		 */
		private AudioGroup voiceAction;
		private boolean leftDone;
		private boolean rightDone;
		/**
		 * Counts from 1 to 4; it picks the refuel_finish animation and the timer target.
		 */
		private int round = 1;

		/**
		 * Press feedback: one of five random sounds, the icon bone lowered by 23, and the button's
		 * second base slot hidden. The tag holds the numeric id used in bone and slot names such
		 * as 2_icon; updateBones applies the bone change.
		 */
		private void selectButton(BoneSlotEntity button) {
			createSoundNamed(RandomUtil.pickFrom(new String[]{"button_match_9", "button_match_10", "button_match_11", "button_match_12", "button_match_2"}));
			final int id = ((int) button.getTag());
			button.getOwnerEntity().findBone(id + "_icon").setY(-23f);
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(button.getOwnerEntity().findSlotByName(id + "_btn_base_2"), 0f);
			button.getOwnerEntity().updateBones();
		}

		/**
		 * Undoes selectButton by restoring the icon bone to 0 and the slot alpha to 1; it runs on
		 * release and for every button when the tapping window ends.
		 */
		private void deselectButton(BoneSlotEntity button) {
			final int id = ((int) button.getTag());
			button.getOwnerEntity().findBone(id + "_icon").setY(0f);
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(button.getOwnerEntity().findSlotByName(id + "_btn_base_2"), 1f);
			button.getOwnerEntity().updateBones();
		}

		/**
		 * Builds and starts one round as five actions run in order. Each TimedFunctionAction calls
		 * stop() to hand over to the next, and after the last one the sequence's task calls
		 * advanceRound.
		 */
		private void startRound() {
			new SequenceAction()
				.append(new InstantFunctionAction() {
					@Override
					public void execute() {
						// One word per round, used for both sides.
						currentWord = wordPool.next();
						// The drawn word is passed in so the sample holds it; the loop below reads
						// four entries from the result.
						List<String> words = ListUtils.sampleIntoArray(WORD_LIST, 4, new String[]{currentWord});

						for (int i = 0; i < 4; i ++) {
							String word = words.get(i);
							BoneSlotEntity leftButton = leftButtons.get(i);
							BoneSlotEntity rightButton = rightButtons.get(i);
							// Attachment slots are numbered 1 to 4 while list indices run 0 to 3,
							// so index i fills slot i+1.
							leftRocket.setAttachment((i + 1) + "_att", "btn_" + word);
							rightRocket.setAttachment((i + 1) + "_att", "btn_" + word);

							// FLAG marks the matching button on each side; the touch handlers read
							// it to decide whether a press scores.
							leftButton.put(ViewState.FLAG, currentWord.equals(word));
							rightButton.put(ViewState.FLAG, currentWord.equals(word));
						}
						// Positions are shuffled after labelling, so each side gets its own layout
						// while the flags stay with their words.
						EntityLayoutUtil.shufflePositions(leftButtons);
						EntityLayoutUtil.shufflePositions(rightButtons);

						leftClicks = 0;
						rightClicks = 0;
					}
				})
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						// Buttons fade in over 0.25 s, and the step stops after the same 0.25 s;
						// touch listeners are added only two steps later.
						createSoundNamed("button_in_2");
						for (BoneSlotEntity button : leftButtons) {
							button.tweenAlpha(1f, 0.25f);
						}
						for (BoneSlotEntity button : rightButtons) {
							button.tweenAlpha(1f, 0.25f);
						}
						delayRun(() -> stop(), 0.25f);
					}
				})
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						// This step ends when the word effect finishes; the finish animation takes
						// the round number, so round 3 plays refuel_finish_3.
						AFamily2World.this.playEffectNames("a_family2_7_z", "a_family2_" + currentWord + "_z").setTask(() -> stop());
						createSoundNamed("effect_6");
						leftRocket.setTrackAnimation(REFUEL_BUBBLE_SLOT, "refuel_bubble_appear");
						rightRocket.setTrackAnimation(REFUEL_BUBBLE_SLOT, "refuel_bubble_appear");
						leftRocket.setTrackAnimation(REFUEL_FINISH_SLOT, "refuel_finish_" + round);
						rightRocket.setTrackAnimation(REFUEL_FINISH_SLOT, "refuel_finish_" + round);
					}
				})
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						// One bag per side, so each side draws its shake sounds on its own.
						ShuffleBag<String> shakeLeft = new ShuffleBag<String>(new String[]{"refuel_shake_1", "refuel_shake_2", "refuel_shake_3"});
						ShuffleBag<String> shakeRight = new ShuffleBag<String>(new String[]{"refuel_shake_1", "refuel_shake_2", "refuel_shake_3"});
						// Listeners are added anew each round and cleared in endRefuel, so presses
						// count only inside the five-second window.
						for (BoneSlotEntity button : leftButtons) {
							button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
								@Override
								public void onPress(BoneSlotEntity entity, float x, float y) {
									selectButton(entity);
									// A wrong press still shows select feedback and plays a random
									// wrong voice, but it changes no score.
									if ((Boolean) entity.get(ViewState.FLAG)) {
										leftScore += 0.7f;
										leftClicks += 1;
										SpineEffectFactory.createSpineEffect(AFamily2World.this, "vfx_match", entity.getPosition())
												.setRotation(RandomUtil.nextFloatRange(0, 360))
												.build();
										createSoundNamed(shakeLeft.next());
										leftRocket.setTrackAnimation(REFUEL_SHAKE_SLOT, "refuel_shake");
										// Progress is capped at 1, which the left score reaches at
										// 100.
										leftRocket.seekTrack(REFUEL_PROGRESS_SLOT, Math.min(leftScore / 100f, 1f));
										SpineEffectFactory.playSpineEffect(AFamily2World.this, "vfx_refuel", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftRocket.findBone("refuel_effect")));
										// Two digit attachments: 23 clicks put progress_count_3 in
										// the ones slot and progress_count_2 in the tens slot.
										leftRocket.setAttachment("click_number_1", "progress_count_" + (leftClicks % 10));
										leftRocket.setAttachment("click_number_10", "progress_count_" + (leftClicks / 10));
										leftRocket.setTrackAnimation(REFUEL_BUBBLE_SLOT, "refuel_bubble_effect");
										// A new voice starts only when none is running, so rapid
										// taps do not stack; ba and sa both use the a_$ effect.
										if (voiceAction == null || !voiceAction.isRunning()) {
											if (currentWord.equals("ba") || currentWord.equals("sa")) {
												voiceAction = AFamily2World.this.playEffectNamed("a_$");
											}else{
												voiceAction = AFamily2World.this.playEffectNamed(currentWord + "_en_$");
											}
										}
									} else {
										playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
									}
								}

								@Override
								public void onRelease(BoneSlotEntity entity, float x, float y) {
									deselectButton(entity);
								}
							});
						}
						// Mirrors the left-side listener with the right rocket, score and click
						// count.
						for (BoneSlotEntity button : rightButtons) {
							button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
								@Override
								public void onPress(BoneSlotEntity entity, float x, float y) {
									selectButton(entity);
									if ((Boolean) entity.get(ViewState.FLAG)) {
										rightScore += 0.7f;
										rightClicks += 1;
										SpineEffectFactory.createSpineEffect(AFamily2World.this, "vfx_match", entity.getPosition())
												.setRotation(RandomUtil.nextFloatRange(0, 360))
												.build();
										createSoundNamed(shakeRight.next());
										rightRocket.setTrackAnimation(REFUEL_SHAKE_SLOT, "refuel_shake");
										rightRocket.seekTrack(REFUEL_PROGRESS_SLOT, Math.min(rightScore / 100f, 1f));
										SpineEffectFactory.playSpineEffect(AFamily2World.this, "vfx_refuel", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightRocket.findBone("refuel_effect")));
										rightRocket.setAttachment("click_number_1", "progress_count_" + (rightClicks % 10));
										rightRocket.setAttachment("click_number_10", "progress_count_" + (rightClicks / 10));
										rightRocket.setTrackAnimation(REFUEL_BUBBLE_SLOT, "refuel_bubble_effect");
										if (voiceAction == null || !voiceAction.isRunning()) {
											if (currentWord.equals("ba") || currentWord.equals("sa")) {
												voiceAction = AFamily2World.this.playEffectNamed("a_$");
											}else{
												voiceAction = AFamily2World.this.playEffectNamed(currentWord + "_en_$");
											}
										}
									} else {
										playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
									}
								}

								@Override
								public void onRelease(BoneSlotEntity entity, float x, float y) {
									deselectButton(entity);
								}
							});
						}

						createSoundNamed("countdown_1");
						// The timer track moves to round/4 over five seconds, so it reaches 0.25
						// in round 1 and 1.0 in round 4, carrying on across rounds.
						leftRocket.createTrackMoveTween(TIME_SLOT, round / 4f, COUNTDOWN_SECONDS);
						rightRocket.createTrackMoveTween(TIME_SLOT, round / 4f, COUNTDOWN_SECONDS);
						// endRefuel runs after the full countdown and is what stops this step.
						delayRun(() -> endRefuel(), COUNTDOWN_SECONDS);
					}

					// countdown over: release and disable all buttons
					private void endRefuel() {
						createSoundNamed("dudu");
						createSoundNamed("refuel_1_finish");
						Plugins.touchHandler.playFeedback();
						for (BoneSlotEntity button : leftButtons) {
							deselectButton(button);
							button.clearTouchListeners();
						}
						for (BoneSlotEntity button : rightButtons) {
							deselectButton(button);
							button.clearTouchListeners();
						}
						// Both rockets flash the timer effect and hide the bubble, marking the end
						// of this round's tapping.
						leftRocket.setTrackAnimation(TIME_EFFECT_SLOT, "time_effect");
						rightRocket.setTrackAnimation(TIME_EFFECT_SLOT, "time_effect");
						leftRocket.setTrackAnimation(REFUEL_BUBBLE_SLOT, "refuel_bubble_disappear");
						rightRocket.setTrackAnimation(REFUEL_BUBBLE_SLOT, "refuel_bubble_disappear");
						stop();
					}
				})
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						// Last step: buttons fade out and a random praise voice plays; the step
						// stops when that voice ends.
						for (BoneSlotEntity button : leftButtons) {
							button.tweenAlpha(0f, 0.25f);
						}
						for (BoneSlotEntity button : rightButtons) {
							button.tweenAlpha(0f, 0.25f);
						}

						playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$", "right_yay_$", "right_super_$"})).setTask(() -> stop());
					}
				})
				.setTask(() -> advanceRound())
				.startIn(getActionTarget());
		}

		// used by auto play: taps a random button on each side
		private void refreshButtons () {
			world3.tapEntity(RandomUtil.pickFromList(leftButtons));
			world3.tapEntity(RandomUtil.pickFromList(rightButtons));
		}

		private void finishParentTurn () {
			finishAfter(0.5f);
		}

		/**
		 * Marks the left side done. The celebration and finishAfter run only if the parent's score
		 * is not lower, so on a tie both sides celebrate; otherwise the child's path finishes the
		 * stage.
		 */
		private void onParentFinished () {
			leftDone = true;
			if (leftScore >= rightScore) {
				celebrateWinners(SingleItemList.listOf("parent"), () -> finishParentTurn ());
			}
		}

		private void playParentRocket () {
			// The float score is truncated, so 33.6 becomes 33.
			playRocketStage(leftRocket, (int) leftScore, () -> onParentFinished());
		}

		private void finishChildTurn () {
			finishAfter(0.5f);
		}

		private void onChildFinished () {
			rightDone = true;
			if (rightScore >= leftScore) {
				celebrateWinners(SingleItemListHelper.listOf("child"), () -> finishChildTurn ());
			}
		}

		private void playChildRocket () {
			playRocketStage(rightRocket, (int) rightScore, () -> onChildFinished());
		}

		/**
		 * Condition the launch-sound trigger waits on.
		 */
		private boolean isBothFinished () {
			return leftDone && rightDone;
		}

		private void playLaunchSound () {
			// Called by that trigger once both rockets are done; it stops the rocket_launch sound.
			stopSoundNamed("rocket_launch");
		}

		// plays the launch sound until both rockets are done
		private void launchRocket() {
			createSoundNamed("rocket_launch");
			createTrigger(() -> isBothFinished(), () -> playLaunchSound());
		}

		private void advanceRound () {
			// Round 4 is the last: both timers play time_disappear, and each rocket flies when its
			// own timer animation ends.
			if (round >= 4) {
				createSoundNamed("select_out_4");
				leftRocket.setTrackAnimation(TIME_SLOT, "time_disappear").setTask(() -> playParentRocket());
				rightRocket.setTrackAnimation(TIME_SLOT, "time_disappear").setTask(() -> playChildRocket());

				// With both scores at 0 each rocket only plays rocket_launch_0, and no launch
				// sound is started.
				if (leftScore > 0 || rightScore > 0) {
					delayRun(() -> launchRocket(), 0.3f);
				}
			} else {
				round += 1;
				startRound();
			}
		}

		// flies the rocket in one or two stages depending on the final score
		private void playRocketStage(final SpineAnimationEntity3 rocket, final int finalScore, final Runnable adultTask) {
			// A zero score skips the engine and stage actions; the callback runs when
			// rocket_launch_0 ends.
			if (finalScore == 0) {
				rocket.setAnimation("rocket_launch_0").setTask(adultTask);
			} else {
				TimedFunctionAction stageOne = new TimedFunctionAction() {
					@Override
					public void execute() {
						// Stage one maps the score to a travel of up to 100. For finalScore 10 the
						// travel is 30: the track first runs to (30-15)/30 = 0.5 in 0.5 s, then
						// the engine stops and the rocket moves to 30/30 = 1. Any score of 33 or
						// more gives the full 100.
						int score = finalScore >= 33 ? 100 : finalScore * 3;
						float time = Math.max(score - 15, 0);

						rocket.setAnimationName("rocket_progress_1");
						// A finalScore of 5 or less gives a travel of 15 or less, so the track run
						// is skipped and the engine stops at once.
						if (time > 0) {
							rocket
								.createTrackMoveTween(0, time / 30f, time / 30f)
								.setTask(() -> {
									engineStep(rocket, score);
								});
						} else {
							rocket.setTrackAnimation(5, "rocket_engine_stop")
								.setTask(() -> resetTracks(rocket));
							rocket.createMoveTween(score / 30f, 1)
								.ease(Cubic.OUT)
								.setTask(() -> finishStep());
						}
					}

					private void engineStep(final SpineAnimationEntity3 rocket, final int progress) {
						rocket.setTrackAnimation(5, "rocket_engine_stop")
							.setTask(() -> stopEngines(rocket));
						rocket.createMoveTween(progress / 30f, 1)
							.ease(Cubic.OUT)
							.setTask(() -> launch());
					}

					private void launch() {
						stop();
					}

					private void finishStep() {
						stop();
					}

					private void resetTracks(SpineAnimationEntity3 rocket) {
						// Clearing tracks 1 to 4 ends the looping idle engine animations started
						// on trigger_engine_idle.
						rocket.resetTrack(1);
						rocket.resetTrack(2);
						rocket.resetTrack(3);
						rocket.resetTrack(4);
					}

					private void stopEngines(SpineAnimationEntity3 rocket) {
						rocket.resetTrack(1);
						rocket.resetTrack(2);
						rocket.resetTrack(3);
						rocket.resetTrack(4);
					}
				};

				TimedFunctionAction stageTwo = null;
				// Stage two runs only above 33, so a score of exactly 33 ends after stage one.
				if (finalScore > 33) {
					stageTwo = new TimedFunctionAction() {
						@Override
						public void execute() {
							// finalScore 50 gives (50-33)*2 = 34 and a track run to 4/30 before
							// the engine step; 99 or more gives 135.
							int score = finalScore >= 99 ? 135 : ((finalScore - 33) * 2);
							float time = Math.max(score - 30, 0);

							rocket.setAnimationName("rocket_progress_2");
							// A mid-flight trigger_show_alien event switches the rocket to the
							// alien skin.
							rocket.setListener((target, animationName, eventName) -> {
								if (eventName.equals("trigger_show_alien")) { rocket.setSkinName("alien"); }
							});
							if (time > 0) {
								rocket
									.tweenToTime(0, time / 30f, time / 30f, true)
									.setTask(() -> engineStep(rocket, score));
							} else {
								rocket.setTrackAnimation(5, "rocket_engine_stop")
									.setTask(() -> stopEngines(rocket));
								rocket.createMoveTween(score / 30f, 2)
									.ease(Cubic.OUT)
									.setTask(() -> finishStep());
							}
						}

						private void engineStep(final SpineAnimationEntity3 rocket, final int progress) {
							rocket.setTrackAnimation(5, "rocket_engine_stop")
								.setTask(() -> resetTracks(rocket));
							rocket.tweenToTime(0, progress / 30f, 2, true)
								.ease(Cubic.OUT)
								.setTask(() -> launch());
						}

						private void launch() {
							stop();
						}

						private void finishStep() {
							stop();
						}

						private void resetTracks(SpineAnimationEntity3 rocket) {
							rocket.resetTrack(1);
							rocket.resetTrack(2);
							rocket.resetTrack(3);
							rocket.resetTrack(4);
						}

						private void stopEngines(SpineAnimationEntity3 rocket) {
							rocket.resetTrack(1);
							rocket.resetTrack(2);
							rocket.resetTrack(3);
							rocket.resetTrack(4);
						}
					};
				}

				// Order: engine start 1, then stage one; for scores above 33, engine start 2 and
				// stage two follow. The sequence's task then reports back to the caller.
				SequenceAction sequence = new SequenceAction();
				sequence.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						// The start animation's trigger_engine_idle event begins looping idle
						// animations on tracks 1 to 4; this step ends when the start animation
						// ends.
						rocket.setAnimation("rocket_engine_start_1").setListener((action, eventName) -> onIdleEvent(rocket, action, eventName))
								.setTask(() -> finishIdle());
					}

					private void finishIdle() {
						stop();
					}

					private void onIdleEvent(SpineAnimationEntity3 rocket, SpineTrackAction action, String eventName) {
						if (eventName.equals("trigger_engine_idle")) {
							rocket.setTrackAnimation(1, "rocket_engine_idle_1").loop();
							rocket.setTrackAnimation(2, "rocket_engine_idle_2").loop();
							rocket.setTrackAnimation(3, "rocket_engine_idle_3").loop();
							rocket.setTrackAnimation(4, "rocket_engine_idle_4").loop();
						}
					}
				});
				sequence.append(stageOne);

				if (stageTwo != null) {
					sequence.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							rocket.setAnimation("rocket_engine_start_2").setListener((action, eventName) -> onIdleEvent(rocket, action, eventName))
									.setTask(() -> finishIdle());
						}

						private void finishIdle() {
							stop();
						}

						private void onIdleEvent(SpineAnimationEntity3 rocket, SpineTrackAction action, String eventName) {
							if (eventName.equals("trigger_engine_idle")) {
								rocket.setTrackAnimation(1, "rocket_engine_idle_1").loop();
								rocket.setTrackAnimation(2, "rocket_engine_idle_2").loop();
								rocket.setTrackAnimation(3, "rocket_engine_idle_3").loop();
								rocket.setTrackAnimation(4, "rocket_engine_idle_4").loop();
							}
						}
					});
					sequence.append(stageTwo);
				}

				sequence
					.setTask(adultTask)
					.startIn(getActionTarget());
			}
		}

		@Override
		public void autoPlay() throws Exception {
			// Runs on the auto-play thread and polls every 50 ms, first until the world is
			// enabled, then until the stage has finished.
			while (!world3.isEnabled()) { Thread.sleep(50); }

			while (!hasFinished()) {
				if (leftButtons != null && rightButtons != null) {
					// Taps are posted to the thread executor rather than made on this thread; the
					// null check skips ticks before buildActions assigns the buttons.
					Plugins.threadExecutor.post(() -> { refreshButtons(); });
				}
				Thread.sleep(50);
			}
		}

		@Override
		public void buildActions() {
			createAudio("bg_idle_bird");
			playMusicNamed("bgm_v1_187");

			// Both rockets use the same spine data, sit 300 units either side of the centre and
			// differ in rotation, skin and mask.
			leftRocket = new SpineAnimationEntity3(asset.getSpine3("ground"));
			leftRocket.setPosition(getWorldWidth() / 2f - 300f, getWorldHeight() / 2f);
			leftRocket.setRotation(90f);
			leftRocket.setSkinName("parent");
			leftRocket.addRenderer(parentMask);
			addEntity(leftRocket);
			leftRocket.setSlotRegion("game_bg1", asset.getTextureRegion("bg_1"));
			leftRocket.setSlotRegion("game_bg2", asset.getTextureRegion("bg_2"));
			leftRocket.setSlotRegion("game_bg3", asset.getTextureRegion("bg_3"));
			leftRocket.setSlotRegion("game_bg4", asset.getTextureRegion("bg_4"));
			leftRocket.setSlotRegion("game_bg5", asset.getTextureRegion("bg_4"));
			leftRocket.setSlotRegion("game_bg6", asset.getTextureRegion("bg_4"));

			rightRocket = new SpineAnimationEntity3(asset.getSpine3("ground"));
			rightRocket.setPosition(getWorldWidth() / 2f + 300f, getWorldHeight() / 2f);
			rightRocket.setRotation(-90f);
			rightRocket.setSkinName("child");
			rightRocket.addRenderer(childMask);
			addEntity(rightRocket);
			rightRocket.setSlotRegion("game_bg1", asset.getTextureRegion("bg_1"));
			rightRocket.setSlotRegion("game_bg2", asset.getTextureRegion("bg_2"));
			rightRocket.setSlotRegion("game_bg3", asset.getTextureRegion("bg_3"));
			rightRocket.setSlotRegion("game_bg4", asset.getTextureRegion("bg_4"));
			rightRocket.setSlotRegion("game_bg5", asset.getTextureRegion("bg_4"));
			rightRocket.setSlotRegion("game_bg6", asset.getTextureRegion("bg_4"));

			// Buttons start invisible and become visible only through each round's fade-in step.
			leftButtons = leftRocket.findBoneSlots("$_control");
			for (BoneSlotEntity button : leftButtons) {
				button.setAlpha(0f);
			}
			rightButtons = rightRocket.findBoneSlots("$_control");
			for (BoneSlotEntity button : rightButtons) {
				button.setAlpha(0f);
			}

			// The idle and bubble-idle loops run for the whole stage on their own tracks.
			leftRocket.setTrackAnimation(21, "idle_1").loop();
			leftRocket.setTrackAnimation(REFUEL_BUBBLE_IDLE_SLOT, "refuel_bubble_idle").loop();
			rightRocket.setTrackAnimation(21, "idle_1").loop();
			rightRocket.setTrackAnimation(REFUEL_BUBBLE_IDLE_SLOT, "refuel_bubble_idle").loop();

			// The queued timer and refuel-progress tracks are positioned later by
			// createTrackMoveTween and seekTrack.
			leftRocket.queueAnimation(TIME_SLOT, "time");
			leftRocket.queueAnimation(REFUEL_PROGRESS_SLOT, "refuel_progress");
			rightRocket.queueAnimation(TIME_SLOT, "time");
			rightRocket.queueAnimation(REFUEL_PROGRESS_SLOT, "refuel_progress");

			// Starts round 1; every later round is started from advanceRound.
			startRound();
		}
	}
}
