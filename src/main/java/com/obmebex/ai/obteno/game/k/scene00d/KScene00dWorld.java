/*
 * Runs scene 00d as three stages: an opening cutscene, a speech-recognition round in which the
 * player says the keyword korea, and a closing cutscene. onPrepare fetches the scene, fairy and yy
 * entities and sets their starting slots. start creates two looping background sounds, resets
 * cutscene_1 and hands the stages to startStages. The inner stage wires four action factories into
 * SpeechShootStage: a voice prompt, the ASR opening sound with audio faded down, a finish
 * animation, and a fade back up followed by endTitle.
 */
package com.obmebex.ai.obteno.game.k.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

public class KScene00dWorld extends BaseSceneAsrWorld<KScene00dGame, KScene00dAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yyEntity;

    public KScene00dWorld(KScene00dAsset asset) {
        super(asset);
    }

    private void playIntroCutscenes() {
        // Stages are passed in play order, with the speech round placed between the two cutscenes.
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new AsrCutsceneSequence(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Besides the background region, slot 1 of the scene skeleton starts on idle_1.
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        yyEntity = (SpineAnimationEntity3) getEntity("yy");
        yyEntity.setDefaultSlotKeyword("idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("kite_idle");
        createAudio("bg_idle_wind_7");

        // cutscene_1 is reset before the stage list that opens with it is started.
        resetAnimation("cutscene_1");
        playIntroCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Speech-recognition stage for this scene. As an inner class, it reaches the world's entities,
     * audio and guide methods through KScene00dWorld.this.
     */
    private class AsrCutsceneSequence extends SpeechShootStage {
        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) KScene00dWorld.this.getEntity("asr"));
            // korea is the single keyword set for this round.
            setKeywords("korea");
            // Schedules guidance using the korea word and the learn-obteno-words title from
            // ObtenoWordBank.
            KScene00dWorld.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.koreaObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            // Each setter takes a method reference, and each call to that reference builds a new
            // Action object.
            setStartAction(this::createYangYangAction);
            setPrepareAction(this::createAsrInAction);
            setFireAction(this::createAsrFinishAction);
            setFinishAction(this::createAsrEndAction);
        }

        private Action createYangYangAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    KScene00dWorld.this.playTalkAudio(KScene00dWorld.this.yyEntity, "k_scene00d_3a_yangyang").setTask(this::onFinished);
                }
            };
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    KScene00dWorld.this.createSoundNamed("asr_in");
                    // Brings all audio down over 0.5 as the prompt opens; the finish action calls
                    // the same method with 1f to reverse it.
                    KScene00dWorld.this.fadeAllAudio(0f, 0.5f);
                }
            };
        }

        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                // Plays asr_finish on the asr_effect skeleton; the action ends only when that
                // animation's task calls stop.
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) KScene00dWorld.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::onFinished);
                }
            };
        }

        private Action createAsrEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Raises the audio lowered in the prepare action back up over the same 0.5,
                    // then calls endTitle.
                    KScene00dWorld.this.fadeAllAudio(1f, 0.5f);
                    KScene00dWorld.this.endTitle();
                }
            };
        }
    }
}
