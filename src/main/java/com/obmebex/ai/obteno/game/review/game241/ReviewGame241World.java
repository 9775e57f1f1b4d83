/*
 * Runs a review mini-game where a tower cannon must be aimed left or right to match a random
 * sequence of directions. onPrepare caches the scene, tower and fairy animations, and start queues
 * the stages in order: intro cutscene, ready-go, gameplay, game-out and rank. The gameplay stage
 * loops rounds. Each round shows the sequence, hides it, collects the same number of taps on the
 * two tower buttons, then sends one monster per target and fires one bullet per tapped direction.
 * Hits raise the shared score field that the rank stage reads, monsters that reach the tower take
 * a life, and the loop ends when lives reach zero.
 */
package com.obmebex.ai.obteno.game.review.game241;

import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame241World extends BaseReviewWorld<ReviewGame241Game, ReviewGame241Asset> {

	private enum Direction {
		Left,
		Right
	}

	/**
	 * Score needed for rank S in RankResultStage; the lower rank thresholds are written inline
	 * there.
	 */
	private static final float SCORE_STEP = 30;
	private static final float ROUND_STEP = 30;
	/**
	 * Monster horizontal speed in world units per second; durations below are distances divided by
	 * it, so a 690-unit walk takes 2.3 s.
	 */
	private static final float MOVE_RANGE = 300;
	/**
	 * Falling speed for a missed bullet, which takes worldHeight / FALL_RANGE seconds, e.g. 720 /
	 * 900 = 0.8 s.
	 */
	private static final float FALL_RANGE = 900;
	/**
	 * Seconds between the starts of consecutive monsters: monster i waits i * SPEED_FACTOR.
	 */
	private static final float SPEED_FACTOR = 1;
	/**
	 * Starting lives; the tower health track time is lives / 5, so 5 lives map to 1.0.
	 */
	private static final int MAX_LIVES = 5;

	/**
	 * These three fields are set in onPrepare and read by the inner stages, so those stages must
	 * only run after onPrepare.
	 */
	private SpineAnimationEntity3 sceneAnimation;
	private SpineAnimationEntity3 towerAnimation;
	private SpineAnimationEntity3 fairyAnimation;

	/**
	 * Hits across all rounds, raised by each bullet that hits a monster and read by
	 * RankResultStage.
	 */
	private int score;

	public ReviewGame241World(ReviewGame241Asset asset) {
		super(asset);
	}

	private class IntroCutsceneStage extends MarkedStep {

		@Override
		public void buildSteps() {
			// Adds the cutscene entities and reveals the tower, which onPrepare hid.
			setStartActionSupplier(() -> new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntities(
							getEntity("cutscene_tower"),
							getEntity("cutscene_hint"),
							getEntity("yy"),
							getEntity("sz_fairy")
					);
					towerAnimation.show();
				}
			});
		}
	}

	private class MatchGameplayStage extends AutoPlayStage {

		/**
		 * Starts at 1 and grows by one in nextRound; it decides how many directions a round asks
		 * for.
		 */
		private int round = 1;
		/**
		 * Seconds the sequence stays visible before it hides; it shrinks from round 5 on.
		 */
		private float shotInterval = 2.5f;

		private List<BoneSlotEntity> boneSlots;
		private BoneSlotEntity cannon;
		private SpriteEntity questionBoard;
		private List<Direction> targetSequence;
		private List<SpineAnimationEntity3> questionEntities;
		private List<Direction> playerInputs;

		/**
		 * Positions where the player's bullets land and where monsters start shrinking; set in
		 * buildActions to 159 units either side of the centre.
		 */
		private float leftBound;
		private float rightBound;
		/**
		 * Lives for the whole stage, not per round.
		 */
		private int lives = MAX_LIVES;

		/**
		 * Builds and starts one round as a chain of steps: set up the sequence, show it, hide it,
		 * collect taps, resolve monsters and bullets, praise, clean up. Each timed step calls
		 * stop() once its own delays end, and the chain's completion calls nextRound, which starts
		 * another round or ends the stage.
		 */
		private void runRound() {
			new ChainedSequenceAction()
					.append(new InstantFunctionAction() {
						@Override
						public void execute() {
							// Round 1 asks for 2 directions, round 2 for 3, and round 3 and later
							// for 4.
							int count = Math.min(round + 1, 4);

							// From round 5 on, each round takes 0.3 s off, down to a 1 s floor:
							// 2.2, 1.9, 1.6, 1.3, then 1.0 from round 9 on.
							if (round >= 5) {
								shotInterval = Math.max(shotInterval - 0.3f, 1);
							}

							targetSequence = new ArrayList<>();
							for (int i = 0; i < count; ++i) {
								targetSequence.add(RandomUtil.pickFrom(Direction.Left, Direction.Right));
							}
							// Fresh lists each round; the previous round's question entities were
							// removed in the cleanup step.
							playerInputs = new ArrayList<>();
							questionEntities = new ArrayList<>();

							for (int i = 0; i < targetSequence.size(); ++i) {
								Direction direction = targetSequence.get(i);
								final SpineAnimationEntity3 questionEntity = new SpineAnimationEntity3(asset.getSpine3("question"));
								// Centres the row with 190 units between neighbours: for three
								// questions, i = 0, 1, 2 give offsets -190, 0 and +190.
								questionEntity.setX(getWorldWidth() / 2 + (i - (targetSequence.size() - 1) / 2f) * 190);
								questionEntity.setY(getWorldHeight() / 2 - 305);
								questionEntity.setZOrder(10);
								questionEntity.setAttachment("question_hint", "question_" + direction.name().toLowerCase());
								questionEntity.hide();
								addEntity(questionEntity);
								questionEntities.add(questionEntity);
							}

							// The board fits n cards of 160 with 30-unit gaps plus a 60 margin:
							// two questions give 320 + 30 + 60 = 410.
							float width = questionEntities.size() * 160 + (questionEntities.size() - 1) * 30 + 60;
							questionBoard.setWidth(width);
							questionBoard.getSprite().setSize(width, questionBoard.getHeight());
							questionBoard.setScaledHeight(getWorldWidth() / 2);
						}
					})
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							createSoundNamed("3chosen");
							final float distance = getWorldHeight() / 2 - 348.5f;
							questionBoard.setScaledWidth(distance - 300);
							// Slides the board up 300 units; the cleanup step moves it back down
							// by the same amount, so its position repeats each round.
							questionBoard.tweenY(questionBoard.getY() + 300, 0.5f);
							ChainedSequenceAction chainedSequenceAction = new ChainedSequenceAction();
							// The half-second wait matches the board's slide before the first card
							// appears.
							chainedSequenceAction.addDelay(0.5f);
							for (int i = 0; i < targetSequence.size(); ++i) {
								final Direction direction = targetSequence.get(i);
								final SpineAnimationEntity3 questionEntity = questionEntities.get(i);

								chainedSequenceAction.addRunnable(() -> {
									questionEntity.show();
									questionEntity.withScale(0.4f).tweenScale(1, 0.5f).ease(Back.OUT);
								});

								if (direction == Direction.Left) {
									chainedSequenceAction.addRunnable(() -> {
										SpineEffectFactory.createSpineEffect(ReviewGame241World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
												.setAnimationName(RandomUtil.pickFrom("effect_left_1", "effect_left_2", "effect_left_3", "effect_left_4"))
												.build();
									});

									chainedSequenceAction.append(Audio.voice("left_en_$"));
								} else {
									chainedSequenceAction.addRunnable(() -> {
										SpineEffectFactory.createSpineEffect(ReviewGame241World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
												.setAnimationName(RandomUtil.pickFrom("effect_right_1", "effect_right_2", "effect_right_3", "effect_right_4"))
												.build();
									});

									chainedSequenceAction.append(Audio.voice("l_game241_game1_right$_all"));
								}

								// A quarter second passes after each card's voice step before the
								// next card is shown.
								chainedSequenceAction.addDelay(0.25f);
							}

							// The step ends only once every card has been shown and voiced.
							chainedSequenceAction.onComplete(() -> {
								stop();
							});

							chainedSequenceAction.startIn(asActionRoot());
						}
					})
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							// Hides all cards after shotInterval seconds, and lets the chain go on
							// a third of a second later.
							delayRun(() -> {
								createSoundNamed("5wen");

								for (SpineAnimationEntity3 questionEntity : questionEntities) {
									questionEntity.setAnimation("hide");
								}
							}, shotInterval);

							delayRun(() -> {
								stop();
							}, shotInterval + 1f / 3);
						}
					})
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							// Enables both buttons and waits until the player has tapped as many
							// times as there are targets, then disables them so no extra input
							// lands.
							for (BoneSlotEntity boneSlot : boneSlots) {
								boneSlot.enable();
							}

							createTrigger(() -> {
								return playerInputs.size() == targetSequence.size();
							}, () -> {
								for (BoneSlotEntity boneSlot : boneSlots) {
									boneSlot.disable();
								}

								delayRun(() -> {
									stop();
								}, 1f / 3);
							});
						}
					})
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							float totalDuration = 0;

							// Each index pairs a target, which decides the monster's side, with
							// the player's input, which decides where the cannon aims and fires.
							for (int i = 0; i < targetSequence.size(); ++i) {
								Direction direction = playerInputs.get(i);
								Direction target = targetSequence.get(i);
								SpineAnimationEntity3 questionEntity = questionEntities.get(i);
								SpineAnimationEntity3 monsterEntity = new SpineAnimationEntity3(asset.getSpine3("monster"));

								// Monsters start 50 units off the matching edge, face the centre
								// through the sign of scaleX, and walk to it.
								monsterEntity.setX(target == Direction.Left ? -50 : getWorldWidth() + 50);
								monsterEntity.setY(getWorldHeight() / 2 + 229);
								monsterEntity.setScaleX(target == Direction.Left ? 1 : -1);
								addEntity(monsterEntity);
								monsterEntity.setAnimation("idle").loop();
								// Time to reach the centre at MOVE_RANGE units per second: in a
								// 1280-wide world, a left monster at -50 walks 690 units in 2.3 s.
								float moveDuration = Math.abs(monsterEntity.getX() - getWorldWidth() / 2) / MOVE_RANGE;
								float startDelay = i * SPEED_FACTOR;

								// a monster that reaches the tower costs one life
								monsterEntity.tweenX(getWorldWidth() / 2, moveDuration).ease(Linear.INOUT).delay(startDelay).onComplete(() -> {
									// This runs only if the walk was not stopped by a hit, since a
									// hit calls stopOwnTweens.
									removeEntity(monsterEntity);
									createSoundNamed("9lose_damage");
									lives = Math.max(lives - 1, 0);
									// Moves the tower health track to the life fraction in 0.1 s,
									// e.g. 3 lives give 0.6.
									towerAnimation.createTrackMoveTween(0, lives / 5f, 0.1f);
								});

								float triggerDuration;

								// Time until the monster reaches its side's bound, plus its start
								// delay. Both sides give the same value by symmetry, e.g. (640 -
								// 159 + 50) / 300 = 1.77 s in a 1280-wide world.
								if (target == Direction.Left) {
									triggerDuration = (leftBound - monsterEntity.getX()) / MOVE_RANGE;
								} else {
									triggerDuration = (monsterEntity.getX() - rightBound) / MOVE_RANGE;
								}
								triggerDuration += startDelay;

								// At the bound, the monster shrinks to 65% over 0.3 s and keeps
								// the sign of scaleX, so it still faces the tower.
								monsterEntity.tweenScaleX(target == Direction.Left ? 0.65f : -0.65f, 0.3f).ease(Linear.INOUT).delay(triggerDuration);
								monsterEntity.tweenScaleY(0.65f, 0.3f).ease(Linear.INOUT).delay(triggerDuration);

								// The cannon starts turning one second before the monster reaches
								// the bound.
								delayRun(() -> {
									int angle;
									if (direction == Direction.Left) {
										angle = -135;
									} else {
										angle = -45;
									}

									int rotationDegree = Math.round(cannon.getRotation());
									// Turning time scales with the angle covered, at 0.25 s per 45
									// degrees: from -45 to -135 is 90 degrees, so 0.5 s; aiming
									// where it already points takes 0 s.
									float rotationDuration = 0.25f * Math.abs((Math.abs(angle) - Math.abs(rotationDegree)) / 45f);
									cannon.tweenRotation(angle, rotationDuration);
								}, triggerDuration - 1);

								// The bullet leaves 0.35 s before the monster reaches the bound
								// and flies for 0.25 s, so it lands 0.1 s early, about 30 units
								// before the monster gets there.
								float shotDelay = triggerDuration - 0.35f;

								delayRun(() -> {
									SpineAnimationEntity3 bulletEntity = new SpineAnimationEntity3(asset.getSpine3("bullet"));
									bulletEntity.setPosition(cannon.getPosition());
									bulletEntity.setRotation(direction == Direction.Left ? -45 : 45);
									bulletEntity.setZOrder(1);
									addEntity(bulletEntity);
									bulletEntity.tweenX(direction == Direction.Left ? leftBound : rightBound, 0.25f).ease(Linear.INOUT).onComplete(() -> {
										// A hit is decided by overlap with this index's monster,
										// not by comparing directions, so an input for the other
										// side fires away from the monster.
										if (bulletEntity.intersectsEntity(monsterEntity)) {
											// Stopping the monster's tweens cancels its walk to
											// the centre, so its life-loss callback does not fire.
											monsterEntity.stopOwnTweens();
											monsterEntity.setAnimation("die").onComplete(() -> {
												removeEntity(monsterEntity);
											});
											questionEntity.setAttachment("question_result", "question_match");
											questionEntity.setAnimation("result");
											removeEntity(bulletEntity);
											createSoundNamed("7right_shot");

											if (target == Direction.Left) {
												playEffectNamed("left_en_$");

												SpineEffectFactory.createSpineEffect(ReviewGame241World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
														.setAnimationName(RandomUtil.pickFrom("effect_left_1", "effect_left_2", "effect_left_3", "effect_left_4"))
														.build();
											} else {
												playEffectNamed("l_game241_game1_right$_all");

												SpineEffectFactory.createSpineEffect(ReviewGame241World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
														.setAnimationName(RandomUtil.pickFrom("effect_right_1", "effect_right_2", "effect_right_3", "effect_right_4"))
														.build();
											}

											++score;
										} else {
											questionEntity.setAttachment("question_result", "question_fail");
											questionEntity.setAnimation("result");

											// A miss sends the bullet on at 45 degrees, one world
											// height across and down, over worldHeight /
											// FALL_RANGE seconds, and then removes it.
											final float hideDuration = getWorldHeight() / FALL_RANGE;

											bulletEntity.tweenX(direction == Direction.Left ? bulletEntity.getX() - getWorldHeight() : bulletEntity.getX() + getWorldHeight(), hideDuration).ease(Linear.INOUT).onComplete(() -> {
												removeEntity(bulletEntity);
											});

											bulletEntity.tweenY(bulletEntity.getY() - getWorldHeight(), hideDuration).ease(Linear.INOUT);
											createSoundNamed("8wrong_shot");
										}
									});

									// Together with the tweenX above, this moves the bullet from
									// the cannon to the monster's height and the bound in 0.25 s.
									bulletEntity.tweenY(monsterEntity.getY(), 0.25f).ease(Linear.INOUT);
								}, shotDelay);

								// Overwritten on each pass. The last monster has the largest start
								// delay and both sides share the same trigger time, so this ends
								// up as the latest shot time plus one second.
								totalDuration = shotDelay + 1;
							}

							delayRun(() -> {
								stop();
							}, totalDuration);
						}
					})
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							// Praise plays only when ListUtils.sameElements reports that inputs
							// and targets match, and the chain waits for that voice to end.
							if (ListUtils.sameElements(targetSequence, playerInputs)) {
								playEffectNamed(RandomUtil.pickFrom("right_excellent_$", "right_awesome_$", "right_hooray_$", "right_well_done_$", "right_fantastic_$")).onComplete(() -> {
									stop();
								});
							} else {
								stop();
							}
						}
					})
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							// Undoes the board's 300-unit rise and drops each card the same way,
							// removing each card when its tween finishes.
							questionBoard.tweenY(questionBoard.getY() - 300, 0.5f);

							for (SpineAnimationEntity3 questionEntity : questionEntities) {
								questionEntity.tweenY(questionEntity.getY() - 300, 0.5f).setTask(() -> {
									removeEntity(questionEntity);
								});
							}

							delayRun(() -> {
								stop();
							}, 0.5f);
						}
					})
					.onComplete(() -> nextRound())
					.startIn(asActionRoot());
		}

		private static boolean isSlotEnabled(BoneSlotEntity boneSlot) {
			return boneSlot.isEnabled();
		}

		/**
		 * A press shows the slot's attachment ending in _1, and a release, through showRightHint,
		 * shows the one ending in _2.
		 */
		private void showLeftHint(BoneSlotEntity boneSlot) {
			towerAnimation.setAttachment(boneSlot.getSlotName(), boneSlot.getSlotName() + "_1");
		}

		private void showRightHint(BoneSlotEntity boneSlot) {
			towerAnimation.setAttachment(boneSlot.getSlotName(), boneSlot.getSlotName() + "_2");
		}

		private boolean matchesTarget(BoneSlotEntity boneSlot) {
			// Compares the slot's direction with the target at the index of the next input, so it
			// must only be called while there are fewer inputs than targets.
			return boneSlot.get(ViewState.VALUE) == targetSequence.get(playerInputs.size());
		}

		private void activateSlot(BoneSlotEntity boneSlot) {
			world3.tapEntity(boneSlot);
		}

		private void endGame() {
			finish();
		}

		/**
		 * Called when a round's chain completes. With no lives left, the stage finishes once idle;
		 * otherwise the round count goes up and the next round starts.
		 */
		private void nextRound() {
			if (lives <= 0) {
				runWhenIdle(() -> endGame());
			} else {
				++round;
				runRound();
			}
		}

		private Action playPromptAudio() {
			return playEffectNamed("l_game241_8_yangyang");
		}

		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until auto play is on. Clicks are posted to Plugins.threadExecutor rather
			// than made directly.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {
				// A slot is picked only while the input phase still expects taps.
				if (world3.isEnabled() && playerInputs.size() < targetSequence.size()) {
					BoneSlotEntity currentBoneSlotEntity;

					// now and then a random slot, otherwise the one matching the next target
					if (RandomUtil.nextFloatRange(0, 1) < 0.2f) {
						currentBoneSlotEntity = RandomUtil.pickFromList(boneSlots);
					} else {
						currentBoneSlotEntity = boneSlots.stream().filter(item -> isSlotEnabled(item)).filter(item -> matchesTarget(item)).findFirst().orElse(null);
					}

					BoneSlotEntity finalBoneSlotEntity = currentBoneSlotEntity;

					Plugins.threadExecutor.post(() -> {
						activateSlot(finalBoneSlotEntity);
					});
				}

				Thread.sleep(50);
			}
		}

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_101");

			setExitAction(() -> playPromptAudio());

			BoneSlotEntity left = towerAnimation.getBoneSlot("btn_left");
			// Each button slot stores its Direction in ViewState.VALUE; the press handler and
			// matchesTarget read it from there.
			left.put(ViewState.VALUE, Direction.Left);

			BoneSlotEntity right = towerAnimation.getBoneSlot("btn_right");
			right.put(ViewState.VALUE, Direction.Right);

			boneSlots = PairListFactory.toList(left, right);

			for (BoneSlotEntity boneSlot : boneSlots) {
				// Buttons stay disabled until a round's input step enables them.
				boneSlot.disable();

				boneSlot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
					@Override
					public void onPress(BoneSlotEntity actor, float x, float y) {
						showLeftHint(actor);

						// Taps beyond the sequence length still play the click sound but record
						// nothing.
						if (playerInputs.size() < targetSequence.size()) {
							// The card for this tap is the one at the current input count, so
							// cards fill from left to right.
							SpineAnimationEntity3 questionEntity = questionEntities.get(playerInputs.size());
							questionEntity.setAnimation("input");

							if (actor.get(ViewState.VALUE) == Direction.Left) {
								playEffectNamed("left_en_$");

								SpineEffectFactory.createSpineEffect(ReviewGame241World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
										.setAnimationName(RandomUtil.pickFrom("effect_left_1", "effect_left_2", "effect_left_3", "effect_left_4"))
										.build();
								questionEntity.setAttachment("question_input", "question_show_left");

							} else {
								playEffectNamed("l_game241_game1_right$_all");

								SpineEffectFactory.createSpineEffect(ReviewGame241World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
										.setAnimationName(RandomUtil.pickFrom("effect_right_1", "effect_right_2", "effect_right_3", "effect_right_4"))
										.build();
								questionEntity.setAttachment("question_input", "question_show_right");
							}

							playerInputs.add((Direction) actor.get(ViewState.VALUE));
						}

						createSoundNamed(RandomUtil.pickFrom("6click_1", "6click_2", "6click_3", "6click_4"));
					}

					@Override
					public void onRelease(BoneSlotEntity actor, float x, float y) {
						showRightHint(actor);
					}
				});
			}

			questionBoard = new SpriteEntity(new TextureDrawable(asset.getTextureRegion("question_board"), 35));
			// Each round's reveal raises the board 300 units from here, and the cleanup lowers it
			// back.
			questionBoard.setCenter(getWorldWidth() / 2, getWorldHeight() / 2 - 348.5f);
			questionBoard.setZOrder(10);
			addEntity(questionBoard);

			cannon = towerAnimation.getBoneSlot("cannon");

			towerAnimation.setAnimationName("tower_hp");
			// Track time 1 on tower_hp stands for full lives, which matches lives / 5 with 5
			// lives.
			towerAnimation.setTrackTime(0, 1);

			// 138 + 21 = 159 units either side of the centre.
			leftBound = getWorldWidth() / 2 - 138 - 21;
			rightBound = getWorldWidth() / 2 + 138 + 21;

			runRound();
		}
	}

	private class RankResultStage extends BaseRankStage {

		@Override
		public void prepare() {
			// Thresholds are 30 or more for S, then 20 for A, 12 for B, 8 for C, 5 for D and 3 for
			// E, with F below 3; a score of 10 gives C.
			Rank rank;
			if (score >= SCORE_STEP) {
				rank = Rank.S;
			} else if (score >= 20) {
				rank = Rank.A;
			} else if (score >= 12) {
				rank = Rank.B;
			} else if (score >= 8) {
				rank = Rank.C;
			} else if (score >= 5) {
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

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
		sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
		sceneAnimation.setSlotKeyword(1, "idle_1");
		sceneAnimation.setSlotKeyword(2, "idle_2");

		towerAnimation = (SpineAnimationEntity3) getEntity("tower");
		// Splits the tower's slot draw order into three tracks, cut at the tower_mask and
		// cannon_p3 slots.
		towerAnimation.setZOrderRanges(new AnimationTrack(0, 0, towerAnimation.indexOfSlotByName("tower_mask")), new AnimationTrack(1, towerAnimation.indexOfSlotByName("tower_mask"), towerAnimation.indexOfSlotByName("cannon_p3")), new AnimationTrack(2, towerAnimation.indexOfSlotByName("cannon_p3")));
		// The tower stays hidden until the intro cutscene shows it.
		towerAnimation.hide();

		fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyAnimation.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// cutscene_1 is the name given to the intro stage in queueStages.
		stopAnimations("cutscene_1");

		createAudio("bg_idle_bird_1");

		queueStages();
	}

	private void queueStages() {
		// Stages run in this order. The gameplay stage ends only once lives reach zero, and the
		// rank stage then reads score.
		startStages(
				new IntroCutsceneStage().withName("cutscene_1"),
				new ReadyGoScene(),
				new MatchGameplayStage(),
				new GameOutStage().withSound("l_game241_9_yangyang"),
				new RankResultStage()
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
