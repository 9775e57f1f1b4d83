/*
 * Sets up and runs the scene. onPrepare fetches the "scene" and "sz_fairy" skeleton entities, puts
 * the sky and ground images into the scene skeleton, and sets their slot keywords. start then
 * resets the "cutscene_1" animation, creates three background audio loops, and launches a stage
 * with that same name.
 */
package com.obmebex.ai.obteno.game.w.scene9a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene9aWorld extends BaseSceneWorld<WScene9aGame, WScene9aAsset> {

	private SpineAnimationEntity3 sceneEntity;
	
	private SpineAnimationEntity3 fairyEntity343;
	
	public WScene9aWorld(WScene9aAsset asset) {
		super(asset);
	}
	
	private void startCutscene() {
	
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// The cast relies on "scene" being registered as a SPINE asset in AssetInfo.
		sceneEntity  = (SpineAnimationEntity3) getEntity("scene");
		
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		
		sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
		
		sceneEntity.setSlotKeyword(1, "idle_1");
		
		sceneEntity.setSlotKeyword(2, "idle_2");
		
		
		fairyEntity343 = (SpineAnimationEntity3) getEntity("sz_fairy");
			
		fairyEntity343.setSlotKeyword(1, "site_star");
		
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		
		// The reset runs before startCutscene, so the stage named cutscene_1 starts after its
		// animation has been reset.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_water");
		createAudio("bg_idle_water_15");
		createAudio("bg_idle_forest_1");
		
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		
	}

}
