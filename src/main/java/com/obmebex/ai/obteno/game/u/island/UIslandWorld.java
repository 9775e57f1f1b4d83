/*
 * After the base start runs, this world resets the cutscene_1 animation and launches five stages
 * in a fixed order, with three named cutscene stages around two inner action stages. Each inner
 * stage extends a base stage, adds one fairy voice line after the base actions, and registers
 * method references that build yangyang voice actions for its hint, enter or end slot.
 */
package com.obmebex.ai.obteno.game.u.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class UIslandWorld extends BaseIslandWorld<UIslandGame,UIslandAsset>{

	public UIslandWorld(UIslandAsset asset) {
		super(asset);
	}

	private void playCutscenes() {
		// Stage order is fixed as cutscene_1, ActionStageOne, cutscene_2, ActionStageTwo,
		// cutscene_3.
		startStages(new CodexCutsceneScene().withName("cutscene_1"),new ActionStageOne(),
		new FluentSpineStage().withName("cutscene_2"),new ActionStageTwo(),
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
	public void start(){
		super.start();
        // Runs after super.start and before playCutscenes, and targets the animation of the stage
        // named cutscene_1.
        resetAnimation("cutscene_1");
        playCutscenes();
	}

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

	private class ActionStageOne extends BaseIslandWorld<UIslandGame,UIslandAsset>.MatchHintStage{

    	private Action buildIsland7Action() {
    		return playTalkAudio(yangYangEntity,"u_island_7_yangyang");
    	}
    	
		@Override
		public void buildActions() {
			super.buildActions();
			playTalkAudio(islandFairyEntity,"u_island_6_bigu");
			// Passing a method reference defers building the hint action until it is asked for.
			setHintAction(this::buildIsland7Action);
		}
    }

	private class ActionStageTwo extends BaseIslandWorld<UIslandGame,UIslandAsset>.RepairMagicStage{

    	private Action createHintAction() {
    		return playTalkAudio(yangYangEntity,"u_island_10_yangyang");
    	}
    	
    	private Action createAppearAction() {
    		return playTalkAudio(yangYangEntity,"u_island_game2_wrong$_yangyang");
    	}
    	
    	@Override
    	public void buildActions() {
			super.buildActions();
			playTalkAudio(islandFairyEntity,"u_island_9_bigu");
			// createHintAction fills the enter slot and createAppearAction fills the end slot.
			setEnterAction(this::createHintAction);
			setEndAction(this::createAppearAction);
		}
	}
}
