/*
 * Runs a zebra scene. onPrepare looks up the spine entities, sets their z-orders and slot
 * keywords, and hides the truck and word card. start plays cutscene_1 and the forest audio, then
 * chains five stages in order: an intro cutscene, a feeding game, an eating cutscene, a pairing
 * game and a closing cutscene. In the feeding game, control slots on the "food" entity are dragged
 * onto four zebras until each has been fed three times. In the pairing game, each zebra is dragged
 * onto the truck. All stages share the entity fields assigned in onPrepare, so onPrepare must run
 * before start.
 */
package com.obmebex.ai.obteno.game.z.scene17;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.stream.Collectors;

public class ZScene17World extends BaseSceneWorld<ZScene17Game, ZScene17Asset> {

	/**
	 * Feeds each zebra accepts before it counts as full; feed progress is value / 3, so feeds 1,
	 * 2, 3 move a track to 1/3, 2/3 and 1.0.
	 */
	private static final int MAX_FEEDS = 3;

	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 truckEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 zebra4Entity;
	private SpineAnimationEntity3 zebra3Entity;
	private SpineAnimationEntity3 zebra1Entity;
	private SpineAnimationEntity3 zebra2Entity;
	private SpineAnimationEntity3 fairyBzEntity;

	public ZScene17World(ZScene17Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		sceneEntity.setSlotKeyword(1, "lion_idle");
		truckEntity = (SpineAnimationEntity3) getEntity("truck");
		// Splits the truck's slots at the slot named zebra into two z-order ranges, 5 and 10, so
		// zebras given z-order 6 to 9 on a match draw between them.
		truckEntity.setZOrderRanges(new AnimationTrack(5, 0, truckEntity.indexOfSlotByName("zebra")), new AnimationTrack(10, truckEntity.indexOfSlotByName("zebra")));
		truckEntity.hide();
		catEntity = (SpineAnimationEntity3) getEntity("food");
		catEntity.setZOrder(5);
		// Resting z-orders are zebra_4 1, zebra_3 2, zebra_1 3, zebra_2 4; createHideShadowAction
		// restores exactly these values.
		zebra4Entity = (SpineAnimationEntity3) getEntity("zebra_4");
		zebra4Entity.setZOrder(1);
		zebra4Entity.setSlotKeyword(1, "idle_clean");
		zebra3Entity = (SpineAnimationEntity3) getEntity("zebra_3");
		zebra3Entity.setZOrder(2);
		zebra3Entity.setSlotKeyword(1, "idle_clean");
		zebra1Entity = (SpineAnimationEntity3) getEntity("zebra_1");
		zebra1Entity.setZOrder(3);
		zebra1Entity.setSlotKeyword(1, "idle_clean");
		zebra2Entity = (SpineAnimationEntity3) getEntity("zebra_2");
		zebra2Entity.setZOrder(4);
		zebra2Entity.setSlotKeyword(1, "idle_clean");
		fairyBzEntity = (SpineAnimationEntity3) getEntity("fairy_bz");
		fairyBzEntity.setZOrder(11);
		fairyBzEntity.setSlotKeyword(0, "idle");
		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setZOrder(12);
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");
		// The wrapper replaces the raw "yy" entity in the world, so the two calls below and later
		// talk calls act on the wrapper.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		yangYangEntity.setZOrder(13);
		replaceEntity(getEntity("yy"), yangYangEntity);
		getEntity("word_card_zebra").setZOrder(14);
		getEntity("word_card_zebra").hide();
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
		startCutscenes();
	}

