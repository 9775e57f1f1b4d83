/*
 * Runs the island scene: start resets cutscene_1, then queues five stages in which two inner game
 * steps play talk lines by key while building their actions and attach further lines as exit,
 * start and end actions.
 */
package com.obmebex.ai.obteno.game.r.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

/**
 * 游戏场景
 */
public class RIslandWorld extends BaseIslandWorld<RIslandGame, RIslandAsset> {

	public RIslandWorld(RIslandAsset asset) {
		super(asset);
	}

	private void playCutscenes() {
		// Stages go to startStages as cutscene_1, energy-card step, cutscene_2, repair step,
		// cutscene_3.
		startStages(
				new CodexCutsceneScene().withName("cutscene_1"),
				new ShowEnergyCardsStep(),
				new FluentSpineStage().withName("cutscene_2"),

				new RepairRestaurantStep(),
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

		// Runs after base start and before the stages are queued.
		resetAnimation("cutscene_1");
		playCutscenes();
	}

	private class ShowEnergyCardsStep extends MatchHintStage{
		@Override
		public void buildActions() {
			super.buildActions();

			playTalkAudio(islandFairyEntity,"r_island_5_bigr");
			// A method reference, so createEnergyCardAction runs when the stage invokes it, not
			// here.
			setExitAction(this::createEnergyCardAction);
		}

		private Action createEnergyCardAction(){
			return playTalkAudio(yangYangEntity,"r_island_6_yangyang");
		}
	}


	private class RepairRestaurantStep extends RepairMagicStage{

		@Override
		public void buildActions() {
			super.buildActions();

			playTalkAudio(islandFairyEntity,"r_island_8_bigr");
			// Start plays the r_island_9 hint line; end plays another yangyang line.
			setStartAction(this::createHintAction);
			setEndAction(this::createAppearAction);
		}

		private Action createHintAction(){
			return playTalkAudio(yangYangEntity,"r_island_9_yangyang");
		}

		private Action createAppearAction(){
			return playTalkAudio(yangYangEntity,"r_island_game2_wrong$_yangyang");
		}
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
