/*
 * Runs the A island lesson: start first resets the animation named cutscene_1, then hands
 * startStages a fixed sequence of an opening cutscene, an energy-card matching step, a second
 * cutscene, a repair step and a closing cutscene, in that order. Each inner step class keeps its
 * base stage's actions by calling super.buildActions first, then adds voice lines through
 * playTalkAudio and registers further voice actions with the hint, start or end setters. The steps
 * share the yangYangEntity and islandFairyEntity fields from the base world.
 */
package com.obmebex.ai.obteno.game.a.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class AIslandWorld extends BaseIslandWorld<AIslandGame, AIslandAsset> {

    public AIslandWorld(AIslandAsset assets) {
        super(assets);
    }

    private void playCutscenes() {
        // The first stage is named cutscene_1, the same name start passes to resetAnimation just
        // before calling this method.
        startStages(
                new CodexCutsceneScene().withName("cutscene_1"),
                new ChooseEnergyStep(),
                // 过场动画2
                new FluentSpineStage().withName("cutscene_2"),
                new RepairStep(),
                // 过场动画3
                new ClosingCutsceneStep().withName("cutscene_3")
        );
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
        // The base start runs before the reset and the stage queue, so whatever it prepares is in
        // place when the stages begin.
        super.start();
        // 重置过场动画
        resetAnimation("cutscene_1");
        // 播放过场动画
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Energy-card matching step built on MatchHintStage that only adds voice lines on top of the
     * base stage's actions.
     */
    private class ChooseEnergyStep extends BaseIslandWorld<AIslandGame, AIslandAsset>.MatchHintStage {


        private void showHintPosition() {
            playTalkAudio(yangYangEntity, "a_island_4a_yangyang");
        }

        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "a_island_5_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            // The fairy's instruction plays at once, and the yangyang prompt is chained to its
            // completion, so the two lines never overlap.
            playTalkAudio(islandFairyEntity, "a_island_4_fairybiga").onComplete(this::showHintPosition);
            // Only a method reference is registered here; the hint voice is not played while the
            // actions are built.
            setHintAction(this::createHintDelay);

        }

    }

    /**
     * Repair step built on RepairMagicStage; like the matching step, it adds voice lines after the
     * base actions.
     */
    private class RepairStep extends BaseIslandWorld<AIslandGame, AIslandAsset>.RepairMagicStage {

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "a_island_8_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "a_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            // The fairy's instruction starts directly, while the hint voice becomes the start
            // action and the wrong$ voice becomes the end action, both passed as method
            // references.
            playTalkAudio(islandFairyEntity, "a_island_7_fairybiga");
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }
    }

    private class ClosingCutsceneStep extends FluentSpineStage {
        @Override
        public void onFinish() {
            // This replaces FluentSpineStage.onFinish. When the closing cutscene ends, only the
            // idle keyword of yangYangEntity's track 0 is cleared.
            yangYangEntity.setDefaultSlotKeyword(null);
        }
    }


}
