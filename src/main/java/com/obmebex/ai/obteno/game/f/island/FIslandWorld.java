/*
 * Runs the F island story. start resets the cutscene_1 animation and then queues five stages in
 * order, two of them subclasses of the base world's repair and matching stages. Those subclasses
 * add voice lines keyed in the island VoiceInfo table. Some lines are played directly, and others
 * are handed to the base stage as method references.
 */
package com.obmebex.ai.obteno.game.f.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class FIslandWorld extends BaseIslandWorld<FIslandGame, FIslandAsset> {

	public FIslandWorld(FIslandAsset asset) {
		super(asset);
	}
	
	private void runCutsceneSequence() {
        startStages(new CodexCutsceneScene().withName("cutscene_1"),
                    new CollectEnergyCutscene(),
                    new FluentSpineStage().withName("cutscene_2"),
                    new FixFarmCutscene(),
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
		
		// Called after super.start() and before the stage named cutscene_1 is created and queued
		// by runCutsceneSequence.
		resetAnimation("cutscene_1");
		runCutsceneSequence();
	}
	
	@Override
	public void markGameStarted() {
	    super.markGameStarted();
	}
	
	private class FixFarmCutscene extends BaseIslandWorld<FIslandGame, FIslandAsset>.RepairMagicStage {

        @Override
        public void buildActions() {
            super.buildActions();
            
            playTalkAudio(islandFairyEntity, "f_island_8_fairybigf");
            
            // Passing method references means each voice Action is built only when the base stage
            // invokes them, not during buildActions itself.
            setStartAction(this::createHintAction);
            setEndAction(this::createAppearAction);
        }
        
        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "f_island_9_yangyang");
        }
        
        private Action createAppearAction()  {
            return playTalkAudio(yangYangEntity, "f_island_game2_wrong$_yangyang");
        }
	    
    }

	private class CollectEnergyCutscene extends BaseIslandWorld<FIslandGame, FIslandAsset>.MatchHintStage {
	    
        @Override
        public void buildActions() {
            super.buildActions();
            
            playTalkAudio(islandFairyEntity, "f_island_4_fairybigf").addTask(this::showHintPosition);
            
            setHintAction(this::createHintDelay);
        }
        
        private void showHintPosition() {
            playTalkAudio(yangYangEntity, "f_island_5_yangyang");
        }
        
        private Action createHintDelay() {
            return playTalkAudio(yangYangEntity, "f_island_6_yangyang");
        }
	}
	
}
