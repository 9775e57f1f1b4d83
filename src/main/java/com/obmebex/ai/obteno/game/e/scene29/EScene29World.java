/*
 * Runs scene 29. onPrepare looks up the Spine entities listed in AssetInfo, sets their textures
 * and slot keywords, wraps the yy entity in a YangYangEntity and hides the three bubbles. start
 * rewinds cutscene_1 and loops the bird background sound. Once markGameStarted fires, three stages
 * run in argument order: cutscene_1, a letter-finding click stage, then cutscene_2. The click
 * stage reads scene1 and yangYang through static accessors, so onPrepare must run before it sets
 * up.
 */
package com.obmebex.ai.obteno.game.e.scene29;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class EScene29World extends BaseSceneWorld<EScene29Game, EScene29Asset> {

    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 scene1;
	
    private SpineAnimationEntity3 fairy;

	private SpineAnimationEntity3 eric;

	private SpineAnimationEntity3 edna;

    private YangYangEntity yangYang;

    public EScene29World(EScene29Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// Fills the background skeleton's regions of the same names with the two IMAGE assets,
		// then assigns slot keywords 1 through 5.
		sceneBg.setRegion("bg_ground", asset.getTextureRegion("bg_ground"));
		sceneBg.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");
		sceneBg.setSlotKeyword(3, "idle_3");
		sceneBg.setSlotKeyword(4, "idle_4");
		sceneBg.setSlotKeyword(5, "idle_5");

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");
		
		eric = (SpineAnimationEntity3) getEntity("actor_eric");
		eric.setSlotKeyword(0, "idle");
		
		edna = (SpineAnimationEntity3) getEntity("actor_edna");
		edna.setSlotKeyword(0, "idle");

		// The wrapper takes the raw Spine entity, and replaceEntity swaps it in for the original,
		// so the stage's talk calls go through YangYangEntity.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		getEntity("bubble1").hide();
		
		getEntity("bubble2").hide();
		
		getEntity("bubble3").hide();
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
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
	    playCutscenes();
    }

	/**
	 * 播放过场动画
	 */
	private void playCutscenes() {
		startStages(new FluentSpineStage().withName("cutscene_1"), new ClickStage(), new FluentSpineStage().withName("cutscene_2"));
	}


	/**
	 * Find-the-letter stage. The right_ bone slots of scene_1 are the targets and the wrong_ slots
	 * are distractors. Idling replays the hint line, and completion closes the title.
	 */
	private class ClickStage extends BaseFindEntityStage<BoneSlotEntity> {

		private Action createHintAction() {
			return getYangYang(EScene29World.this).talk("e_scene29_8_yangyang");
		}

		private Action createCorrectClickAction(List entities, BoneSlotEntity slotEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// With five right_ slots, the last-one line plays when getMatchedCount()
					// returns 4. Both branches play the eee_e_$ effect and set a 0.5 s delay when
					// it ends.
					if (ClickStage.this.getMatchedCount() == entities.size() - 1) {
						EScene29World.this.playEffectNamed("eee_e_$").setTask(() -> {
							getYangYang(EScene29World.this).talk("e_scene29_game1_last_yangyang");
							setDelay(0.5f);
						});
					} else {
						EScene29World.this.playEffectNamed("eee_e_$").setTask(() -> {
							setDelay(0.5f);
						});
					}
					
					// Reveals the clicked slot by fading its alpha from 0 to 1 over 0.266 s, then
					// sets the same 0.5 s delay.
					slotEntity.withAlpha(0.0f).tweenAlpha(1.0f, 0.266f).setTask(() -> {
						setDelay(0.5f);
					});
					
					SpineEffectFactory.playSpineEffect(ClickStage.this.getJadeWorld(), "vfx_click_right", slotEntity.getPosition());
				}
			};
		}

		private Action createWrongClickAction(BoneSlotEntity slotEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Flashes the wrong slot with an alpha timeline built from the two arrays,
					// starting from 0; when the timeline finishes, the action stops.
					slotEntity.withAlpha(0.0f).createTimeline(400, new float[]{
							1, 1, 0
					}, new float[]{
							0.2f, 0.166f ,0.333f
					}).setTask(() -> {
						stop();
					});
					
					SpineEffectFactory.playSpineEffect(ClickStage.this.getJadeWorld(), "vfx_click_wrong", slotEntity.getPosition());
				}
			};
		}

		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Closes the title that setupStage opened with showTitleAndSpeak.
					EScene29World.this.endTitle();
				}
			};
		}

		@Override
		public void setupStage() {
			// Shows recognizeLetterEeTitle, then queues the two instruction lines. The same list
			// instance feeds setEntities and the success callback, so its size drives the last-one
			// check.
			EScene29World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterEeTitle);
			getYangYang(EScene29World.this).talk("e_scene29_6_yangyang", "e_scene29_7_yangyang");
			setIdleActionSupplier(() -> createHintAction());

			List list = getScene1(EScene29World.this).findBoneSlots("right_$");

			setEntities(list);
			setExtraEntities(getScene1(EScene29World.this).findBoneSlots("wrong_$"));
			setSuccessAction(entity -> createCorrectClickAction(list, entity));
			setFailAction(entity -> createWrongClickAction(entity));
			setCompleteActionSupplier(() -> createFinishAction());
		}
	}

	/**
	 * Static accessors let ClickStage read the private fields. Both return null until onPrepare
	 * has assigned them.
	 */
	static SpineAnimationEntity3 getScene1(EScene29World world) {
		return world.scene1;
	}
	
	static YangYangEntity getYangYang(EScene29World world) {
		return world.yangYang;
	}
}
