package com.obmebex.ai.obteno.game.review.game239;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewGameMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.AlligatorDressUpStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;

public class ReviewGame239World extends BaseReviewWorld<ReviewGame239Game, ReviewGame239Asset> {

    private AlligatorDressUpStage gameStage;

    public ReviewGame239World(ReviewGame239Asset asset) {
        super(asset);
    }

    /**
     * Stages run in the listed order. gameStage must already be built by onPrepare, or null is
     * passed as a stage here.
     */
    private void setupStages() {
        startStages(
                new HintCutscene().withName("cutscene_0"),

                new MarkedStep().withName("cutscene_1"),

                new ReadyGoScene(),

                // Game stage.
                gameStage,

                new TimesUpStage().withSound("a_game205_8_yangyang"),

                // Rank result.
                new RankResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Built before start(), because setupStages reads this field.
        gameStage = new AlligatorDressUpStage(this, ReviewGameMode.EASY);
        gameStage.prepare();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stopped before the stage sequence is set up, so cutscene_1 is not animating when the
        // sequence begins.
        stopAnimations("cutscene_1");

        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private Action createHintAction() {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                ReviewGame239World.this.play("opining_hint");
            }
        };
    }

    private class HintCutscene extends MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(() -> {
                return createHintAction();
            });
        }
    }

    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            int score = getGameStage(ReviewGame239World.this).getCorrectCount();
            // Score is the correct count. For example, 5 gives B, 3 gives C, 8 or more gives S,
            // and 0 gives F.
            Rank rank = score >= 8 ? Rank.S :
                    score >= 6 ? Rank.A :
                            score >= 4 ? Rank.B :
                                    score >= 3 ? Rank.C :
                                            score >= 2 ? Rank.D :
                                                    score >= 1 ? Rank.E : Rank.F;
            this.setTotalScore(score);
            this.setRank(rank);
        }
    }

    /**
     * Used by RankResultStage to reach the prepared gameplay stage and its correct count.
     */
    static AlligatorDressUpStage getGameStage(ReviewGame239World world) {
        return world.gameStage;
    }
}
