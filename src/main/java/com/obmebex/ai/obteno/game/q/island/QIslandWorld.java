/*
 * Runs the q.island story: start resets the cutscene_1 animation and queues five stages, while the
 * other overrides only defer to BaseIslandWorld. Two inner stages play island fairy lines and
 * attach yangyang lines as stage actions.
 */
package com.obmebex.ai.obteno.game.q.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

/**
 * 主世界
 */
public class QIslandWorld extends BaseIslandWorld<QIslandGame, QIslandAsset> {

    public QIslandWorld(QIslandAsset asset) {
        super(asset);
    }


    // override methods
    //----------------------------------------------------------------------------------------------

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

        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages play in this order: codex cutscene_1, intro stage, cutscene_2, repair stage,
     * cutscene_3. The name cutscene_1 matches the animation that start resets.
     */
    private void addCutscenes() {
        startStages(new CodexCutsceneScene().withName("cutscene_1"),
                new QuarryIntroScene(),
                new FluentSpineStage().withName("cutscene_2"),
                new QuarryRepairScene(),
                new FluentSpineStage().withName("cutscene_3")
                );
    }

    /**
     * Plays q_island_5_bigq when actions are built and defers the hint q_island_6_yangyang to the
     * exit action. The method reference runs only when the stage invokes it.
     */
    private class QuarryIntroScene extends MatchHintStage {
        @Override
        public void buildActions() {
            super.buildActions();

            playTalkAudio(islandFairyEntity,"q_island_5_bigq");
            setExitAction(this::createIntroAction);
        }

        private Action createIntroAction() {
            return playTalkAudio(yangYangEntity,"q_island_6_yangyang");
        }
    }

    /**
     * Plays q_island_8_bigq when actions are built and sets the hint q_island_9_yangyang as the
     * start action. The end action plays the key q_island_game2_wrong$_yangyang, passed as
     * written.
     */
    private class QuarryRepairScene extends RepairMagicStage {
        @Override
        public void buildActions() {
            super.buildActions();

            playTalkAudio(islandFairyEntity,"q_island_8_bigq");
            setStartAction(this::createHintAction);

            setEndAction(this::createAppearAction);
        }

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity,"q_island_9_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity,"q_island_game2_wrong$_yangyang");
        }
    }
}
