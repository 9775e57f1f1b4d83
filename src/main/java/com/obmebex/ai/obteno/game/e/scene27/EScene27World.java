/*
 * Runs scene 27: initEntities binds the Spine entities and background images, start poses
 * cutscene_1, and onEnter queues an idle cutscene, an elevator-matching game and two closing
 * cutscenes. The game stage picks from foreground bone slots, plays click, music and answer
 * feedback, and on completion clears the idle keyword IdleCutscene.prepare set on both skeletons,
 * then fades out. The inner stages read the world's entity fields, which initEntities fills.
 */
package com.obmebex.ai.obteno.game.e.scene27;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * 游戏主世界
 */
public class EScene27World extends BaseSceneWorld<EScene27Game, EScene27Asset> {

	private SpineAnimationEntity3 background1;

	private SpineAnimationEntity3 foreground1;

	private SpineAnimationEntity3 fairy;

	private YangYangEntity yangYang;

	public EScene27World(EScene27Asset asset) {
		super(asset);
	}

	private void playCutscenes() {
		// cutscene_1 is an IdleCutscene so both skeletons get slot keyword 0 set to idle first;
		// cutscene_3 gets a 0.5f duration.
		startStages(
			new IdleCutscene().withName("cutscene_1"),
			new ElevatorFindStage(),
			new FluentSpineStage().withName("cutscene_2"),
			new FluentSpineStage().withName("cutscene_3").withDuration(0.5f));
	}

	@Override
	public void initEntities() {
		super.initEntities();

		background1 = (SpineAnimationEntity3) getEntity("scene_bg");
		// Each image from AssetInfo fills the scene_bg region of the same name.
		background1.setRegion("bg_5", asset.getTextureRegion("bg_5"));
		background1.setRegion("bg_6", asset.getTextureRegion("bg_6"));
		background1.setRegion("f_frame", asset.getTextureRegion("f_frame"));
		background1.setRegion("bg_inside", asset.getTextureRegion("bg_inside"));

		foreground1 = (SpineAnimationEntity3) getEntity("scene_1");

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		getEntity("word_card_elevator").hide();
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
	}

	@Override
	public void onEnter() {
		super.onEnter();
		playCutscenes();
	}

	/**
	 * Matching game on the foreground's "$_control" bone slots, wired in setupStage through the
	 * press, start, success, fail, idle and complete hooks.
	 */
	private class ElevatorFindStage extends BaseFindEntityStage<BoneSlotEntity> {

		private void speakIntro() {
			yangYang.talk("e_scene27_3_yangyang");
		}

		private Action speakChoice() {
			return yangYang.talk("e_scene27_4_yangyang");
		}

		private Action touchDownAction(BoneSlotEntity entity, Vector2 vector) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					EScene27World.this.createSoundNamed("touch_down_11");
				}

			};
		}

		private Action bgmAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					EScene27World.this.playMusicNamed("bgm_v1_51");
				}

			};
		}

		private Action rightChoiceAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {

					// The tag must be an Integer; 1 and 2 pick their own right-answer audio and
					// any other value falls to right3, e.g. tag 4 plays right3 and foreground
					// animation "4_match" on track 4.
					int tag = (Integer) e.getTag();

					if (tag == 1) {
						playTalkAudio(background1, "e_scene27_game1_right1_elevator").addTask(() -> setDelay(0.5f));
					} else if (tag == 2) {
						playTalkAudio(background1, "e_scene27_game1_right2_elevator").addTask(() -> setDelay(0.5f));
					} else {
						playTalkAudio(background1, "e_scene27_game1_right3_elevator").addTask(() -> setDelay(0.5f));
					}

					// Both the audio's task and this match animation's task set a 0.5f delay.
					foreground1.setTrackAnimation(tag, tag + "_match").setTask(() -> setDelay(0.5f));
				}

			};
		}

		private Action wrongChoiceAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// Plays wrong_answer_9 from EffectInfo with the spoken line, then wobbles the
					// chosen slot and hooks stop() as the wobble's task.
					yangYang.talk("e_scene27_game1_wrong$_yangyang");
					EScene27World.this.createSoundNamed("wrong_answer_9");
					RotationWobble.wobble(e).setTask(() -> stop());
				}

			};
		}

		private Action endAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					
					background1.getTrack(0);
					// Clears the idle keyword IdleCutscene.prepare set on slot 0 of both skeletons
					// before the fade.
					background1.setSlotKeyword(0, null);

					foreground1.getTrack(0);
					foreground1.setSlotKeyword(0, null);

					EScene27World.this.fadeOut(3f);
					EScene27World.this.endTitle();
				}

			};
		}

		@Override
		public void setupStage() {
			// The spoken intro line runs as the task of the background's intro audio.
			EScene27World.this.showTitleAndSpeak(ObtenoWordBank.elevatorObtenoWord);

			playTalkAudio(background1, "e_scene27_2a_elevator").setTask(() -> speakIntro());

			setIdleActionSupplier(() -> speakChoice());

			// The foreground needs at least five "$_control" bone slots: slots 0, 1 and 4 form the
			// entity array and 2 and 3 the extra array; fewer make get throw
			// IndexOutOfBoundsException.
			List<BoneSlotEntity> list = foreground1.findBoneSlots("$_control");
			setEntityArray(new BoneSlotEntity[] { list.get(0), list.get(1), list.get(4) });
			setExtraEntityArray(new BoneSlotEntity[] { list.get(2), list.get(3) });

			setPressAction((e, v) -> touchDownAction(e, v));

			// The background music bgm_v1_51 starts with the stage.
			setStartActionSupplier(() -> bgmAction());

			setSuccessAction((e) -> rightChoiceAction(e));

			setFailAction((e) -> wrongChoiceAction(e));

			setCompleteActionSupplier(() -> endAction());

		}

	}

	private class IdleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// Sets slot keyword 0 to idle on both skeletons; endAction later resets them to null.
			background1.setSlotKeyword(0, "idle");
			foreground1.setSlotKeyword(0, "idle");
		}

	}

}
