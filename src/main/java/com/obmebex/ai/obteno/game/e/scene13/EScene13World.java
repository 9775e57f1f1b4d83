/*
 * Runs scene13. onPrepare caches the Spine entities, sets their slot keywords and swaps the yy
 * entity for a YangYangEntity wrapper. start resets cutscene_1 and loops the forest background
 * sound, and markGameStarted then passes four stages to startStages in the order cutscene_1,
 * cutscene_2, the find stage, cutscene_3. The inner stage classes read the cached entities through
 * the static accessors, so onPrepare has to run before any stage does.
 */
package com.obmebex.ai.obteno.game.e.scene13;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class EScene13World extends BaseSceneWorld<EScene13Game, EScene13Asset> {

	private SpineAnimationEntity3 sceneBgSpine;
	/**
	 * Supplies the 1_appear and 1_idle animations and the 1_control bone slot that ElfFindStage
	 * uses.
	 */
	private SpineAnimationEntity3 scene1Spine;
	private SpineAnimationEntity3 fairySpine;
	private SpineAnimationEntity3 elfSpine;
	/**
	 * Used by ElfFindStage's idle action to play the e_scene13_14_yangyang hint.
	 */
	private YangYangEntity yangYangEntity;

	public EScene13World(EScene13Asset asset) {
		super(asset);
	}

	private void playCutscenes() {
		this.startStages(new FluentSpineStage().withName("cutscene_1"), new CutsceneAudioStage().withName("cutscene_2"), new ElfFindStage(),
				new FluentSpineStage().withName("cutscene_3"));
	}

	/**
	 * These accessors let the inner stages read fields set in onPrepare; they return null if
	 * called before onPrepare runs.
	 */
	static SpineAnimationEntity3 getElfSpine(EScene13World world) {
		return world.elfSpine;
	}

	static SpineAnimationEntity3 getScene1Spine(EScene13World world) {
		return world.scene1Spine;
	}

	static YangYangEntity getYangYangEntity(EScene13World world) {
		return world.yangYangEntity;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		this.sceneBgSpine = (SpineAnimationEntity3) this.getEntity("scene_bg");
		this.sceneBgSpine.setRegion("bg", asset.getTextureRegion("bg"));
		this.sceneBgSpine.setSlotKeyword(1, "idle_1");
		this.sceneBgSpine.setSlotKeyword(2, "idle_2");
		this.scene1Spine = (SpineAnimationEntity3) this.getEntity("scene_1");
		this.fairySpine = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		this.fairySpine.setSlotKeyword(0, "idle");
		this.fairySpine.setSlotKeyword(1, "site_star");
		this.elfSpine = (SpineAnimationEntity3) this.getEntity("elf");
		this.elfSpine.setSlotKeyword(0, "idle");
		// getEntity("yy") is read twice, once to wrap and once as the entity replaceEntity swaps
		// out, so both reads must return the original Spine entity.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
		// The word card and bubble start hidden; nothing in this class shows them again.
		this.getEntity("word_card_eggplant").hide();
		this.getEntity("bubble1").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 before markGameStarted hands it to startStages as the first stage.
		this.resetAnimation("cutscene_1");
		this.createSoundNamed("bg_idle_forest_1").loop();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		this.playCutscenes();
	}

	/**
	 * Stage for cutscene_2. After the elf clip it schedules the guide sequence with the elf word
	 * and the learn-words title, and after the YangYang clip it ends the title.
	 */
	private class CutsceneAudioStage extends FluentSpineStage {

		private void onElfAudioDone() {
			EScene13World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.elfObtenoWord,  app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
		}

		private void onYangYangAudioDone() {
			EScene13World.this.endTitle();
		}

		@Override
		public void prepare() {
			CutsceneAudioStage stage = this;
			putRunnable("audio/e_scene13_8_elf", false, () -> stage.onElfAudioDone());
			putRunnable("audio/e_scene13_9_yangyang", true, () -> stage.onYangYangAudioDone());
		}
	}

	/**
	 * Find stage with a single target, the 1_control bone slot of scene_1. The start action plays
	 * the appear animation, the idle action plays YangYang's hint, a touch-up match runs the
	 * success action, and completion ends the title.
	 */
	private class ElfFindStage extends BaseFindEntityStage<BoneSlotEntity> {

		private Action createYangYangAction() {
			return EScene13World.getYangYangEntity(EScene13World.this).talk("e_scene13_14_yangyang");
		}

		private Action createAppearAction() {
			// This timed action keeps running until the task set on 1_appear calls stop, while
			// track 1 loops 1_idle at the same time.
			return new TimedFunctionAction() {

				private void stopAction() {
					this.stop();
				}

				@Override
				public void execute() {
					EScene13World.getScene1Spine(EScene13World.this).setAnimation("1_appear").setTask(() -> stopAction());
					EScene13World.getScene1Spine(EScene13World.this).setTrackAnimation(1, "1_idle").loop();
				}
			};
		}

		private Action createTouchAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					EScene13World.getScene1Spine(EScene13World.this).getTrack(1);
				}
			};
		}

		private Action createExitAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					EScene13World.this.endTitle();
				}
			};
		}

		@Override
		public void setupStage() {
			// Shows the observation-ability title and plays the elf's e_scene13_13_elf line before
			// the suppliers and the target are set.
			EScene13World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
			EScene13World.this.playTalkAudio(EScene13World.getElfSpine(EScene13World.this), "e_scene13_13_elf");
			ElfFindStage stage = this;
			// Suppliers are lambdas, so each call builds a new action instead of reusing one that
			// has already finished.
			this.setIdleActionSupplier(() -> stage.createYangYangAction());
			this.setSingleEntity(EScene13World.getScene1Spine(EScene13World.this).getBoneSlot("1_control"));
			this.setStartActionSupplier(() -> stage.createAppearAction());
			this.setMatchTrigger(BaseFindEntityStage.MatchTrigger.TouchUp);
			this.setSuccessAction(entity -> stage.createTouchAction(entity));
			this.setCompleteActionSupplier(() -> stage.createExitAction());
		}
	}
}
