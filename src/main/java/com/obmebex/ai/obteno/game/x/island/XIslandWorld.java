/*
 * Runs the X island scene as a fixed sequence of stages: a codex cutscene, a card-tapping game, a
 * cutscene, a hold-to-repair game and a closing cutscene. Each game stage plays the fairy's prompt
 * while building its actions. Each also registers method references that return hint or response
 * audio actions.
 */
package com.obmebex.ai.obteno.game.x.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

/**
 * 字母X
 *
 */
public class XIslandWorld extends BaseIslandWorld<XIslandGame, XIslandAsset> {

    /**
     * 构造函数
     */
    public XIslandWorld(XIslandAsset asset) {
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

    // 开场
    @Override
    public void start() {
        super.start();
        // Resets the cutscene_1 animation before the stage of that name starts below.
        resetAnimation("cutscene_1");
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playOpeningCutscenes() {
        // Stages are given in playback order, so reordering them changes the scene's sequence.
        startStages(
                new CodexCutsceneScene().withName("cutscene_1"),
                new TapEnergyCardScene(), // game 1
                new FluentSpineStage().withName("cutscene_2"),
                new FixMachineScene(), // game 2
                new FluentSpineStage().withName("cutscene_3")
        );

    }

    private class TapEnergyCardScene extends MatchHintStage {

        private Action tapCardHintAction() {
            return playTalkAudio(yangYangEntity, "x_island_7_yangyang");
        }


        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "x_island_6_bigx");
            // A method reference is passed here, so the hint action is built only when the stage
            // invokes it.
            setExitAction(this::tapCardHintAction);
        }
    }


    //关卡：按住 x-ray machine 把它修好
    private class FixMachineScene extends RepairMagicStage {


        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "x_island_10_yangyang");
        }

        private Action createAppearAction() {
            // The key shares the pattern of the wrong1 and wrong2 entries in VoiceInfo, with $ in
            // the digit position.
            return playTalkAudio(yangYangEntity, "x_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "x_island_9_bigx");
            setExitAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }

    }

}
