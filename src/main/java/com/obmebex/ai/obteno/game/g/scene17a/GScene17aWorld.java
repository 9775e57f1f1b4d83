/*
 * Sets up and runs scene 17a, which puts a speech step between two cutscenes. onPrepare resolves
 * the Spine entities, fills the sky region and slot keywords, hides the speech effect and wraps yy
 * in a YangYangEntity. start opens three looping sounds, rewinds cutscene_1 and loops two monster
 * tracks, and markGameStarted then hands the stage chain to startStages. AsrSequence supplies the
 * actions that the speech stage calls: a spoken prompt, a sound with an audio fade, the finish
 * animations, and the closing step that restores audio and ends the title.
 */
package com.obmebex.ai.obteno.game.g.scene17a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

public class GScene17aWorld extends BaseSceneWorld<GScene17aGame, GScene17aAsset> {
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity112;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 monsterEntity;
    private SpineAnimationEntity3 asrEntity;

    public GScene17aWorld(GScene17aAsset asset) {
        super(asset);
    }

    /**
     * Passes cutscene_1, the speech stage and cutscene_2 in that order; unlike scene 16, this runs
     * from markGameStarted rather than start.
     */
    private void playAsrCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new AsrSequence(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBgEntity.setSlotKeyword(1, "idle_birds");
        sceneBgEntity.setSlotKeyword(2, "idle_clouds");
        sceneBgEntity.setSlotKeyword(3, "idle_grain1");
        sceneBgEntity.setSlotKeyword(4, "idle_grain2");
        sceneBgEntity.setSlotKeyword(5, "idle_1");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_grain");
        sceneFgEntity.setSlotKeyword(2, "idle_leaves");
        sceneFgEntity.setSlotKeyword(3, "idle_tree");
        sceneFgEntity.setSlotKeyword(4, "idle_1");

        monsterEntity = (SpineAnimationEntity3) getEntity("monster");
        asrEntity = (SpineAnimationEntity3) getEntity("asr_effect");
        // Stays hidden until the fire action of AsrSequence shows it.
        asrEntity.hide();

        fairyEntity112 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity112.setSlotKeyword(0, "idle");
        fairyEntity112.setSlotKeyword(1, "site_star");
        // Both getEntity("yy") calls run before replaceEntity, so each still returns the raw
        // skeleton.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle");
        createAudio("bg_idle_bird_1");
        createAudio("bg_idle_wind");

        resetAnimation("cutscene_1");
        // Tracks 1 and 2 are set on the same skeleton, so the monster idle and the building idle
        // loop at the same time.
        monsterEntity.setTrackAnimation(1, "monster_idle_big").loop();
        monsterEntity.setTrackAnimation(2, "building_idle").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Runs after super.markGameStarted, so the base class handling comes first.
        playAsrCutscene();
    }

    // Speech stage between the two cutscenes: the player repeats the keyword
    private class AsrSequence extends SpeechShootStage {
        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) GScene17aWorld.this.getEntity("asr"));
            // Matches the phrase in the g_scene17a_3_yangyang prompt that the start action plays.
            setKeywords("blackout powder");
            GScene17aWorld.this.showTitleAndSpeak(ObtenoWordBank.reviewNaturalObtenoTitle);
            setStartAction(() -> createYangYangDialogAction());
            setPrepareAction(() -> createAsrInAction());
            setFireAction(() -> createAsrFinishAction());
            setFinishAction(() -> createEndAction());
        }

        private Action createYangYangDialogAction() {
            return GScene17aWorld.this.playTalkAudio(getYangYangEntity(GScene17aWorld.this), "g_scene17a_3_yangyang");
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene17aWorld.this.createSoundNamed("asr_in");
                    // Pairs with fadeAllAudio(1.0f, 3.0f) in the end action; the two calls differ
                    // only in the first argument, 0 here and 1 there.
                    GScene17aWorld.this.fadeAllAudio(0.0f, 3.0f);
                }
            };
        }

        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Shows the effect hidden in onPrepare and starts asr_finish on it and on
                    // YangYang; the task callback of each animation sets a 0.5 delay on this timed
                    // action.
                    getAsrEntity(GScene17aWorld.this).show();
                    getAsrEntity(GScene17aWorld.this).setAnimation("asr_finish").setTask(this::onSceneAsrFinished);
                    getYangYangEntity(GScene17aWorld.this).setAnimation("asr_finish").setTask(this::onYangYangAsrFinished);
                }

                private void onSceneAsrFinished() {
                    setDelay(0.5f);
                }

                private void onYangYangAsrFinished() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Reverses the fade from the prepare action and closes the title opened in
                    // preConfigure.
                    GScene17aWorld.this.fadeAllAudio(1.0f, 3.0f);
                    GScene17aWorld.this.endTitle();
                }
            };
        }
    }

    /**
     * Return fields that onPrepare sets; both are null before it runs.
     */
    static SpineAnimationEntity3 getAsrEntity(GScene17aWorld world) {
        return world.asrEntity;
    }

    static YangYangEntity getYangYangEntity(GScene17aWorld world) {
        return world.yangYangEntity;
    }
}
