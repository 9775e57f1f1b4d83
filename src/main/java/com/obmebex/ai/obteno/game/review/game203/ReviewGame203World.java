/*
 * Runs game 203, an ant food-collecting round in hard mode. Before it come an opening hint, forest
 * background audio and a ready-go scene; after it come a game-out stage and a rank screen.
 * onPrepare textures the scene and builds the collect stage, init tells that stage it is prepared,
 * and start queues every stage in play order. The collect stage is the shared state: onPrepare
 * creates it once, and RankStage reads it back through getCollectStage to grade the final score.
 */
package com.obmebex.ai.obteno.game.review.game203;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewGameMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.gameplay.AntCollectFoodStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ReviewGame203World extends BaseReviewWorld<ReviewGame203Game, ReviewGame203Asset> {

    private AntCollectFoodStage antCollectStage;

    public ReviewGame203World(ReviewGame203Asset asset) {
        super(asset);
    }

    private void addStages() {
        // This relies on onPrepare having already set antCollectStage; otherwise the list would
        // hold null in its place.
        this.startStages(new OpeningHintCutscene().withName("cutscene_0"),
                new ForestBgCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                antCollectStage,
                new GameOutStage().withSound("a_game203_8_yangyang"),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes scene_1 loads as a Spine 3 entity, which matches its SPINE entry in
        // AssetInfo.
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("ground2", asset.getTextureRegion("ground2"));
        scene.setRegion("sky", asset.getTextureRegion("sky"));
        // This stage must exist before init, which calls onPrepared on it, and before start, which
        // queues it.
        antCollectStage = new AntCollectFoodStage(this, ReviewGameMode.HARD);
        antCollectStage.createScene();

        antCollectStage.setStartAction("a_game203_7_yangyang");
        antCollectStage.setMatchSound("ant_en_$");
        antCollectStage.setDieSound("a_game203_game1_wrong$_ant");
    }

    @Override
    public void init() {
        super.init();
        antCollectStage.onPrepared();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animations before the stage list is built, and that list includes a
        // stage named cutscene_1.
        stopAnimations("cutscene_1");
        addStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        setDirty(true);
    }

    private class OpeningHintCutscene extends MarkedStep {

        @Override
        protected void buildSteps() {
            addAction(openingHintAction());
        }

        private Action openingHintAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame203World.this.createSoundNamed("opining_hint");
                }
            };
        }
    }

    public class ForestBgCutscene extends MarkedStep {

        @Override
        protected void buildSteps() {
            ReviewGame203World.this.createAudio("bg_idle_forest_1");
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank = null;
            int score = getCollectStage(ReviewGame203World.this).getScore();
            // Score bands, highest first: 35 and up S, 25 A, 15 B, 10 C, 5 D, 1 E, and anything
            // below 1 F. For example, 24 fails the 25 test and lands on B, and 0 falls through to
            // F.
            if (score >= 35) {
                rank = Rank.S;
            } else if (score >= 25) {
                rank = Rank.A;
            } else if (score >= 15) {
                rank = Rank.B;
            } else if (score >= 10) {
                rank = Rank.C;
            } else if (score >= 5) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank =Rank.F;
            }
            setTotalScore(score);

            setRank(rank);
        }
    }

    /**
     * This is static, so the inner RankStage can read the collect stage of whichever world is
     * passed in.
     */
    static AntCollectFoodStage getCollectStage(ReviewGame203World game203World) {
        return game203World.antCollectStage;
    }

}
