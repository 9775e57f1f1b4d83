/*
 * Runs scene19. onPrepare binds the "sky" image and idle slot keywords to the Spine entities.
 * start then resets the "cutscene_1" animation, creates the forest background audio and launches a
 * stage named "cutscene_1".
 */
package com.obmebex.ai.obteno.game.v.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene19World extends BaseSceneWorld<VScene19Game, VScene19Asset> {
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity313;

	public VScene19World(VScene19Asset asset) {
		super(asset);
	}
	
	private void playCutscene () {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast relies on the "scene" key being declared as SPINE in AssetInfo, since another
		// entity type would throw ClassCastException.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
 
       
		fairyEntity313 = (SpineAnimationEntity3) getEntity("sz_fairy");
    	fairyEntity313.setSlotKeyword(1, "site_star");
     
    	
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		// The base start runs first, so the world is started before the cutscene is reset and
		// played.
		super.start();
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
        playCutscene();
	}

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
