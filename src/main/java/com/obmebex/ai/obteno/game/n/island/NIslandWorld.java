/*
 * Runs the island's opening sequence: after the base world starts, it resets the cutscene_1
 * animation and hands five stages, in order, to startStages. Two of them are inner steps that
 * request an islandFairyEntity voice line when built and register callbacks that produce
 * yangYangEntity voice lines for hint, start or end. The other lifecycle overrides only delegate
 * to the base class.
 */
package com.obmebex.ai.obteno.game.n.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

/**
 * 岛屿世界类
 */
public class NIslandWorld extends BaseIslandWorld<NIslandGame, NIslandAsset> {
    public NIslandWorld(NIslandAsset s) {
        super(s);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Comes after super.start, so cutscene_1 is reset before the stage named cutscene_1 is
        // queued.
        resetAnimation("cutscene_1");
        runIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void runIntroCutscenes() {
        // Stages are passed in this order: cutscene_1, the feedback step, cutscene_2, the repair
        // step, then cutscene_3.
        startStages(
                new CodexCutsceneScene().withName("cutscene_1"),
                new FeedbackCutsceneStep(),
                new FluentSpineStage().withName("cutscene_2"),
                new RepairCutsceneStep(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * 第一步：大N精灵请孩子点一点亮起来的能量卡片，并设置提示语音。
     */
    private class FeedbackCutsceneStep extends MatchHintStage {
        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "n_island_7_bign");
            // This is a method reference, so each time the hint is invoked a new yangYangEntity
            // Action is built.
            setHintAction(this::buildFeedbackAction);
        }

        private Action buildFeedbackAction() {
            return playTalkAudio(yangYangEntity, "n_island_8_yangyang");
        }
    }

    /**
     * 第二步：引导孩子按住 newsroom 帮大N精灵修好它，并设置提示语音和松手时的语音。
     */
    private class RepairCutsceneStep extends RepairMagicStage {
        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "n_island_10_bign");
            // Each time either callback is invoked, it calls playTalkAudio again for
            // yangYangEntity with its own clip key.
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "n_island_11_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "n_island_game2_wrong$_yangyang");
        }
    }
}
