/*
 * Runs the W island sequence: start performs the base start, resets the cutscene_1 animation and
 * queues five stages that alternate cutscenes with two play steps. Each play step builds its base
 * actions first, then plays the island fairy's opening line. It then hands method references to
 * the base stage for its exit and end actions, which play the hint and retry lines from VoiceInfo.
 * The other overrides only delegate to the base class.
 */
package com.obmebex.ai.obteno.game.w.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class WIslandWorld extends BaseIslandWorld<WIslandGame, WIslandAsset> {

    public WIslandWorld(WIslandAsset asset) {
        super(asset);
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
        // Done before the stages are queued, so the animation named like the first stage is reset
        // ahead of it.
        resetAnimation("cutscene_1");
        addCutscenes();
    }

    private void addCutscenes() {
        startStages(
            new CodexCutsceneScene().withName("cutscene_1"),
            new TapEnergyCardStep(),
            new FluentSpineStage().withName("cutscene_2"),
            new RestoreWaterfallStep(),
            new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class TapEnergyCardStep extends MatchHintStage {
        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "w_island_6_bigw");
            setExitAction(this::tapEnergyCardAction);
        }

        private Action tapEnergyCardAction() {
            return playTalkAudio(yangYangEntity, "w_island_7_yangyang");
        }
    }

    private class RestoreWaterfallStep extends RepairMagicStage {
        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "w_island_9_bigw");
            // Method references defer building these actions until the base stage calls them.
            setExitAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "w_island_10_yangyang");
        }

        // "$" in the key is left for the base stage to fill in
        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "w_island_game2_wrong$_yangyang");
        }
    }

}
