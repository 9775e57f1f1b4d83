/*
 * Runs one round of the dress-up review game as a fixed chain of stages: an opening hint sound, a
 * cutscene, a ready-go countdown, the alligator dress-up gameplay, a times-up voice line and a
 * rank screen. onPrepare builds the gameplay stage, start then queues the chain, and the rank
 * stage reads the gameplay stage's correct count at the end.
 */
package com.obmebex.ai.obteno.game.review.game205;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewGameMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.AlligatorDressUpStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;

public class ReviewGame205World extends BaseReviewWorld<ReviewGame205Game, ReviewGame205Asset> {

    /**
     * Created in onPrepare and shared by the stage chain and RankStage; it is null until then.
     */
    private AlligatorDressUpStage gameplayStage;

    public ReviewGame205World(ReviewGame205Asset asset) {
        super(asset);
    }

    /**
     * Stages run in the listed order, and gameplayStage must already exist, so this must not run
     * before onPrepare.
     */
    private void setupStages() {
        startStages(
                new OpeningHintStage().withName("cutscene_0"),
                new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                gameplayStage,
                new TimesUpStage().withSound("a_game205_8_yangyang"),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        gameplayStage = new AlligatorDressUpStage(this, ReviewGameMode.HARD);
        gameplayStage.setupScene();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Halts any cutscene_1 animation before the stages are queued.
        stopAnimations("cutscene_1");
        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class OpeningHintStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            this.setStartActionSupplier(() -> this.createHintAction());
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The key must match the opining_hint entry in EffectInfo.
                    ReviewGame205World.this.createSoundNamed("opining_hint");
                }
            };
        }
    }

    private class RankStage extends BaseRankStage {
        // Maps the number of completed outfits to a rank
        @Override
        public void prepare() {
            int correctCount = gameplayStage.getCorrectCount();
            // Thresholds are checked from the top, so a count of 6 or more gives S, while 4 fails
            // the 6 and 5 checks and gives B; 0 or a negative count falls through to F.
            BaseRankStage.Rank rank =
                    (correctCount >= 6) ? Rank.S : (
                    (correctCount >= 5) ? Rank.A : (
                    (correctCount >= 4) ? Rank.B : (
                    (correctCount >= 3) ? Rank.C : (
                    (correctCount >= 2) ? Rank.D : (
                    (correctCount >= 1) ? Rank.E : (Rank.F))))));

            // The score shown is the raw count of correct outfits, not the rank.
            setTotalScore(correctCount);
            setRank(rank);
        }
    }

}
