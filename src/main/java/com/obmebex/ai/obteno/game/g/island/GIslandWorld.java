/*
 * Runs the g.island play session. start() resets the cutscene_1 animation and then queues five
 * stages, and two inner stage classes fit the shared match and repair stages with this island's
 * voice lines. Each inner stage first lets its base class build actions, then plays the fairy's
 * instruction line and plugs in supplier methods for its hint, start or end action.
 */
package com.obmebex.ai.obteno.game.g.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class GIslandWorld extends BaseIslandWorld<GIslandGame, GIslandAsset> {
    public GIslandWorld(GIslandAsset asset) {
        super(asset);
    }

    // Runs the stages in order: intro cutscene, card game, cutscene, repair game, closing cutscene.
    private void setupCutscenes() {
        FluentSpineStage cutscene1 = new CodexCutsceneScene().withName("cutscene_1");
        FairyCollectScene fairyCollectScene = new FairyCollectScene();
        FluentSpineStage cutscene2 = new FluentSpineStage().withName("cutscene_2");
        FairyRepairScene fairyRepairScene = new FairyRepairScene();
        FluentSpineStage cutscene3 = new FluentSpineStage().withName("cutscene_3");
        startStages(cutscene1, fairyCollectScene, cutscene2, fairyRepairScene, cutscene3);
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
        // This runs after super.start() and before the stages are queued, so the cutscene_1
        // animation is reset before the stage of that name starts.
        resetAnimation("cutscene_1");
        setupCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class FairyCollectScene extends MatchHintStage {

        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "g_island_6_yangyang");
        }

        private void showHintPosition() {
            playTalkAudio(yangYangEntity, "g_island_5_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            // The fairy's g_island_4 line gets showHintPosition as its task, and that method plays
            // the g_island_5 instruction; the Action returned inside showHintPosition is
            // discarded.
            playTalkAudio(islandFairyEntity, "g_island_4_fairybigg").setTask(this::showHintPosition);
            // Because this is a method reference, each call of the supplier builds a new
            // g_island_6 talk action, which is keyed "hint" in VoiceInfo.
            setHintAction(this::createHintDelay);
        }
    }


    private class FairyRepairScene extends RepairMagicStage {

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "g_island_9_yangyang");
        }

        private Action createAppearAction() {
            // The key has a '$' where VoiceInfo's two retry keys, g_island_game2_wrong1_yangyang
            // and g_island_game2_wrong2_yangyang, have a digit.
            return playTalkAudio(yangYangEntity, "g_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "g_island_8_fairybigg");
            // The start supplier plays the g_island_9 line, the entry keyed "hint" in VoiceInfo,
            // even though the method is named createHintAction.
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }
    }

}