	private void startCutscenes() {
		// Stages run one after another in this order; the feeding stage ends through its allFull
		// trigger and the pairing stage through its intro action.
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new FeedingStage(),
				new ZebraEatStage().withName("cutscene_2"),
				new ZebraPairingStage(),
				new FluentSpineStage().withName("cutscene_3"));
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class FeedingStage extends EntityStage<BoneSlotEntity> {

		private List<BoneSlotEntity> controlSlots;
		private List<SpineAnimationEntity3> foodEntities;

		@Override
		public void defineActions() {

			scheduleGuideSequence(app.garvivio.ObtenoWordBank.zebraObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNamed("z_scene17_1_bigz");
			setHintFactory((is) -> createFeedDelay(is));
			setPreAction(() -> createYangYangIntro());

			controlSlots = catEntity.findBoneSlots("$_control");
			// Each control's starting position is stored so that a missed drop or a finished feed
			// can send it back there.
			controlSlots.forEach(e -> e.put(ViewState.ORG_POSITION, e.getPosition()));

			// List order matters: when a control overlaps two zebras, the first one in this order
			// is fed, and hints pick the first non-full one.
			foodEntities = QuadListUtil.build(zebra1Entity, zebra2Entity, zebra3Entity, zebra4Entity);
			// VALUE is the per-zebra feed counter; it starts at 0 and stops at MAX_FEEDS.
			foodEntities.forEach(e -> e.put(ViewState.VALUE, 0));
			setEntityList(controlSlots);
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				private boolean canFeed(BoneSlotEntity control, SpineAnimationEntity3 food) {
					// A zebra is disabled while its eat animation plays, so drops during that time
					// are not counted.
					return food.isEnabled() && food.intersectsEntity(control);
				}

				// Example: a zebra at 2 goes to 3, its progress track moves to 1.0, and after eat
				// it plays eat_full and then loops eat_full_idle. It stays disabled, so it can
				// never be fed again. Below 3 it is re-enabled after eat.
				private void feed(BoneSlotEntity control, SpineAnimationEntity3 food) {
					int value = (int) food.get(ViewState.VALUE);
					if (value < MAX_FEEDS) {
						value++;
						food.put(ViewState.VALUE, value);
						if (food == zebra1Entity) {
							catEntity.createTrackMoveTween(1, value / 3.0f, 0.25f);
						} else if (food == zebra2Entity) {
							catEntity.createTrackMoveTween(2, value / 3.0f, 0.25f);
						} else if (food == zebra3Entity) {
							catEntity.createTrackMoveTween(3, value / 3.0f, 0.25f);
						} else if (food == zebra4Entity) {
							catEntity.createTrackMoveTween(4, value / 3.0f, 0.25f);
						}
						// The lambdas below need an effectively final copy of value.
						int finalValue = value;
						// The control flies to the zebra's pos_food bone while it shrinks to half
						// size over the same 0.25 s.
						control.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(food.findBone("pos_food")), 0.25f).setTask(() -> {
							food.disable();
							food.setTrackAnimation(1, "eat").withListener((action, e) -> onTrackEvent(control, action, e)).setTask(() -> {
								if (finalValue >= MAX_FEEDS) {
									food.setTrackAnimation(1, "eat_full").setTask(() -> {
										food.setTrackAnimation(1, "eat_full_idle").loop();
									});
								} else {
									food.enable();
								}
							});
						});
						control.tweenScale(0.5f, 0.25f);
					}
				}

				private void onTrackEvent(BoneSlotEntity control, SpineTrackAction trackAction, String e) {
					// The control is sent back mid-animation at the trigger_eat event, not when
					// eat finishes.
					if (e.equals("trigger_eat")) {
						playEffectNamed("yummy_en_$");
						animateReturn(control);
					}
				}

				// The control reappears 300 units below its origin and slides up in 0.5 s. It
				// stays disabled until it arrives, so it cannot be grabbed mid-tween. Its shadow
				// is shown again only then.
				private void animateReturn(BoneSlotEntity control) {
					Vector2 orgPosition = (Vector2) control.get(ViewState.ORG_POSITION);
					control.setZOrder(0);
					control.disable();
					control.resumeBoneSlots();
					control.setScale(1.0f);
					control.setPosition(orgPosition.cpy().sub(0, 300));
					control.tweenY(orgPosition.y, 0.5f).setTask(() -> {
						// 恢复
						control.enable();
						// The shadow slot name comes from the control name, e.g. "a_control"
						// becomes "a_shadow".
						com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(catEntity.findSlotByName(control.getSlotName().replace("_control", "_shadow")), true);
					});
				}

				private void animateToPosition(BoneSlotEntity control) {
					Vector2 orgPosition = (Vector2) control.get(ViewState.ORG_POSITION);
					control.disable();
					// A missed drop tweens straight back and re-enables only when the tween ends.
					control.tweenPosition(orgPosition, 0.5f).setTask(() -> {
						onControlDropped(control);
					});
				}

				private void onControlDropped(BoneSlotEntity control) {
					control.enable();
					control.resumeBoneSlots();
					control.setZOrder(0);

					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(catEntity.findSlotByName(control.getSlotName().replace("_control", "_shadow")), true);
				}

				@Override
				public void onPress(BoneSlotEntity control, float x, float y) {
					super.onPress(control, x, y);
					// Raising to z-order 1000 draws the dragged control above everything;
					// onControlDropped and animateReturn set it back to 0.
					control.suspendBoneSlots();
					control.setZOrder(1000);

					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(catEntity.findSlotByName(control.getSlotName().replace("_control", "_shadow")), false);

					createSoundNamed("touch_down_tree_02");
				}

				@Override
				public void onDragEnd(BoneSlotEntity control, float startX, float startY, float currentX, float currentY, float deltaX, float deltaY) {
					super.onDragEnd(control, startX, startY, currentX, currentY, deltaX, deltaY);
					// The first enabled, overlapping zebra in list order is fed. If none
					// qualifies, the full-zebra line plays only when a full zebra was hit, and the
					// control always returns home.
					foodEntities.stream().filter(e -> canFeed(control, e)).findFirst()
							.ifPresentOrElse((e) -> this.feed(control, e), () -> {
								// dropped on a zebra that is already full
								if (foodEntities.stream().anyMatch((e) -> (int) e.get(ViewState.VALUE) >= MAX_FEEDS && e.intersectsEntity(control))) {
									playEffectNamed("z_scene17_game1_full$_yangyang");
								}
								animateToPosition(control);
							});
				}
			});

