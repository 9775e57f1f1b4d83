/*
 * Builds and runs scene 25 from one Spine entity, scene, which plays the boy on track 1, the yy
 * talk animations on track 2 and the sz talk animations on track 3. start resets to cutscene_1 and
 * loops the forest ambience. The stages (cutscene_1, WalkStage, cutscene_2) start only when
 * markGameStarted is called. WalkStage lets the child drag the boy slot along three paths to the
 * right $_target slot.
 */
package com.obmebex.ai.obteno.game.e.scene25;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import app.garvivio.ObtenoWordBank;

import java.util.Arrays;
import java.util.List;

public class EScene25World extends BaseSceneWorld<EScene25Game, EScene25Asset> {

	private SpineAnimationEntity3 scene;

    public EScene25World(EScene25Asset asset) {
        super(asset);
    }

	private void playSzTalkIdle() {
		scene.setTrackAnimation(3, "sz_talk_idle").loop();
	}

	private void endSzTalk() {
		scene.setTrackAnimation(3, "sz_talk_end");
	}

	private void playYyTalkIdle() {
		scene.setTrackAnimation(2, "yy_talk_idle").loop();
	}

	private void endYyTalk() {
		scene.setTrackAnimation(2, "yy_talk_end");
	}

	/**
	 * The audio and yy_talk_start start together. When the start animation completes, yy_talk_idle
	 * loops on track 2 until the audio finishes, and then yy_talk_end replaces it. Callers chain
	 * their own tasks on the returned group.
	 */
	private AudioGroup playYyTalk(String yyAudio) {
		AudioGroup handle = playEffectNamed(yyAudio);
		EScene25World world = this;

		scene.setTrackAnimation(2, "yy_talk_start").onComplete(() -> world.playYyTalkIdle());
		handle.addTask(() -> world.endYyTalk());

		return handle;
	}

