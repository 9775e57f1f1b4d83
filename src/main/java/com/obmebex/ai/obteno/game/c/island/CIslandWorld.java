/*
 * Runs this island's cutscenes and mini-game stages: start calls the base start, resets the
 * cutscene_1 animation, then passes five stages in order to startStages. The two inner classes
 * extend the base RepairMagicStage and MatchHintStage. Each of their buildActions runs the base
 * version first, plays a fairy line, and registers method references that build yangyang talk
 * actions as the stage's start, end or hint action. The other lifecycle overrides only call the
 * base.
 */
package com.obmebex.ai.obteno.game.c.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class CIslandWorld extends BaseIslandWorld< CIslandGame , CIslandAsset > {

	public CIslandWorld(CIslandAsset data) {
        super(data);
    }

	private void startCutscenes() {
		startStages(
				new CodexCutsceneScene().withName("cutscene_1"),
				new MatchHintStage(),
				new FluentSpineStage().withName("cutscene_2"),
				new RepairMagicStage(),
				new FluentSpineStage().withName("cutscene_3")
		);
	}

	private class RepairMagicStage extends BaseIslandWorld<CIslandGame, CIslandAsset>.RepairMagicStage {
		private RepairMagicStage() {
            super();
		}

		private Action createHintAction() {

			return playTalkAudio(yangYangEntity,"c_island_9_yangyang");
		}

		private Action createAppearAction() {
			return playTalkAudio(yangYangEntity,"c_island_game2_wrong$_yangyang");
		}

		@Override
		public void buildActions() {
			super.buildActions();
			playTalkAudio(islandFairyEntity,"c_island_8_fairybigc");
			setStartAction(this::createHintAction);
			setEndAction(this::createAppearAction);
		}
	}

	private class MatchHintStage extends BaseIslandWorld<CIslandGame, CIslandAsset>.MatchHintStage {
		private MatchHintStage() {
			super();
		}

		private void showHintPosition() {
			playTalkAudio(yangYangEntity,"c_island_5_yangyang");
		}

		private Action createHintDelay() {

			return playTalkAudio(yangYangEntity,"c_island_6_yangyang");
		}

		@Override
		public void buildActions() {
			super.buildActions();
			// setTask attaches showHintPosition, which plays the c_island_5 line, to the Action
			// returned for this fairy line.
			playTalkAudio(islandFairyEntity,"c_island_4_fairybigc")
					.setTask(this::showHintPosition);
			setHintAction(this::createHintDelay);
		}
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
		// The name reset here is the one given to the first stage in startCutscenes, so both
		// strings have to change together.
		resetAnimation("cutscene_1");
		startCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
