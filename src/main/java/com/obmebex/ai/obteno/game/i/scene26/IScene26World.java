/*
 * Builds and runs scene 26. In onPrepare it binds the Spine entities loaded from AssetInfo, sets
 * their idle slots, and wraps "yy" in a YangYangEntity. In start it loops the idle sound and
 * starts three stages in order: cutscene_1, the dragon fire speech exercise, and cutscene_2. The
 * exercise uses the yangYangEntity field, so onPrepare must run before start. The inner stage
 * supplies four actions: Yangyang's prompt line, the ASR pop-in cue, the asr_finish animation, and
 * endTitle.
 */
package com.obmebex.ai.obteno.game.i.scene26;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene26World extends BaseSceneWorld<IScene26Game, IScene26Asset> {

	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 fairyBiSideEntity;

	public IScene26World(IScene26Asset asset) {
	    super(asset);
	}
	
	/**
	 * The speech stage sits between the two spine cutscenes in the argument order, so the player
	 * repeats the phrase after cutscene_1 and before cutscene_2.
	 */
	private void playCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new DragonFireCutscene(),
				new FluentSpineStage().withName("cutscene_2")
				);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		SpineAnimationEntity3 scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		// The background image is drawn into a region of the scene_1 skeleton, not into a separate
		// entity.
		scene1Entity.setRegion("bg", asset.getTextureRegion("bg"));
		scene1Entity.setSlotKeyword(1, "idle");
		
		SpineAnimationEntity3 sceneFGEntity = (SpineAnimationEntity3) getEntity("scene_fg");		
		sceneFGEntity.setSlotKeyword(1, "idle");
		
		// Kept in a field, unlike the local scene entities, and set to idle on slot 0 with
		// site_star on slot 1.
		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");
		szFairyEntity.mixAllAnimations(.25f);
				
		SpineAnimationEntity3 yyEntity = (SpineAnimationEntity3) getEntity("yy");
		// Wraps the raw yy skeleton. getEntity("yy") is called again so that replaceEntity gets
		// the original entity to swap out. playTalkAudio later drives the wrapper, not the raw
		// skeleton.
		yangYangEntity = new YangYangEntity(yyEntity);
		replaceEntity(getEntity("yy"), yangYangEntity);		
		
		fairyBiSideEntity = (SpineAnimationEntity3) getEntity("fairy_bi_side");
		fairyBiSideEntity.setSlotKeyword(0, "idle");
		fairyBiSideEntity.mixAllAnimations(.25f);
		
		SpineAnimationEntity3 inventorEntity = (SpineAnimationEntity3) getEntity("inventor");
		inventorEntity.setSlotKeyword(0, "idle");
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		// Starts the idle background track, which the asset note marks as the background loop,
		// before any stage begins.
		createSoundNamed("idle").loop();
		
		// Resets cutscene_1 before the stage of that name is started.
		resetAnimation("cutscene_1");
		playCutscenes();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	/**
	 * dragon fire 跟读练习
	 */
	private class DragonFireCutscene extends SpeechShootStage {
		
		@Override
		public void preConfigure() {
			// The stage animates the entity registered as "asr"; the effects played at the end go
			// to the separate asr_effect entity.
			this.setAnimation((SpineAnimationEntity3) getEntity("asr"));
			// The phrase matches the end of voice line i_scene26_2_yangyang, which asks the player
			// to say it.
			this.setKeywords("dragon fire");
			
			setAsrMode(AsrSettings.Mode.REPEAT);
			
			// Each stage hook gets a supplier lambda, so a fresh Action is built each time the
			// stage asks for one.
			this.setStartAction(() -> {
				return createYangYangAction();
			});
			
			this.setPrepareAction(() -> {
				return createAsrInAction();
			});
			
			this.setFireAction(() -> {
				return createAsrFinishAction();
			});
			
			this.setFinishAction(() -> {
				return createEndAction();
			});
		}
		
		/**
		 * 阳阳语音
		 */
		private Action createYangYangAction() {
			return playTalkAudio(yangYangEntity, "i_scene26_2_yangyang");
		}
		
		/**
		 * ASR 弹入音效
		 */
		private Action createAsrInAction() {
			// An instant action: execute runs once and the action needs no time to finish.
			return new InstantFunctionAction() {
				
				@Override
				public void execute() {
					createSoundNamed("asr_in");
				}
			};
		}
		
		/**
		 * ASR 结束动画，播完后结束该动作
		 */
		private Action createAsrFinishAction() {
			// A timed action does not end when execute returns. The stop() in the animation task
			// ends it, so the fire step lasts as long as asr_finish.
			return new TimedFunctionAction() {
				
				@Override
				public void execute() {
					((SpineAnimationEntity3) getEntity("asr_effect"))
						.setAnimation("asr_finish")
						.setTask(() -> stop());
				}
			};
		}
		
		/**
		 * 结束
		 */
		private Action createEndAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// This runs last in the exercise, after the fire action has stopped.
					endTitle();
				}
			};
		}
	}
}
