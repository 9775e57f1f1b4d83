/*
 * Builds a laundry-themed scene from Spine entities and runs it as a chain of cutscenes and touch
 * stages. onPrepare fetches each entity, sets z orders, slot keywords and visibility, and suspends
 * the scene's clothes controls. markGameStarted then hands the stage list to startStages. The
 * inner stage classes share the world's fields: clothesControls is linked to the dirty clothes in
 * the washing stage, dragged in the dryer stage and raised again when the dryer door opens, so
 * these stages depend on running in the listed order. Each stage wires press, match, pair, fail
 * and leave callbacks that return Actions, many of them TimedFunctionActions that end when an
 * animation or tween calls stop().
 */
package com.obmebex.ai.obteno.game.d.scene25;

import com.badlogic.gdx.math.Vector2;
import app.tween3.RotationWobble;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.CodexBoneStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

public class DScene25World extends BaseSceneWorld<DScene25Game, DScene25Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 clothDirty;
	private SpineAnimationEntity3 clothClean;
	private SpineAnimationEntity3 szFairy;
	private SpineAnimationEntity3 sdFairy;
	private YangYangEntity yangYang;

	/**
	 * Clothes controls found in scene1 by the "clothes_$_control" pattern. Index i is paired with
	 * dirty control i in WashingStage and dragged in DryerStage, and entries 0 and 1 are
	 * re-layered in DryerDoorStage, so this list needs at least two entries and at least as many
	 * as clothDirty has controls.
	 */
	private List<BoneSlotEntity> clothesControls;

	private SpineAnimationEntity3 codex;
	/**
	 * Control on the codex entity that carries the dirty word card. CodexDirtyStep binds to it.
	 */
	private BoneSlotEntity dirtyControl;

	public DScene25World(DScene25Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// Lowest layer. scene1's bands use -6, -3 and 0, and the cloth layers handed out later use
		// -5, -4, -2 and -1, so every scene layer draws in front of this background.
		sceneBg.setZOrder(-7);
		sceneBg.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");
		sceneBg.setSlotKeyword(3, "idle_3");

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		// Each AnimationTrack pairs a z order with a range of slot indices bounded by the named
		// marker slots: from slot 0 up to layer_wash_start at -6, wash_end to dryer_start at -3,
		// and from dryer_end onward at 0. The washed clothes (-5, -4) fall between the first two
		// bands, and the dried ones (-2, -1) fall between the last two.
		scene1.setZOrderRanges(
			new AnimationTrack(-6, 0, scene1.indexOfSlotByName("layer_wash_start")),
			new AnimationTrack(-3, scene1.indexOfSlotByName("layer_wash_end"), scene1.indexOfSlotByName("layer_dryer_start")),
			new AnimationTrack(0, scene1.indexOfSlotByName("layer_dryer_end"))
		);
		// Slot 11 carries the switch hint keyword. WashingSwitchStage.flipSwitch clears it and
		// resets track 11 when the switch is tapped.
		scene1.setSlotKeyword(11, "washing_switch_hint");

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		// Stays hidden until ClothesMatchStage's start action shows it and plays "in".
		scene2.hide();

		clothDirty = (SpineAnimationEntity3) getEntity("cloth_dirty");
		clothClean = (SpineAnimationEntity3) getEntity("cloth_clean");

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
		sdFairy.setSlotKeyword(0, "idle");

		// Wraps the raw "yy" Spine entity. replaceEntity then puts the wrapper in its place, so
		// every talk call below goes through this YangYangEntity.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		
		// "$" in the pattern matches any slot name part, so one call returns every clothes
		// control. They are all suspended immediately, and nothing in the shown stages resumes
		// them.
		clothesControls = scene1.findBoneSlots("clothes_$_control");
		clothesControls.stream().forEach((entity) -> suspendSlot(entity));
	
		codex = (SpineAnimationEntity3) getEntity("codex");
		// Hidden until a codex stage uses it. The dirty word card is attached as a child of
		// dirtyControl under "dirty_facade", so it moves with that control.
		codex.hide();
		dirtyControl = codex.getBoneSlot("dirty_control");
		dirtyControl.attachChild((SpineAnimationEntity3)getEntity("word_card_dirty"), "dirty_facade");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Puts cutscene_1 back to its start when the world starts. The stages that actually play
		// it only begin in markGameStarted.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// The stage chain starts only after the base class has marked the game started.
		startCutscenes();
	}
	
	/**
	 * Static helper so the forEach in onPrepare can pass each control to suspendBoneSlots.
	 */
	private static void suspendSlot(BoneSlotEntity entity) {
		entity.suspendBoneSlots();
	}

	private void startCutscenes() {
		// Stages are passed in sequence, with named FluentSpineStage cutscenes between the
		// interactive stages. The washing, drawer and switch stages come before cutscene_2, and
		// the dryer stages come before cutscene_3.
		startStages(
			new FluentSpineStage().withName("cutscene_1"),
			
			new WashingStage(),
			new LaundryDrawerStage(),
			new WashingSwitchStage(),
			
			new FluentSpineStage().withName("cutscene_2"),
			
			new DryerStage(),
			new DryerDoorStage(),
			
			new FluentSpineStage().withName("cutscene_3"),
			
			new ClothesMatchStage(),
			
			new FluentSpineStage().withName("cutscene_4"),
			
			new ClothesBoxStage(),
			
			new FluentSpineStage().withName("cutscene_5"),
			
			new CodexDirtyStep(),
			
			new FluentSpineStage().withName("cutscene_6")
		);
	}

	/**
	 * Drag stage: each dirty cloth control from clothDirty must be dropped on scene1's single
	 * washing target. A successful drop slides the cloth to its washing position and then plays
	 * its match animation.
	 */
	private class WashingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			yangYang.talk("d_scene25_4_yangyang");
			setPrimaryAction(this::talkScene5);

			List<BoneSlotEntity> dirtyControls = clothDirty.findBoneSlots("$_control");
			BoneSlotEntity dirtyTarget = scene1.getBoneSlot("washing_target");
			setEntities(
				dirtyControls,
				new SingleMatcher(dirtyTarget)
			);
			
			List<BoneSlotEntity> cleanControls = clothesControls;
			// Links dirty control i to clothes control i by index. washCloth later reads this link
			// to move the clean counterpart's layer. If there are fewer clothes controls than
			// dirty ones, get(i) throws.
			for (int i = 0; i < dirtyControls.size(); ++i) {
				dirtyControls.get(i).put(ViewState.ASSOCIATE, cleanControls.get(i));
			}

			// z orders handed out in turn to the washed clothes
			List<Integer> dirtyIndices = new ArrayList<>();
			// One layer per successful wash, taken from the head of the list: the first washed
			// cloth's counterpart gets -5 and the second gets -4. Two entries match two dirty
			// cloths.
			dirtyIndices.add(-5);
			dirtyIndices.add(-4);

			setPressAction(this::touchDownAction);
			setBeginAction(this::openDoorAction);
			setMatchAction(this::moveToWashing);
			// The lambda captures the same dirtyIndices list, so each pair in this level consumes
			// the next entry.
			setPairAction((dirtyCloth, washingTarget) -> washCloth(dirtyIndices, dirtyCloth, washingTarget));
			setPairFinishAction(this::wrongAnswer);
			setLeaveAction(this::releaseAction);
			setIntroAction(this::closeAction);
		}
		
		private Action talkScene5() {
			return yangYang.talk("d_scene25_5_yangyang");
		}

		/**
		 * Suspends the dragged cloth's bone slots on press. releaseAction resumes them on leave,
		 * so the two always come in pairs.
		 */
		private Action touchDownAction(BoneSlotEntity cloth, Vector2 dragPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					cloth.suspendBoneSlots();
					createSoundNamed("touch_down_8");
				}
			};
		}
		
		private Action openDoorAction() {
			return scene1.setAnimation("washing_door_open");
		}

		/**
		 * The target bone is chosen from the cloth's tag; for example, tag 2 gives
		 * "washing_pos_2". The action stops when the 0.5-second tween completes.
		 */
		private Action moveToWashing(BoneSlotEntity cloth, BoneSlotEntity washingTarget) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					Vector2 targetPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("washing_pos_" + String.valueOf((Object) cloth.getTag())));
					cloth.tweenPosition(targetPoint, 0.5f).setTask(this::onDone);
				}
			};
		}

		private Action washCloth(List<Integer> dirtyIndices, BoneSlotEntity cloth, BoneSlotEntity washingTarget) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				private void setAssociatedLayer(BoneSlotEntity cloth, int level) {
					BoneSlotEntity flesh = cloth.get(ViewState.ASSOCIATE);
					flesh.setZOrder(level);
				}

				@Override
				public void execute() {
					// The integer tag serves as both the track number and part of the animation
					// name. Tag 1 plays "cloth_dirty_1_match" on track 1 of both scene1 and
					// clothDirty. Only scene1's track ends the action.
					int index = (Integer) cloth.getTag();
					scene1.setTrackAnimation(index, "cloth_dirty_" + index + "_match").setTask(this::onDone);
					clothDirty.setTrackAnimation(index, "cloth_dirty_" + index + "_match");
					// remove(0) hands out -5 first and then -4. The value is captured before the
					// delay, so a second wash starting inside the delay still gets its own layer.
					int orderLevel = dirtyIndices.remove(0);
					// 5/30 of a second, which is five frames at 30 fps, before the associated
					// clean control is moved to its layer.
					delayRun(() -> setAssociatedLayer(cloth, orderLevel), 5.0f / 30.0f);
				}
			};
		}
		
		/**
		 * Runs on a failed pair: a wrong sound, one of three random voice lines, and a wobble of
		 * the dragged cloth. The action ends when the wobble's task fires.
		 */
		private Action wrongAnswer(BoneSlotEntity dirtyCloth, BoneSlotEntity washingTarget) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					yangYang.talk(RandomUtil.pickFrom(
						"d_scene25_game1_wrong1_yangyang",
						"d_scene25_game1_wrong2_yangyang",
						"d_scene25_game1_wrong3_yangyang"
					));
					RotationWobble.wobble(dirtyCloth).setTask(this::onDone);
				}
			};
		}

		private Action releaseAction(BoneSlotEntity cloth) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					cloth.resumeBoneSlots();
				}
			};
		}

		/**
		 * The door close and basket out animations start together. Neither callback calls stop();
		 * each sets a 0.5-second delay on the action instead.
		 */
		private Action closeAction() {
			return new TimedFunctionAction() {
				private void onDoorClosed() {
					setDelay(0.5f);
				}

				private void onBasketOut() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					scene1.setAnimation("washing_door_close").setTask(this::onDoorClosed);
					clothDirty.setAnimation("basket_out").setTask(this::onBasketOut);
				}
			};
		}
	}
	
	/**
	 * Single-drag stage: the laundry control must be dropped on the drawer target. The match
	 * action is null, so no move tween runs before the pair action.
	 */
	private class LaundryDrawerStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			yangYang.talk("d_scene25_6_yangyang");
			setPrimaryAction(this::talkScene7);

			BoneSlotEntity laundry = scene1.getBoneSlot("laundry_control");
			BoneSlotEntity target = scene1.getBoneSlot("drawer_target");
			setSingleEntity(laundry, new SingleMatcher(target));

			setPressAction(this::touchDownAction);
			setBeginAction(this::openDrawerAction);
			setMatchAction(null);
			// The lambda ignores the dropped entity and passes the laundry captured in startLevel
			// to dropLaundry.
			setPairAction((drop, dropTarget) -> dropLaundry(laundry, drop, dropTarget));
			setPairFinishAction(this::wrongAnswer);
			setLeaveAction(this::touchUpAction);
			setIntroAction(this::closeDrawerAction);
		}

		private Action talkScene7() {
			return yangYang.talk("d_scene25_7_yangyang");
		}

		private Action touchDownAction(BoneSlotEntity laundry, Vector2 dropPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
					// Track 1 is used for the laundry's press and release feedback, and
					// touchUpAction plays laundry_touch_up on the same track.
					scene1.setTrackAnimation(1, "laundry_touch_down");
				}
			};
		}

		private Action openDrawerAction() {
			// Plays the drawer open animation and then laundry_in, queued one after the other.
			return scene1.setAnimationQueue("washing_drawer_open", "laundry_in");
		}

		private Action dropLaundry(BoneSlotEntity laundry, BoneSlotEntity drop, BoneSlotEntity dropTarget) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					// Feeds the laundry's current position into "laundry_match" as an offset for
					// its bone before that animation starts. The action stops when the animation
					// completes.
					scene1.applyBoneOffsetByName("laundry_match", laundry.getBoneName(), 0, laundry.getPosition());
					scene1.setAnimation("laundry_match").setTask(this::onDone);
				}
			};
		}
		
		private Action wrongAnswer(BoneSlotEntity cloth, BoneSlotEntity washingSlot) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					yangYang.talk(RandomUtil.pickFrom(
						"d_scene25_game2_wrong1_yangyang",
						"d_scene25_game2_wrong2_yangyang",
						"d_scene25_game2_wrong3_yangyang"
					));
					RotationWobble.wobble(cloth).setTask(this::onDone);
				}
			};
		}

		private Action touchUpAction(BoneSlotEntity laundry) {
			return scene1.setTrackAnimation(1, "laundry_touch_up");
		}

		private Action closeDrawerAction() {
			return scene1.setAnimation("washing_drawer_close");
		}
	}
	
	private class WashingSwitchStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			yangYang.talk("d_scene25_8_yangyang");
			setIdleActionSupplier(this::talkScene9);
			
			BoneSlotEntity washingSwitch = scene1.getBoneSlot("washing_switch_control");
			setSingleEntity(washingSwitch);

			setPressAction(this::touchDownAction);
			setSuccessAction(this::flipSwitch);
		}
		
		private Action talkScene9() {
			return yangYang.talk("d_scene25_9_yangyang");
		}

		private Action touchDownAction(BoneSlotEntity washingSwitch, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
				}
			};
		}

		private Action flipSwitch(BoneSlotEntity washingSwitch) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					// Clearing keyword 11 and resetting track 11 removes the hint set in onPrepare
					// before the switch match animation plays.
					scene1.setSlotKeyword(11, null);
					scene1.resetTrack(11);
					scene1.setAnimation("washing_switch_match").setTask(this::onDone);
				}
			};
		}
	}
	
	/**
	 * Drag stage that reuses clothesControls as the draggable clothes, each dropped on the dryer
	 * target.
	 */
	private class DryerStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			yangYang.talk("d_scene25_12_yangyang");
			setPrimaryAction(this::talkScene13);
	
			List<BoneSlotEntity> cleanControls = clothesControls;		
			BoneSlotEntity cleanTarget = scene1.getBoneSlot("dryer_target");
			setEntities(
				cleanControls,
				new SingleMatcher(cleanTarget)
			);
			
			// Records each control's radius as ORG_SCALE and its z order as ORG_Z_ORDER before any
			// drag. restoreAction reads both back when a drag is let go.
			cleanControls.stream().forEach((control) -> saveOriginalState(control));

			// Layers for the dried clothes, handed out in turn: the first gets -2 and the second
			// gets -1.
			List<Integer> cleanIndices = new ArrayList<>();
			cleanIndices.add(-2);
			cleanIndices.add(-1);

			setPressAction(this::touchDownAction);
			setBeginAction(this::openDoorAction);
			setMatchAction(this::moveToDryer);
			setPairAction((cleanCloth, cleanTarget2) -> dryCloth(cleanIndices, cleanCloth, cleanTarget2));
			setPairFinishAction(this::wrongAnswer);
			setLeaveAction(this::restoreAction);
			setIntroAction(this::closeDoorAction);
		}
		
		private Action talkScene13() {
			return yangYang.talk("d_scene25_13_yangyang");
		}
		
		private static void saveOriginalState(BoneSlotEntity control) {
			control.put(ViewState.ORG_SCALE, control.getRadius());
			control.put(ViewState.ORG_Z_ORDER, control.getZOrder());
		}

		private Action touchDownAction(BoneSlotEntity cleanCloth, Vector2 dragPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Raises the dragged cloth to z 1000 so it draws above all scene bands.
					// restoreAction puts back the saved order on leave.
					cleanCloth.setZOrder(1000);
					cleanCloth.tweenAlpha(1.0f, 0.1f);
					createSoundNamed("touch_down_8");
				}
			};
		}
		
		private Action openDoorAction() {
			return scene1.setAnimation("dryer_door_open");
		}

		private Action moveToDryer(BoneSlotEntity cleanCloth, BoneSlotEntity cleanTarget) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					// Same lookup as in the washing stage, but with "dryer_pos_<tag>"; tag 1 gives
					// "dryer_pos_1".
					Vector2 targetPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("dryer_pos_" + String.valueOf((Object) cleanCloth.getTag())));
					cleanCloth.tweenPosition(targetPoint, 0.5f).setTask(this::onDone);
				}
			};
		}

		private Action dryCloth(List<Integer> cleanIndices, BoneSlotEntity cleanControl, BoneSlotEntity cleanTarget) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				private void setLayer(BoneSlotEntity control, int layer) {
					control.setZOrder(layer);
				}

				@Override
				public void execute() {
					int index = (Integer) cleanControl.getTag();
					// Plays "cloth_wet_<index>_match" on the track matching the tag, on scene1
					// only. That track's end stops the action.
					scene1.setTrackAnimation(index, "cloth_wet_" + index + "_match").setTask(this::onDone);
					int orderLevel = cleanIndices.remove(0);
					// Sets the cloth's own z order (not an associated control's) after the same
					// five-frame delay used in washCloth.
					delayRun(() -> setLayer(cleanControl, orderLevel), 5.0f / 30.0f);
				}
			};
		}
		
		/**
		 * Runs on a failed pair: wrong sound, a random voice line from the game3 set, then a
		 * wobble that ends the action.
		 */
		private Action wrongAnswer(BoneSlotEntity cleanCloth, BoneSlotEntity dryerSlot) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					yangYang.talk(RandomUtil.pickFrom(
						"d_scene25_game3_wrong1_yangyang",
						"d_scene25_game3_wrong2_yangyang",
						"d_scene25_game3_wrong3_yangyang"
					));
					RotationWobble.wobble(cleanCloth).setTask(this::onDone);
				}
			};
		}

		private Action restoreAction(BoneSlotEntity cleanCloth) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Restores the z order and tweens back to the saved value over 0.1 seconds.
					// saveOriginalState must have run for this control first.
					cleanCloth.setZOrder(cleanCloth.<Integer>get(ViewState.ORG_Z_ORDER));
					cleanCloth.tweenScale(cleanCloth.<Float>get(ViewState.ORG_SCALE), 0.1f);
				}
			};
		}

		private Action closeDoorAction() {
			return scene1.setAnimation("washing_door_close");
		}
	}
	
	/**
	 * Tap stage for the dryer door. Its success action plays the dryer sequence on scene1 and
	 * clothClean together.
	 */
	private class DryerDoorStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			yangYang.talk("d_scene25_14_yangyang");
			setIdleActionSupplier(this::talkScene15);
			
			BoneSlotEntity dryerDoor = scene1.getBoneSlot("dryer_door_control");
			setSingleEntity(dryerDoor);

			setPressAction(this::touchDownAction);
			setSuccessAction(this::openDoor);
		}
		
		private Action talkScene15() {
			return yangYang.talk("d_scene25_15_yangyang");
		}

		private Action touchDownAction(BoneSlotEntity dryerDoor, Vector2 dropPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
				}
			};
		}
		
		private Action openDoor(BoneSlotEntity dryerDoor) {
			return new TimedFunctionAction() {
				// Called with each event name while scene1 plays dryer_match. "change_layer_1"
				// lifts clothes control 0 to z 1000, and "change_layer_2" lifts control 1,
				// overriding the -2 and -1 set in DryerStage. Any other name does nothing.
				private void onLayerChange(String name) {
					if (name.equals("change_layer_1")) {
						BoneSlotEntity cleanControl = clothesControls.get(0);
						cleanControl.setZOrder(1000);
					}
					if (name.equals("change_layer_2")) {
						BoneSlotEntity cleanControl = clothesControls.get(1);
						cleanControl.setZOrder(1000);
					}
				}

				private void onOpened() {
					setDelay(0.5f);
				}
				
				private void onClosed() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					// Both dryer_match animations start at once. Each completion sets a 0.5-second
					// delay rather than calling stop().
					scene1.setAnimation("dryer_match").setValueCallback(this::onLayerChange).setTask(this::onOpened);
					clothClean.setAnimation("dryer_match").setTask(this::onClosed);
				}
			};
		}
	}
	
	/**
	 * Tap stage on scene2: the first "$_control" slot is the right answer and every other control
	 * is an extra that triggers the fail action.
	 */
	private class ClothesMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        
		@Override
		public void setupStage() {
			yangYang.talk("d_scene25_17_yangyang");
			setIdleActionSupplier(this::talkScene18);

			List<BoneSlotEntity> controls = scene2.findBoneSlots("$_control");
			setSingleEntity(controls.get(0));
			// The list of controls without the first one. matchClothes later plays an out
			// animation on each of them.
			List<BoneSlotEntity> matches = ListUtils.without(controls, controls.get(0));
			setExtraEntities(matches);

			// The start action shows scene2 and plays "in", stopping when it ends. Until then
			// scene2 stays hidden, as set in onPrepare.
			setStartActionSupplier(this::inAction);
			setPressAction(this::touchDownAction);
			setSuccessAction((singleEntity) -> matchClothes(matches, singleEntity));
			setFailAction(this::wrongAnswer);
		}
        
		private Action talkScene18() {
			return yangYang.talk("d_scene25_18_yangyang");
		}

		private Action inAction() {
			return new TimedFunctionAction() {
				private void onIn() {
					stop();
				}

				@Override
				public void execute() {
					scene2.show();
					scene2.setAnimation("in").setTask(this::onIn);
				}
			};
		}

		private Action touchDownAction(BoneSlotEntity control, Vector2 dragPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
				}
			};
		}

		private Action matchClothes(List<BoneSlotEntity> matches, BoneSlotEntity singleEntity) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				private void setLayer(BoneSlotEntity control) {
					Integer index = (Integer) control.getTag();
					// Queues an out animation on each wrong control's own track; for example, tag
					// 3 gets "3_out" on track 3, with 1.0f passed as the third argument.
					scene2.addTrackAnimation(index, index + "_out", 1.0f);
				}

				@Override
				public void execute() {
					DScene25World.this.playEffectNamed("d");
					// Always plays "1_match" on track 1, whatever the tapped control's tag, and
					// stops when that track finishes. The extras' out animations are queued right
					// after.
					scene2.setTrackAnimation(1, "1_match").setTask(this::onDone);
					matches.stream().forEach((control) -> setLayer(control));
				}
			};
		}
		
		private Action wrongAnswer(BoneSlotEntity control) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					yangYang.talk(RandomUtil.pickFrom(
						"d_scene25_game5_wrong1_yangyang",
						"d_scene25_game5_wrong2_yangyang",
						"d_scene25_game5_wrong3_yangyang"
					));
					// The tag picks both the track and the name; tag 2 plays "2_fail" on track 2,
					// and its end stops the action.
					scene2.setTrackAnimation((Integer) control.getTag(), control.getTag() + "_fail").setTask(this::onDone);
				}
			};
		}
	}
	
	/**
	 * Drag stage: each clothes control on clothClean goes to scene2's box target. The fixed z
	 * orders below assume at least four clothes.
	 */
	private class ClothesBoxStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			yangYang.talk("d_scene25_20_yangyang");
			setPrimaryAction(this::talkScene21);
			
			List<BoneSlotEntity> clothes = clothClean.findBoneSlots("clothes_$_control");
			BoneSlotEntity clothTarget = scene2.getBoneSlot("box_target");
			setEntities(clothes, new SingleMatcher(clothTarget));
			
			// Alternates layers 2, 1, 2, 1 so that neighbouring clothes draw in different layers.
			clothes.get(0).setZOrder(2);
			clothes.get(1).setZOrder(1);
			clothes.get(2).setZOrder(2);
			clothes.get(3).setZOrder(1);
		
			setPressAction(this::touchDownAction);
			setMatchAction(this::moveToTarget);
			setPairAction(this::matchClothes);
			setPairFinishAction(this::wrongAnswer);
			setLeaveAction(this::releaseAction);
			setIntroAction(this::closeAction);
		}
		
		private Action talkScene21() {
			return yangYang.talk("d_scene25_21_yangyang");
		}

		private Action touchDownAction(BoneSlotEntity clothes, Vector2 dragPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					clothes.suspendBoneSlots();
					createSoundNamed("touch_down_8");
				}
			};
		}

		private Action moveToTarget(BoneSlotEntity clothes, BoneSlotEntity clothTarget) {
			return new TimedFunctionAction() {
				private void onMoved() {
					stop();
				}

				@Override
				public void execute() {
					// Every cloth moves to the same "clothes_target" bone over 0.2 seconds while
					// fading to full alpha. The move tween's end stops the action.
					Vector2 targetPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("clothes_target"));
					clothes.tweenPosition(targetPoint, 0.2f).setTask(this::onMoved);
					clothes.tweenAlpha(1.0f, 0.2f);
				}
			};
		}

		private Action matchClothes(BoneSlotEntity clothes, BoneSlotEntity clothTarget) {
			return new TimedFunctionAction() {
				private void onShorts() {
					setDelay(0.5f);
				}

				private void onLetterSign() {
					setDelay(0.5f);
				}

				private void onHeadband() {
					setDelay(0.5f);
				}

				private void onRelease() {
					setDelay(0.5f);
				}

				private void onDress() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					int index = (Integer) clothes.getTag();
					// Tags 1 to 4 each pick a voice line. Any other tag plays no line, but the
					// match animations below still run; for example, tag 3 plays the lettersign
					// line and "clothes_3_match".
					switch (index) {
						case 1:
							yangYang.talk("d_scene25_game6_dress_yangyang").addTask(this::onDress);
							break;
						case 2:
							yangYang.talk("d_scene25_game6_shorts_yangyang").addTask(this::onShorts);
							break;
						case 3:
							yangYang.talk("d_scene25_game6_lettersign_yangyang").addTask(this::onLetterSign);
							break;
						case 4:
							yangYang.talk("d_scene25_game6_headband_yangyang").addTask(this::onHeadband);
							break;
					}
					// The same match name plays on scene2 and on clothClean. Only scene2's
					// completion sets the 0.5-second delay.
					scene2.setAnimation("clothes_" + index + "_match").setTask(this::onRelease);
					clothClean.setAnimation("clothes_" + index + "_match");
				}
			};
		}
		
		/**
		 * Unlike the other drag stages, a failed drop here plays only the sound and the wobble,
		 * with no voice line.
		 */
		private Action wrongAnswer(BoneSlotEntity clothes, BoneSlotEntity clothTarget) {
			return new TimedFunctionAction() {
				private void onDone() {
					stop();
				}

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					RotationWobble.wobble(clothes).setTask(this::onDone);
				}
			};
		}

		/**
		 * Resumes the bone slots suspended in touchDownAction when the drag ends.
		 */
		private Action releaseAction(BoneSlotEntity clothes) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					clothes.resumeBoneSlots();
				}
			};
		}

		private Action closeAction() {
			return scene2.setAnimation("close");
		}
	}
	
	/**
	 * Codex stage bound to dirtyControl with the match key "d_scene25_dirty". Its voice lines go
	 * through playTalkAudio rather than yangYang.talk.
	 */
	private class CodexDirtyStep extends CodexBoneStage {

		@Override
		public void initWorld() {
			DScene25World.this.playTalkAudio(yangYang, "d_scene25_25_yangyang");
			setPrimaryAction(this::talkScene26);
			bindControl(dirtyControl);
			setMatchKey("d_scene25_dirty");
			setPressAction(this::touchDownAction);
		}
		
		private Action talkScene26() {
			return DScene25World.this.playTalkAudio(yangYang, "d_scene25_26_yangyang");
		}

		private Action touchDownAction(BoneSlotEntity dirtyControl, Vector2 dragPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Uses the codex press sound instead of the touch_down_8 sound used by the
					// other stages.
					createSoundNamed("codex_touch_down_1");
				}
			};
		}
	}
}
