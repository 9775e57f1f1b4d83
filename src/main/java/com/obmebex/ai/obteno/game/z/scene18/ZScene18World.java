/*
 * Builds and runs scene 18. onPrepare fetches the Spine entities named in AssetInfo and sets their
 * z-orders and idle animations. start resets the first cutscene, starts the background sound and
 * queues five stages in order. Between cutscenes, ZebraTouchStage has the player drag four zebras
 * onto one ground target, and ZebraFindStage has them pick bg_zebra_1. Both inner stages read the
 * fields through the static getters, so they rely on onPrepare having run. The zebras' z-order is
 * the main shared state: 6 to 9 at rest, 1000 while held, and 1 to 4 once placed.
 */
package com.obmebex.ai.obteno.game.z.scene18;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class ZScene18World extends BaseSceneWorld<ZScene18Game, ZScene18Asset> {

	private YangYangEntity yangYang;
	private SpineAnimationEntity3 sceneBackground;
	private SpineAnimationEntity3 truck;

	/**
	 * The four draggable zebras. Stage callbacks compare a bone's owner with these by ==, and an
	 * owner that matches none of the earlier checks falls into each chain's else branch.
	 */
	private SpineAnimationEntity3 zebra1;
	private SpineAnimationEntity3 zebra2;
	private SpineAnimationEntity3 zebra3;
	private SpineAnimationEntity3 zebra4;
	private SpineAnimationEntity3 fairy;
	private SpineAnimationEntity3 sparkleFairy;

	public ZScene18World(ZScene18Asset data) {
		super(data);
	}

	/**
	 * The two game stages sit between the three named cutscenes, and the stages are passed in play
	 * order.
	 */
	private void startCutscenes() {
		startStages(new FluentSpineStage()
						.withName("cutscene_1"),
				new ZebraTouchStage(),
				new FluentSpineStage()
						.withName("cutscene_2"),
				new ZebraFindStage(),
				new FluentSpineStage()
						.withName("cutscene_3"));
	}

	/**
	 * Static getters used by the inner stages; each returns null until onPrepare has set the
	 * field.
	 */
	static SpineAnimationEntity3 getSceneBackground(ZScene18World world) {
		return world.sceneBackground;
	}

	static YangYangEntity getYangYang(ZScene18World world) {
		return world.yangYang;
	}

	static SpineAnimationEntity3 getZebra1(ZScene18World world) {
		return world.zebra1;
	}

	static SpineAnimationEntity3 getZebra2(ZScene18World world) {
		return world.zebra2;
	}

	static SpineAnimationEntity3 getZebra3(ZScene18World world) {
		return world.zebra3;
	}

	static SpineAnimationEntity3 getZebra4(ZScene18World world) {
		return world.zebra4;
	}

	@Override
    public void onPrepare() {
        super.onPrepare();

        // The backdrop also carries the ground_target bone that ZebraTouchStage uses as its one
        // drop target.
        sceneBackground = (SpineAnimationEntity3) getEntity("scene_1");
        sceneBackground.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBackground.setSlotKeyword(1, "idle_1");
        sceneBackground.setSlotKeyword(2, "idle_2");

        truck = (SpineAnimationEntity3) getEntity("truck");
        // Gives the truck two z-order values, 5 and 10, split at its zebra slot. The zebras set to
        // 6 to 9 below are drawn between the two parts.
        truck.setZOrderRanges(new AnimationTrack(5, 0, truck.indexOfSlotByName("zebra")),
				new AnimationTrack(10, truck.indexOfSlotByName("zebra")));
        // These resting z-orders (zebra 4, 3, 1, 2 at 6, 7, 8, 9) are the same values idleAction
        // restores.
        zebra4 = (SpineAnimationEntity3) getEntity("zebra_4");
        zebra4.setZOrder(6);
        zebra4.setSlotKeyword(0, "idle_clean");
        zebra3 = (SpineAnimationEntity3) getEntity("zebra_3");
        zebra3.setZOrder(7);
        zebra3.setSlotKeyword(0, "idle_clean");
        zebra1 = (SpineAnimationEntity3) getEntity("zebra_1");
        zebra1.setZOrder(8);
        zebra1.setSlotKeyword(0, "idle_clean");
        zebra2 = (SpineAnimationEntity3) getEntity("zebra_2");
        zebra2.setZOrder(9);
        zebra2.setSlotKeyword(0, "idle_clean");

		// The fairies at 11 and 12 draw above the truck's upper band at 10.
		fairy = (SpineAnimationEntity3) getEntity("fairy_bz");
		fairy.setZOrder(11);
		fairy.setSlotKeyword(0, "idle");

		sparkleFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		sparkleFairy.setZOrder(12);
		sparkleFairy.setSlotKeyword(0, "idle");
		sparkleFairy.setSlotKeyword(1, "site_star");

		// Wraps the yy Spine entity in YangYangEntity, which the find stage calls talk on, and
		// replaceEntity swaps the wrapper in for the raw entity. Both getEntity("yy") calls run
		// before the swap.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		yangYang.setZOrder(13);
		replaceEntity(getEntity("yy"), yangYang);

		// i runs from 1 to 5, matching bg_zebra_1 to bg_zebra_5 in AssetInfo.
		for (int i = 1; i <= 5; i++) {
            ((SpineAnimationEntity3) getEntity("bg_zebra_" + i)).setSlotKeyword(0, "idle");
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

		// The first cutscene's animation and the background loop are set up before startCutscenes
		// queues the stages.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");

		startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

	/**
	 * Drag stage: the four zebras' control bones are the items, and the backdrop's ground_target
	 * bone is the one target that every item is matched against.
	 */
	private class ZebraTouchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.zebraObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNamed("z_scene18_1_bigz");

			// z_scene18_2_yangyang becomes the stage's primary action, built fresh on each call.
			setPrimaryAction(this::zebraEnHint);

			// 四个斑马
			BoneSlotEntity sceneBgTarget = ZScene18World.getSceneBackground(ZScene18World.this).getBoneSlot("ground_target");
			BoneSlotEntity zebraC = ZScene18World.getZebra1(ZScene18World.this).getBoneSlot("control");
			BoneSlotEntity zebraD = ZScene18World.getZebra2(ZScene18World.this).getBoneSlot("control");
			BoneSlotEntity zebraE = ZScene18World.getZebra3(ZScene18World.this).getBoneSlot("control");
			BoneSlotEntity zebraF = ZScene18World.getZebra4(ZScene18World.this).getBoneSlot("control");

			// SingleMatcher gives all four zebras the same target, so any zebra dropped there
			// pairs. The list order is zebra 1, 2, 3, 4.
			setEntities(FourItemList.toList(zebraC, zebraD, zebraE, zebraF), new PairingStage.SingleMatcher(sceneBgTarget));
			setPressAction((e, mousePoint) -> touchDownAction(e, mousePoint));
			setReleaseAction((e, mousePoint) -> releaseSoundAction(e, mousePoint));
			setMatchAction(null);
			setPairAction((e, obj) -> moveMatchAction(e, obj));
			setLeaveAction((e) -> idleAction(e));

			// The intro action is built on demand by the lambda and adds the four control bones
			// before ending the title.
			setIntroAction(() -> {
				return finishAction(zebraC, zebraD, zebraE, zebraF);
			});

		}

		private Action zebraEnHint() {
			return playEffectNamed("z_scene18_2_yangyang");
		}

		/**
		 * Raises the held zebra to z-order 1000, above the fairies at 11 and 12 and YangYang at
		 * 13, then plays the tap sound and starts that zebra's loop. The loop is picked by
		 * comparing the bone's owner with each zebra; for example, zebra_3's owner picks
		 * zebra_3_sound.
		 */
		private Action touchDownAction(BoneSlotEntity e, Vector2 mousePoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					SpineAnimationEntity3 spineEntity = e.getOwnerEntity();
					spineEntity.setZOrder(1000);
					createSoundNamed("touch_down_27");
					if (spineEntity == getZebra1(ZScene18World.this)) {
						createSoundNamed("zebra_1_sound").loop();
					} else if (spineEntity == getZebra2(ZScene18World.this)) {
						createSoundNamed("zebra_2_sound").loop();
					} else if (spineEntity == getZebra3(ZScene18World.this)) {
						createSoundNamed("zebra_3_sound").loop();
					} else {
						createSoundNamed("zebra_4_sound").loop();
					}
				}
			};
		}

		/**
		 * Stops the loop that touchDownAction started, chosen by the same owner comparisons, so a
		 * press and its release resolve to the same sound.
		 */
		private Action releaseSoundAction(BoneSlotEntity e, Vector2 mousePoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					SpineAnimationEntity3 spineEntity = e.getOwnerEntity();
					if (spineEntity == getZebra1(ZScene18World.this)) {
						stopSoundNamed("zebra_1_sound");
					} else if (spineEntity == getZebra2(ZScene18World.this)) {
						stopSoundNamed("zebra_2_sound");
					} else if (spineEntity == getZebra3(ZScene18World.this)) {
						stopSoundNamed("zebra_3_sound");
					} else {
						stopSoundNamed("zebra_4_sound");
					}
				}
			};
		}

		/**
		 * Runs when a zebra pairs with the target. It passes the control bone and its current
		 * position to applyBoneOffset before move_match plays. It then moves the zebra to z-order
		 * 1 to 4, below the truck's lower band at 5, keeping the zebras' order from their rest
		 * values. Both helpers set a 0.5 s delay and run as tasks of the animation and the effect.
		 */
		private Action moveMatchAction(BoneSlotEntity e, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				private void delayAfterZebraEn() {
					setDelay(0.5f);
				}

				private void delayAfterEffect() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					SpineAnimationEntity3 spineEntity = e.getOwnerEntity();
					spineEntity.applyBoneOffset("move_match", e.getBone(), 0, e.getPosition());
					spineEntity.setAnimation("move_match").setTask(this::delayAfterZebraEn);

					// 层级控制
					if (spineEntity == getZebra4(ZScene18World.this)) {
						spineEntity.setZOrder(1);
					} else if (spineEntity == getZebra3(ZScene18World.this)) {
						spineEntity.setZOrder(2);
					} else if (spineEntity == getZebra1(ZScene18World.this)) {
						spineEntity.setZOrder(3);
					} else {
						spineEntity.setZOrder(4);
					}

					playEffectNamed("zebra_en_$").setTask(this::delayAfterEffect);
				}
			};
		}

		/**
		 * Restores the rest z-order from onPrepare, replacing the 1000 set on press, so the zebra
		 * returns between the truck's two bands.
		 */
		private Action idleAction(BoneSlotEntity e) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					SpineAnimationEntity3 spineEntity = e.getOwnerEntity();
					// 层级控制
					if (spineEntity == getZebra4(ZScene18World.this)) {
						spineEntity.setZOrder(6);
					} else if (spineEntity == getZebra3(ZScene18World.this)) {
						spineEntity.setZOrder(7);
					} else if (spineEntity == getZebra1(ZScene18World.this)) {
						spineEntity.setZOrder(8);
					} else {
						spineEntity.setZOrder(9);
					}
				}
			};
		}

		private Action finishAction(BoneSlotEntity c, BoneSlotEntity d, BoneSlotEntity e, BoneSlotEntity f) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntities(c, d, e, f);
					endTitle();
				}
			};
		}
    }

	/**
	 * Find stage: bg_zebra_1 is the single entity to find. YangYang opens with
	 * z_scene18_3a_yangyang and says z_scene18_3b_yangyang when the player is idle, and a hint
	 * shows a click at the entity two seconds later.
	 */
	private class ZebraFindStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		@Override
		public void setupStage() {
			getYangYang(ZScene18World.this).talk("z_scene18_3a_yangyang");

			setHintProvider((e) -> scheduleHide(e));
			setIdleActionSupplier(() -> playFindZebraHint());
			setSingleEntity((SpineAnimationEntity3) ZScene18World.this.getEntity("bg_zebra_1"));
			setSuccessAction((e) -> createEffectSequence(e));
		}

		/**
		 * Plays hintEntity's click animation at the entity's center; nothing here hides the
		 * entity.
		 */
		private void hideEntity(SpineAnimationEntity3 e) {
			ZScene18World.this.hintEntity.playClick(e.getCenter());
		}

		private Action scheduleHide(SpineAnimationEntity3 e) {
			// delayRun waits 2 seconds before running the click, so each hint starts with that
			// pause.
			return ZScene18World.this.delayRun(() -> hideEntity(e), 2f);
		}

		private Action playFindZebraHint() {
			return getYangYang(ZScene18World.this).talk("z_scene18_3b_yangyang");
		}

		/**
		 * On success, one execute starts both zebra_en_$ and the entity's effect animation, each
		 * carrying a task that sets a 0.5 s delay.
		 */
		private Action createEffectSequence(SpineAnimationEntity3 e) {
			return new TimedFunctionAction() {
				private void delayAfterZebraEn() {
					setDelay(0.5f);
				}

				private void delayAfterEffect() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					playEffectNamed("zebra_en_$").setTask(this::delayAfterZebraEn);
					e.setAnimation("effect").setTask(this::delayAfterEffect);
				}
			};
		}
	}
}
