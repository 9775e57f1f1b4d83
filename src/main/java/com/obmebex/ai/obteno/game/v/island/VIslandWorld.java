/*
 * Runs the v.island world. After the base start logic it resets the cutscene_1 animation and
 * queues five stages. Two of them are inner classes that add voice lines and hint, start and end
 * actions on top of their base stages. onPrepare, init and markGameStarted only delegate to the
 * superclass.
 */
package com.obmebex.ai.obteno.game.v.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class VIslandWorld extends BaseIslandWorld<VIslandGame, VIslandAsset> {

    public VIslandWorld(VIslandAsset assets) {
        super(assets);
    }

    // 添加cutscene播放顺序及其他stage
    private void addCutsceneSequence() {
        // The name cutscene_1 given here is the same string that start() passes to resetAnimation.
        startStages(new CodexCutsceneScene().withName("cutscene_1"),
                new EnergyCardCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new VolcanoStopCutscene(),
                new FluentSpineStage().withName("cutscene_3"));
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
        // 重置cutscene动画播放
        resetAnimation("cutscene_1");
        // The sequence is queued only after super.start() and the cutscene_1 reset have been
        // called.
        addCutsceneSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 添加继承类：新的cutscene类
    private class EnergyCardCutscene extends MatchHintStage {
        private Action energyCardAction() {
            return playTalkAudio(yangYangEntity, "v_island_7_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "v_island_6_bigv");
            // A lambda is passed, so a new hint Action is built each time it is invoked rather
            // than once during buildActions.
            setHintAction(() -> energyCardAction());
        }
    }
    private class VolcanoStopCutscene extends RepairMagicStage {
        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "v_island_10_yangyang");
        }
        private Action createAppearAction() { return playTalkAudio(yangYangEntity, "v_island_game2_wrong$_yangyang"); }
        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "v_island_9_bigv");
            // As in EnergyCardCutscene, each lambda builds a fresh Action whenever it is called.
            setStartAction(() -> createHintAction());
            setEndAction(() -> createAppearAction());
        }
    }
}