			setStartAction(() -> createProgressAction());

			// Fires finishFeeding once all four counters reach MAX_FEEDS.
			ZScene17World.this.createTrigger(() -> allFull(), () -> finishFeeding());

			setCompleteAction(() -> createFeedCompleteAction());
		}

		// shows a random drag hint every half second until the stage is finished
		@Override
		public void autoPlay() throws Exception {
			// Blocks until world3 is enabled, then re-checks hasFinished every 50 ms and submits
			// each random swipe on another thread.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.submit(() -> followRandomPair());
					Thread.sleep(500);
				}
				Thread.sleep(50);
			}
		}

		private Action createFeedCompleteAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Puts the control slots back into the world's entity list once the stage
					// completes.
					ZScene17World.this.addEntityList(controlSlots);
					endTitle();
				}
			};
		}

		private Action createFeedDelay(BoneSlotEntity control) {
			return delayRun(() -> {
				// Runs 2 s after being created. If every zebra is full, no hint is shown.
				foodEntities.stream().filter(e -> !isFull(e)).findFirst().ifPresent(food -> showHint(control, food));
			}, 2.0f);
		}

		private Action createYangYangIntro() {
			return playEffectNamed("z_scene17_2_yangyang");
		}

		private Action createProgressAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Tracks 1 to 4 are the same tracks feed() tweens for zebra_1 to zebra_4.
					catEntity.queueAnimation(1, "progress_1");
					catEntity.queueAnimation(2, "progress_2");
					catEntity.queueAnimation(3, "progress_3");
					catEntity.queueAnimation(4, "progress_4");
				}
			};
		}

		private void finishFeeding() {
			// Stops every playing audio and disables the world. After 5 s each control slot is
			// placed.
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			ZScene17World.this.disable();
			delayRun(() -> {
				controlSlots.forEach(e -> placeEntity(e));
			}, 5.0f);
		}

		private boolean allFull() {
			return foodEntities.stream().allMatch(e -> isFull(e));
		}

		private void showHint(BoneSlotEntity control, SpineAnimationEntity3 food) {
			hintEntity.playDragBetween(control, food);
		}

		private void followRandomPair() {
			// The locals shadow the fields. Only enabled controls and enabled, non-full zebras
			// qualify, and nothing happens when either list is empty.
			List<BoneSlotEntity> controlSlots = this.controlSlots.stream().filter(e -> e.isEnabled()).collect(Collectors.toList());
			List<SpineAnimationEntity3> foodEntities = this.foodEntities.stream().filter(e -> e.isEnabled() && (int) e.get(ViewState.VALUE) < MAX_FEEDS).collect(Collectors.toList());

			if (controlSlots.isEmpty() || foodEntities.isEmpty()) {
				return;
			}

			BoneSlotEntity control = RandomUtil.pickFromList(controlSlots);
			SpineAnimationEntity3 food = RandomUtil.pickFromList(foodEntities);
			world3.swipeEntitiesTimed(control, food, 0.5f);
		}

		private boolean isFull(SpineAnimationEntity3 food) {
			return (int) food.get(ViewState.VALUE) >= MAX_FEEDS;
		}
	}

	private class ZebraEatStage extends FluentSpineStage {

		/**
		 * Plays eat_full_finish on track 1 and resets the slot keyword for each zebra, replacing
		 * the eat_full_idle loop left by feeding.
		 */
		@Override
		public void prepare() {
			zebra1Entity.setTrackAnimation(1, "eat_full_finish");
			zebra1Entity.setSlotKeyword(1, "idle_clean");

			zebra2Entity.setTrackAnimation(1, "eat_full_finish");
			zebra2Entity.setSlotKeyword(1, "idle_clean");

			zebra3Entity.setTrackAnimation(1, "eat_full_finish");
			zebra3Entity.setSlotKeyword(1, "idle_clean");

			zebra4Entity.setTrackAnimation(1, "eat_full_finish");
			zebra4Entity.setSlotKeyword(1, "idle_clean");
		}
	}

	private class ZebraPairingStage extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {

		/**
		 * Each zebra's "control" bone slot is draggable, and the truck is the single target for
		 * all four.
		 */
		@Override
		public void startLevel() {
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.zebraObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			playTalkAudio(fairyBzEntity, "z_scene17_3_bigz");
			setPrimaryAction(() -> createYangYangTalk());
			BoneSlotEntity zebra1Control = zebra1Entity.getBoneSlot("control");
			BoneSlotEntity zebra2Control = zebra2Entity.getBoneSlot("control");
			BoneSlotEntity zebra3Control = zebra3Entity.getBoneSlot("control");
			BoneSlotEntity zebra4Control = zebra4Entity.getBoneSlot("control");
			setEntities(QuadListUtil2.build(zebra1Control, zebra2Control, zebra3Control, zebra4Control), new SingleMatcher(truckEntity));
			setPressAction((e, v) -> createTouchDownAction(e, v));
			setReleaseAction((e, v) -> createTouchUpAction(e, v));
			setMatchAction(null);
			setPairAction((control, target) -> createMoveMatchAction(control, target));
			setPreDragAction((e, v) -> createFallAction(e, v));
			setLeaveAction(e -> createHideShadowAction(e));
			setIntroAction(() -> createFinishAction(zebra1Control, zebra2Control, zebra3Control, zebra4Control));
		}

		private Action createYangYangTalk() {
			return yangYangEntity.talk("z_scene17_4_yangyang");
		}

		private Action createTouchDownAction(BoneSlotEntity e, Vector2 v) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The zebra owning the grabbed slot is raised above the scene and its shadow
					// is hidden. The else branch covers zebra_4 and any other owner.
					SpineAnimationEntity3 target = e.getOwnerEntity();
					target.setZOrder(1000);
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(target.findSlotByName("zebra_shadow"), 0.0f);
					createSoundNamed("touch_down_26");

					if (target == zebra1Entity) {
						createSoundNamed("zebra_1_sound").loop();
					} else if (target == zebra2Entity) {
						createSoundNamed("zebra_2_sound").loop();
					} else if (target == zebra3Entity) {
						createSoundNamed("zebra_3_sound").loop();
					} else {
						createSoundNamed("zebra_4_sound").loop();
					}
				}
			};
		}

		private Action createTouchUpAction(BoneSlotEntity e, Vector2 v) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Stops the loop started by the touch-down action for the same zebra.
					SpineAnimationEntity3 target = e.getOwnerEntity();
					if (target == zebra1Entity) {
						stopSoundNamed("zebra_1_sound");
					} else if (target == zebra2Entity) {
						stopSoundNamed("zebra_2_sound");
					} else if (target == zebra3Entity) {
						stopSoundNamed("zebra_3_sound");
					} else {
						stopSoundNamed("zebra_4_sound");
					}
				}
			};
		}

		private Action createMoveMatchAction(BoneSlotEntity e, SpineAnimationEntity3 t) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					SpineAnimationEntity3 target = e.getOwnerEntity();
					// Offsets the move_match bone to the drop position, so the animation starts
					// where the zebra was released.
					target.applyBoneOffset("move_match", e.getBone(), 0, e.getPosition());
					target.setTrackAnimation(1, "move_match").setTask(() -> scheduleMoveDone());
					truckEntity.setAnimation("match_shake").setTask(() -> scheduleShakeDone());
					// Z-orders 6 to 9 keep the same relative stacking as the resting 1 to 4, and
					// fall inside the truck's split ranges.
					if (target == zebra4Entity) {
						target.setZOrder(6);
					} else if (target == zebra3Entity) {
						target.setZOrder(7);
					} else if (target == zebra1Entity) {
						target.setZOrder(8);
					} else {
						target.setZOrder(9);
					}
					playEffectNamed("zebra_en_$").setTask(() -> scheduleZebraDone());
				}

				// The delay is set to 0.25 s when the move and the shake finish, and to 0.5 s when
				// the word effect finishes.
				private void scheduleMoveDone() {
					setDelay(.25f);
				}

				private void scheduleShakeDone() {
					setDelay(.25f);
				}

				private void scheduleZebraDone() {
					setDelay(.5f);
				}
			};
		}

		private Action createFallAction(BoneSlotEntity e, Vector2 v) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The fall sound is scheduled 0.4 s after the drag begins.
					delayRun(() -> playFallSound(), .4f);
				}

				private void playFallSound() {
					createSoundNamed("fall_to");
				}
			};
		}

		private Action createHideShadowAction(BoneSlotEntity e) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Restores the shadow and the resting z-order from onPrepare when a zebra
					// leaves without a match.
					SpineAnimationEntity3 target = e.getOwnerEntity();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(target.findSlotByName("zebra_shadow"), 1.0f);
					if (target == zebra4Entity) {
						target.setZOrder(1);
					} else if (target == zebra3Entity) {
						target.setZOrder(2);
					} else if (target == zebra1Entity) {
						target.setZOrder(3);
					} else {
						target.setZOrder(4);
					}
				}
			};
		}

		private Action createFinishAction(BoneSlotEntity zebra1Control, BoneSlotEntity zebra2Control, BoneSlotEntity zebra3Control, BoneSlotEntity zebra4Control) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Puts the four control slots back into the world's entity list and ends the
					// title.
					addEntities(zebra1Control, zebra2Control, zebra3Control, zebra4Control);
					endTitle();
				}
			};
		}
	}
}
