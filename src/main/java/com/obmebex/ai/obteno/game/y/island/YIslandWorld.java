/*
 * Runs the Y island story. start resets the cutscene_1 animation, then passes five stages to
 * startStages in this order: the opening cutscene, the energy-card step, cutscene_2, the
 * yacht-repair step and cutscene_3. The two step classes are inner classes so they can use the
 * world's islandFairyEntity, yangYangEntity and playTalkAudio. Each step adds its voice lines
 * after calling the base stage's buildActions.
 */
package com.obmebex.ai.obteno.game.y.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class YIslandWorld extends BaseIslandWorld<YIslandGame, YIslandAsset> {

    public YIslandWorld(YIslandAsset asset) {
        super(asset);
    }

    private void playCutscenes() {
        startStages(new CodexCutsceneScene().withName("cutscene_1"),
                new EnergyCardStep(),
                new FluentSpineStage().withName("cutscene_2"),
                new YachtRepairStep(),
                new FluentSpineStage().withName("cutscene_3")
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
        // playCutscenes starts with the stage named cutscene_1, so its animation is reset first.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class EnergyCardStep extends MatchHintStage {

        @Override
        public void buildActions() {
            // The base stage builds its actions before the prompt line y_island_6_bigy is played.
            super.buildActions();
            playTalkAudio(islandFairyEntity, "y_island_6_bigy");
            // Passing a lambda means the hint Action for y_island_7_yangyang is created only when
            // the lambda is called, not while actions are being built.
            setExitAction(() -> createEnergyCardAction());
        }

        private Action createEnergyCardAction() {
            return playTalkAudio(yangYangEntity, "y_island_7_yangyang");
        }
    }

    private class YachtRepairStep extends RepairMagicStage {

        @Override
        public void buildActions() {
            super.buildActions();
            playTalkAudio(islandFairyEntity, "y_island_9_bigy");
            // The hint line y_island_10_yangyang is created only when this lambda is called, the
            // same way as in EnergyCardStep.
            setExitAction(() -> createHintAction());
            // The end action is likewise built only when its lambda is invoked.
            setEndAction(() -> createAppearAction());
        }

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "y_island_10_yangyang");
        }

        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "y_island_game2_wrong$_yangyang");
        }
    }
}
