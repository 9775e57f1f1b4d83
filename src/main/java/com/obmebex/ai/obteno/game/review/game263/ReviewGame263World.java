/*
 * Runs a timed review game as a fixed chain of stages: a flag-colouring question, a flag-dragging
 * question, an intro cutscene, a conveyor-belt round, a times-up screen and a rank screen.
 * onPrepare looks up the scene entities, builds the timer board and scoreboard, and sets the belt
 * sounds to loop. start then hands control to initStages, which runs the stages in list order. The
 * outer world holds state that several stages share: letters and houses are filled by setupHouses
 * when the intro cutscene fires its trigger, the box round reads them and raises score, and
 * RankStage turns score into a rank. Each question stage has a blocking autoPlay loop that sleeps
 * between polls and posts its taps through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game263;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;
import listener.ClickListener;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame263World extends BaseReviewWorld<ReviewGame263Game, ReviewGame263Asset> {
	/**
	 * Spine track numbers for the looping house and belt animations. They are kept apart from
	 * tracks 1 to 3, which the box round's buttons use for their touch-down animations, so a
	 * button press does not replace the belt or house loop.
	 */
	private static final int TRACK_HOUSE = 11;
	private static final int TRACK_BELT = 12;

	/**
	 * Houses get a z-order one above the boxes, and the HUD and cover sit far above both.
	 */
	private static final int Z_BOX = 100;
	private static final int Z_HOUSE = 101;

	private static final int Z_HUD = 1000;
	private static final int Z_COVER = 1001;

	/**
	 * World units per second for box movement: a box's tween lasts its distance to the next marker
	 * divided by this value, so a 240.68-unit hop takes 2 seconds.
	 */
	private static final float TWEEN_SPEED = 120.34f;

	private static final int TIMER_SECONDS = 60;

	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 scene2Bg;
	private List<String> letters;
	private List<BoneSlotEntity> houses;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
	private TimerBoard timerBoard;
	private Scoreboard scoreboard;
	
	private ShuffleBag<String> wrongSounds;

	/**
	 * Count of boxes delivered to the house with the matching letter. onRightMatch raises it, and
	 * RankStage reads it once the round is over.
	 */
	private int score;
	/**
	 * Looping belt sounds, started by IntroStage and stopped only in BoxGameStage.finishGame.
	 */
	private ManagedSound belt2;
	private ManagedSound belt3;

	public ReviewGame263World(ReviewGame263Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Find entities
		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		// Both second-scene entities start hidden, and the first scene's stages run while they are
		// out of view.
		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.hide();

		scene2Bg = (SpineAnimationEntity3) getEntity("scene_2_bg");
		scene2Bg.setRegion("bg", asset.getTextureRegion("bg"));
		scene2Bg.setSlotKeyword(1, "idle_1");
		scene2Bg.setSlotKeyword(2, "idle_2");
		scene2Bg.setSlotKeyword(3, "idle_3");
		scene2Bg.hide();

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// The raw spine entity is wrapped in YangYangEntity and swapped into the world in its
		// place, so later lookups reach the wrapper.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		getEntity("cutscene_hint").hide();

		getEntity("cover").setZOrder(Z_COVER);

		// Create timer
		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		// The timer board's right edge sits 50 units in from the world's right edge, and the
		// scoreboard is placed 90 units above it. Both stay hidden until BoxGameStage slides them
		// in.
		timerBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
		timerBoard.setY(40f);
		timerBoard.setTotalSeconds(TIMER_SECONDS);
		timerBoard.setZOrder(Z_HUD);
		addEntity(timerBoard);
		timerBoard.hide();

		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		scoreboard.setX(getWorldWidth() - 80f);
		scoreboard.setY(timerBoard.getY() + 90f);
		scoreboard.setZOrder(Z_HUD);
		addEntity(scoreboard);
		scoreboard.hide();

		// Sounds
		wrongSounds = new ShuffleBag<>("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
				"wrong_try_again_$", "wrong_wrong_choice_$");

		belt2 = asset.getSound("conveyor_belt_2");
		belt2.setLooping(true);
		belt3 = asset.getSound("conveyor_belt_3");
		belt3.setLooping(true);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// The first cutscene's animations are stopped before the stages start, so the MarkedStep
		// at index 0 begins from a still scene.
		stopAnimations("cutscene_1");

		initStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void initStages() {
		// Stages run in this order. The trailing numbers give each stage's position in the list.
		startStages(
			new MarkedStep().withName("cutscene_1"), // 0

			new ColorStage(), // 1
			new SignFindStage(), // 2

			new IntroStage().withName("cutscene_2"), // 3
			new ReadyGoScene(), // 4
			new BoxGameStage(), // 5
			new TimesUpStage().withSound("p_game263_17_yangyang"), // 6
			new RankStage() // 7
		);
	}

	// region Stages

	/**
	 * Flag colour question
	 */
	private class ColorStage extends AutoPlayStage {
		/**
		 * rightSounds and wrongSounds are filled in the constructor. wrongSounds holds effect
		 * sounds and shadows the world's voice-line bag of the same name.
		 */
		private ShuffleBag<String> rightSounds;
		private ShuffleBag<String> wrongSounds;
		private List<BoneSlotEntity> colorControls;
		private List<BoneSlotEntity> areaBoxes;

		/**
		 * The colour currently picked. It stays null until the first control is clicked, and
		 * bindBox ignores presses until then.
		 */
		private BoneSlotEntity selectedButton;

		@Override
		public void buildActions() {
			AudioGroup audioGroup = playEffectNamed("p_game263_6_yangyang");
			// A "hint" entry is added at 4 seconds into the first audio of the intro voice line.
			// The listener plays the color_hint animation when that point is reached.
			audioGroup.getAudio(0).addEntry("hint", 4f);
			audioGroup.addListener((audio, key) -> onColorHint(audio, key));

			setEnterAction(() -> createColorHint());
			setExitAction(() -> createColorIntro());

			// Set up colours
			Color[] colors = new Color[] {
				Color.valueOf("046a38"),
				Color.valueOf("010b3f"),
				Color.valueOf("f7f7f7"),
				Color.valueOf("ed44a8"),
				Color.valueOf("da291c")
			};

			// Find colour controls and area boxes
			colorControls = scene1.findBoneSlots("color_$_control");
			// Colours are handed out by list position, so the i-th control found by the pattern
			// gets colors[i]. More than five controls would run past the array.
			for (int i = 0; i < colorControls.size(); i++) {
				BoneSlotEntity button = colorControls.get(i);
				button.put(ViewState.VALUE, colors[i]);
				button.addTouchListener(new ClickListener<BoneSlotEntity>() {
					@Override
					public void onClick(BoneSlotEntity entity) {
						// Clicking the selected control again does nothing. Clicking another one
						// plays the unselect animation on the old control and the select animation
						// on the new one.
						if (selectedButton != entity) {
							if (selectedButton != null) {
								showUnselect(selectedButton);
							}

							showSelect(entity);
							selectedButton = entity;
						}
					}
				});
			}

			areaBoxes = scene1.findBoneSlots("area_$");
			// ViewState.INDEX on an area box is the tag of the control that paints it correctly.
			// Here the first area expects control 1 and the second expects control 5.
			areaBoxes.get(0).put(ViewState.INDEX, 1);
			areaBoxes.get(1).put(ViewState.INDEX, 5);
			for (BoneSlotEntity box : areaBoxes) {
				bindBox(box);
			}

			// The round ends when every area box holds FLAG true. A wrong paint stores false, so
			// it never satisfies the trigger.
			createTrigger(() -> allFlagged(), () -> onColorRoundEnd());
		}

		private Action createColorIntro() {
			return playEffectNamed("p_game263_7_yangyang");
		}

		private Action createColorHint() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// The hint walks the area boxes in order and stops at the first unflagged one.
					// It clicks that box's control, looked up as colorControls.get(INDEX - 1),
					// then clicks the box one second later. For example, an unflagged first area
					// with INDEX 1 leads to colorControls.get(0).
					for (BoneSlotEntity box : areaBoxes) {
						if (!isFlagged(box)) {
							int index = (int) box.get(ViewState.INDEX);
							final BoneSlotEntity button = colorControls.get(index - 1);
							hintEntity.playClickOnEntity(button);
							delayRun(() -> showHintOn(box), 1);

							break;
						}
					}
				};

				private void showHintOn(BoneSlotEntity box) {
					hintEntity.playClickOnEntity(box);
				}
			};
		}

		private void onColorHint(Audio audio, String key) {
			scene1.playAnimation("color_hint");
		}

		private void onColorRoundEnd() {
			initColorRound();
		}

		private void onColorOut() {
			scene1.setAnimation("color_out").setTask(() -> scheduleColorHide());
		}

		private void scheduleColorHide() {
			delayRun(() -> finishColor(), 0.5f);
		}

		/**
		 * Ends the round in this order: input is disabled and all audio stopped, then every touch
		 * listener is removed so late taps cannot repaint, then the selection is cleared. Only
		 * when the stage is idle does color_out play; 0.5 s after it completes, finishColor ends
		 * the stage.
		 */
		private void initColorRound() {
			disable();
			Plugins.gameLauncher.stopAllOfClass(Audio.class);

			areaBoxes.stream().forEach(box -> unbindBox(box));
			colorControls.stream().forEach(button -> unbindButton(button));

			if (selectedButton != null) {
				showUnselect(selectedButton);
			}

			runWhenIdle(() -> onColorOut());
		}

		private void finishColor() {
			finish();
		}

		@Override
		public void autoPlay() throws Exception {
			// Waits until the world accepts input, then polls every 50 ms until the stage
			// finishes. Sleeps are divided by FrameTiming.timeScale, so at timeScale 2 the 0.4 s
			// wait becomes 200 ms.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled() && colorControls != null && areaBoxes != null) {
					// Picks the first box that is enabled and not yet correct. Boxes disabled
					// during the wrong-colour flash are skipped until clearBox enables them again.
					BoneSlotEntity box = areaBoxes.stream()
							.filter(b -> isPendingBox(b))
							.findFirst()
							.orElse(null);
					if (box != null) {
						int index = (int) box.get(ViewState.INDEX);
						// Finds the control whose tag equals the box's INDEX. If no tag matches,
						// it falls back to the control at position INDEX - 1.
						BoneSlotEntity button = colorControls.stream()
								.filter(b -> isButtonIndex(index, b))
								.findFirst()
								.orElse(colorControls.get(index - 1));

						// Taps are posted to the thread executor rather than made from this loop's
						// thread. The control is tapped first, so that selectedButton is set
						// before the box is pressed.
						Plugins.threadExecutor.post(() -> hideBox(button));
						Thread.sleep((int) ((0.4f / FrameTiming.timeScale) * 1000));

						Plugins.threadExecutor.post(() -> hideButton(box));
						Thread.sleep((int) ((1f / FrameTiming.timeScale) * 1000));
					}
				}

				Thread.sleep(50);
			}
		}

		private static boolean isPendingBox(BoneSlotEntity b) {
			// Treats a missing FLAG as not done, so a box that has never been painted counts as
			// pending.
			return b.isEnabled() && !(b.contains(ViewState.FLAG) && b.get(ViewState.FLAG).equals(true));
		}

		private static boolean isButtonIndex(int index, BoneSlotEntity b) {
			return ((int) b.getTag()) == index;
		}

		private boolean allFlagged() {
			return areaBoxes.stream().allMatch(b -> isFlagged(b));
		}

		private static boolean isFlagged(BoneSlotEntity b) {
			// A box counts as flagged only if FLAG is present and true. A wrong paint stores
			// false.
			return b.contains(ViewState.FLAG) && (boolean) b.get(ViewState.FLAG);
		}

		// for auto-play

		private void hideBox(BoneSlotEntity button) {
			world3.tapEntity(button);
		}

		private void hideButton(BoneSlotEntity box) {
			world3.tapEntity(box);
		}

		private static void clearBox(BoneSlotEntity box) {
			box.enable();
		}

		private static void unbindBox(BoneSlotEntity box) {
			box.clearTouchListeners();
		}

		private static void unbindButton(BoneSlotEntity button) {
			button.clearTouchListeners();
		}

		private void bindBox(BoneSlotEntity box) {
			box.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					// only paint once a colour has been picked
					if (selectedButton != null) {
						paintBox(entity);
					}
				}
			});
		}

		/**
		 * selectedButton is read into a local at the start, so the rest of the method uses the
		 * colour that was picked when the press happened.
		 */
		private void paintBox(BoneSlotEntity box) {
			final BoneSlotEntity button = selectedButton;

			// Alpha is set back to 1 first because a wrong paint fades the slot out. The slot is
			// then tinted with the colour stored on the control.
			box.setAlpha(1);
			box.getSlot().getColor().set((Color) button.get(ViewState.VALUE));
			createSoundNamed("brush");

			int index = (int) button.getTag();
			int boxIndex = (int) box.getTag();

			// A box is correct when its INDEX equals the chosen control's tag. The spoken colour
			// name depends on the box's own tag: tag 1 plays the green lines and tag 2 plays the
			// red lines.
			if ((int) box.get(ViewState.INDEX) == index) {
				// correct colour
				createSoundNamed(rightSounds.next());

				box.put(ViewState.FLAG, true);

				switch (boxIndex) {
				case 1:
					playEffectNames("green_en_$", "green_zh_$");
					break;
				case 2:
					playEffectNames("red_en_$", "red_zh_$");
					break;
				}
			} else {
				// wrong colour
				box.put(ViewState.FLAG, false);
				// The box is disabled while it flashes, which also keeps autoPlay's isPendingBox
				// from choosing it. The slot is tweened through 0.3, 1, 0.3 and 1, then to 0. The
				// timeline's task re-enables the box so it can be painted again.
				box.disable();

				Timeline.createSequence()
					.push(Tween.to(box.getSlot(), 2, 0.33333334f).target(0.3f))
					.push(Tween.to(box.getSlot(), 2, 0.33333334f).target(1))
					.push(Tween.to(box.getSlot(), 2, 0.33333334f).target(0.3f))
					.push(Tween.to(box.getSlot(), 2, 0.33333334f).target(1))
					.push(Tween.to(box.getSlot(), 2, 0.5f).target(0))
					.delay(0.5f)
					.setTask(() -> clearBox(box))
					.startIn(getActionTarget());

				// Two sounds play together: a voice line from the world's shared bag and an effect
				// sound from this stage's own bag.
				playEffectNamed(ReviewGame263World.this.wrongSounds.next());
				createSoundNamed(wrongSounds.next());
			}
		}

		private void showSelect(BoneSlotEntity e) {
			// A control's tag is both its Spine track number and the prefix of its animation name.
			// For example, tag 3 plays "3_select" on track 3.
			int index = (int) e.getTag();
			scene1.setTrackAnimation(index, index + "_select");
		}

		private void showUnselect(BoneSlotEntity e) {
			int index = (int) e.getTag();
			scene1.setTrackAnimation(index, index + "_unselect");
		}

		public ColorStage() {
			rightSounds = new ShuffleBag<>("effect_5", "vfx_great_1");
			wrongSounds = new ShuffleBag<>("wrong_answer_6", "wrong_answer_5");
		}
	}

	/**
	 * Flag drag question
	 */
	private class SignFindStage extends BaseFindEntityStage<BoneSlotEntity> {
		/**
		 * The first control found is the correct sign, and the others are distractors. signScore
		 * is a running z-order counter, not a game score.
		 */
		private List<BoneSlotEntity> signControls;
		private BoneSlotEntity signTarget;
		private int signScore = 1000;

		private ShuffleBag<String> wrongSounds;

		@Override
		public void setupStage() {
			playEffectNamed("p_game263_8_yangyang");
			setIdleActionSupplier(() -> createSignIntro());

			signControls = scene1.findBoneSlots("sign$_control");
			signTarget = signControls.get(0);

			// Slot positions are shuffled before the target is chosen as a fixed list entry. The
			// correct sign therefore appears in a different place each time, while its identity
			// stays the same.
			EntityLayoutUtil.shuffleSlotPositions(signControls, "sign_in");

			setSingleEntity(signTarget);
			setExtraEntities(ListUtils.without(signControls, signTarget));
			setTouchMode(TouchMode.Drag);
			// Each control's shadow slot is stored on it under GameState.SHADOW. The press and
			// start actions read it from there to hide or show the shadow.
			signControls.stream().forEach(e -> setShadow(e));

			setStartActionSupplier(() -> createSignIn());
			setPressAction((e, p) -> createSignMatch(e, p));
			setSuccessAction(e -> createSignDrop(e));
			setFailAction(e -> createSignWrong(e));
			setTouchBeginAction((e, p) -> createSignReturn(e, p));
			setEntityStartAction(e -> createSignShadowOff(e));
			setCompleteActionSupplier(() -> createSignOut());
		}

		private Action createSignIntro() {
			return playEffectNamed("p_game263_9_yangyang");
		}

		private Action createSignIn() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// The action ends when the sign_in animation completes. sign_hint is started
					// at the same time.
					scene1.setAnimation("sign_in")
						.setTask(() -> onSignIn());

					scene1.playAnimation("sign_hint");
				}

				private void onSignIn() {
					stop();
				}
			};
		}

		private Action createSignMatch(BoneSlotEntity e, Vector2 position) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("touch_down_27");
					// Each press gives the sign a z-order higher than all earlier presses,
					// starting at 1001. The most recently grabbed sign is therefore ordered after
					// every other sign.
					signScore++;
					e.setZOrder(signScore);

					ScaleOnTouchHelper.scaleOnPressTo(e, 1.1f);

					// adjust shadow
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getShadow(e), 0f);
				}
			};
		}

		private Action createSignDrop(BoneSlotEntity sign) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					BoneSlotEntity targetSlot = scene1.getBoneSlot("sign_target");
					// The sign glides to the target slot's position over 0.5 s. Tweens of type 303
					// are stopped first, so the press-scale tween cannot fight the scale-back to
					// 1.
					sign.tweenPosition(targetSlot.getPosition(), 0.5f)
							.setTask(() -> onMatch(sign, targetSlot));

					sign.stopOwnTweensOfType(303);
					sign.tweenScale(1, 0.5f);

					playEffectNamed("portugal_en_$")
							.setTask(() -> onReturn());
				};

				private void onMatch(BoneSlotEntity sign, BoneSlotEntity targetSlot) {
					// On arrival, a star effect plays at the sign. The dragged sign is hidden and
					// the target slot is shown at full alpha, so the sign appears to settle into
					// place.
					SpineEffectFactory.createSpineEffect(SignFindStage.this.getJadeWorld(), "vfx_star", sign.getPosition())
							.setScale(0.6f).build();
					sign.hide();
					targetSlot.setAlpha(1);
					scene1.playAnimation("sign_match");
					setDelay(0.5f);
				}

				private void onReturn() {
					setDelay(0.5f);
				}
			};
		}

		private Action createSignWrong(BoneSlotEntity sign) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// The unqualified wrongSounds here is this stage's own bag of effect sounds.
					// The voice line comes from the world's bag.
					ReviewGame263World.this.createSoundNamed(wrongSounds.next());
					playEffectNamed(ReviewGame263World.this.wrongSounds.next());
					// After the wobble completes, the sign is enabled again and the action stops,
					// so the player can try another drag.
					RotationWobble.wobble(sign).setTask(() -> onSignOut());
				}

				private void onSignOut() {
					sign.enable();
					stop();
				}
			};
		}

		private Action createSignReturn(BoneSlotEntity e, Vector2 original) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					ScaleOnTouchHelper.scaleOnRelease(e);
				}
			};
		}

		private Action createSignShadowOff(BoneSlotEntity e) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getShadow(e), 1);
				}
			};
		}

		private Action createSignOut() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// The out action waits on two callbacks, one for the voice line and one for
					// the sign_out animation. Each of them calls setDelay(0.5f).
					playEffectNamed("p_game263_10_z")
							.setTask(() -> onTalkDone());

					scene1.setAnimation("sign_out")
							.setTask(() -> onOutDone());
				}

				private void onTalkDone() {
					setDelay(0.5f);
				}
				
				private void onOutDone() {
					setDelay(0.5f);
				}
			};
		}

		private void moveSign(BoneSlotEntity boneSlot) {
			// Auto-play drags the correct sign onto the target slot's position over 0.4 s.
			world3.swipeEntitiesTimed(signTarget, boneSlot, 0.4f);
		}

		private Slot getShadow(BoneSlotEntity e) {
			return (Slot) e.get(GameState.SHADOW);
		}

		private void setShadow(BoneSlotEntity e) {
			// set shadow
			Slot shadow = scene1.findSlotByName(e.getSlotName().replace("control", "shadow"));
			e.put(GameState.SHADOW, shadow);
		}

		public SignFindStage() {
			wrongSounds = new ShuffleBag<>("wrong_answer_22", "wrong_answer_23");
		}

		// for auto-play

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					// Auto-play only drags while the correct sign is enabled. It then waits 2 s,
					// scaled by timeScale, so a drop or wobble can finish before the next try.
					if (signTarget != null && signTarget.isEnabled()) {
						BoneSlotEntity boneSlot = scene1.getBoneSlot("sign_target");
						if (boneSlot != null) {
							Plugins.threadExecutor.post(() -> moveSign(boneSlot));
							Thread.sleep((int) ((2f / FrameTiming.timeScale) * 1000));
						}
					}
				}

				Thread.sleep(50);
			}
		}
	}

	/**
	 * Sets up the houses and starts the conveyor belt when the cutscene triggers it.
	 */
	private class IntroStage extends FluentSpineStage {
		@Override
		public void prepare() {
			// Houses and the belt are set up only when the cutscene reaches its
			// "trigger_init_game" event, not when the stage starts.
			putRunnable("trigger_init_game", true, () -> startIntroAnimations());
		}

		/**
		 * The belt sounds were set to loop in onPrepare. They keep playing until finishGame stops
		 * them.
		 */
		private void startIntroAnimations() {
			setupHouses();

			createAudio("bg_idle_bird_1");

			belt2.play();
			belt3.play();

			// The house and belt loops run on their own fixed tracks. finishGame clears exactly
			// these two tracks.
			scene2.setTrackAnimation(TRACK_HOUSE, "house_0_idle").loop();
			scene2.setTrackAnimation(TRACK_BELT, "belt_idle").loop();
		}
	}

	/**
	 * Timed round: switch the tracks so each box reaches the house with its letter.
	 */
	private class BoxGameStage extends AutoPlayStage {

		private ShuffleBag<String> rightSounds;
		private ShuffleBag<String> wrongSounds;
		/**
		 * Built from letters in buildActions. That field is only assigned in setupHouses, which
		 * runs from the intro cutscene's trigger.
		 */
		private ShuffleBag<String> letterPool;

		private List<BoneSlotEntity> buttonControls;
		private List<BoneSlotEntity> buttonAreas;

		private List<SpineAnimationEntity3> boxes;
		private DelayedAction pendingTween;
		/**
		 * One track switch per button, each holding 1 or 2. At every junction, nextMarker sends a
		 * box to the nearer house on 1 and onward on 2.
		 */
		private int[] answerStates;

		private void bindButton(BoneSlotEntity control) {
			control.addTouchListener(new AbstractTouchHandler<Entity>() {

				@Override
				public void onPress(Entity e, float x, float y) {
					super.onPress(e, x, y);

					// Button index
					int index = (int) e.getTag();
					// Ignore the press while a box is on the button area
					BoneSlotEntity area = buttonAreas.get(index - 1);
					// The press is ignored while any box overlaps the button's area, so a switch
					// cannot flip under a box standing on that junction.
					boolean anyOverlap = boxes.stream().anyMatch(b -> isOverlapping(area, b));
					if (anyOverlap) {
						return;
					}

					// click button anim
					scene2.setTrackAnimation(index, "button_" + index + "_touch_down");
					// change answer state
					answerStates[index - 1] = 3 - answerStates[index - 1];
					// update tracks
					scene2.setAnimation("button_" + index + "_track" + answerStates[index - 1]);
				}
			});
		}

		private void onWrongMatch(BoneSlotEntity house, SpineAnimationEntity3 box) {
			createSoundNamed(wrongSounds.next());

			// The result mark is placed at the world position of the house's "house_<tag>_mark"
			// bone.
			Vector2 boxPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("house_" + house.getTag() + "_mark"));
			SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_mark", boxPos)
					.setAnimationName("effect_wrong")
					.build();
			playEffectNamed(ReviewGame263World.this.wrongSounds.next());

			removeEntity(box);
			boxes.remove(box);
		}

		private void onRightMatch(BoneSlotEntity house, SpineAnimationEntity3 box) {
			createSoundNamed(rightSounds.next());

			Vector2 boxPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("house_" + house.getTag() + "_mark"));
			SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_mark", boxPos)
					.setAnimationName("effect_right")
					.build();
			// The spoken country name comes from the box's letter through getCountrySound.
			playEffectNamed(getCountrySound((String) box.get(GameState.LETTER)));

			score++;

			// star_fly
			SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", box.getPosition())
					.setScale(0.3f).build();
			EffectSpawner.spawn(getJadeWorld(), box.getCenter(), scoreboard.getPosition());
			// The score is copied into a local so that the update 0.7 s later shows the count at
			// the time of this match, not a later one. The delay gives the star effect time to
			// travel to the scoreboard.
			int s = score;
			delayRun(() -> updateScore(s), 0.7f);

			// Whether the match is right or wrong, the box leaves both the world and the boxes
			// list, so autoPlay always works on the oldest box still moving.
			removeEntity(box);
			boxes.remove(box);
		}

		private void updateScore(int score) {
			scoreboard.setScore(score);
		}

		private Action createBoxSequence() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("progress_in_4");

					timerBoard.show();
					timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

					delayRun(() -> showScoreboard(), 0.05f);

					// The handle is kept so finishGame can cancel spawning when the countdown ends.
					// No box is created after that.
					pendingTween = scheduleRepeat(() -> spawnBox(), 0, 4);
					delayRun(() -> startTimer(), 0.5f);
				}

				private void startTimer() {
					// The action stops right after the countdown starts. When the countdown runs
					// out, finishBoxesStep calls finishGame.
					timerBoard.startCountdown(() -> finishBoxesStep());
					stop();
				}

				private void showScoreboard() {
					scoreboard.show();
					scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
				}

				private void spawnBox() {
					// Each new box draws its letter from letterPool, which holds the four house
					// letters.
					SpineAnimationEntity3 nextBox = createBox(letterPool.next());
					boxes.add(nextBox);

					moveBox(nextBox);
				}

				private void finishBoxesStep() {
					finishGame();
				}
			};
		}

		private Action createIntroAction() {
			return playEffectNamed("p_game263_16_yangyang");
		}

		private void showButtonHint(int buttonIndex) {
			world3.tapEntity(buttonControls.get(buttonIndex));
		}

		private void moveBox(SpineAnimationEntity3 box) {
			BoxPositionMarker boxState = (BoxPositionMarker) box.getTag();
			// Moves a box one marker at a time. Each tween's onComplete stores the reached marker
			// as the box's tag and calls this method again. The track switches are therefore read
			// when the box reaches each junction, not when it spawns. For example, with switches
			// {2, 1, 2} the route is p0_start, p0_middle, p0_end, p1_end2, p2_end1, p2_end1a, and
			// then house 2.
			BoxPositionMarker nextState = nextMarker(boxState, answerStates);
			if (nextState != null) {
				// move to next point
				Vector2 nextPos = markerPosition(nextState);
				float durationScale = nextPos.dst(box.getPosition()) / TWEEN_SPEED;
				box.tweenPosition(nextPos, durationScale)
						.ease(aurelienribon.tweenengine.equations.Linear.INOUT)
						.onComplete(() -> onBoxArrived(box, nextState));
			} else {
				// final state
				int houseIndex = markerToIndex(boxState);
				scene2.playAnimation("house_" + houseIndex + "_get");

				BoneSlotEntity house = houses.get(houseIndex - 1);
				if (StringUtil.equal(((String) house.get(GameState.LETTER)), ((String) box.get(GameState.LETTER)))) {
					onRightMatch(house, box);
				} else {
					onWrongMatch(house, box);
				}
			}
		}

		private void resetBox(SpineAnimationEntity3 box) {
			box.stopOwnTweens();
		}

		private void resetButton(BoneSlotEntity control) {
			control.clearTouchListeners();
		}

		private void onBoxArrived(SpineAnimationEntity3 box, BoxPositionMarker nextState) {
			box.setTag(nextState);
			moveBox(box);
		}

		private void finishGame() {
			// Shuts the round down in this order: input is disabled, button listeners are removed,
			// box spawning is cancelled, the belt sounds and their two tracks are stopped, and
			// every remaining box's tweens are stopped so it stays where it is. Only then does the
			// stage finish.
			disable();

			buttonControls.stream().forEach(button -> resetButton(button));

			pendingTween.cancel();
			belt2.stop();
			belt3.stop();

			scene2.resetTrack(TRACK_HOUSE);
			scene2.resetTrack(TRACK_BELT);

			boxes.stream().forEach(b -> resetBox(b));

			finish();
		}

		private SpineAnimationEntity3 createBox(String letter) {
			// Each box gets a new skeleton from the "box" asset. It starts at the p0_start bone,
			// and both letter slots show the attachment for its letter.
			SpineAnimationEntity3 box = new SpineAnimationEntity3(new SpineSkeleton3(ReviewGame263World.this.asset.getSpine3("box"), true));
			addEntity(box);

			box.setTag(BoxPositionMarker.p0_start);
			box.setPosition(markerPosition((BoxPositionMarker) box.getTag()));
			box.put(GameState.LETTER, letter);
			box.setAttachment("box_letter_1", "box_letter_" + letter);
			box.setAttachment("box_letter_2", "box_letter_" + letter);

			box.setZOrder(Z_BOX);
			return box;
		}

		private static boolean isOverlapping(BoneSlotEntity house, SpineAnimationEntity3 box) {
			return box.intersectsEntity(house);
		}

		private int markerToIndex(BoxPositionMarker state) {
			switch (state) {
			case p1_end1:
				return 1;
			case p2_end1a:
				return 2;
			case p3_end1:
				return 3;
			case p3_end2:
				return 4;
			default:
				return -1;
			}
		}

		/**
		 * Reads only answers[0] to answers[2]. For markers with no case, this includes all four
		 * end markers, the switch falls through and the method returns null.
		 */
		private BoxPositionMarker nextMarker(BoxPositionMarker state, int[] answers) {
			switch (state) {
			case p0_start:
				return BoxPositionMarker.p0_middle;
			case p0_middle:
				return BoxPositionMarker.p0_end;
			case p0_end:
				if (answers[0] == 1) {
					return BoxPositionMarker.p1_end1;
				} else {
					return BoxPositionMarker.p1_end2;
				}
			case p1_end2:
				if (answers[1] == 1) {
					return BoxPositionMarker.p2_end1;
				} else {
					return BoxPositionMarker.p2_end2;
				}
			case p2_end1:
				return BoxPositionMarker.p2_end1a;
			case p2_end2:
				if (answers[2] == 1) {
					return BoxPositionMarker.p3_end1;
				} else {
					return BoxPositionMarker.p3_end2;
				}
			}

			return null;
		}

		private Vector2 markerPosition(BoxPositionMarker state) {
			// The enum constant's name, lowercased, is used as the name of the bone in scene2 that
			// marks that point.
			return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(state.name().toLowerCase()));
		}

		private String getCountrySound(String letter) {
			// Letters other than b, d and f fall back to the Portugal line. With the letters
			// setupHouses uses, that fallback is "p".
			if (letter.equals("b")) {
				return "brazil_en_$";
			} else if (letter.equals("d")) {
				return "denmark_en_$";
			} else if (letter.equals("f")) {
				return "france_en_$";
			} else {
				return "portugal_en_$";
			}
		}

		public BoxGameStage() {
			boxes = new ArrayList<>();

			rightSounds = new ShuffleBag<>("right_answer_1", "right_answer_18", "right_answer_23", "effect_2",
					"effect_6", "right_answer_45", "vfx_great_2", "vfx_perfect");

			wrongSounds = new ShuffleBag<>("wrong_answer_8", "wrong_answer_9", "wrong_answer_11", "wrong_answer_12",
					"wrong_answer_20");
		}

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_281");

			setExitAction(() -> createIntroAction());

			// The switches start at { 2, 2, 2 }, so a box that no button has touched goes all the
			// way to house 4.
			letterPool = new ShuffleBag<>(letters);

			buttonControls = scene2.findBoneSlots("button_$_control");

			buttonAreas = scene2.findBoneSlots("button_$_area");

			// reset state
			answerStates = new int[] { 2, 2, 2 };

			setPlayAction(() -> createBoxSequence());
			buttonControls.stream().forEach(b -> bindButton(b));
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					// Auto-play steers only the oldest box. It finds the 1-based house whose
					// letter matches, or -1 if none does, and taps each button whose switch
					// differs from what that route needs. Buttons whose area a box is on, and
					// disabled buttons, are skipped.
					if (boxes != null && !boxes.isEmpty()) {
						if (buttonControls != null) {
							String letter = (String) boxes.get(0).get(GameState.LETTER);
							int houseIndex = -1;
							for (int i = 0; i < houses.size(); i++) {
								if (StringUtil.equal((String) houses.get(i).get(GameState.LETTER), letter)) {
									houseIndex = i + 1;
									break;
								}
							}

							int[] answers = getExpectedStates(houseIndex);
							for (int i = 0; i < 3; i++) {
								if (answerStates[i] != answers[i]) {
									BoneSlotEntity control = buttonAreas.get(i);
									if (!boxes.stream().anyMatch(b -> isOverlapping(control, b))) {
										if (buttonControls.get(i).isEnabled()) {
											int index = i;
											Plugins.threadExecutor.post(() -> showButtonHint(index));
											Thread.sleep((int) ((0.4f / FrameTiming.timeScale) * 1000));
										}
									}
								}
							}
						}
					}
				}

				Thread.sleep(50);
			}
		}

		// Track states that route a box to the given house
		private int[] getExpectedStates(int houseIndex) {
			// Only the switches on the route are set. The others keep their current values, so
			// auto-play does not press them. House 2, for example, needs switch 1 at 2 and switch
			// 2 at 1. House 4 and the -1 case both use { 2, 2, 2 }.
			switch (houseIndex) {
			case 1:
				return new int[] {1, answerStates[1], answerStates[2]};
			case 2:
				return new int[] {2, 1, answerStates[2]};
			case 3:
				return new int[] {2, 2, 1};
			default:
				return new int[] {2, 2, 2};
			}
		}
	}

	/**
	 * Rank stage
	 */
	private class RankStage extends BaseRankStage {
		@Override
		public void prepare() {
			// Score bands: 10 or more is S, 8 to 9 is A, 6 to 7 is B, 5 is C, 4 is D, 3 is E, and
			// lower is F. A score of 7, for example, gives B.
			Rank rank = score >= 10 ? Rank.S :
					score >= 8 ? Rank.A :
						score >= 6 ? Rank.B :
							score >= 5 ? Rank.C :
							score >= 4 ? Rank.D :
							score >= 3 ? Rank.E :
							Rank.F;

			setTotalScore(score);
			setRank(rank);
		}
	}
	// endregion

	private void setupHouses() {
		// The four letters are shuffled, then handed to houses by list position. A house with more
		// slots than letters would run past the list. Each house shows its letter's flag and
		// letter attachments, and stores the letter under GameState.LETTER for matching.
		letters = new ArrayList<>(Arrays.asList("b", "d", "f", "p"));
		ListUtils.shuffle(letters);
		houses = scene2.findBoneSlots("house_$");
		for (int i = 0; i < houses.size(); i++) {
			String letter = letters.get(i);
			BoneSlotEntity house = houses.get(i);
			scene2.setAttachment("house_" + (i + 1) + "_flag", "flag_" + letter);
			scene2.setAttachment("house_" + (i + 1) + "_letter", "letter_" + letter);
			house.put(GameState.LETTER, letter);
			house.suspendBoneSlots();
			house.setZOrder(Z_HOUSE);
		}

		// The start house is detached from its bone slots and given the same z-order as the other
		// houses.
		BoneSlotEntity houseStart = scene2.getBoneSlot("house_start");
		houseStart.suspendBoneSlots();
		houseStart.setZOrder(Z_HOUSE);
	}

	enum BoxPositionMarker {
		/**
		 * Markers along the belt. markerToIndex and nextMarker define the routes, so the order of
		 * the constants has no effect.
		 */
		p1_end1,
		p1_end2,
		p2_end1,
		p2_end1a,
		p2_end2,
		p3_end1,
		p3_end2,
		p0_end,
		p0_middle,
		p0_start
	}

	/**
	 * Keys for per-entity values: SHADOW holds a sign's shadow slot, and LETTER holds the letter
	 * on a house or a box.
	 */
	enum GameState {
		SHADOW, // for dragging
		LETTER // for comparison
	}
}
