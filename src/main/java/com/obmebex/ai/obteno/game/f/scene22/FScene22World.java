/*
 * Runs scene 22. onPrepare looks up the Spine entities by AssetInfo key, caches them in fields and
 * sets their starting slot keywords. start resets "cutscene_1", and markGameStarted then queues
 * six stages in order: a left-facing idle, a speech stage for "fire", an idle reset, two plain
 * Spine stages and a pairing stage between them. The inner stage classes read the cached fields,
 * so they depend on onPrepare having run first.
 */
package com.obmebex.ai.obteno.game.f.scene22;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class FScene22World extends BaseSceneWorld<FScene22Game, FScene22Asset> {

	/**
	 * These entity fields are set once in onPrepare and shared by all the inner stage classes.
	 */
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 szFairy;
	private SpineAnimationEntity3 fairyBf;
	private SpineAnimationEntity3 fairySf;
	private SpineAnimationEntity3 frog;
	/**
	 * Wraps the "yy" Spine entity so the stages can call talk on it.
	 */
	private YangYangEntity yangYang;

	public FScene22World (FScene22Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare () {
		super.onPrepare();
		sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
		// Puts the "bg" IMAGE asset into scene_bg's "bg" region.
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");
		scene1 = (SpineAnimationEntity3)getEntity("scene_1");
		// scene_1 holds the bone slots that TouchMatchCutscene pairs, and it starts out hidden.
		scene1.hide();
		szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");
		fairyBf = (SpineAnimationEntity3)getEntity("fairy_bf");
		fairyBf.setSlotKeyword(0, "idle");
		fairyBf.setSlotKeyword(1, "bg_idle");
		fairySf = (SpineAnimationEntity3)getEntity("fairy_sf");
		// The small fairy starts in "idle_no_frog". IdleResetCutscene later switches it to "idle"
		// and clears the frog's slot 0 keyword.
		fairySf.setSlotKeyword(0, "idle_no_frog");
		fairySf.setSlotKeyword(1, "bg_idle");
		frog = (SpineAnimationEntity3)getEntity("frog");
		frog.setSlotKeyword(0, "idle");
		yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		// Swaps the raw "yy" entity for the wrapper in the world, so later lookups and updates go
		// through YangYangEntity.
		replaceEntity(getEntity("yy"), yangYang);
		getEntity("word_card_fire").hide();
		getEntity("bubble2").hide();
	}

	@Override
	public void init () {
		super.init();
	}

	@Override
	public void start () {
		super.start();
		// "cutscene_1" is the name given to the first stage, LeftIdleCutscene.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		setupCutscenes();
	}

	private void setupCutscenes() {
		// The stages are passed in play order. AsrCutscene and TouchMatchCutscene are given no
		// name.
		startStages(
			new LeftIdleCutscene().withName("cutscene_1"),
			new AsrCutscene(),
			new IdleResetCutscene().withName("cutscene_2"),
			new FluentSpineStage().withName("cutscene_3"),
			new TouchMatchCutscene(),
			new FluentSpineStage().withName("cutscene_4")
		);
	}

	/**
	 * Listens for the keyword "fire". On start it plays voice 6, on prepare it plays the asr_in
	 * sound, on a hit it plays the finish animations, and on finish it calls endTitle.
	 */
	private class AsrCutscene extends SpeechShootStage {

		@Override
		public void preConfigure() {
			setAnimation((SpineAnimationEntity3)getEntity("asr"));
			setKeywords("fire");
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.fireObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			setStartAction(()->this.playVoice6());
			setPrepareAction(()->asrInEffect());
			setFireAction(()->asrFinishSequence());
			setFinishAction(()->this.endScene());
		}

		private Action playVoice6() {
			return yangYang.talk("f_scene22_6_yangyang");
		}
		
		private Action asrInEffect(){
			return new InstantFunctionAction(){
				@Override
				public void execute(){
					createSoundNamed( "asr_in");
				}
			};
		}

		private Action asrFinishSequence(){
			return new TimedFunctionAction(){
				@Override
				public void execute(){
					// Sets seven entities to "asr_finish". Each task calls setDelay(1/7f), and the
					// f makes this float division, about 0.143; a plain 1/7 would be integer
					// division and give 0.
					fairyBf.setAnimation("asr_finish").setTask(()->{setDelay(1/7f);});
					fairySf.setAnimation("asr_finish").setTask(()->{setDelay(1/7f);});
					szFairy.setAnimation("asr_finish").setTask(()->{setDelay(1/7f);});
					yangYang.setAnimation("asr_finish").setTask(()->{setDelay(1/7f);});
					((SpineAnimationEntity3)getEntity("fire")).setAnimation("asr_finish").setTask(()->{setDelay(1/7f);});
					((SpineAnimationEntity3)getEntity("fire2")).setAnimation("asr_finish").setTask(()->{setDelay(1/7f);});
					((SpineAnimationEntity3)getEntity("asr_effect")).setAnimation("asr_finish").setTask(()->{setDelay(1/7f);});
				}
			};
		}
		
		
		private Action endScene(){
			return new InstantFunctionAction(){
				@Override
				public void execute(){
					endTitle();
				}
			};
		}
	}

	/**
	 * Pairs the "$_control" bone slots of scene_1 with its "$_target" slots. A press plays a tap
	 * sound, a match plays a track animation, and finishAction ends the title.
	 */
	private class TouchMatchCutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private void playVoice16() {
			yangYang.talk("f_scene22_16_yangyang");
		}

		private Action playVoice16a(){
			return yangYang.talk("f_scene22_16a_yangyang");
		}


		private Action tapEffect(BoneSlotEntity entity, Vector2 vector2){
			return new InstantFunctionAction(){
				@Override
				public void execute(){
					createSoundNamed("touch_down_8");
				}
			};
		}

		private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
			return new TimedFunctionAction(){
				@Override
				public void execute(){
					e.hide();
					// The tag must be an Integer or the cast throws. For example, tag 2 plays
					// "2_match" on track 2, and stop runs when that task fires.
					scene1.setTrackAnimation((Integer)e.getTag(), e.getTag()+"_match").setTask(()->{stop();});
				}
			};
		}

		private Action finishAction() {
			return new TimedFunctionAction(){
				@Override
				public void execute(){
					// endTitle is called right away in the same execute, without waiting for the
					// "finish" animation.
					scene1.setAnimation("finish").setTask(()->{stop();});
					endTitle();
				}
			};
		}

		@Override
		public void startLevel() {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.spellLetterFfTitle);

			playTalkAudio(fairyBf, "f_scene22_15_bigf")
				.setTask(()->playVoice16());
			setPrimaryAction(()->playVoice16a());
			List<BoneSlotEntity> controls = scene1.findBoneSlots("$_control");
			List<BoneSlotEntity> targets = scene1.findBoneSlots("$_target");
			setEntities(controls, new IndexedMatcher(targets));
			setPressAction((e,v)->tapEffect(e,v));
			setTouchHandlers(new BoneSlotTouchHandler<>(0.5f), new ScaleTouchHandler<>(1.1f));
			setPairAction((e, t) -> matchAction(e, t));
			setIntroAction(()->finishAction());
		}
	}

	/**
	 * Returns both fairies to plain "idle" and passes null to clear the frog's slot 0 keyword.
	 */
	private class IdleResetCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			fairyBf.setSlotKeyword(0, "idle");
			fairySf.setSlotKeyword(0, "idle");
			frog.setSlotKeyword(0, null);
		}
	}

	/**
	 * Turns the big fairy to "idle_left" for the opening stage, replacing the "idle" set in
	 * onPrepare.
	 */
	private class LeftIdleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			fairyBf.setSlotKeyword(0, "idle_left");
		}
	}
}
