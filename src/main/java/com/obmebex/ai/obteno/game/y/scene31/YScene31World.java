/*
 * Runs the ice-cream scene. onPrepare caches and sets up the Spine entities. start resets the
 * first cutscene, begins two background loops and then runs five stages in order: a cutscene, two
 * rounds of dragging the ice cream to a fairy, a second cutscene, and a search for the right
 * booth. The stages read the entity fields set in onPrepare, so they rely on it having run first.
 */
package com.obmebex.ai.obteno.game.y.scene31;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.stream.Collectors;

public class YScene31World extends BaseSceneWorld<YScene31Game, YScene31Asset> {

	/**
	 * The "scene_1" skeleton; it holds the $_control slots searched in the final stage and plays
	 * 7_match on success.
	 */
	private SpineAnimationEntity3 sceneEntity;
	/**
	 * The "ice_cream" skeleton; it supplies the draggable "food" slot and the by_match and
	 * sy_match animations.
	 */
	private SpineAnimationEntity3 gameEntity;
	/**
	 * The "fairy_by" skeleton; the pair action compares targets to it by identity to choose the
	 * by_match branch.
	 */
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity;
	private SpineAnimationEntity3 szFairyEntity;
	/**
	 * Wrapper around the "yy" skeleton, which replaces the raw entity in the world.
	 */
	private YangYangEntity yangYang;

	public YScene31World (YScene31Asset asset) {
		super(asset);
	}

	private void startCutscenes () {
		// Round 1 opens the title and round 2 closes it in its intro, so one title spans both
		// feeding rounds.
		startStages(new FluentSpineStage()
						.withName("cutscene_1"),
				new IceCreamPairingStage(1),
				new IceCreamPairingStage(2),
				new FluentSpineStage()
						.withName("cutscene_2"),
				new FindEntityStage());
	}

