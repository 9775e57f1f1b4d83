/*
 * Runs one scene as a fixed sequence of stages: an opening cutscene, then three drag-and-match
 * games on bone slots of the scene_1 skeleton, then a closing cutscene. onPrepare must run first:
 * it looks up the named Spine entities, sets their idle keywords, wraps the yy entity in a
 * YangYangEntity and collects the draggable slots. start then resets cutscene_1, loops the forest
 * background sound and queues the stages. Each game step is an inner PairingStage that reads the
 * world's scene1, yangYang and boneSlots fields and registers factories for its press, drag,
 * match, fail and release actions. Inside those actions, the slot's int tag picks the animation
 * track, the sound and the dialogue line.
 */
package com.obmebex.ai.obteno.game.c.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class CScene15World extends BaseSceneWorld<CScene15Game, CScene15Asset> {
	// 自定义全局实体
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 scene1;

	private SpineAnimationEntity3 leaf;
	private SpineAnimationEntity3 beaverSide;
	private SpineAnimationEntity3 cat;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
	/**
	 * Slots on scene1 found by "$_control" in onPrepare. The game steps read entries 0, 1 and 2,
	 * so the list needs at least three. Its order decides which slot each game uses as the one to
	 * be matched.
	 */
	private List<BoneSlotEntity> boneSlots;

	public CScene15World(CScene15Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 全局实体初始化
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");

		leaf = (SpineAnimationEntity3) getEntity("leaf");
		leaf.setSlotKeyword(1, "idle_1");

		beaverSide = (SpineAnimationEntity3) getEntity("beaver_side");
		beaverSide.setSlotKeyword(0, "idle");

		cat = (SpineAnimationEntity3) getEntity("cat");
		cat.setSlotKeyword(0, "idle");

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// The wrapper is built around the raw "yy" entity and then put in its place through
		// replaceEntity. The talk calls in the game steps go through this wrapper.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		getEntity("bubble").hide();

		// draggable bone slots of the scene
		this.boneSlots = scene1.findBoneSlots("$_control");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// The reset runs before playCutscenes, so the cutscene_1 animation starts from its initial
		// state when the first stage, which carries the same name, begins.
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_forest_1").loop();
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * First game: boneSlots entry 0 must be dragged onto the "1_target" slot. Tag 1 also turns to
	 * -90 degrees on press, and touchRotateAction turns it back to 0 before the drag.
	 */
	private class Game1Step extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private Action yangYangPrompt() {
			return yangYang.talk("c_scene15_9_yangyang");
		}

		private Action touchDownAction(final BoneSlotEntity e, Vector2 worldPosition) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// This suspend is undone by resumeBoneSlots in touchUpAction or matchAction.
					e.suspendBoneSlots();
					// Casting the Object tag to int unboxes an Integer, so a slot with a null or
					// non-Integer tag throws here. The same holds in every callback below.
					int id = (int) e.getTag();
					// Touch poses use track id + 10, which keeps them apart from the match
					// animation on track id. For tag 2 that is track 12 for "2_touch_down" and
					// track 2 for "2_match".
					scene1.setTrackAnimation((id + 10), id + "_touch_down");
					if (id == 1) {
						e.tweenRotation(-90, 0.1f);
						createSoundNamed("touch_down_5");
					} else if (id == 2) {
						createSoundNamed("touch_down_8");
					} else {
						createSoundNamed("touch_down_wood_6");
					}
				}
			};
		}

		private Action stepInAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// stop() is called from the task attached to step_1_in, so this timed action
					// keeps running until that task runs.
					scene1.setAnimation("step_1_in").setTask(() -> stop());
				}
			};
		}

		/**
		 * The drill effect and the slot's match animation start together, and each completion
		 * callback sets a 0.5 s delay. The drill sound plays only once the effect's task fires.
		 */
		private Action matchAction(final BoneSlotEntity e, BoneSlotEntity place) {
			return new TimedFunctionAction() {

				private void onTrackDone() {
					setDelay(0.5f);
				}

				private void onEffectDone() {
					createSoundNamed("8drill");//8drill
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					e.resumeBoneSlots();
					playEffectNamed("c_scene15_game1_drill_all").setTask(() -> onEffectDone());

					int id = (int) e.getTag();
					scene1.setTrackAnimation(id, id + "_match").setTask(() -> onTrackDone());
				}
			};
		}

		private Action failAction(final BoneSlotEntity e, BoneSlotEntity place) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					// The spoken line depends on the tag: 1 gets the fail line, 2 the spile line,
					// and any other tag the bucket line. The action stops when the wobble of the
					// dragged slot runs its task.
					int index = (int) e.getTag();
					if (index == 1) {
						yangYang.talk("c_scene15_game1_fail$_yangyang");
					} else if (index == 2) {
						yangYang.talk("c_scene15_game1_spile_yangyang");
					} else {
						yangYang.talk("c_scene15_game1_bucket_yangyang");
					}
					RotationWobble.wobble(e).setTask(() -> stop());
				}
			};
		}

		/**
		 * Only tag 1 is rotated here, back to 0 over 0.5 s, which undoes the -90 set on press.
		 */
		private Action touchRotateAction(final BoneSlotEntity e, Vector2 worldPosition) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int id = (int) e.getTag();
					if (id == 1) {
						e.tweenRotation(0, 0.5f);
					}
				}
			};
		}

		private Action touchUpAction(final BoneSlotEntity boneSlot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					boneSlot.resumeBoneSlots();
					int id = (int) boneSlot.getTag();
					scene1.setTrackAnimation((id + 10), id + "_touch_up");
				}
			};
		}

		@Override
		public void startLevel() {
			// Only this step shows the title, and only this step registers a pre-drag action.
			showTitleAndSpeak(ObtenoWordBank.culturalFeaturesTitle);
			playTalkAudio(beaverSide, "c_scene15_8_beaver");
			setPrimaryAction(() -> yangYangPrompt());

			BoneSlotEntity singleEntity = boneSlots.get(0);
			BoneSlotEntity placeEntity = scene1.getBoneSlot("1_target");
			setSingleEntity(singleEntity, new SingleMatcher(placeEntity));

			// 1. 其他实体
			setExtraEntities(ListUtils.without(boneSlots, boneSlots.get(0)));
			setPressAction((e, v) -> touchDownAction(e, v));
			setBeginAction(() -> stepInAction());
			setPairAction((e, p) -> matchAction(e, p));
			setPairFinishAction((e, p) -> failAction(e, p));
			setPreDragAction((e, v) -> touchRotateAction(e, v));
			setLeaveAction((e) -> touchUpAction(e));

		}

	}

	/**
	 * Second game: boneSlots entry 1 goes onto "2_target". A press always plays touch_down_5 and
	 * then a second sound by tag: touch_down_8 for tag 2, touch_down_wood_6 otherwise.
	 */
	private class Game2Step extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private Action yangYangPrompt() {
			return yangYang.talk("c_scene15_11_yangyang");
		}

		private Action touchDownAction(final BoneSlotEntity e, Vector2 worldPosition) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					e.suspendBoneSlots();
					createSoundNamed("touch_down_5");
					int id = (int) e.getTag();
					scene1.setTrackAnimation((id + 10), id + "_touch_down");
					if (id == 2) {
						createSoundNamed("touch_down_8");
					} else {
						createSoundNamed("touch_down_wood_6");
					}
				}
			};
		}

		private Action stepInAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// As in Game1Step, the begin action ends from the task of its step-in
					// animation, here step_2_in.
					scene1.setAnimation("step_2_in").setTask(() -> stop());
				}
			};
		}

		private Action matchAction(final BoneSlotEntity e, BoneSlotEntity place) {
			return new TimedFunctionAction() {

				private void onTrackDone() {
					setDelay(0.5f);
				}

				private void onEffectDone() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					e.resumeBoneSlots();
					// 9spile starts before the spile effect, whereas in Game1Step the 8drill sound
					// waits for the drill effect's task.
					createSoundNamed("9spile");
					playEffectNamed("c_scene15_game2_spile_all").setTask(() -> onEffectDone());
					int id = (int) e.getTag();
					scene1.setTrackAnimation(id, id + "_match").setTask(() -> onTrackDone());
				}
			};
		}

		private Action failAction(final BoneSlotEntity e, BoneSlotEntity place) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					int id = (int) e.getTag();
					if (id == 2) {
						// For tag 2 one of the two fail lines is chosen at random on each failure.
						yangYang.talk(
								RandomUtil.pickFrom(new String[] { "c_scene15_game2_fail1_yangyang", "c_scene15_game2_fail2_yangyang" }));
					} else {
						yangYang.talk("c_scene15_game2_bucket_yangyang");
					}

					RotationWobble.wobble(e).setTask(() -> stop());
				}
			};
		}

		private Action touchUpAction(final BoneSlotEntity boneSlot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					boneSlot.resumeBoneSlots();
					int id = (int) boneSlot.getTag();
					scene1.setTrackAnimation((id + 10), id + "_touch_up");
				}
			};
		}

		@Override
		public void startLevel() {
			playTalkAudio(beaverSide, "c_scene15_10_beaver");
			setPrimaryAction(() -> yangYangPrompt());

			BoneSlotEntity singleEntity = boneSlots.get(1);
			BoneSlotEntity placeEntity = scene1.getBoneSlot("2_target");
			setSingleEntity(singleEntity, new SingleMatcher(placeEntity));

			// 1. 其他实体
			setExtraEntities(ListUtils.without(boneSlots, boneSlots.get(1)));
			setPressAction((e, v) -> touchDownAction(e, v));
			setBeginAction(() -> stepInAction());
			setPairAction((e, p) -> matchAction(e, p));
			setPairFinishAction((e, p) -> failAction(e, p));
			setLeaveAction((e) -> touchUpAction(e));

		}

	}

	/**
	 * Third game: boneSlots entry 2 goes onto "3_target". It sets no extra entities and no begin
	 * action, and its intro action calls endTitle.
	 */
	private class Game3Step extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private Action yangYangPrompt() {
			return yangYang.talk("c_scene15_13_yangyang");
		}

		private Action touchDownAction(final BoneSlotEntity e, Vector2 worldPosition) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					e.suspendBoneSlots();
					int id = (int) e.getTag();
					scene1.setTrackAnimation((id + 10), id + "_touch_down");
					// Every tag gets the same wood touch sound in this step.
					createSoundNamed("touch_down_wood_6");
				}
			};
		}

		private Action matchAction(final BoneSlotEntity e, BoneSlotEntity place) {
			return new TimedFunctionAction() {

				private void onTrackDone() {
					setDelay(0.5f);
				}

				private void onEffectDone() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					e.resumeBoneSlots();
					createSoundNamed("10bucket");
					playEffectNamed("c_scene15_game3_bucket_all").setTask(() -> onEffectDone());
					int id = (int) e.getTag();
					scene1.setTrackAnimation(id, id + "_match").setTask(() -> onTrackDone());
				}
			};
		}

		private Action failAction(final BoneSlotEntity e, BoneSlotEntity place) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					// One fail line for all tags, with no branch on the tag.
					yangYang.talk("c_scene15_game3_fail$_yangyang");
					RotationWobble.wobble(e).setTask(() -> stop());
				}
			};
		}

		private Action touchUpAction(final BoneSlotEntity boneSlot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					boneSlot.resumeBoneSlots();
					int id = (int) boneSlot.getTag();
					scene1.setTrackAnimation((id + 10), id + "_touch_up");
				}
			};
		}

		/**
		 * Registered through setIntroAction in startLevel; it closes the title that Game1Step
		 * opened with showTitleAndSpeak.
		 */
		private Action finishAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					endTitle();
				}
			};
		}

		@Override
		public void startLevel() {
			playTalkAudio(beaverSide, "c_scene15_12_beaver");
			setPrimaryAction(() -> yangYangPrompt());

			BoneSlotEntity singleEntity = boneSlots.get(2);
			BoneSlotEntity placeEntity = scene1.getBoneSlot("3_target");
			setSingleEntity(singleEntity, new SingleMatcher(placeEntity));

			setPressAction((e, v) -> touchDownAction(e, v));
			setPairAction((e, p) -> matchAction(e, p));
			setPairFinishAction((e, p) -> failAction(e, p));
			setLeaveAction((e) -> touchUpAction(e));
			setIntroAction(() -> finishAction());
		}
	}

	/**
	 * The stages are passed in play order. The two cutscene stages use the same names as the
	 * resetAnimation call in start and as the cutscene entries in EffectInfo.
	 */
	private void playCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"), 
				new Game1Step(), 
				new Game2Step(), 
				new Game3Step(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

}
