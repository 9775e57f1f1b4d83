/*
 * Runs the O island scene: on start it resets cutscene_1 and queues a chain of five stages, two of
 * them game steps that play voice lines from the island VoiceInfo table. The energy card step and
 * the oasis restore step are inner classes, so they reach the world's entities and audio helper
 * directly.
 */
package com.obmebex.ai.obteno.game.o.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class OIslandWorld extends BaseIslandWorld<OIslandGame, OIslandAsset> {

	public OIslandWorld(OIslandAsset asset) {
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
		// The reset comes before the stages are queued, and its name matches the first stage,
		// cutscene_1.
		resetAnimation("cutscene_1");
		addCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

    private void addCutscenes() {
        //主线
        startStages(// 播放过场动画
                new CodexCutsceneScene().withName("cutscene_1"),

                // 点亮能量卡片
                new EnergyCardStep(),

                // 过场动画
                new FluentSpineStage().withName("cutscene_2"),

                // 按住oasis，复原绿洲
                new OasisRestoreStep(),

                // 过场动画
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    private class EnergyCardStep extends MatchHintStage {

        // 扬扬提示语音
        private Action energyCardAction() {
            return playTalkAudio(yangYangEntity, "o_island_8_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();

            playTalkAudio(islandFairyEntity, "o_island_7_bigo");

            // This is a method reference, so the exit action is built only when the stage invokes
            // it, not during buildActions.
            setExitAction(this::energyCardAction);
        }

    }

    private class OasisRestoreStep extends RepairMagicStage {

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "o_island_11_yangyang");
        }

        // 答错提示语音
        private Action createAppearAction() {
            return playTalkAudio(yangYangEntity, "o_island_game2_wrong$_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();

            playTalkAudio(islandFairyEntity, "o_island_10_bigo");

            // The start action plays the o_island_11 hint, and the end action plays the key that
            // has a $ where the other wrong keys have a number.
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }
    }
}
