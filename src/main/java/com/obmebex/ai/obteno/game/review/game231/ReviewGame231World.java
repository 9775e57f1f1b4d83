/*
 * Runs review game231 in three steps. onPrepare wires the scene and an AntCollectFoodStage, init
 * tells that stage it is prepared, and start launches a fixed sequence of stages. That sequence is
 * an opening cutscene, a forest cutscene, ready-go, the ant food-collecting stage, a times-up
 * stage, and a rank stage that grades the ant stage's score. The antStage field is created in
 * onPrepare and used by init and the rank stage, so onPrepare must run before either.
 */
package com.obmebex.ai.obteno.game.review.game231;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewGameMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.AntCollectFoodStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ReviewGame231World extends BaseReviewWorld<ReviewGame231Game, ReviewGame231Asset> {
    private AntCollectFoodStage antStage;
    private SpineAnimationEntity3 introAudioEntity;

    public ReviewGame231World(ReviewGame231Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Fills the ground2 and sky regions of scene_1 from the two loaded images. The cast
        // requires scene_1 to be a SpineAnimationEntity3.
        SpineAnimationEntity3 entity = (SpineAnimationEntity3) this.getEntity("scene_1");
        entity.setRegion("ground2", asset.getTextureRegion("ground2"));
        entity.setRegion("sky", asset.getTextureRegion("sky"));

        // The stage is built in EASY mode. Its start action is named a_game231_7_yangyang, a voice
        // defined in VoiceInfo, and its match sound is ant_en_$.
        antStage = new AntCollectFoodStage(this, ReviewGameMode.EASY);
        antStage.createScene();
        antStage.setStartAction("a_game231_7_yangyang");
        antStage.setMatchSound("ant_en_$");

        // The intro entity is raised to z-order 1000. intro_audio is renamed audio and held in a
        // field, so OpeningCutscene can add it later.
        this.getEntity("intro").setZOrder(1000);
        introAudioEntity = (SpineAnimationEntity3) this.getEntity("intro_audio");
        introAudioEntity.setName("audio");
    }

    @Override
    public void init() {
        super.init();
        antStage.onPrepared();
    }

    @Override
    public void start() {
        super.start();
        // Stops cutscene_1 animations before the stage list starts; ForestCutscene is given that
        // same name.
        stopAnimations("cutscene_1");
        setupCutscenes();
    }

    private void setupCutscenes() {
        startStages(
                new OpeningCutscene().withName("cutscene_0"),
                new ForestCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                antStage,
                new TimesUpStage().withSound("a_game231_8_yangyang"),
                new ResultRankStage()
                );

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        this.setDirty(true);
    }

    /**
     * Plays the opining_hint sound when the step starts. When it finishes, it adds the intro audio
     * entity that onPrepare renamed audio.
     */
    public class OpeningCutscene extends MarkedStep {
        private Action createOpeningHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("opining_hint");
                }
            };
        }

        private Action createIntroAnimationAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(introAudioEntity);
                }
            };
        }

        @Override
        protected void buildSteps() {
            // Each supplier call builds a new action object rather than reusing one instance.
            setStartActionSupplier(() -> createOpeningHintAction());
            setFinishActionSupplier(() -> createIntroAnimationAction());
        }
    }

    public class ForestCutscene extends MarkedStep {

        @Override
        protected void buildSteps() {
            createAudio("bg_idle_forest_1");
        }
    }

    /**
     * Grades the ant stage score against falling thresholds: 50 or more is S, 40–49 is A, 25–39 is
     * B, 10–24 is C, 5–9 is D and 1–4 is E. Zero or any negative score is F. For example, 27 fails
     * the 50 and 40 checks and passes the 25 check, so it gets B. The raw score is stored as the
     * total alongside the rank.
     */
    private class ResultRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            int score = antStage.getScore();

            Rank rank;
            if (score >= 50) {
                rank = Rank.S;
            } else if (score >= 40) {
                rank = Rank.A;
            } else if (score >= 25) {
                rank = Rank.B;
            } else if (score >= 10) {
                rank = Rank.C;
            } else if (score >= 5) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }
}
