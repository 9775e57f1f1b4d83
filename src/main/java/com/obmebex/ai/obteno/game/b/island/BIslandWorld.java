/*
 * Runs the b.island world. start() lets the base class start first, then resets the cutscene_1
 * animation and queues five stages for startStages. Two inner stages, MagicCutscene and
 * FairyCutscene, first call super.buildActions(). Each then plays a fairy talk line and registers
 * yangYang talk lines as method references for later use. onPrepare, init and markGameStarted only
 * pass on to the base class.
 */
package com.obmebex.ai.obteno.game.b.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class BIslandWorld extends BaseIslandWorld<BIslandGame, BIslandAsset> {

    public BIslandWorld(BIslandAsset assets) {
        super(assets);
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
        // The base start runs before the animation reset and the stage queue, so both act on a
        // world the base class has already started.
        super.start();
        // The reset uses the name given to the first queued stage, so the two names must stay the
        // same.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are listed in play order. cutscene_2 and cutscene_3 are plain FluentSpineStage
        // objects placed between the custom stages.
        startStages(
                new CodexCutsceneScene().withName("cutscene_1"),
                new MagicCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new FairyCutscene(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class MagicCutscene extends MatchHintStage {

        private void showHintPosition() {
            // The Action returned here is dropped, so this method is only useful for its side
            // effect.
            playTalkAudio(yangYangEntity, "b_island_4b_yangyang");
        }

        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "b_island_5_yangyang");
        }
        @Override
        public void buildActions() {
            super.buildActions();

            // showHintPosition is attached as a task on the Action returned for the fairy's line.
            playTalkAudio(islandFairyEntity, "b_island_4_fairybigb").addTask(this::showHintPosition);
            // The method reference builds a new audio Action each time the hint is asked for, not
            // once while the actions are built.
            setHintAction(this::createHintDelay);
        }

    }

    private class FairyCutscene extends RepairMagicStage {

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "b_island_8_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "b_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "b_island_7_fairybigb");
            // Like the hint in MagicCutscene, the start and end actions are method references, so
            // their talk audio is created only when the base stage calls them.
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }
    }
}
