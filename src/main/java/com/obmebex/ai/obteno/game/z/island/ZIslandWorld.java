/*
 * Runs the Z island scene as five stages: an opening codex cutscene, the energy card game, a
 * second cutscene, the zoo repair game and a closing cutscene. start resets the "cutscene_1"
 * animation and then hands the stages to startStages. The two game stages extend base stages, play
 * the fairy's game line from VoiceInfo when building actions, and attach the helper's voice lines
 * as their prompt actions.
 */
package com.obmebex.ai.obteno.game.z.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class ZIslandWorld extends BaseIslandWorld<ZIslandGame, ZIslandAsset> {

    public ZIslandWorld(ZIslandAsset asset) {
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

        // The animation reset uses the same name the first stage is given below.
        resetAnimation("cutscene_1");
        runCutscenes();
    }

    private void runCutscenes() {
        startStages(
                new CodexCutsceneScene().withName("cutscene_1"),
                new EnergyCardScene(),
                new FluentSpineStage().withName("cutscene_2"),
                new ZooRepairScene(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class ZooRepairScene extends RepairMagicStage {
        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "z_island_9_yangyang");
        }

        private Action createAppearAction() {
            // The "$" sits where the two game2 keys carry 1 or 2.
            return playTalkAudio(yangYangEntity, "z_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();

            playTalkAudio(islandFairyEntity, "z_island_8_bigz");

            setStartAction(() -> createHintAction());
            setEndAction(() -> createAppearAction());
        }
    }


    private class EnergyCardScene extends MatchHintStage {

        private Action getEnergyCardAction() {
            return playTalkAudio(yangYangEntity, "z_island_6_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "z_island_5_bigz");

            setPlayAction(() -> getEnergyCardAction());
        }
    }


}
