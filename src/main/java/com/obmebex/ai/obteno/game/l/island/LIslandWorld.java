/*
 * Runs the island's opening sequence on BaseIslandWorld. start calls the base start, resets
 * cutscene_1, then hands startStages five stages: codex cutscene, energy-card step, cutscene,
 * lake-repair step, cutscene. The two inner steps extend base stage types and add voice lines
 * keyed in VoiceInfo; the other overrides only call super.
 */
package com.obmebex.ai.obteno.game.l.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class LIslandWorld extends BaseIslandWorld<LIslandGame, LIslandAsset> {
    public LIslandWorld (LIslandAsset assets) {
        super(assets);
    }

    private void playIntroCutscenes() {
        startStages(new CodexCutsceneScene().withName("cutscene_1"),
                new EnergyCardStep(),
                new FluentSpineStage().withName("cutscene_2"),
                new RestoreLakeStep(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare () {
        super.onPrepare();
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        // Resets the animation named by the first stage that playIntroCutscenes creates, before
        // any stage is started.
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }

    //能量卡收集引导
    private class EnergyCardStep extends MatchHintStage {
        /**
         * Runs once the fairy's task intro finishes, chained through onComplete in buildActions.
         */
        private void showHintPosition() {
            playTalkAudio(yangYangEntity, "l_island_7_yangyang");
        }

        /**
         * Given to setHintAction as a method reference, so the audio action is built when it is
         * requested rather than during buildActions.
         */
        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "l_island_8_yangyang");
        }

        @Override
        public void buildActions () {
            super.buildActions();
            // 介绍任务
            playTalkAudio(islandFairyEntity, "l_island_6_fairybigl")
                    .onComplete(this::showHintPosition);
            // 任务提示
            setHintAction(this::createHintDelay);
        }
    }

    //修复湖泊引导
    private class RestoreLakeStep extends RepairMagicStage {
        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "l_island_11_yangyang");
        }

        private Action createAppearAction() {
            // The key holds a $ where VoiceInfo's two failure lines carry 1 and 2.
            return playTalkAudio(yangYangEntity, "l_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions () {
            super.buildActions();
            // 介绍任务
            playTalkAudio(islandFairyEntity, "l_island_10_fairybigl");
            // 任务提示
            setStartAction(this::createHintAction);
            // 失败引导响应
            setEndAction(this::createAppearAction);
        }
    }
}
