/*
 * Runs the game's flow. onPrepare builds the dress-up stage in HARD mode. start stops the
 * cutscene_1 animations and queues a fixed sequence of stages. The last stage, ResultStage, turns
 * the dress-up stage's correct count into a total score and a rank. onPrepare must run before
 * start, or startStages receives a null stage2.
 */
package com.obmebex.ai.obteno.game.review.game270;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewGameMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;

public class ReviewGame270World extends BaseReviewWorld<ReviewGame270Game, ReviewGame270Asset> {

    /**
     * Set in onPrepare. It is read by playIntro, and by ResultStage through getStage.
     */
    private QueenDressGame stage2;

    public ReviewGame270World(ReviewGame270Asset asset) {
        super(asset);
    }

    private class ResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Each count maps to one rank: 6 or more gives S, 5 gives A, 4 gives B, 3 gives C, 2
            // gives D, 1 gives E, and 0 or less gives F. For example, 4 correct gives rank B and a
            // total score of 4.
            int score = getStage(ReviewGame270World.this).getCorrectCount();
            Rank rank;
            if (score >= 6) {
                rank = Rank.S;
            } else if (score >= 5) {
                rank = Rank.A;
            } else if (score >= 4) {
                rank = Rank.B;
            } else if (score >= 3) {
                rank = Rank.C;
            } else if (score >= 2) {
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

    private void playIntro() {
        // The stages run in this order: the cutscene_1 step, ready-go, the dress-up stage,
        // times-up with the q_game270_6_yangyang voice line, then the ranking.
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                stage2,
                new TimesUpStage().withSound("q_game270_6_yangyang"),
                new ResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        stage2 = new QueenDressGame(this, ReviewGameMode.HARD);
        stage2.initScene();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is stopped here, then named again as the first step that playIntro queues.
        stopAnimations("cutscene_1");
        playIntro();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Static accessor that the inner ResultStage uses to reach this world's dress-up stage.
     */
    static QueenDressGame getStage(ReviewGame270World world) {
        return world.stage2;
    }
}
