/*
 * Runtime world for scene 18. onPrepare caches three Spine entities: it binds the "bg" texture
 * into the scene entity and sets slot keywords on each entity. start then resets cutscene_1 and
 * plays it as the only stage.
 */
package com.obmebex.ai.obteno.game.w.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene18World extends BaseSceneWorld<WScene18Game, WScene18Asset> {
	
	
	private SpineAnimationEntity3 sceneEntity;
	/**
	 * The bird and witch entities are held beside the scene entity but are used only inside
	 * onPrepare.
	 */
	private SpineAnimationEntity3 birdEntity;
	private SpineAnimationEntity3 witchEntity;



	public WScene18World(WScene18Asset asset) {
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
		// The scene entity gets keywords on slots 1 to 4, while bird and witch below each get a
		// single keyword on slot 0.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");
		sceneEntity.setSlotKeyword(4, "idle_4");
		
		// Bird Entity
		birdEntity = (SpineAnimationEntity3) getEntity("bird");
		birdEntity.setSlotKeyword(0, "idle");
		
		// Witch Entity
		witchEntity = (SpineAnimationEntity3) getEntity("witch");
		witchEntity.setSlotKeyword(0, "idle");
		
		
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
		// playCutscene uses.
		playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
