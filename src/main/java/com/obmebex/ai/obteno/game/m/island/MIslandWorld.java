/*
 * Runs the M island scene on top of BaseIslandWorld. start resets the cutscene_1 animation and
 * then queues five stages in order: a codex cutscene, an energy-card matching stage, cutscene_2, a
 * mountain repair stage and an idle stage. The two inner stage classes add talk clips by key from
 * the island voice table. onPrepare, init and markGameStarted only delegate to the base class.
 */
package com.obmebex.ai.obteno.game.m.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class MIslandWorld extends BaseIslandWorld<MIslandGame, MIslandAsset> {

    public MIslandWorld(MIslandAsset asset) {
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
        // Resets the animation that shares its name with the first queued stage, before any stage
        // starts.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        startStages(
                new BaseIslandWorld.CodexCutsceneScene().withName("cutscene_1"),
                new EnergyCardCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new RestoreMountainCutscene(),
                new IdleLookCutscene().withName("cutscene_3")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class EnergyCardCutscene extends BaseIslandWorld<MIslandGame, MIslandAsset>.MatchHintStage {
        @Override
        public void buildActions() {
            super.buildActions();
            // After the base match-hint actions, plays the fairy's m_island_6 game clip and
            // attaches a task that plays the m_island_7 game clip. The exit action plays the
            // m_island_8 hint clip.
            playTalkAudio(islandFairyEntity, "m_island_6_fairybigm").setTask(() -> showHintPosition());
            setExitAction(() -> createHintDelay());
        }

        private void showHintPosition() {
            playTalkAudio(yangYangEntity, "m_island_7_yangyang");
        }

        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "m_island_8_yangyang");
        }
    }

    private class RestoreMountainCutscene extends BaseIslandWorld<MIslandGame, MIslandAsset>.RepairMagicStage {
        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "m_island_10_fairybigm");
            // Start and end actions are lambdas, so their talk clips are created only when the
            // stage invokes them, not while buildActions runs.
            setStartAction(() -> createHintAction());
            setEndAction(() -> createAppearAction());
        }

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "m_island_11_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "m_island_game2_wrong$_yangyang");
        }
    }

    private class IdleLookCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            islandFairyEntity.playAnimation("idle_look_up");
        }
    }
}
