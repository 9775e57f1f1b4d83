/*
 * Runs the island's cutscene sequence: start() calls the base start, resets the cutscene_1
 * animation, then queues five stages in a fixed order. Two inner stages build on their superclass
 * actions, request a fairy talk line and register method references that produce yangyang talk
 * lines.
 */
package com.obmebex.ai.obteno.game.t.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class TIslandWorld extends BaseIslandWorld<TIslandGame, TIslandAsset> {


    public TIslandWorld(TIslandAsset assets) {
        super(assets);
    }

    private void playCutscenes ()
    {
        // The inner stage classes need this world as their enclosing instance, so they are created
        // here; the two FluentSpineStage entries carry the names cutscene_2 and cutscene_3.
        startStages(
                new CodexCutsceneScene().withName("cutscene_1"),
                new ExploreCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new RepairCutscene(),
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

        // cutscene_1 names the CodexCutsceneScene queued first, so its animation is reset before
        // the stages are started.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class RepairCutscene extends RepairMagicStage
    {
        private Action createHintAction() {

            return playTalkAudio(yangYangEntity, "t_island_10_yangyang");
        }


        private Action createAppearAction()
        {
            return playTalkAudio(yangYangEntity, "t_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "t_island_9_bigt");
            // Each time the stage invokes these references, createHintAction or createAppearAction
            // runs and builds a new Action.
            setEnterAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }
    }

    private class ExploreCutscene extends MatchHintStage
    {

        private Action createExploreAction()
        {
            return playTalkAudio(yangYangEntity, "t_island_7_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();

            playTalkAudio(islandFairyEntity, "t_island_6_bigt");
            // t_island_7_yangyang is the VoiceInfo entry tagged "hint"; t_island_6_bigt above is
            // tagged "game".
            setHintAction(this::createExploreAction);
        }
    }
}
