/*
 * Runs the scene: onPrepare caches the scene, vet, fairy and yy Spine entities, sets their idle
 * animations and 0.25-second mixes, wraps yy in a YangYangEntity and hides the bubble. start then
 * plays bg_idle_dog and starts three stages: cutscene_1, the MatchSequence game and cutscene_2.
 * MatchSequence registers an action for each PairingStage hook on the dog bone slots, and each
 * action drives the sceneEntity track numbered by the dog's tag, so onPrepare must run before the
 * game.
 */
package com.obmebex.ai.obteno.game.v.scene34;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class VScene34World extends BaseSceneWorld<VScene34Game, VScene34Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 vetEntity;
	private SpineAnimationEntity3 fairyEntity322;
	private YangYangEntity yangYangEntity;

	public VScene34World(VScene34Asset data) {
		super(data);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene"); // 获取实体
		// Slots 1 to 6 start on their n_idle animation; slots 11 and 12 get idle_1 and idle_2.
		sceneEntity.setSlotKeyword(1, "1_idle");
		sceneEntity.setSlotKeyword(2, "2_idle");
		sceneEntity.setSlotKeyword(3, "3_idle");
		sceneEntity.setSlotKeyword(4, "4_idle");
		sceneEntity.setSlotKeyword(5, "5_idle");
		sceneEntity.setSlotKeyword(6, "6_idle");
		sceneEntity.setSlotKeyword(11, "idle_1");
		sceneEntity.setSlotKeyword(12, "idle_2");
		// For i = 2 this blends 2_idle to 2_match, 2_match to 2_idle and 2_match to 2_idle_2 over
		// 0.25 seconds, covering the press, reset and correct-drop transitions.
		for (int i = 1; i <= 6; i++) {
		    sceneEntity.setMixDuration(i+"_idle", i+"_match", 0.25F);
		    sceneEntity.setMixDuration(i+"_match", i+"_idle", 0.25F);
		    sceneEntity.setMixDuration(i+"_match", i+"_idle_2", 0.25F);
		}
		vetEntity = (SpineAnimationEntity3) getEntity("vet");
		vetEntity.setSlotKeyword(0, "idle");
		fairyEntity322 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity322.setSlotKeyword(0, "idle");
        fairyEntity322.setSlotKeyword(1, "site_star");
        // The wrapper is built around the loaded yy entity and then swapped in for it with
        // replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        getEntity("bubble_1").hide(); // 对话框
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start () {
	    super.start();
	    resetAnimation("cutscene_1");
	    createAudio("bg_idle_dog"); // 音效名字
        startCutscenes();
	}
	
	/** 正常流程开场 */
	private void startCutscenes () {
		startStages(
			new FluentSpineStage().withName("cutscene_1"),
			new MatchSequence(),
			new FluentSpineStage().withName("cutscene_2")
		);
	}
	
	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

    /** 核心玩法 */
	private class MatchSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Correct drops draw their match sound from this bag through next() in
		 * correctAnswerAction.
		 */
		private ShuffleBag<String> answers = new ShuffleBag<>("1_match", "2_match", "3_match", "4_match", "5_match");
		
		private void playGuideVoice () {
			playEffectNamed("v_scene34_2_yangyang");
		}

		private Action playHintVoice () {
			return playEffectNamed("v_scene34_3_yangyang");
		}
		
		/**
		 * Completes at once: suspends the dog's bone slots, loops n_match on its tag-numbered
		 * track (tag 3 loops 3_match on track 3) and plays one of four touch sounds.
		 */
		private Action touchDownAction (final BoneSlotEntity dog, final Vector2 localEventCoords) { 
			return new InstantFunctionAction() {
				
				@Override
				public void execute() { 
                    dog.suspendBoneSlots(); // 禁用槽位
                    int index = (int) dog.getTag();
                    sceneEntity.setTrackAnimation(index, index + "_match").loop();
                    createSoundNamed(RandomUtil.pickFrom("touch_down_30", "touch_down_32", "touch_down_38", "touch_down_39"));
				}
			};
		}
		
		/**
		 * Stops the dog's tweens of type 210, then moves it over 0.5 seconds to the pos_ bone of
		 * the target's tag (target tag 4 means pos_4); the action lasts until the tween's task
		 * calls stop.
		 */
		private Action dragAction (BoneSlotEntity dog, BoneSlotEntity target) {
			return new TimedFunctionAction() {
			    private void onDone () {
                    stop();
			    }
				
				@Override
				public void execute() {
                    int index = (int) target.getTag();
                    Bone pos = sceneEntity.findBone("pos_" + index);
                    dog.stopOwnTweensOfType(210);
                    TimedFunctionAction self = this;
                    dog.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(pos), .5F).setTask(() -> onDone());
				}
			};
		}
		
		/** 正确的反馈效果 */
		private Action correctAnswerAction (BoneSlotEntity dog, BoneSlotEntity target) { 
			return new TimedFunctionAction() { 
				
				private void onDone () {
				    stop();
				}

				@Override
				public void execute() {
                    // Sets n_idle_2 both as the track animation and as the slot keyword, replacing
                    // the n_idle keyword set in onPrepare; the action ends when the randomly
                    // picked praise voice's task calls stop, while a match sound is drawn from the
                    // bag.
                    dog.resumeBoneSlots(); // 恢复槽位
                    int index = (int) dog.getTag();
                    // 狗idle，显示正确图片
                    sceneEntity.setTrackAnimation(index, index + "_idle_2"); 
                    sceneEntity.setSlotKeyword(index, index + "_idle_2");
                    TimedFunctionAction self = this;
                    playEffectNamed(RandomUtil.pickFrom(
                            "right_bingo_$", "right_excellent_$", "right_well_done_$",
                            "right_thats_right_$", "right_hooray_$", "right_great_job_$",
                            "right_fantastic_$", "right_awesome_$", "right_perfect_$"
                    ))
                            .setTask(() -> onDone());
                    createSoundNamed(MatchSequence.this.answers.next());
				}
			};
		}
		
		/**
		 * Plays a wrong-answer voice, one of eight wrong_answer sounds and a rotation wobble on
		 * the dog; the action ends when the wobble's task calls stop.
		 */
		private Action wrongAnswerAction (BoneSlotEntity dog, BoneSlotEntity target) {
			return new TimedFunctionAction() { 
				
                private void onDone () {
				    stop();
				}
	
				@Override
				public void execute() {
				    // 播放不同的错误语音
				    playEffectNamed("v_scene34_game1_wrong$_yangyang");
				    createSoundNamed(RandomUtil.pickFrom("wrong_answer_6", "wrong_answer_8", "wrong_answer_11",
				            "wrong_answer_20", "wrong_answer_22", "wrong_answer_25",
				            "wrong_answer_26", "wrong_answer_28"));
                    TimedFunctionAction self = this;
				    RotationWobble.wobble(dog).setTask(() -> onDone());
				}
			}; 
		}
		
		/**
		 * Completes at once, restoring the dog's bone slots and returning its track to n_idle
		 * through the 0.25-second mix set in onPrepare.
		 */
		private Action resetDogAction (BoneSlotEntity dog) {
			return new InstantFunctionAction() {
				
				@Override
				public void execute() {
                    dog.resumeBoneSlots(); // 恢复槽位
                    int index = (int) dog.getTag();
                    // 狗idle
                    sceneEntity.setTrackAnimation(index, index + "_idle"); 
				}
			};
		}
		
		/** 收尾：淡出，结束 */
		private Action finishAction (final List<BoneSlotEntity> dogList, final List<BoneSlotEntity> posList) {
			// Passes both slot lists to addEntityList, then calls fadeOut(3) and endTitle.
			return new InstantFunctionAction() {
				
				@Override
				public void execute() {
				    addEntityList(dogList);
				    addEntityList(posList);
                    fadeOut(3);
					endTitle();
				}
			};
		}

		@Override
		public void startLevel() {
		    // The vet line's completion task starts the guide voice, and the hint voice is set as
		    // the primary action.
		    playMusicNamed("bgm_v1_483");
		    showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
	        playTalkAudio(getVetEntity(VScene34World.this), "v_scene34_1_vet").setTask(this::playGuideVoice);
	        setPrimaryAction(this::playHintVoice);
		    // Dogs and targets are found by bone-slot patterns, and IndexedMatcher receives the
		    // target list to pair them.
		    List<BoneSlotEntity> dogList = sceneEntity.findBoneSlots("dog_$");
		    List<BoneSlotEntity> posList = sceneEntity.findBoneSlots("$_target");
			setEntities(dogList, new PairingStage.IndexedMatcher(posList));
			// The press, match, pair, pair-finish, leave and intro hooks get the six actions
			// above; the intro hook runs finishAction on the two lists captured here.
			setPressAction(this::touchDownAction);
			setMatchAction(this::dragAction);
			setPairAction(this::correctAnswerAction);
			setPairFinishAction(this::wrongAnswerAction);
			setLeaveAction(this::resetDogAction);
			setIntroAction(() -> finishAction(dogList, posList));
		}
	}
	
	static SpineAnimationEntity3 getSceneEntity(VScene34World scene) {
	    return scene.sceneEntity;
	}
	
	/**
	 * Lets MatchSequence reach the vet entity for its opening talk audio.
	 */
	static SpineAnimationEntity3 getVetEntity(VScene34World scene) {
	    return scene.vetEntity;
	}
}
