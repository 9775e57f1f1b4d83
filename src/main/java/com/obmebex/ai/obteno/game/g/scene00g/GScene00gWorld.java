/*
 * Sets up and runs the opening of a speech scene. onPrepare finds Spine entities by name, puts the
 * bg_all image onto the scene skeleton, sets idle keywords and wraps yy in a YangYangEntity. start
 * then passes three stages to startStages in this order: the cutscene_1 animation, a speech stage
 * and cutscene_2. The speech stage has yy speak a line and waits for the keyword greece. It plays
 * asr_in while preparing, runs the asr_finish animations when it fires and calls endTitle when it
 * finishes.
 */
package com.obmebex.ai.obteno.game.g.scene00g;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class GScene00gWorld extends BaseSceneAsrWorld<GScene00gGame, GScene00gAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity108;
    /**
     * Assigned in onPrepare and used later by the speech stage for its talk audio, so onPrepare
     * must run before that stage starts; the field is null until then.
     */
    private YangYangEntity yangYangEntity;

    public GScene00gWorld(GScene00gAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        // sz_fairy
        fairyEntity108 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity108.setSlotKeyword(0, "idle");
        fairyEntity108.setSlotKeyword(1, "site_star");

        // 羊羊
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // Both lookups of yy run before replaceEntity, so the wrapper is built around the original
        // skeleton, which it then takes the place of in the world.
        replaceEntity(findEntityByName("yy"), yangYangEntity);

        // 地精
        SpineAnimationEntity3 goblinEntity = (SpineAnimationEntity3) findEntityByName("goblin");
        goblinEntity.setDefaultSlotKeyword("stand_idle");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // 播放开场动画
        resetAnimation("cutscene_1");
        // The first stage passed by playOpeningCutscenes is named cutscene_1, the same animation
        // reset just above.
        playOpeningCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private void playOpeningCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Scene00gCutsceneStage(),
                new FluentSpineStage().withName("cutscene_2")

        );
    }

    private class Scene00gCutsceneStage extends SpeechShootStage {

        @Override
        public void preConfigure() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.greeceObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            // The setters receive method references, so none of these action factories runs here;
            // each is called only when the stage invokes the reference.
            setStartAction(this::createYangYangMoveAction);
            setAnimation((SpineAnimationEntity3) findEntityByName("asr"));
            // The spoken keyword to listen for; it matches the lowercase greece that the yy line
            // g_scene00g_8_yangyang ends with in VoiceInfo.
            setKeywords("greece");
            setPrepareAction(this::createAsrInAction);
            setFireAction(this::createAsrFinishAction);
            setFinishAction(this::createSceneEndAction);
        }

        private Action createYangYangMoveAction() {
            return playTalkAudio(yangYangEntity, "g_scene00g_8_yangyang");
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_in");
                }
            };
        }

        /**
         * Starts asr_finish on both the asr_effect and scene_fg skeletons in one execute call. The
         * task set on each calls setDelay(0.5f), and inside this anonymous class that call goes to
         * this timed action, not to the stage.
         */
        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) findEntityByName("asr_effect")).setAnimation("asr_finish")
                            .setTask(this::onAsrEffectFinished);

                    ((SpineAnimationEntity3) findEntityByName("scene_fg")).setAnimation("asr_finish")
                            .setTask(this::playAbsorb);
                }

                private void onAsrEffectFinished() {
                    setDelay(0.5f);
                }

                private void playAbsorb() {
                    setDelay(0.5f);

                }
            };
        }

        /**
         * Runs endTitle when the stage finishes, closing the title.
         */
        private Action createSceneEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
