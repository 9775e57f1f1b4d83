/*
 * Drives scene w.scene30. onPrepare caches four Spine entities, sets idle slot keywords on three
 * of them and sets blend times on two, then start resets cutscene_1, creates four background loops
 * and launches two stages. BallIdleSequence sets waterball idle keywords when its named triggers
 * arrive. AsrSequence plays a bird line, shows the title, uses water as its keyword, plays
 * asr_finish on four entities and ends the title. The inner stages reach the cached fields through
 * static getters, so onPrepare must run before they do.
 */
package com.obmebex.ai.obteno.game.w.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene30World extends BaseSceneWorld<WScene30Game, WScene30Asset> {

    /**
     * These four fields are filled in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 waterballEntity;
    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 whaleWitchEntity;

    public WScene30World(WScene30Asset asset) {
        super(asset);
    }

    private void startCutscene() {
        // The ball-idle stage takes the name cutscene_1, the same name start resets just before
        // calling this method.
        startStages(new BallIdleSequence().withName("cutscene_1"), new AsrSequence());
    }

    /**
     * 初始化舞台信息
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景背景图
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the separately loaded bg image into the skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        waterballEntity = (SpineAnimationEntity3) getEntity("waterball");

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");
        // A 0.25 blend between each pair of the bird's animations softens its later switch to
        // asr_finish.
        birdEntity.mixAllAnimations(0.25f);

        whaleWitchEntity = (SpineAnimationEntity3) getEntity("whale_witch");
        whaleWitchEntity.setSlotKeyword(0, "witch_idle");
        whaleWitchEntity.setSlotKeyword(1, "whale_idle");
        whaleWitchEntity.setSlotKeyword(2, "shadow_idle");
        whaleWitchEntity.mixAllAnimations(0.25f);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        // These keys match the four EffectInfo entries that have file paths.
        createAudio("bg_idle_fly");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_18");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class BallIdleSequence extends FluentSpineStage {

        private void showBallIdle1() {
            getWaterball(WScene30World.this).setSlotKeyword(1, "ball_idle_1");
        }

        private void showBallIdle2() {
            getWaterball(WScene30World.this).setSlotKeyword(2, "ball_idle_2");

        }

        @Override
        public void prepare() {
            // Each trigger name is bound to a method that sets one waterball idle keyword on its
            // own slot index, 1 or 2.
            putRunnable("trigger_start_idle_1", true, this::showBallIdle1);
            putRunnable("trigger_start_idle_2", true, this::showBallIdle2);
        }

    }

    private class AsrSequence extends SpeechShootStage {

        private Action createBirdVoiceAction() {
            // Plays voice line w_scene30_3_bird through the bird entity.
            return WScene30World.this.playTalkAudio(getBird(WScene30World.this), "w_scene30_3_bird");
        }

        private Action createSwitchAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    WScene30World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoWTitle);
                }
            };
        }

        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {
                // Each of these four callbacks is registered as one entity's task in execute, and
                // each sets this action's delay to 0.25.
                private void asrEffectFinished() {
                    setDelay(0.25f);
                }

                private void waterballFinished() {
                    setDelay(0.25f);
                }

                private void birdFinished() {
                    setDelay(0.25f);
                }

                private void whaleWitchFinished() {
                    setDelay(0.25f);
                }

                // All four entities start asr_finish in the same execute call, and each registers
                // its own callback.
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) WScene30World.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::asrEffectFinished);
                    ((SpineAnimationEntity3) WScene30World.this.getEntity("waterball")).setAnimation("asr_finish").setTask(this::waterballFinished);
                    getBird(WScene30World.this).setAnimation("asr_finish").setTask(this::birdFinished);
                    getWhaleWitch(WScene30World.this).setAnimation("asr_finish").setTask(this::whaleWitchFinished);
                    getWhaleWitch(WScene30World.this).getCurrentTrack(1);
                    // Passing null clears the whale_idle keyword that onPrepare gave slot 1.
                    getWhaleWitch(WScene30World.this).setSlotKeyword(1, null);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    WScene30World.this.endTitle();
                }
            };
        }

        @Override
        public void preConfigure() {
            // Uses the entity registered under asr as this stage's animation and the word water as
            // its keyword.
            setAnimation((SpineAnimationEntity3) WScene30World.this.getEntity("asr"));
            setKeywords("water");

            AsrSequence sequence = this;
            // Each hook is a lambda that returns a new action, so no action object exists until
            // the stage invokes that hook.
            setStartAction(() -> sequence.createBirdVoiceAction());
            setPrepareAction(() -> sequence.createSwitchAction());
            setFireAction(() -> sequence.createAsrFinishAction());
            setFinishAction(() -> sequence.createEndAction());
        }
    }

    /**
     * These static accessors hand the cached fields to the inner stages and return null if
     * onPrepare has not run.
     */
    static SpineAnimationEntity3 getBird(WScene30World world) {
        return world.birdEntity;
    }

    static SpineAnimationEntity3 getWaterball(WScene30World world) {
        return world.waterballEntity;
    }

    static SpineAnimationEntity3 getWhaleWitch(WScene30World world) {
        return world.whaleWitchEntity;
    }
}
