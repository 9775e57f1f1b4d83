/*
 * Builds and runs scene 24. onPrepare caches the Spine entities from the loaded assets and sets
 * their slot keywords. start resets to cutscene_1, loops the bird ambience and then runs three
 * stages in order: cutscene_1, ElevatorStage and a 0.5 s cutscene_2. ElevatorStage reads the
 * cached fields through the static getters, so onPrepare has to have run before start.
 */
package com.obmebex.ai.obteno.game.e.scene24;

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
import app.garvivio.ObtenoWordBank;

public class EScene24World extends BaseSceneWorld<EScene24Game, EScene24Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 sceneFg;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
    public EScene24World(EScene24Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ElevatorStage(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

		sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
		sceneBg.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(6, "idle_6");
		sceneBg.setSlotKeyword(7, "idle_7");
		sceneBg.setSlotKeyword(8, "idle_8");
		sceneBg.setSlotKeyword(9, "idle_9");
		sceneBg.setSlotKeyword(10, "idle_10");
		// Decoy slots are offset by ten: i = 2 gives slot 12 with 2_idle, and i = 12 gives slot 22
		// with 12_idle. They never overlap slots 1 to 10 set above.
		for(int i=2; i<=12; i++){
			sceneBg.setSlotKeyword(i + 10, i + "_idle");
		}
		sceneFg = (SpineAnimationEntity3) this.getEntity("scene_fg");
		sceneFg.setSlotKeyword(2, "idle_2");
		sceneFg.setSlotKeyword(13, "13_idle");
		sceneFg.setSlotKeyword(14, "14_idle");
		scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");
		fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");
		// Both getEntity("yy") calls run before replaceEntity, so both see the raw skeleton that
		// the YangYangEntity wrapper then takes the place of.
		yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();
        playCutscene();
    }

    @Override
    public void markGameStarted() {
    	super.markGameStarted();
    }

	/**
	 * Find stage: the scene_1 control slot is the single right answer, and the $_control slots
	 * from the background and foreground are decoys. Success, failure, idle and completion each
	 * get their own action builder.
	 */
	private class ElevatorStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {
			scheduleGuideSequence(ObtenoWordBank.elevatorObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			getYangYangEntity(EScene24World.this).talk("e_scene24_5_yangyang");
			ElevatorStage stage = this;
			setIdleActionSupplier(() -> stage.createHintAction());

			setSingleEntity(getScene1Entity(EScene24World.this).getBoneSlot("1_control"));
			// Each decoy's tag is later read as an Integer index by createFailAction, so every
			// collected slot needs one.
			setExtraEntities(ListUtils.concatAll(
					getSceneBgEntity(EScene24World.this).collectBoneSlots("$_control", 2),
					getSceneFgEntity(EScene24World.this).collectBoneSlots("$_control", 13)
			));

			setSuccessAction(elevatorSlot -> stage.createMatchAction(elevatorSlot));
			setFailAction(redherringSlot -> stage.createFailAction(redherringSlot));
			setCompleteActionSupplier(() -> stage.createExitAction());
		}

		private Action createHintAction() {
			return getYangYangEntity(EScene24World.this).talk("e_scene24_6_yangyang");
		}

		/**
		 * The fairy's found-it line and the 1_match animation on scene_1 track 1 start together.
		 * When each finishes, it sets this action's delay to 0.5 s.
		 */
		private Action createMatchAction(final BoneSlotEntity elevatorSlot) {
			return new TimedFunctionAction() {

				private void afterTalk(){
					setDelay(0.5f);
				}

				private void afterMatch(){
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					playTalkAudio(getFairyEntity(EScene24World.this), "e_scene24_game1_elevator_z").addTask(() -> afterTalk());

					getScene1Entity(EScene24World.this).setTrackAnimation(1, "1_match").setTask(() -> afterMatch());
				}
			};
		}

		/**
		 * Plays the tapped decoy's own fail animation and stops this action when that animation
		 * completes.
		 */
		private Action createFailAction(final BoneSlotEntity redherringSlot) {
			return new TimedFunctionAction() {
				private void afterFail(){
					stop();
				}

				@Override
				public void execute() {
					// A null tag throws NullPointerException on unboxing, and a tag of any other
					// type throws ClassCastException.
					int index = (Integer) redherringSlot.getTag();
					// Tag 4 plays 4_fail on track 14 of the skeleton that owns the slot, the same
					// offset of ten used for the idle keywords in onPrepare.
					redherringSlot.getOwnerEntity().setTrackAnimation(index + 10, index + "_fail").setTask(() -> afterFail());
				}
			};
		}

		private Action createExitAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}
	};

	/**
	 * Static getters let the inner stage reach the fields; each returns null until onPrepare has
	 * assigned it.
	 */
	static SpineAnimationEntity3 getScene1Entity(EScene24World world){
		return world.scene1;
	}

	static SpineAnimationEntity3 getSceneBgEntity(EScene24World world){
		return world.sceneBg;
	}

	static SpineAnimationEntity3 getSceneFgEntity(EScene24World world){
		return world.sceneFg;
	}

	static SpineAnimationEntity3 getFairyEntity(EScene24World world){
		return world.fairy;
	}

	static YangYangEntity getYangYangEntity(EScene24World world){
		return world.yangYang;
	}
}
