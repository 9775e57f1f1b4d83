/*
 * Runs the p.island cutscene sequence. start first resets the cutscene_1 animation, then queues
 * five stages in order through startStages. The two inner stages extend the base match-hint and
 * repair-magic stages. Each calls the parent's buildActions first, then plays a fairy talk line,
 * then registers hint, start or end actions that play yangyang lines. The onPrepare, init and
 * markGameStarted overrides only delegate to the base class.
 */
package com.obmebex.ai.obteno.game.p.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class PIslandWorld extends BaseIslandWorld<PIslandGame, PIslandAsset> {
	
	public PIslandWorld(PIslandAsset asset) {
		super(asset);
	}
	
	// 过场动画
	private void playCutscenes() {
		startStages(
			new BaseIslandWorld.CodexCutsceneScene().withName("cutscene_1"),
			new EnergyCardCutscene(),
			new FluentSpineStage()
				.withName("cutscene_2"),
			new RepairCutscene(),
			new FluentSpineStage()
				.withName("cutscene_3")
		);
	}
	
	// 过场动画：显示能量卡
	private class EnergyCardCutscene extends BaseIslandWorld<PIslandGame, PIslandAsset>.MatchHintStage {
		@Override
		public void buildActions() {
			super.buildActions();
			playTalkAudio(islandFairyEntity, "p_island_6_bigp");
			// Passing a lambda means the hint's talk action is created only when the stage invokes
			// it, not when the actions are built.
			setHintAction(() -> energyCardHint());
		}
		
		private Action energyCardHint() {
			return playTalkAudio(yangYangEntity, "p_island_7_yangyang");
		}
	}
	
	// 过场动画：修复广场
	private class RepairCutscene extends BaseIslandWorld<PIslandGame, PIslandAsset>.RepairMagicStage {
		@Override
		public void buildActions() {
			super.buildActions();
			playTalkAudio(islandFairyEntity, "p_island_9_bigp");
			setStartAction(() -> createHintAction());
			setEndAction(() -> createAppearAction());
		}
		
		private Action createHintAction() {
			return playTalkAudio(yangYangEntity, "p_island_10_yangyang");
		}
		
		private Action createAppearAction() {
			return playTalkAudio(yangYangEntity, "p_island_game2_wrong$_yangyang");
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

		// Resets cutscene_1 before the stages start, and the first of those stages is itself named
		// cutscene_1.
		resetAnimation("cutscene_1");
		playCutscenes();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
