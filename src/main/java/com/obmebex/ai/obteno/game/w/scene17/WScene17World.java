/*
 * Runtime world for scene 17. onPrepare takes the "scene" Spine entity, binds the "sky" texture
 * into it and sets keywords on slots 1 to 3. start then resets cutscene_1 and plays it as the only
 * stage.
 */
package com.obmebex.ai.obteno.game.w.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene17World extends BaseSceneWorld<WScene17Game, WScene17Asset> {
	
	
	private SpineAnimationEntity3 sceneEntity;



	public WScene17World(WScene17Asset asset) {
		super(asset);	
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// Scene Entity
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// The region name and the texture key are both "sky", which is the image key declared in
		// AssetInfo.
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");

	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		
		// reset status
		resetAnimation("cutscene_1");
		
		// This runs only after resetAnimation has been called with the same "cutscene_1" name that
		// playCutscene passes to the stage.
		playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
