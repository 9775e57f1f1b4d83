/*
 * Drives scene 28, whose only action is a cutscene. onPrepare looks up the scene, bird and witch
 * spine entities, gives the scene entity the bg image and sets idle keywords on all three. start
 * then resets cutscene_1 and starts a FluentSpineStage of that name.
 */
package com.obmebex.ai.obteno.game.w.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene28World extends BaseSceneWorld<WScene28Game, WScene28Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 birdEntity;
	private SpineAnimationEntity3 witchEntity;

	public WScene28World(WScene28Asset asset) {
		super(asset);
	}
	
	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	// 准备背景图
	@Override
	public void onPrepare() {
		super.onPrepare();
	    // Each cast throws ClassCastException unless getEntity returns a SpineAnimationEntity3;
	    // the keys used match SPINE entries in AssetInfo.
	    sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
		
	    birdEntity = (SpineAnimationEntity3)getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");
		
	    witchEntity = (SpineAnimationEntity3)getEntity("witch");
	    witchEntity.setSlotKeyword(0, "idle");
	}

	@Override
	public void init() {
		super.init();
		

	}

	@Override
	public void start() {
		super.start();

        // The reset comes before playCutscene, so cutscene_1 is reset before the stage of that
        // name is started.
        resetAnimation("cutscene_1");
        playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
