/*
 * Plays scene 14 as a single cutscene. Preparation fills the scene skeleton's sky and ground
 * regions with the loaded images, and start resets and then launches the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.t.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene14World extends BaseSceneWorld<TScene14Game, TScene14Asset> {
	/**
	 * Assigned in onPrepare and stays null before that call.
	 */
	private SpineAnimationEntity3 sceneEntity;
	public TScene14World(TScene14Asset asset) {
		super(asset);
	}
	
	private void playCutscene() {
		
		startStages(
		    new FluentSpineStage().withName("cutscene_1")
		);
		
	}
	
	@Override
    public void onPrepare() {

        super.onPrepare();
        
        // Throws ClassCastException unless the scene entity is a SpineAnimationEntity3. The region
        // names match the image ids in AssetInfo.
        sceneEntity =  (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
	}
	

    @Override
    public void init() {
        super.init();
        
    }

    @Override
    public void start() {
    	super.start();
    	// The animation reset here has the same name as the stage that playCutscene starts.
    	resetAnimation("cutscene_1");
    	playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
	
	
	
}
