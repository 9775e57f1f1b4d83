/*
 * Runs scene 12 as a chain of stages: a cutscene, five digit-entry rounds on a keypad, a title
 * cutscene, a transport-choice round and a closing cutscene. onPrepare must run before start,
 * because it caches the Spine entities that every stage uses, mainly scene1Entity. Each round
 * wires its voice, target entity and success, fail and completion actions into BaseFindEntityStage
 * and then reacts through attachments, tracks and delayed calls.
 */
package com.obmebex.ai.obteno.game.v.scene12;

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
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class VScene12World extends BaseSceneWorld<VScene12Game, VScene12Asset> {

	/**
	 * These are set in onPrepare. scene1Entity holds the keypad, cursor, input slots and transport
	 * choices for both game stages.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 vetEntity;
	private SpineAnimationEntity3 fairyEntity307;
	private YangYangEntity yangYangEntity;

	public VScene12World(VScene12Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each of the two IMAGE assets becomes the bg region of the scene or scene_1 skeleton.
		sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
		scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
		scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

		vetEntity = (SpineAnimationEntity3) this.getEntity("vet");
		vetEntity.setSlotKeyword(0, "idle");

		fairyEntity307 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		fairyEntity307.setSlotKeyword(0, "idle");
		fairyEntity307.setSlotKeyword(1, "site_star");

		// Wraps the loaded yy entity in YangYangEntity and swaps the wrapper in for the raw
		// entity.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		//归置in yy
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		addCutscenes();

	}

	private void addCutscenes() {
		// The stages run in this order, so the QuestionStage indices 1 to 5 also give the round
		// order.
		this.startStages(new FluentSpineStage().withName("cutscene_1"),
				new QuestionStage(1),
				new QuestionStage(2),
				new QuestionStage(3),
				new QuestionStage(4),
				new QuestionStage(5),
				new CutsceneTitleStage().withName("cutscene_2"),
				new ButtonGameStage(),
				new FluentSpineStage().withName("cutscene_3"));
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * One digit-entry round, where index 1 to 5 picks the target key, voice lines and cursor
	 * setup. cursorX and pendingAction are shared by that round's start, wrong and correct
	 * actions.
	 */
	private class QuestionStage extends BaseFindEntityStage<BoneSlotEntity> {

		private final int index;
		private float cursorX;
		private app.timing.DelayedAction pendingAction;

		private QuestionStage(int index) {
			this.index = index;
		}

		@Override
		public void setupStage() {
			// Only round 1 starts the music and shows the title. Round 4 plays the v_scene12_6
			// line.
			if (index == 1) {
				VScene12World.this.playMusicNamed("bgm_v1_469");

				VScene12World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.countNumbersTitle);
				VScene12World.this.playEffectNamed("v_scene12_4_yangyang");
			} else if (index == 4) {
				VScene12World.this.playEffectNamed("v_scene12_6_yangyang");
			}

			if(index == 1 || index == 2 || index == 3) {
				setIdleActionSupplier(() -> createVoice5Action());
			} else {
				setIdleActionSupplier(() -> createVoice7Action());
			}

			// The targets for rounds 1 to 5 are key positions 1, 6, 4, 2 and 3 in this list. Every
			// other key becomes an extra.
			List<BoneSlotEntity> boneEntities = scene1Entity.collectBoneSlots("button_$", 0);
			// the correct key for each digit to type
			if(index == 1) {
				setSingleEntity(boneEntities.get(1));
				setExtraEntities(ListUtils.without(boneEntities, boneEntities.get(1)));
			} else if(index == 2) {
				setSingleEntity(boneEntities.get(6));
				setExtraEntities(ListUtils.without(boneEntities, boneEntities.get(6)));
			} else if(index == 3) {
				setSingleEntity(boneEntities.get(4));
				setExtraEntities(ListUtils.without(boneEntities, boneEntities.get(4)));
			} else if(index == 4) {
				setSingleEntity(boneEntities.get(2));
				setExtraEntities(ListUtils.without(boneEntities, boneEntities.get(2)));
			} else if(index == 5) {
				setSingleEntity(boneEntities.get(3));
				setExtraEntities(ListUtils.without(boneEntities, boneEntities.get(3)));
			}
			setPressAction((entity, point) -> createButtonTouchAction(entity, point));

			setStartActionSupplier(() -> createCursorAction());
			setSuccessAction(entity -> createCorrectAnswerAction(entity));
			setFailAction(entity -> createWrongAnswerAction(entity));
			setCompleteActionSupplier(() -> createEndAction(boneEntities));
		}

		private Action createVoice5Action() {
			return VScene12World.this.playEffectNamed("v_scene12_5_yangyang");
		}

		private Action createVoice7Action() {
			return VScene12World.this.playEffectNamed("v_scene12_7_yangyang");
		}

		/**
		 * The local index is the pressed key's tag, not the round number. For example, a key
		 * tagged 3 plays button_3_touch_down on track 13 and then button_3_touch_up 0.1 s later,
		 * so each key has its own track.
		 */
		private Action createButtonTouchAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					VScene12World.this.createSoundNamed("touch_down_29");
					int index = (int) entity.getTag();
					scene1Entity.setTrackAnimation(10 + index, "button_" + index + "_touch_down");
					VScene12World.this.delayRun(()-> releaseButton(index), 0.1f);
				}

				private void releaseButton(int index) {
					scene1Entity.setTrackAnimation(10 + index, "button_" + index + "_touch_up");
				}
			};
		}

		/**
		 * Records the cursor bone's X as the base for wrong-digit offsets. Round 1 reads it at
		 * once and shows cursor_idle, while later rounds first play, for example, 3_start and read
		 * X when that ends. stop is called only after cursorX is set.
		 */
		private Action createCursorAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					if(index == 1) {
						cursorX = scene1Entity.findBone("cursor").getX();
						scene1Entity.setSlotKeyword(1, "cursor_idle");
						stop();
					} else {
						scene1Entity.setAnimation(index + "_start").setTask(() -> onStartFinished());
					}
				}

				private void onStartFinished() {
					cursorX = scene1Entity.findBone("cursor").getX();
					stop();
				}
			};
		}

		/**
		 * For example, in round 2 a key tagged 6 clears input_2_wrong and shows true_6 in
		 * input_2_right. Cancelling a running pendingAction stops the delayed clear from later
		 * resetting the cursor and playing delect.
		 */
		private Action createCorrectAnswerAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int bounds = (int) entity.getTag();
					String rightSlot = "input_" + index + "_right";
					String wrongSlot = "input_" + index + "_wrong";
					String region = "true_" + bounds;
					scene1Entity.setAttachment(wrongSlot, (String) null);
					scene1Entity.setAttachment(rightSlot, region);

					VScene12World.this.createSoundNamed("button_match_10");
					if(pendingAction == null || !pendingAction.isRunning())
						return;
					pendingAction.cancel();
					pendingAction = null;
				}
			};
		}

		/**
		 * Any earlier timer is cancelled first, so only one clear is pending. For example, in
		 * round 1 a key tagged 7 shows false_7 in input_1_wrong and shifts the cursor to cursorX +
		 * 42. After 1 s the slot clears, the cursor returns to cursorX and delect plays.
		 */
		private Action createWrongAnswerAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if(pendingAction != null && pendingAction.isRunning()) {
						pendingAction.cancel();
						pendingAction = null;
					}
					int boundIndex = (int) entity.getTag();
					String slot = "input_" + index + "_wrong";
					String region = "false_" + boundIndex;
					scene1Entity.setAttachment(slot, region);
					// move the cursor past the wrong digit while it is shown
					scene1Entity.findBone("cursor").setX(cursorX + 42);
					pendingAction = VScene12World.this.delayRun(() -> clearAttachment(slot), 1f);
				}

				private void clearAttachment(String slot) {
					scene1Entity.setAttachment(slot, (String) null);
					scene1Entity.findBone("cursor").setX(cursorX);
					VScene12World.this.createSoundNamed("delect");
				}
			};
		}

		/**
		 * Every key is disabled when the round completes. Only round 5 clears slot keyword 1,
		 * which round 1 set to cursor_idle, and it waits 0.5 s before stop; the earlier rounds
		 * stop at once.
		 */
		private Action createEndAction(List<BoneSlotEntity> finalEntities) {
			return new TimedFunctionAction( ) {
				@Override
				public void execute() {
					finalEntities.forEach(e -> e.disable());
					if(index == 5) {
						scene1Entity.setSlotKeyword(1, null);
						scene1Entity.getTrack(1);
						VScene12World.this.delayRun(() -> onDelayFinished(),0.5f);
					} else {
						stop();
					}

				}

				private void onDelayFinished() {
					stop();
				}

			};
		}
	}

	/**
	 * Title cutscene that registers a runnable under trigger_hide_game_title, which ends the
	 * title.
	 */
	private class CutsceneTitleStage extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
		}

		private void hideGameTitle() {
			VScene12World.this.endTitle();
		}
	}

	/**
	 * Transport-choice round on the game_2_<n>_control slots, where position 2 of the found list
	 * is the target.
	 */
	private class ButtonGameStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			VScene12World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.comprehensionAbilityTitle);
			VScene12World.this.playEffectNamed("v_scene12_10_yangyang");
			setIdleActionSupplier(() -> createHintAction());


			List<BoneSlotEntity> boneEntities = VScene12World.this.scene1Entity.findBoneSlots("game_2_$_control");
			setSingleEntity(boneEntities.get(2));
			setExtraEntities(ListUtils.without(boneEntities,boneEntities.get(2)));
			setSuccessAction(entity -> createCorrectAction(entity));
			setFailAction(entity -> createWrongAction(entity));
			setCompleteActionSupplier(() -> createFinishAction(boneEntities));
		}

		private Action createHintAction() {
			return VScene12World.this.playEffectNamed("v_scene12_11_yangyang");
		}

		private Action createCorrectAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// For example, a choice tagged 2 switches game_2_2_control to its right
					// attachment.
					int index = (int) entity.getTag();
					String slot = "game_2_" + index + "_control";
					VScene12World.this.scene1Entity.setAttachment(slot, "right");
					VScene12World.this.createSoundNamed("touch_down_37");
				}

			};
		}

		private Action createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// Shows wrong for 1 s, then restores normal and only then stops. Tag 1 gets
					// the bicycle reply and every other tag gets the walk reply.
					int index = (int) entity.getTag();
					String slot = "game_2_" + index + "_control";
					VScene12World.this.scene1Entity.setAttachment(slot, "wrong");
					VScene12World.this.delayRun(() -> restoreAttachment(slot), 1f);
					if(index == 1) {
						VScene12World.this.playEffectNamed("v_scene12_game3_bicycle_yangyang");
					} else
						VScene12World.this.playEffectNamed("v_scene12_game3_walk_yangyang");

					VScene12World.this.createSoundNamed("touch_down_32");
				}

				private void restoreAttachment(String slot) {
					VScene12World.this.scene1Entity.setAttachment(slot, "normal");
					stop();
				}

			};
		}

		private Action createFinishAction(List<BoneSlotEntity> boneEntities) {
			return new InstantFunctionAction ( ) {
				@Override
				public void execute() {
					// Disabling all choices first stops further presses while the scene fades out
					// over 3 s.
					boneEntities.forEach(e -> e.disable());
					VScene12World.this.fadeOut(3f);
					VScene12World.this.endTitle();
				}
			};
		}

	}
}
