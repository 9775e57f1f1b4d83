/*
 * Island world that, on start, resets the cutscene_1 animation and then hands five stages to
 * startStages. Two inner stage classes extend their parent stages with voice lines played by key
 * through playTalkAudio.
 */
package com.obmebex.ai.obteno.game.i.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class IIslandWorld extends BaseIslandWorld<IIslandGame, IIslandAsset> {
    public IIslandWorld(IIslandAsset asset) {
        super(asset);
    }

    private void playCutscenes() {
            // The two inner stages sit between the three named stages cutscene_1, cutscene_2 and
            // cutscene_3 in the argument list.
            startStages(new CodexCutsceneScene().withName("cutscene_1")
                , new EnergyCardCutscene()
                , new FluentSpineStage().withName("cutscene_2")
                , new RepairCutscene()
                , new FluentSpineStage().withName("cutscene_3")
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
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class RepairCutscene extends RepairMagicStage {
        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "i_island_9_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "i_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "i_island_8_fairybigi");

            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }
    }

    private class EnergyCardCutscene extends MatchHintStage {

        private void showHintPosition() {
            playTalkAudio(yangYangEntity, "i_island_5_yangyang");
        }

        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "i_island_6_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();

            playTalkAudio(islandFairyEntity, "i_island_4_fairybigi").onComplete(this::showHintPosition);
            setHintAction(this::createHintDelay);
        }
    }
}
