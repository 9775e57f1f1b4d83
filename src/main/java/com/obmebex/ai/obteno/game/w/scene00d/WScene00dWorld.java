/*
 * Runs scene 00d around a speech stage keyed on warsaw. onPrepare places both sky images in the
 * scene skeleton; start resets cutscene_1, starts the background sound, and passes the cutscene
 * stage and then AsrSequence to startStages. AsrSequence wires the stage's start, prepare, fire
 * and finish hooks to actions built below.
 */
package com.obmebex.ai.obteno.game.w.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

public class WScene00dWorld extends BaseSceneWorld<WScene00dGame, WScene00dAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public WScene00dWorld(WScene00dAsset asset) {
        super(asset);
    }

    private void playAsrCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new AsrSequence());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("scene_1_sky", asset.getTextureRegion("scene_1_sky"));
        sceneEntity.setRegion("scene_2_sky", asset.getTextureRegion("scene_2_sky"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playAsrCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Speech stage listening for the keyword warsaw with the asr entity as its animation; as an
     * inner class its actions can reach sceneEntity.
     */
    private class AsrSequence extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("warsaw");

            // Each hook receives a factory method reference rather than an already built Action.
            setStartAction(this::createYangYangVoice);
            setPrepareAction(this::createPromptAction);
            setFireAction(this::createAsrFinishAction);
            setFinishAction(this::createFinishAction);
        }

        private Action createYangYangVoice() {
            // Plays yangyang's prompt line from VoiceInfo and returns the resulting Action as the
            // start action.
            return playEffectNamed("w_scene00d_2_yangyang");
        }

        private Action createPromptAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Shows the guide for the Warsaw word under the learn-obteno-words title.
                    scheduleGuideSequence(ObtenoWordBank.warsawObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                }
            };
        }

        /**
         * Fire action: plays asr_finish on both asr_effect and the scene skeleton, and plays z's
         * voice line when the scene animation signals trigger_voice.
         */
        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {

                private void onSceneEvent(String event) {
                    // Only trigger_voice is acted on and other events are ignored; event must be
                    // non-null because equals is called on it.
                    if (event.equals("trigger_voice")) {
                        // onVoiceFinished is attached only here, so if the scene never sends
                        // trigger_voice the voice share is never reported.
                        playEffectNamed("w_scene00d_3_z").onComplete(this::onVoiceFinished);
                    }
                }

                // the three parts together add up to the whole progress
                private void onSceneFinished() {
                    // Scene, effect and voice completion pass 0.25, 0.5 and 0.25 to setDelay,
                    // which sum to 1.0.
                    setDelay(0.25F);
                }

                private void onEffectFinished() {
                    setDelay(0.5F);
                }

                private void onVoiceFinished() {
                    setDelay(0.25F);
                }

                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").onComplete(this::onEffectFinished);
                    sceneEntity.setAnimation("asr_finish").setValueCallback(this::onSceneEvent)
                            .onComplete(this::onSceneFinished);
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }
}
