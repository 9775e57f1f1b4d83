/*
 * Drives the h island level. start resets the cutscene_1 animation, then hands startStages five
 * stages that alternate named spine cutscenes with two interactive stages. Each inner stage plays
 * a fairy line when its actions are built. It then registers callbacks that return talk-audio
 * actions, using the game and hint ids from the island VoiceInfo table.
 */
package com.obmebex.ai.obteno.game.h.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

/**
 * 实现关卡逻辑
 * 
 */
public class HIslandWorld extends BaseIslandWorld<HIslandGame, HIslandAsset> {

    public HIslandWorld(HIslandAsset asset) {
        super(asset);
    }

    private void playCutscenes() {

        // The order matters: cutscene_1, then the MatchHintStage, cutscene_2, the
        // RepairMagicStage, and finally cutscene_3.
        startStages(new CodexCutsceneScene().withName("cutscene_1"), new FirstCutsceneActions(), new FluentSpineStage().withName("cutscene_2"),
                new LateCutsceneActions(), new FluentSpineStage().withName("cutscene_3"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // This is set after the base preparation has run, and it gives a 0.5 blend when the fairy
        // goes from idle to cutscene_2.
        this.islandFairyEntity.setMixDuration("idle", "cutscene_2", 0.5f);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 重置动画
        this.resetAnimation("cutscene_1");
        playCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class FirstCutsceneActions extends MatchHintStage {

        @Override
        public void buildActions() {
            super.buildActions();
            // The h_island_5 line starts only when the fairy's line completes. The hint supplier
            // returns a fresh h_island_6 talk action on each call.
            playTalkAudio(islandFairyEntity, "h_island_4_fairybigh").onComplete(this::showHintPosition);
            setHintAction(this::createHintDelay);
        }

        private void showHintPosition() {
            playTalkAudio(yangYangEntity, "h_island_5_yangyang");
        }

        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "h_island_6_yangyang");
        }
    }

    private class LateCutsceneActions extends RepairMagicStage {

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "h_island_8_fairybigh");
            // The start supplier returns the h_island_9 hint line, and the end supplier returns a
            // talk action for an id that contains a $.
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "h_island_9_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "h_island_game2_wrong$_yangyang");
        }
    }
}
