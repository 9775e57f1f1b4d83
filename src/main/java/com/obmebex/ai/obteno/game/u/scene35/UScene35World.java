/*
 * Runs scene 35 as three stages in a row: cutscene_1, a card-matching game over bone slots of the
 * scene_2 skeleton, then cutscene_2. onPrepare fetches the Spine entities, fills their background
 * regions, sets slot keywords and hides the word card. start then resets cutscene_1 and queues the
 * stages. CardMatchStage reaches the world's entities and sound calls through UScene35World.this
 * and attaches press, success, failure, idle and completion actions to its base find-entity stage.
 */
package com.obmebex.ai.obteno.game.u.scene35;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class UScene35World extends BaseSceneWorld<UScene35Game, UScene35Asset> {
		
    private SpineAnimationEntity3 sceneEntity;
	
	/**
	 * Set in onPrepare, and null until then.
	 */
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 scene2Entity;
		private SpineAnimationEntity3 fairyEntity296;

    public UScene35World(UScene35Asset asset) {
        super(asset);
    }

    /**
     * Static accessor that CardMatchStage uses to reach scene2Entity; it returns null if called
     * before onPrepare.
     */
    static SpineAnimationEntity3 getScene2Entity(UScene35World world) {
        return world.scene2Entity;
    }
	
	/**
	 * The stages are passed in the order they run, with the card game between the two cutscenes;
	 * the completion action's advanceStage call leads into cutscene_2.
	 */
	private void startCutscenes() {
		startStages(
			new FluentSpineStage()
				.withName("cutscene_1"),
				
			new CardMatchStage(),
			
			new FluentSpineStage()
				.withName("cutscene_2")
		);
	}

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		
		scene1Entity.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
		
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
	    
	    fairyEntity296 = (SpineAnimationEntity3) getEntity("sz_fairy");
	    fairyEntity296.setSlotKeyword(1, "site_star");
	    
	    // The word card starts hidden.
	    getEntity("word_card_ugly").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stage list that begins with it is started.
        resetAnimation("cutscene_1");
	    startCutscenes();
    }
	
	/**
	 * The card game over scene_2's "$_control" slots. The first four slots go to setEntities and
	 * the next four to setExtraEntities. Every press plays a paper sound. A right pick plays the
	 * slot's match animation and a voice, and a wrong pick wobbles the card with random sounds. On
	 * completion, every matched slot is disabled and the stage moves on.
	 */
	private class CardMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {
			UScene35World.this.playMusicNamed("bgm_v1_402");
			UScene35World.this.scheduleGuideSequence(ObtenoWordBank.uglyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			// Plays the game-intro voice line u_scene35_6_yangyang from VoiceInfo.
			UScene35World.this.playEffectNamed("u_scene35_6_yangyang");
			// The supplier builds a new hint-voice action each time it is asked.
			setIdleActionSupplier(this::createHintVoiceAction);
			// Indices 0 to 7 are read below, so at least eight slots must match, since get on a
			// shorter List throws IndexOutOfBoundsException.
			final List<BoneSlotEntity> allControls = getScene2Entity(UScene35World.this).findBoneSlots("$_control");
			setEntities(ChoiceGroupA.createGroup(allControls.get(0), allControls.get(1),
					allControls.get(2), allControls.get(3)));
			setExtraEntities(ChoiceGroupB.createGroup(allControls.get(4), allControls.get(5),
					allControls.get(6), allControls.get(7)));
			setPressAction(this::createPaperTouchAction);
			setSuccessAction(this::createCorrectAction);
			setFailAction(this::createWrongAction);
			// The supplier captures the whole list, so the retry action disables every matched
			// slot, the extra ones included.
			setCompleteActionSupplier(() -> createRetryAction(allControls));
		}
		
		private Action createHintVoiceAction() {
			return UScene35World.this.playEffectNamed("u_scene35_7_yangyang");
		}
		
		/**
		 * Ignores the clicked entity and the position: every press just plays touch_down_paper
		 * once.
		 */
		private Action createPaperTouchAction(final BoneSlotEntity clickedEntity, final Vector2 localPosition) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					UScene35World.this.createSoundNamed("touch_down_paper");
				}
			};
		}
		
		/**
		 * The slot's tag gives both the track index and the animation name; for example, a tag of
		 * 3 plays "3_match" on track 3 of scene_2. Each of the two finish tasks sets a 0.5 delay
		 * on this action.
		 */
		private Action createCorrectAction(final BoneSlotEntity clickedEntity) {
			return new TimedFunctionAction() {
				private void onFirstHalfDone() {
					setDelay(0.5f);
				}
				
				private void onSecondHalfDone() {
					setDelay(0.5f);
				}
				
				@Override
				public void execute() {
					// The tag must be a non-null Integer; otherwise the unboxing cast throws
					// ClassCastException or NullPointerException.
					final int slotTag = (Integer)clickedEntity.getTag();
					getScene2Entity(UScene35World.this).setTrackAnimation(slotTag, slotTag + "_match").setTask(() -> onFirstHalfDone());
					UScene35World.this.playEffectNamed("uu_ugly_$").setTask(() -> onSecondHalfDone());
				}
			};
		}
		
		/**
		 * Wobbles the clicked card and plays one of four wrong sounds and one of five spoken
		 * responses, each picked at random; the action stops when the wobble's task runs.
		 */
		private Action createWrongAction(final BoneSlotEntity clickedEntity) {
			return new TimedFunctionAction() {
				private void stopWrongFeedback() {
					stop();
				}
				
				@Override
				public void execute() {
					RotationWobble.wobble(clickedEntity).setTask(() -> stopWrongFeedback());
					UScene35World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_3", "wrong_answer_14", "wrong_answer_18", "wrong_answer_23"}));
					UScene35World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
				}
			};
		}
		
		/**
		 * Runs once when the stage completes. It disables each slot in the list, calls hold(3f),
		 * then advances to the next stage, which in startCutscenes is cutscene_2.
		 */
		private Action createRetryAction(final List<BoneSlotEntity> retryEntities) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					retryEntities.forEach(e -> e.disable());
					UScene35World.this.hold(3f);
					UScene35World.this.advanceStage();
				}
			};
		}
	}

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
	
}
