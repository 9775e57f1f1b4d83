/*
 * Runs a balloon-pumping and face-building review game on two Spine scene entities and a fairy
 * entity, and sequences it as a chain of stages. onPrepare looks up the entities and stores them
 * in fields that every stage reads, so it must run before markGameStarted builds the stage list.
 * Balloon stages turn a held press on the pump slot into pressure steps through a per-frame update
 * listener, then judge the pressure when the press is released. Face stages let the player drag
 * one part onto the face. The finale pairs small balloons with a single display slot. Completion
 * callbacks are chained through each action's setTask.
 */
package com.obmebex.ai.obteno.game.review.game210;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class ReviewGame210World extends BaseReviewWorld<ReviewGame210Game, ReviewGame210Asset> {

	private static final String CUTSCENE_1 = "cutscene_1";

	// 下列的都是动画实体
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 scene2Entity;
	private SpineAnimationEntity3 fairyEntity;


	public ReviewGame210World(ReviewGame210Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 把实体都拿出来
		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		// The Spine skeleton's "bg" attachment region is replaced with the asset texture of the
		// same name before any stage plays scene_1 animations.
		scene1Entity.setRegion("bg", asset.getTextureRegion("bg"));

		// scene_2 carries the character: its select, match and finish animations and the draggable
		// face parts and small balloons.
		scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");

		// Slot keyword index 1 of the fairy entity is set to "site_star".
		fairyEntity.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// CUTSCENE_1 is the name given to stage 0 in setupCutscene, so this stops animations
		// registered under that intro stage's name.
		stopAnimations(CUTSCENE_1);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// 配置好所有的关卡了
		setupCutscene();
	}

	private void setupCutscene() {
		// Stages are passed in play order, indexed 0 to 16 by the inline markers: an intro, one
		// big balloon, eight small balloons, a pump-out transition, eyes, nose, mouth, the balloon
		// finale, a closing voice and a ribbon stage.
		startStages(
			// 0
			(new IntroCutsceneStage()).withName(CUTSCENE_1),
			// 1
			new BigBalloonStage(),
			// 2
			new SmallBalloonStage(1),
			// 3
			new SmallBalloonStage(2),
			// 4
			new SmallBalloonStage(3),
			// 5
			new SmallBalloonStage(4),


			// 6
			new SmallBalloonStage(5),
			// 7
			new SmallBalloonStage(6),
			// 8
			new SmallBalloonStage(7),
			// 9
			new SmallBalloonStage(8),
			// 10
			new JadeStage() {
				// Called once the voice line of this transition ends; it adds 0.5 to the stage's
				// elapsed value.
				private void finishAfterVoice() {
					addElapsed(0.5f);
				}

				// Called once scene_2's select_start animation ends; it adds another 0.5 to the
				// elapsed value, separately from the voice callback.
				private void finishAfterSelect() {
					addElapsed(0.5f);
				}

				// Chained after pump_out so the face-selection layout on scene_2 only starts once
				// the pump has left scene_1.
				private void playSelectStart() {
					scene2Entity.setAnimation("select_start").setTask(() -> {
						this.finishAfterSelect();
					});
				}

				@Override
				public void onStart() {
					// The voice, the tyre sound and the pump_out animation start together; only
					// the animation chains on to select_start.
					ReviewGame210World.this.playEffectNamed("l_game210_11_yangyang").setTask(() -> {
						this.finishAfterVoice();
					});
					ReviewGame210World.this.createSoundNamed("11tyre_away");
					scene1Entity.setAnimation("pump_out").setTask(() -> {
						this.playSelectStart();
					});
				}
			},
			// 11
			new EyeStage(),
			// 12
			new NoseStage(),
			// 13
			new MouthStage(),
			// 14
			new BalloonFinaleStage(),
			// 15
			new JadeStage() {
				// Ends this stage directly, so the ribbon stage after it begins only once the
				// voice line has played through.
				private void finishAfterVoice() {
					this.finish();
				}

				@Override
				public void onStart() {
					ReviewGame210World.this.playEffectNamed("l_game210_21_z").setTask(() -> {
						this.finishAfterVoice();
					});
				}
			},
			// 16
			new RibbonStage()
		);
	}

	/**
	 * Intro step with no behaviour of its own; it gets its name from withName(CUTSCENE_1) in
	 * setupCutscene.
	 */
	private class IntroCutsceneStage extends BaseReviewWorld<ReviewGame210Game, ReviewGame210Asset>.MarkedStep {
		private IntroCutsceneStage() {
			super();
		}
	}

	/**
	 * Single big-balloon round. A press starts pumping, each completed pump animation adds 0.06
	 * pressure, and on release the pressure decides: 0.66 to 0.78 places the balloon, above 0.78
	 * rejects it. Reaching the 0.96 cap while pumping rejects it at once.
	 */
	private class BigBalloonStage extends EntityStage<BoneSlotEntity> {
		private BoneSlotEntity balloonEntity;
		/**
		 * Set by onPress and cleared by onRelease; pumpBalloon reads it each frame.
		 */
		private boolean pumping;
		/**
		 * Current fill level, from 0 up to 0.96. It carries over between failed presses and is
		 * reset to 0 only after a burst animation ends.
		 */
		private float pressure;
		private final float releaseMinPressure = 0.66F;
		private final float releaseMaxPressure = 0.78F;
		private final float maxPressure = 0.96F;
		private final float pressureStep = 0.06F;

		private BigBalloonStage() {}

		/**
		 * Second half of the autoplay hint: three seconds after scheduleDeflate presses the pump
		 * slot, it calls world3.dragToEntity on that slot.
		 */
		private void deflateBalloon() {
			world3.dragToEntity(this.balloonEntity);
		}

		private void scheduleDeflate() {
			world3.pressEntity(this.balloonEntity);
			ReviewGame210World.this.delayRun(() -> {
				this.deflateBalloon();
			}, 3.0F);
		}

		private com.obmebex.gdx.action.Action playIntroVoice() {
			return ReviewGame210World.this.playEffectNamed("l_game210_6_yangyang");
		}

		/**
		 * Runs when the pump animation ends and re-enables the slot, which lets pumpBalloon count
		 * another step while the press is still held.
		 */
		private void stopPump() {
			this.balloonEntity.enable();
		}

		/**
		 * Update listener body, called every frame. Disabling the slot until the pump animation
		 * finishes limits pressure to one step per pump cycle rather than one per frame.
		 */
		private void pumpBalloon(GameWorld world, float delta) {
			if (this.pumping && this.balloonEntity.isEnabled()) {
				this.balloonEntity.disable();
				ReviewGame210World.this.createSoundNamed("4big_gas");
				scene1Entity.setAnimation("pump").setTask(() -> {
					this.stopPump();
				});
				// Worked example: after twelve pumps pressure is about 0.72, inside the window, so
				// releasing then places the balloon. Fourteen pumps give about 0.84, which is
				// rejected on release. Min keeps the value from going past 0.96.
				this.pressure = Math.min(this.pressure + 0.06F, 0.96F);
				// The scene's track 1 is tweened to the new pressure over 0.2333 s with linear
				// easing, so the balloon grows smoothly between steps.
				scene1Entity.createTrackMoveTween(1, this.pressure, 0.23333333F)
					.ease(aurelienribon.tweenengine.equations.Linear.INOUT);
				// Reaching the cap rejects without waiting for a release, so holding the press too
				// long always bursts the balloon.
				if (this.pressure >= 0.96F) {
					this.rejectEntity(this.balloonEntity);
				}
			}
		}

		/**
		 * Start action. It plays big_in on track 0, and only when that ends queues big_progress on
		 * track 1, the track the pressure tween drives.
		 */
		private com.obmebex.gdx.action.Action balloonEntrance() {
			return new TimedFunctionAction() {
				private void onEntranceEnd() {
					// The action stops only after this queue call, so the stage's start action
					// lasts until the entrance animation is over.
					scene1Entity.queueAnimation(1, "big_progress");
					this.stop();
				}

				@Override
				public void execute() {
					scene1Entity
						.setTrackAnimation(0, "big_in")
						.setTask(() -> { this.onEntranceEnd();});
				}
			};
		}

		/**
		 * Correct action. It finishes only when track 0 has no current entry, so a placement made
		 * while big_in is still playing waits for that animation to clear.
		 */
		private com.obmebex.gdx.action.Action awaitFreeBalloon(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private boolean isTrackFree() {
					return scene1Entity.getCurrentEntry(0) == null;
				}

				private void finishWait() {
					this.stop();
				}

				@Override
				public void execute() {
					// The world trigger polls isTrackFree and calls finishWait once it holds; the
					// entity parameter is not read.
					ReviewGame210World.this
						.addTriggerIf(this::isTrackFree, this::finishWait);
				}
			};
		}

		/**
		 * Wrong action, used for both the release above 0.78 and the burst at the cap. It cuts all
		 * playing Audio actions before the boom so earlier voice lines do not overlap it.
		 */
		private com.obmebex.gdx.action.Action explodeBalloon(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onFailEnd() {
					scene1Entity
						.queueAnimation(1, "big_progress");
					// Resetting pressure here, after big_fail ends, makes the next try start from
					// an empty balloon; until then the old value stays in place.
					BigBalloonStage.this.pressure = 0.0F;
					this.stop();
				}

				@Override
				public void execute() {
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
					ReviewGame210World.this.createSoundNamed("9big_boom");
					// Track 1 holds the pressure progress and tween, so it is cleared before
					// big_fail plays.
					scene1Entity.resetTrack(1);
					scene1Entity
						.setAnimation("big_fail").setTask(() -> {
							this.onFailEnd();
					});
					ReviewGame210World.this
						.playEffectNamed(RandomUtil.pickFrom(new String[]{"l_game210_game1_wrong1_all",
						"wrong_oops_$", "wrong_zaogao_$", "wrong_try_again_$"}));
				}
			};
		}

		/**
		 * Complete action. It plays the move-away sound and animations on both scenes, starts the
		 * praise voices and then clears the world's update listeners.
		 */
		private com.obmebex.gdx.action.Action completeBalloon() {
			return new TimedFunctionAction() {
				private void onBalloonMoveEnd() {
					// This callback and the two after it call setDelay with 0.25, 0.25 and 0.5
					// instead of stop when their animation or voice ends.
					this.setDelay(0.25F);
				}
				private void onCharacterFinishEnd() {
					this.setDelay(0.25F);
				}
				private void onPraiseEnd() {
					this.setDelay(0.5F);
				}
				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("6big_balloon_moving");
					scene1Entity.resetTrack(1);
					// The current world position of bone balloon_big3 is given as the offset
					// origin for big_finish, so the finish motion is applied from where the
					// inflated balloon now is.
					scene1Entity
						.applyBoneOffsetByName("big_finish", "balloon_big3", 0, new Vector2(scene1Entity
						.findBone("balloon_big3").getWorldX(), scene1Entity
						.findBone("balloon_big3").getWorldY()));
					scene1Entity
						.setAnimation("big_finish").setTask(() -> {this.onBalloonMoveEnd();});
					scene2Entity
						.setAnimation("big_finish").setTask(() -> {this.onCharacterFinishEnd();});
					ReviewGame210World.this.playEffectNames("l_game210_game1_right1_all", "l_game210_7_z")
						.setTask(() -> {this.onPraiseEnd();});
					// This removes the pump listener added in defineActions, so holding the pump
					// no longer changes pressure. Each small balloon stage registers its own
					// listener again.
					ReviewGame210World.this.clearUpdateListeners();
				}

			};
		}

		@Override
		public void defineActions() {
			// Background music and the two intro voices start when the stage defines its actions;
			// the pre-action plays a further voice line.
			ReviewGame210World.this.playMusicNamed("bgm_v1_57");
			ReviewGame210World.this.playEffectNames("l_game210_4_yangyang", "l_game210_5_yangyang");
			setPreAction(() -> {
				return this.playIntroVoice();
			});
			// The pump control slot of scene_1 is the stage's only entity. The touch handler, the
			// pump listener and the autoplay hint all act on it.
			this.balloonEntity = scene1Entity.getBoneSlot("inflater_control");
			setEntity(this.balloonEntity);
			// The extra handler only tracks press state and judges on release. A release below
			// 0.66 matches neither branch, so nothing happens and the player can keep pumping from
			// the same pressure.
			this.setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					BigBalloonStage.this.pumping = true;
				}

				// 松手时按气压判断：合适则成功，过大则失败
				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					BigBalloonStage.this.pumping = false;
					if (BigBalloonStage.this.pressure >= 0.66F
						&& BigBalloonStage.this.pressure <= 0.78F) {
						BigBalloonStage.this.placeEntity(BigBalloonStage.this.balloonEntity);
					}
					else if (BigBalloonStage.this.pressure > 0.78F
						&& BigBalloonStage.this.pressure < 0.96F) {
						BigBalloonStage.this.rejectEntity(BigBalloonStage.this.balloonEntity);
					}
				}
			});
			// Registered on the world rather than the stage, which is why completeBalloon has to
			// clear the world's listeners.
			ReviewGame210World.this.addUpdateListener((world, delta) -> {
				this.pumpBalloon(world, delta);
			});
			setStartAction(() -> {
				return this.balloonEntrance();
			});
			// placeEntity leads to awaitFreeBalloon and rejectEntity leads to explodeBalloon; the
			// complete action follows once the stage counts the balloon as placed.
			setCorrectAction((entity) -> {
				return this.awaitFreeBalloon(entity);
			});
			setWrongAction((entity) -> {
				return this.explodeBalloon(entity);
			});
			setCompleteAction(() -> {
				return this.completeBalloon();
			});
		}

		// 每秒在打气筒上显示提示，3秒后隐藏
		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until world3 is enabled before giving any hints.
			while(!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			while(!this.hasFinished()) {
				if (ReviewGame210World.this.isEnabled()) {
					// scheduleDeflate is handed to Plugins.threadExecutor instead of being called
					// on this autoplay thread. After each post the loop sleeps one second plus the
					// regular 50 ms poll.
					Plugins.threadExecutor.post(() -> this.scheduleDeflate());
					Thread.sleep(1000L);
				}

				Thread.sleep(50L);
			}

		}
	}

	/**
	 * Small-balloon round, built like the big one with its own values. Each pump adds 0.1, a
	 * release between 0.54 and 0.72 places the balloon, a release above 0.72 rejects it, and the
	 * 0.96 cap rejects during pumping. level picks the character's finish animation and whether
	 * the extra intro voices play.
	 */
	private class SmallBalloonStage extends EntityStage<BoneSlotEntity> {
		/**
		 * Set to 1 to 8 by setupCutscene; only level 1 plays the two extra intro voices.
		 */
		private final int level;

		private BoneSlotEntity balloonEntity;
		private boolean pumping;
		private float pressure;
		private final float minPressure = 0.54F;
		private final float goodMaxPressure = 0.72F;
		private final float maxPressure = 0.96F;
		private final float pressureStep = 0.1F;


		private SmallBalloonStage(int level) {
			this.level = level;
		}

		/**
		 * Second half of the autoplay hint: three seconds after the press it calls
		 * world3.dragToEntity on the pump slot.
		 */
		private void deflateBalloon() {
			world3.dragToEntity(this.balloonEntity);
		}

		private void scheduleDeflate() {
			world3.pressEntity(this.balloonEntity);
			ReviewGame210World.this.delayRun(() -> {
				this.deflateBalloon();
			}, 3.0F);
		}

		private com.obmebex.gdx.action.Action playIntroVoice() {
			return ReviewGame210World.this.playEffectNamed("l_game210_10_yangyang");
		}

		private void stopPump() {
			this.balloonEntity.enable();
		}

		/**
		 * Same one-step-per-pump-animation gating as the big balloon, using the small gas sound
		 * and a 0.1 step.
		 */
		private void pumpBalloon(GameWorld world, float delta) {
			if (this.pumping && this.balloonEntity.isEnabled()) {
				this.balloonEntity.disable();
				ReviewGame210World.this.createSoundNamed("5small_gas");
				scene1Entity.setAnimation("pump").setTask(() -> {
					this.stopPump();
				});
				// Worked example: six or seven pumps give about 0.6 or 0.7, inside the window.
				// Eight give about 0.8, rejected on release. Ten reach about 1.0, which min caps
				// at 0.96, and that triggers the reject below at once.
				this.pressure = Math.min(this.pressure + 0.1F, 0.96F);
				scene1Entity.createTrackMoveTween(1, this.pressure, 0.23333333F)
					.ease(aurelienribon.tweenengine.equations.Linear.INOUT);
				if (this.pressure >= 0.96F) {
					this.rejectEntity(balloonEntity);
				}
			}
		}

		/**
		 * Plays the appear sound and small_in on track 0, then queues small_progress on track 1,
		 * where the pressure tween runs.
		 */
		private com.obmebex.gdx.action.Action balloonEntrance() {
			return new TimedFunctionAction() {
				private void onEntranceEnd() {
					scene1Entity.queueAnimation(1, "small_progress");
					this.stop();
				}

				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("7small_appear");
					scene1Entity
						.setTrackAnimation(0, "small_in")
						.setTask(() -> { this.onEntranceEnd();});
				}
			};
		}

		/**
		 * Finishes once track 0 of scene_1 is empty, so a placement waits for small_in to end.
		 */
		private com.obmebex.gdx.action.Action awaitFreeBalloon(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private boolean isTrackFree() {
					return scene1Entity.getCurrentEntry(0) == null;
				}

				private void finishWait() {
					this.stop();
				}

				@Override
				public void execute() {
					ReviewGame210World.this
						.addTriggerIf(this::isTrackFree, this::finishWait);
				}
			};
		}

		/**
		 * Cuts all playing Audio actions, plays the small boom and small_fail, and picks one of
		 * four wrong-answer voice names at random.
		 */
		private com.obmebex.gdx.action.Action explodeBalloon(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onFailEnd() {
					scene1Entity
						.queueAnimation(1, "small_progress");
					// Pressure goes back to 0 only when the fail animation ends, so the retry
					// starts empty.
					SmallBalloonStage.this.pressure = 0.0F;
					this.stop();
				}

				@Override
				public void execute() {
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
					ReviewGame210World.this.createSoundNamed("10small_boom");
					scene1Entity.resetTrack(1);
					scene1Entity
						.setAnimation("small_fail").setTask(() -> {
							this.onFailEnd();
					});
					ReviewGame210World.this
						.playEffectNamed(RandomUtil.pickFrom(new String[]{"l_game210_game1_wrong1_all",
						"wrong_oops_$", "wrong_zaogao_$", "wrong_try_again_$"}));
				}
			};
		}

		/**
		 * Moves the inflated small balloon off and clears world update listeners, ending the pump
		 * listener this stage added.
		 */
		private com.obmebex.gdx.action.Action completeBalloon() {
			return new TimedFunctionAction() {
				private void onBalloonMoveEnd() {
					this.setDelay(0.25F);
				}
				private void onCharacterFinishEnd() {
					this.setDelay(0.25F);
				}
				private void onPraiseEnd() {
					this.setDelay(0.5F);
				}
				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("8small_balloon_moving");
					scene1Entity.resetTrack(1);
					// Offsets small_finish from the current world position of bone balloon_small3,
					// the same approach as the big balloon.
					scene1Entity
						.applyBoneOffsetByName("small_finish", "balloon_small3", 0, new Vector2(scene1Entity
							.findBone("balloon_small3").getWorldX(), scene1Entity
							.findBone("balloon_small3").getWorldY()));
					scene1Entity
						.setAnimation("small_finish").setTask(() -> {this.onBalloonMoveEnd();});
					scene2Entity
						.setAnimation("small_finish_" + SmallBalloonStage.this.level).setTask(() -> {this.onCharacterFinishEnd();});
					// One of five praise voices is picked at random. Its end, like the two
					// animation ends, calls setDelay rather than stop.
					ReviewGame210World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"l_game210_game1_right2_all",
						"l_game210_game1_right3_all", "l_game210_game1_right4_all", "l_game210_game1_right5_all",
						"l_game210_game1_right6_all"})).setTask(() -> {this.onPraiseEnd();});
					ReviewGame210World.this.clearUpdateListeners();
				}

			};
		}

		@Override
		public void defineActions() {
			// The extra two-part introduction only plays for the first small balloon; levels 2 to
			// 8 go straight to the pre-action voice.
			if (this.level == 1) {
				ReviewGame210World.this.playEffectNames("l_game210_8_yangyang", "l_game210_9_yangyang");
			}

			setPreAction(() -> {
				return this.playIntroVoice();
			});
			// Each small stage looks up the same pump slot again and gets a fresh pressure of 0,
			// because every SmallBalloonStage instance has its own fields.
			this.balloonEntity = scene1Entity.getBoneSlot("inflater_control");
			setEntity(this.balloonEntity);
			this.setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					SmallBalloonStage.this.pumping = true;
				}

				// 松手时按气压判断：合适则成功，过大则失败
				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					SmallBalloonStage.this.pumping = false;
					// Same release rule as the big balloon with the narrower 0.54 to 0.72 window.
					// A release below 0.54 leaves pressure as it is.
					if (SmallBalloonStage.this.pressure >= 0.54F
						&& SmallBalloonStage.this.pressure <= 0.72F) {
						SmallBalloonStage.this.placeEntity(SmallBalloonStage.this.balloonEntity);
					}
					else if (SmallBalloonStage.this.pressure > 0.72F
						&& SmallBalloonStage.this.pressure < 0.96F) {
						SmallBalloonStage.this.rejectEntity(SmallBalloonStage.this.balloonEntity);
					}
				}
			});
			// This listener stays registered until completeBalloon clears it.
			ReviewGame210World.this.addUpdateListener((world, delta) -> {
				this.pumpBalloon(world, delta);
			});
			setStartAction(() -> {
				return this.balloonEntrance();
			});
			setCorrectAction((entity) -> {
				return this.awaitFreeBalloon(entity);
			});
			setWrongAction((entity) -> {
				return this.explodeBalloon(entity);
			});
			setCompleteAction(() -> {
				return this.completeBalloon();
			});
		}

		// 每秒在打气筒上显示提示，3秒后隐藏
		@Override
		public void autoPlay() throws Exception {
			while(!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			while(!this.hasFinished()) {
				if (ReviewGame210World.this.isEnabled()) {
					Plugins.threadExecutor.post(() -> this.scheduleDeflate());
					Thread.sleep(1000L);
				}

				Thread.sleep(50L);
			}

		}
	}

	/**
	 * Mouth-choice round on scene_2. Candidate mouth slots are dragged, and a successful drop
	 * copies the chosen index onto the face's display_mouth slot and tweens the part there. One
	 * success completes the stage.
	 */
	private class MouthStage extends BaseFindEntityStage<BoneSlotEntity> {

		private com.obmebex.gdx.action.Action mouthVoice() {
			return ReviewGame210World.this.playEffectNamed("l_game210_17_yangyang");
		}

		private com.obmebex.gdx.action.Action clickFace(BoneSlotEntity entity, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Pauses the dragged part's bone-slot binding while it is held; pasteOnFace
					// resumes it.
					entity.suspendBoneSlots();
					ReviewGame210World.this.createSoundNamed("14click_face");
				}
			};
		}

		/**
		 * Start action. It plays select_mouth_start on scene_2 and stops when that animation ends,
		 * so the choice begins after the layout is shown.
		 */
		private com.obmebex.gdx.action.Action startMouthSelection() {
			return new TimedFunctionAction() {
				private void onStartAnimationEnd() {
					this.stop();
				}

				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("13chosen_appear");
					scene2Entity
						.setAnimation("select_mouth_start").setTask(() -> {
						this.onStartAnimationEnd();
					});
				}
			};
		}

		/**
		 * Success action. The dropped part's tag must hold an Integer index, because it is cast
		 * and unboxed into the attachment name.
		 */
		private com.obmebex.gdx.action.Action matchMouth(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onMatchAnimationEnd() {
					this.setDelay(0.5F);
				}

				// Runs when the 0.25 s move tween ends. The part is resumed and hidden because the
				// face's own display attachment now shows the chosen mouth.
				private void pasteOnFace(BoneSlotEntity part) {
					part.resumeBoneSlots();
					part.hide();
					ReviewGame210World.this.createSoundNamed("15face_paste");
					scene2Entity
						.setAnimation("select_mouth_match").setTask(() -> {
						this.onMatchAnimationEnd();
					});
				}

				private void onPraiseEnd() {
					this.setDelay(0.5F);
				}

				@Override
				public void execute() {
					int index = (Integer) entity.getTag();
					// For example, a part tagged 2 makes the display_mouth slot show attachment
					// "display_mouth2".
					scene2Entity.setAttachment("display_mouth", "display_mouth" + index);
					// Running tweens on scene_2 are stopped before the part is tweened toward the
					// slot's world centre.
					scene2Entity.stopTweens();
					Vector2 target = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(scene2Entity.findSlotByName("display_mouth"));
					entity.tweenPosition(target, 0.25F).setTask(() -> {this.pasteOnFace(entity);});
					// Scale drops to 0.66 at the start of the move, while the position tween takes
					// 0.25 s.
					entity.setScale(0.66F);
					ReviewGame210World.this.playEffectNamed("l_game210_game2_right3_all").setTask(() -> {this.onPraiseEnd();});
				}
			};
		}

		private com.obmebex.gdx.action.Action endMouthSelection() {
			return new TimedFunctionAction() {
				private void onOutAnimationEnd() {
					this.stop();
				}
				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("16chosen_away");
					scene2Entity.setAnimation("select_out")
						.setTask(() -> {this.onOutAnimationEnd();});
				}
			};
		}

		@Override
		public void setupStage() {
			ReviewGame210World.this.playEffectNamed("l_game210_16_yangyang");
			this.setIdleActionSupplier(() -> {
				return this.mouthVoice();
			});
			// Candidates are every scene_2 bone slot matching the "mouth_$_control" pattern. Drag
			// mode means the stage's success path runs from a drop.
			this.setEntities(scene2Entity.findBoneSlots("mouth_$_control"));
			this.setTouchMode(BaseFindEntityStage.TouchMode.Drag);
			this.setPressAction((entity, position) -> {
				return this.clickFace(entity, position);
			});
			this.setStartActionSupplier(() -> {
				return this.startMouthSelection();
			});
			this.setSuccessAction((entity) -> {
				return this.matchMouth(entity);
			});
			// One successful match ends the stage, so the other candidates are left untouched.
			this.setRequiredCount(1);
			this.setCompleteActionSupplier(() -> {
				return this.endMouthSelection();
			});
		}
	}

	/**
	 * Nose round, the same flow as MouthStage with nose slots, the select_nose animations and the
	 * display_nose attachment, for example tag 1 gives "display_nose1".
	 */
	private class NoseStage extends BaseFindEntityStage<BoneSlotEntity> {

		private com.obmebex.gdx.action.Action noseVoice() {
			return ReviewGame210World.this.playEffectNamed("l_game210_15_yangyang");
		}

		private com.obmebex.gdx.action.Action clickFace(BoneSlotEntity entity, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.suspendBoneSlots();
					ReviewGame210World.this.createSoundNamed("14click_face");
				}
			};
		}

		private com.obmebex.gdx.action.Action startNoseSelection() {
			return new TimedFunctionAction() {
				private void onStartAnimationEnd() {
					this.stop();
				}

				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("13chosen_appear");
					scene2Entity
						.setAnimation("select_nose_start").setTask(() -> {
						this.onStartAnimationEnd();
					});
				}
			};
		}

		private com.obmebex.gdx.action.Action matchNose(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onMatchAnimationEnd() {
					this.setDelay(0.5F);
				}

				private void pasteOnFace(BoneSlotEntity part) {
					part.resumeBoneSlots();
					part.hide();
					ReviewGame210World.this.createSoundNamed("15face_paste");
					scene2Entity
						.setAnimation("select_nose_match").setTask(() -> {
						this.onMatchAnimationEnd();
					});
				}

				private void onPraiseEnd() {
					this.setDelay(0.5F);
				}

				@Override
				public void execute() {
					// The tag must be an Integer, as in the mouth round; the index picks the
					// display_nose attachment.
					int index = (Integer) entity.getTag();
					scene2Entity.setAttachment("display_nose", "display_nose" + index);
					scene2Entity.stopTweens();
					Vector2 target = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(scene2Entity.findSlotByName("display_nose"));
					entity.tweenPosition(target, 0.25F).setTask(() -> {this.pasteOnFace(entity);});
					entity.setScale(0.66F);
					ReviewGame210World.this.playEffectNamed("l_game210_game2_right2_all").setTask(() -> {this.onPraiseEnd();});
				}
			};
		}

		private com.obmebex.gdx.action.Action endNoseSelection() {
			return new TimedFunctionAction() {
				private void onOutAnimationEnd() {
					this.stop();
				}
				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("16chosen_away");
					scene2Entity.setAnimation("select_out")
						.setTask(() -> {this.onOutAnimationEnd();});
				}
			};
		}

		@Override
		public void setupStage() {
			ReviewGame210World.this.playEffectNamed("l_game210_14_yangyang");
			this.setIdleActionSupplier(() -> {
				return this.noseVoice();
			});
			this.setEntities(scene2Entity.findBoneSlots("nose_$_control"));
			this.setTouchMode(BaseFindEntityStage.TouchMode.Drag);
			this.setPressAction((entity, position) -> {
				return this.clickFace(entity, position);
			});
			this.setStartActionSupplier(() -> {
				return this.startNoseSelection();
			});
			this.setSuccessAction((entity) -> {
				return this.matchNose(entity);
			});
			this.setRequiredCount(1);
			this.setCompleteActionSupplier(() -> {
				return this.endNoseSelection();
			});
		}
	}

	/**
	 * Eye round, the same flow as MouthStage with eye slots, the select_eye animations and the
	 * display_eye attachment.
	 */
	private class EyeStage extends BaseFindEntityStage<BoneSlotEntity> {

		private com.obmebex.gdx.action.Action eyeVoice() {
			return ReviewGame210World.this.playEffectNamed("l_game210_13_yangyang");
		}

		private com.obmebex.gdx.action.Action clickFace(BoneSlotEntity entity, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.suspendBoneSlots();
					ReviewGame210World.this.createSoundNamed("14click_face");
				}
			};
		}

		private com.obmebex.gdx.action.Action startEyeSelection() {
			return new TimedFunctionAction() {
				private void onStartAnimationEnd() {
					this.stop();
				}

				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("13chosen_appear");
					scene2Entity
						.setAnimation("select_eye_start").setTask(() -> {
						this.onStartAnimationEnd();
					});
				}
			};
		}

		private com.obmebex.gdx.action.Action matchEye(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onMatchAnimationEnd() {
					this.setDelay(0.5F);
				}

				private void pasteOnFace(BoneSlotEntity part) {
					part.resumeBoneSlots();
					part.hide();
					ReviewGame210World.this.createSoundNamed("15face_paste");
					scene2Entity.setAnimation("select_eye_match").setTask(() -> {
						this.onMatchAnimationEnd();
					});
				}

				private void onPraiseEnd() {
					this.setDelay(0.5F);
				}

				@Override
				public void execute() {
					// The tag must be an Integer; for example tag 3 makes display_eye show
					// "display_eye3".
					int index = (Integer) entity.getTag();
					scene2Entity.setAttachment("display_eye", "display_eye" + index);
					scene2Entity.stopTweens();
					Vector2 target = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(scene2Entity.findSlotByName("display_eye"));
					entity.tweenPosition(target, 0.25F).setTask(() -> {this.pasteOnFace(entity);});
					entity.setScale(0.66F);
					ReviewGame210World.this.playEffectNamed("l_game210_game2_right1_all").setTask(() -> {this.onPraiseEnd();});
				}
			};
		}

		private com.obmebex.gdx.action.Action endEyeSelection() {
			return new TimedFunctionAction() {
				private void onOutAnimationEnd() {
					this.stop();
				}
				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("16chosen_away");
					scene2Entity.setAnimation("select_out")
						.setTask(() -> {this.onOutAnimationEnd();});
				}
			};
		}

		@Override
		public void setupStage() {
			ReviewGame210World.this.playEffectNamed("l_game210_12_yangyang");
			this.setIdleActionSupplier(() -> {
				return this.eyeVoice();
			});
			this.setEntities(scene2Entity.findBoneSlots("eye_$_control"));
			this.setTouchMode(BaseFindEntityStage.TouchMode.Drag);
			this.setPressAction((entity, position) -> {
				return this.clickFace(entity, position);
			});
			this.setStartActionSupplier(() -> {
				return this.startEyeSelection();
			});
			this.setSuccessAction((entity) -> {
				return this.matchEye(entity);
			});
			this.setRequiredCount(1);
			this.setCompleteActionSupplier(() -> {
				return this.endEyeSelection();
			});
		}

	}

	/**
	 * Final pairing round. The small balloons matching "balloon_small_$" are each paired against
	 * the single display slot. Every correct put hides that balloon and plays a numbered match
	 * animation on its own scene_2 track.
	 */
	private class BalloonFinaleStage extends PairingStage<BoneSlotEntity , BoneSlotEntity> {

		private com.obmebex.gdx.action.Action balloonVoice() {
			return ReviewGame210World.this
				.playEffectNamed("l_game210_20_yangyang");
		}

		private com.obmebex.gdx.action.Action clickBalloon(BoneSlotEntity balloon, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Pauses the pressed balloon's bone-slot binding while it is dragged;
					// popBalloon resumes it when the balloon is let go.
					balloon.suspendBoneSlots();
					ReviewGame210World.this.createSoundNamed("17click_balloon");
				}
			};
		}

		private com.obmebex.gdx.action.Action startManeSelection() {
			return new TimedFunctionAction() {
				// Stops the begin action when select_mane_start ends.
				private void setupNextLevel() {
					this.stop();
				}

				@Override
				public void execute() {
					scene2Entity
						.setAnimation("select_mane_start")
						.setTask(() -> {this.setupNextLevel();});
				}
			};
		}

		private com.obmebex.gdx.action.Action correctBalloonPut(BoneSlotEntity balloon, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				private void onMatchAnimationEnd() {
					this.setDelay(0.5f);
				}
				private void onPraiseEnd() {
					this.setDelay(0.5f);
				}
				@Override
				public void execute() {
					// The placed count read here picks both the animation name and the track; for
					// example a count of 2 plays "small_match_2" on track 2 offset by bone
					// "display_balloon_small_2". Separate tracks let earlier match animations keep
					// playing.
					int placedCount = BalloonFinaleStage.this.getPlacedCount();
					balloon.hide();
					String animation = "small_match_" + placedCount;
					// The hidden balloon's current position is the offset origin, so the match
					// animation starts from where the balloon was dropped.
					scene2Entity.applyBoneOffsetByName(animation,
						"display_balloon_small_" + placedCount, 0, balloon.getPosition());
					scene2Entity
						.setTrackAnimation(placedCount, animation)
						.setTask(() -> {this.onMatchAnimationEnd();});
					ReviewGame210World.this.createSoundNamed("19correct_put");
					ReviewGame210World.this.playEffectNamed(RandomUtil.pickFrom
						(new String[]{"l_game210_game2_right4_all",
						"l_game210_game2_right5_all",
						"l_game210_game2_right6_all",
						"l_game210_game2_right7_all",
						"l_game210_game2_right8_all"}))
						.setTask(() -> {this.onPraiseEnd();});
				}
			};
		}

		private com.obmebex.gdx.action.Action wrongBalloonPut(BoneSlotEntity balloon, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				private void onWobbleEnd() {
					this.stop();
				}

				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("18wrong_put");
					// Plays the wrong-put sound and wobbles the balloon's rotation through
					// app.tween3.RotationWobble, stopping when the wobble ends.
					app.tween3.RotationWobble.wobble(balloon).setTask(() -> this.onWobbleEnd());
				}
			};
		}

		private com.obmebex.gdx.action.Action popBalloon(BoneSlotEntity balloon) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Leave action: restores the bone-slot binding paused by clickBalloon.
					balloon.resumeBoneSlots();
				}
			};
		}

		private com.obmebex.gdx.action.Action finishBalloonGame() {
			return new TimedFunctionAction() {
				private void onFinishAnimationEnd() {
					this.stop();
				}

				@Override
				public void execute() {
					ReviewGame210World.this.createSoundNamed("20cute_lion");
					scene2Entity
						.setAnimation("finish")
						.setTask(() -> { this.onFinishAnimationEnd(); });
				}
			};
		}

		@Override
		public void startLevel() {
			ReviewGame210World.this.playEffectNames("l_game210_18_yangyang", "l_game210_19_yangyang");
			this.setPrimaryAction(() -> {
				return balloonVoice();
			});
			List<BoneSlotEntity> balloons = scene2Entity
				.findBoneSlots("balloon_small_$");
			BoneSlotEntity display = scene2Entity
				.getBoneSlot("display");
			// SingleMatcher with one display slot means every balloon has that same slot as its
			// target.
			this.setEntities(balloons, new PairingStage.SingleMatcher(display));
			this.setPressAction((balloon, position) -> {
				return this.clickBalloon(balloon, position);
			});
			this.setBeginAction(() -> {
				return this.startManeSelection();
			});
			// No match action is set, so the pair and pair-finish actions below are the only ones
			// that react to drops.
			this.setMatchAction(null);
			this.setPairAction((balloon, target) -> {
				return this.correctBalloonPut(balloon, target);
			});
			// The pair-finish action is wired to the wrong-put wobble.
			this.setPairFinishAction((balloon, target) -> {
				return this.wrongBalloonPut(balloon, target);
			});
			this.setLeaveAction((balloon) -> {
				return this.popBalloon(balloon);
			});
			// The intro action is wired to the lion finish sound and the "finish" animation on
			// scene_2, and stops when that animation ends.
			this.setIntroAction(() -> {
				return this.finishBalloonGame();
			});
		}
	}
}
