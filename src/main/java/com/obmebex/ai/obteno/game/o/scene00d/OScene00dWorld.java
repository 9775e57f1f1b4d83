/*
 * Runs the Orlando speech scene. onPrepare fetches the skeletons, sets their starting slot
 * keywords and swaps the yy entity for a YangYangEntity wrapper. start resets cutscene_1 and then
 * runs cutscene_1, an AsrStep keyword stage and cutscene_2 in that order. AsrStep hands
 * SpeechShootStage the actions for the spoken prompt, the title, the asr_finish animations and the
 * final idle state, and each of them uses fields that onPrepare set.
 */
package com.obmebex.ai.obteno.game.o.scene00d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class OScene00dWorld extends BaseSceneWorld<OScene00dGame, OScene00dAsset> {

  private SpineAnimationEntity3 sceneSpine;
  private SpineAnimationEntity3 sceneTpSpine;
  private SpineAnimationEntity3 fairySpine;
  /**
   * Wrapper around the yy skeleton that provides talk, used for the prompt and the asr_finish
   * animation.
   */
  private YangYangEntity yangYangEntity;

  public OScene00dWorld(OScene00dAsset asset) {
    super(asset);
  }

  private void runOpeningSequence() {
    startStages(new FluentSpineStage()
        .withName("cutscene_1"),
        new AsrStep(),
        new FluentSpineStage()
            .withName("cutscene_2"));
  }

  /**
   * Keyword stage whose setters each receive a method reference that builds a fresh action.
   */
  private class AsrStep extends SpeechShootStage {

    @Override
    public void preConfigure() {
      setAnimation((SpineAnimationEntity3) getEntity("asr"));
      // The keyword orlando matches the word the prompt voice asks to be repeated.
      setKeywords("orlando");
      // The start action makes Yang Yang speak o_scene00d_2_yangyang, and the prepare action shows
      // the title.
      setStartAction(this::createYangYangPromptAction);
      setPrepareAction(this::createStartAction);
      setFireAction(this::createAsrFinishAction);
      setFinishAction(this::createIdleFinishAction);
    }

    private Action createYangYangPromptAction() {
      return yangYangEntity.talk("o_scene00d_2_yangyang");
    }

    private Action createStartAction() {

      return new InstantFunctionAction() {

        @Override
        public void execute() {
          showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoOTitle);
        }
      };
    }

    /**
     * The fire action starts asr_finish on four entities at once, and each completion callback
     * sets a 0.25 delay; 8mof is created through delayRun 0.5 after the action starts.
     */
    private Action createAsrFinishAction() {
      return new TimedFunctionAction() {

        @Override
        public void execute() {
          ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::onAsrEffectDone);
          sceneTpSpine.setAnimation("asr_finish").setTask(this::onSceneTpDone);
          yangYangEntity.setAnimation("asr_finish").setTask(this::onYangYangDone);
          fairySpine.setAnimation("asr_finish").setTask(this::onFairyDone);

          delayRun(this::playSoundEffect, 0.5f);
        }

        private void onAsrEffectDone() {
          setDelay(0.25f);
        }

        private void onSceneTpDone() {
          setDelay(0.25f);
        }

        private void onYangYangDone() {
          setDelay(0.25f);
        }

        private void onFairyDone() {
          setDelay(0.25f);
        }

        private void playSoundEffect() {
          createSoundNamed("8mof");
        }
      };

    }

    /**
     * Leaves scene_tp on idle_finish in slot 0 and removes the title.
     */
    private Action createIdleFinishAction() {

      return new InstantFunctionAction() {

        @Override
        public void execute() {
          sceneTpSpine.setSlotKeyword(0, "idle_finish");
          endTitle();
        }
      };
    }
  }

  @Override
  public void onPrepare() {
    super.onPrepare();
    sceneSpine = (SpineAnimationEntity3) getEntity("scene");
    sceneSpine.setRegion("sky", asset.getTextureRegion("sky"));
    // Sets the starting keywords: idle_1 in slot 1 of the scene, idle_start for scene_tp, and idle
    // plus site_star for the fairy.
    sceneSpine.setSlotKeyword(1, "idle_1");
    sceneTpSpine = (SpineAnimationEntity3) getEntity("scene_tp");
    sceneTpSpine.setSlotKeyword(0, "idle_start");
    fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
    fairySpine.setSlotKeyword(0, "idle");
    fairySpine.setSlotKeyword(1, "site_star");
    // 阳阳
    yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
    replaceEntity(getEntity("yy"), yangYangEntity);
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void start() {
    super.start();
    // cutscene_1 is reset before runOpeningSequence runs it as the first stage.
    resetAnimation("cutscene_1");
    runOpeningSequence();
  }

  @Override
  public void markGameStarted() {
    super.markGameStarted();
  }
}
