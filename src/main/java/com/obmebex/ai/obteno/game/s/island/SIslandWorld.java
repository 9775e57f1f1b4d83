/*
 * Runs the island scene: start resets the first cutscene's animation, then hands five stages to
 * startStages in a fixed order. Two inner stages extend MatchHintStage and RepairMagicStage and
 * attach this game's voice keys. Each calls playTalkAudio for the fairy's instruction line while
 * building, then registers method references that return further talk audio as play, start or end
 * actions.
 */
package com.obmebex.ai.obteno.game.s.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class SIslandWorld extends BaseIslandWorld<SIslandGame, SIslandAsset> {
    public SIslandWorld(SIslandAsset asset) {
        super(asset);
    }

    /**
     * The stages go to startStages in the order listed. start resets the animation named
     * cutscene_1, so renaming the first stage means changing start too.
     */
    private void playIntroCutscenes() {
        startStages(
                new CodexCutsceneScene().withName("cutscene_1"),
                new TapEnergyCardsCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new FixSubmarineCutscene(),
                new FluentSpineStage().withName("cutscene_3")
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
        super.start();
        // This runs after super.start() and before the stages are created, and it uses the same
        // name the first stage is given.
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class TapEnergyCardsCutscene extends MatchHintStage {
        private Action createTapHintAction() {
            return playTalkAudio(yangYangEntity, "s_island_7_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "s_island_6_bigs");
            // A method reference is passed, so the hint Action is created only when the stage
            // calls it, not while buildActions runs.
            setPlayAction(this::createTapHintAction);
        }
    }

    private class FixSubmarineCutscene extends RepairMagicStage {
        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "s_island_10_yangyang");
        }

        private Action createAppearAction() {
            // VoiceInfo lists game2_wrong1 and game2_wrong2 under this key's prefix.
            return playTalkAudio(yangYangEntity, "s_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "s_island_9_bigs");
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }
    }
}