	private class FindEntityStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {
			YScene31World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeColorsTitle);
			YScene31World.this.yangYang.talk("y_scene31_9_yangyang");
			// The hint waits 2 seconds, then shows a click on the target slot's center.
			this.setHintProvider(s1 -> {
				return YScene31World.this.delayRun(() -> {
					YScene31World.this.hintEntity.playClick(s1.getCenter());
				}, 2.0f);
			});
			this.setIdleActionSupplier(() -> {
				return YScene31World.this.yangYang.talk("y_scene31_10_yangyang");
			});
			// Slot 6, the seventh match, is the only right answer and the other slots are
			// distractors. There must be at least seven matches or get throws
			// IndexOutOfBoundsException.
			List<BoneSlotEntity> gears = YScene31World.this.sceneEntity.findBoneSlots("$_control");
			this.setSingleEntity(gears.get(6));
			this.setExtraEntities(ListUtils.without(gears, gears.get(6)));
			this.setSuccessAction(s1 -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						// The timed action stops only when 7_match on track 7 finishes, so the
						// stage waits for that animation.
						YScene31World.this.sceneEntity.setTrackAnimation(7, "7_match").setTask(() -> this.stop());
					}
				};
			});
			// Closes the title opened in setupStage.
			this.setCompleteActionSupplier(() -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						YScene31World.this.endTitle();
					}
				};
			});
		}
	}

	/**
	 * One feeding round: the player drags the food slot onto one of the enabled fairies. index, 1
	 * or 2, selects the round-specific title steps.
	 */
	private class IceCreamPairingStage extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {
		private BoneSlotEntity foodSlot;
		private List<SpineAnimationEntity3> candidates;
		private final int index;

		@Override
		public void startLevel() {
			if (index == 1) {
				YScene31World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
				YScene31World.this.playEffectNamed("y_scene31_2_yangyang");
			}
			// After 2 seconds the hint shows a drag from the slot's center to the target's center.
			setHintAction((bone, target) -> {
				return YScene31World.this.delayRun(() -> {
					YScene31World.this.hintEntity.playDrag(bone.getCenter(), target.getCenter());
				}, 2);
			});
			setPrimaryAction(() -> {
				return YScene31World.this.playEffectNamed("y_scene31_3_yangyang");
			});
			// The food slot is fetched again on each round, and the intro action re-adds it to the
			// world.
			this.foodSlot = YScene31World.this.gameEntity.getBoneSlot("food");
			// only the fairies that are still enabled can be fed
			this.candidates = ((List<SpineAnimationEntity3>) PairList.of(YScene31World.this.catEntity, YScene31World.this.fairyEntity)).stream()
					.filter(entity -> entity.isEnabled())
					.collect(Collectors.toList());
			setSingleEntity(this.foodSlot, new PairingStage.ListMatcher(this.candidates));
			// Each press on the food slot plays the metal tap sound.
			setPressAction((bone, position) -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						YScene31World.this.createSoundNamed("touch_down_metal");
					}
				};
			});
			setMatchAction(null);
			// A target identical to catEntity takes the by_match branch, and any other candidate
			// takes sy_match. applyBoneOffset places the animation where the slot was dropped.
			// When each animation finishes it sets a 0.5-second delay on this timed action. The
			// eat_match "trigger_voice" event plays that fairy's line.
			setPairAction((slot, target) -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						if (target == YScene31World.this.catEntity) {
							YScene31World.this.gameEntity.applyBoneOffset("by_match", slot.getBone(), 0, slot.getPosition());
							YScene31World.this.gameEntity.setAnimation("by_match").setTask(() -> {
								setDelay(0.5f);
							});
							YScene31World.this.catEntity.setAnimation("eat_match").setValueCallback((string) -> {
								if (string.equals("trigger_voice")) {
									YScene31World.this.playEffectNamed("y_scene31_5_bigy");
								}
							}).setTask(() -> {
								setDelay(0.5f);
							});
						} else {
							YScene31World.this.gameEntity.applyBoneOffset("sy_match", slot.getBone(), 0, slot.getPosition());
							YScene31World.this.gameEntity.setAnimation("sy_match").setTask(() -> {
								setDelay(0.5f);
							});
							YScene31World.this.fairyEntity.setAnimation("eat_match").setValueCallback((string) -> {
								if (string.equals("trigger_voice")) {
									YScene31World.this.playEffectNamed("y_scene31_4_smally");
								}
							}).setTask(() -> {
								setDelay(0.5f);
							});
						}
					}
				};
			});
			// After a pairing, the wrong_answer_8 sound plays, which EffectInfo's note ties to the
			// cup returning.
			setPairFinishAction((slot, target) -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						YScene31World.this.createSoundNamed("wrong_answer_8");
					}
				};
			});
			setIntroAction(() -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						YScene31World.this.addEntity(IceCreamPairingStage.this.foodSlot);
						if (index == 2) {
							YScene31World.this.endTitle();
						}
					}
				};
			});
		}

		/**
		 * Private, so only startCutscenes creates rounds.
		 */
		private IceCreamPairingStage(int index) {
			this.index = index;
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		// Both scene skeletons take their backgrounds through a region named "bg".
		this.sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		// Slot indices 21 to 26 get the keywords idle_1 to idle_6 in order.
		this.sceneEntity.setSlotKeyword(21, "idle_1");
		this.sceneEntity.setSlotKeyword(22, "idle_2");
		this.sceneEntity.setSlotKeyword(23, "idle_3");
		this.sceneEntity.setSlotKeyword(24, "idle_4");
		this.sceneEntity.setSlotKeyword(25, "idle_5");
		this.sceneEntity.setSlotKeyword(26, "idle_6");
		((SpineAnimationEntity3) this.getEntity("scene_2")).setRegion("bg", asset.getTextureRegion("scene_2_bg"));
		this.gameEntity = (SpineAnimationEntity3) getEntity("ice_cream");
		this.catEntity = (SpineAnimationEntity3) getEntity("fairy_by");
		this.catEntity.setSlotKeyword(0, "idle");
		this.fairyEntity = (SpineAnimationEntity3) getEntity("fairy_sy");
		this.fairyEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.szFairyEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity.setSlotKeyword(1, "site_star");
		// The wrapper is built from the raw "yy" entity before replaceEntity swaps it in, so later
		// world updates reach the wrapper.
		this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), this.yangYang);
		// The bubble skeleton starts hidden.
		getEntity("bubble_1").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// cutscene_1 is reset before the stage chain starts, and the two ambient loops play
		// underneath it.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_people");
		createAudio("bg_idle_people_4");
		startCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