	private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
		        new WalkStage(),
		        new FluentSpineStage().withName("cutscene_2")
        );
    }

	static SpineAnimationEntity3 getSceneEntity(EScene25World world){
        return world.scene;
    }

	static AudioGroup playYyLine(EScene25World world, String yyAudio){
    	return world.playYyTalk(yyAudio);
	}

	/**
	 * Same start, looping idle and end sequence as playYyTalk, but on track 3 with the sz_talk
	 * animations.
	 */
	public AudioGroup playSzTalk(String szAudio){
		AudioGroup handle = playEffectNamed(szAudio);
		EScene25World world = this;

		scene.setTrackAnimation(3, "sz_talk_start").onComplete(() -> world.playSzTalkIdle());
		handle.addTask(() -> world.endSzTalk());

		return handle;
	}

    @Override
    public void onPrepare() {
        super.onPrepare();

		scene = (SpineAnimationEntity3) this.getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("bg"));
		scene.setSlotKeyword(1, "1_idle_normal");
		// Slot 1 keeps 1_idle_normal because the loop is shifted by one: i = 1 gives slot 2 with
		// idle_1, and i = 16 gives slot 17 with idle_16.
		for(int i= 1; i<=16; i++){
			scene.setSlotKeyword(i+1, "idle_" + i);
		}
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
    	super.markGameStarted();
	    // The cutscene and stage sequence begin here rather than in start, so only the reset and
	    // the ambience run until the game is marked as started.
	    playCutscene();
    }

	/**
	 * Drag stage: the first $_target slot is the right destination and the other targets are
	 * wrong. walkFlag holds the walk sound, which plays on press and stops on release.
	 */
	private class WalkStage extends SpinePageStage<BoneSlotEntity> {

		private ManagedSound walkFlag;

		@Override
		public void onSetup() {
			showTitleAndSpeak(ObtenoWordBank.elevatorObtenoWord);

			playYyLine(EScene25World.this, "e_scene25_2_yangyang");

			WalkStage stage = this;
			setReplaySupplier(() -> stage.createIntroAction());

			BoneSlotEntity boySlot = getSceneEntity(EScene25World.this).getBoneSlot("1_control");

			init(getSceneEntity(EScene25World.this), Arrays.asList("path_1","path_2","path_3"), boySlot);

			List<BoneSlotEntity> slotList = getSceneEntity(EScene25World.this).findBoneSlots("$_target");
			// The first $_target slot found is the answer. get(0) throws IndexOutOfBoundsException
			// if the skeleton has none.
			setFocusEntity(slotList.get(0));
			setEntities(ListUtils.without(slotList, slotList.get(0)));

			walkFlag = getMediaByName("flag_walk_2");
			// Looping is set once here, so a play() started on press keeps sounding until a
			// release stops it.
			walkFlag.setLooping(true);

			setListeners(new ScaleTouchHandler<>(1.1f));
			setOnDragFunction((entity, point) -> stage.createTouchDownAction(entity, point));
			setOnPressFunction((entity, point) -> stage.createWalkStartAction(entity, point));
			setOnReleaseFunction((entity, point) -> stage.createWalkStopAction(entity, point));

			setPlaySupplier(() -> stage.createBgmAction());
			setOnEntityFocus((targetSlot) -> stage.createRightAnswerAction(boySlot, targetSlot));
			setOnEntityExit(entity -> stage.createWrongAnswerAction(entity));
			setIntroSupplier(() -> stage.createEndAction());
		}

		private Action createIntroAction(){
			return playYyLine(EScene25World.this, "e_scene25_3_yangyang");
		}

		private Action createTouchDownAction(Entity entity, Vector2 point) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("touch_down_20");
					getSceneEntity(EScene25World.this).setTrackAnimation(1, "1_idle_hold").loop();
				}

			};
		}

		private Action createWalkStartAction(Entity entity, Vector2 point){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The guard keeps repeated presses from restarting a sound that is already
					// looping.
					if(!walkFlag.isPlaying()){
						walkFlag.play();
					}
				}
			};
		}

		private Action createWalkStopAction(Entity entity, Vector2 point){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if(walkFlag.isPlaying()){
						walkFlag.stop();
					}
					getSceneEntity(EScene25World.this).getTrack(1);
				}
			};
		}

		private Action createBgmAction(){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_50");
				}
			};
		}

		private Action createRightAnswerAction(final BoneSlotEntity boySlot, final BoneSlotEntity targetSlot){
			return new TimedFunctionAction() {

				@Override
				public void execute() {

					// The sz right-answer line, the clearing of the boy's links and 1_match on
					// track 1 all start here. When the line and the animation finish, each sets
					// this action's delay to 0.5 s.
					playSzTalk("e_scene25_game1_right1_z").addTask(() -> afterTalk());

					boySlot.clearLinks();
					// Removes the 1_idle_normal keyword set on slot 1 in onPrepare before 1_match
					// plays on track 1.
					getSceneEntity(EScene25World.this).setSlotKeyword(1, null);
					getSceneEntity(EScene25World.this).setTrackAnimation(1,"1_match").setTask(() -> afterMatch());
				}

				private void afterTalk(){
					setDelay(0.5f);
				}

				private void afterMatch(){
					setDelay(0.5f);
				}
			};
		}

		private Action createWrongAnswerAction(BoneSlotEntity entity){
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// One of two yy lines and one of three wrong-answer sounds are picked
					// independently. The action stops when the voice line ends, whatever the sound
					// is doing.
					String wrongAudio = RandomUtil.pickFrom(new String[]{"e_scene25_game1_wrong1_yangyang","e_scene25_game1_wrong2_yangyang"});
					playYyLine(EScene25World.this, wrongAudio).addTask(() -> afterFail());

					String wrongSound = RandomUtil.pickFrom(new String[]{"wrong_answer_8","wrong_answer_9","wrong_answer_11"});
					createSoundNamed(wrongSound);
				}

				private void afterFail(){
					stop();
				}
			};
		}

		private Action createEndAction(){
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// fadeOut(3f) is called just before endTitle, with no wait between them in
					// this method.
					fadeOut(3f);
					EScene25World.this.endTitle();
				}
			};
		};

		static ManagedSound getWalkFlag(WalkStage stage){
			return stage.walkFlag;
		}
	};
}
