/*
 * Sets up and runs the f.scene2 scene. onPrepare fetches the Spine entities loaded under the keys
 * in AssetInfo, sets their slot keywords and swaps the "yy" entity for a YangYangEntity wrapper.
 * start resets the cutscene animation and loops the background sound. markGameStarted then plays
 * that cutscene as a stage. The three fields are only assigned in onPrepare.
 */
package com.obmebex.ai.obteno.game.f.scene2;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene2World extends BaseSceneWorld<FScene2Game, FScene2Asset> {
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity95;
	private YangYangEntity yangYangEntity;
	
	public FScene2World(FScene2Asset asset) {
		super(asset);		
	}
	
	private void playCutscene() {
		// Runs one stage named "cutscene_1" with a duration of 0.8, the same name that start
		// resets.
		startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.8F));
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// The cast expects the "scene" key to yield a SpineAnimationEntity3; any other entity type
		// throws ClassCastException here.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		// Slot n gets keyword "idle_n" for n from 1 to 7, so slot 0 of the scene gets no keyword
		// in this method.
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");
		sceneEntity.setSlotKeyword(4, "idle_4");
		sceneEntity.setSlotKeyword(5, "idle_5");
		sceneEntity.setSlotKeyword(6, "idle_6");
		sceneEntity.setSlotKeyword(7, "idle_7");
		
		fairyEntity95 = (SpineAnimationEntity3) getEntity("sz_fairy");
		// The fairy uses slots 0 and 1, unlike the scene, whose keywords start at slot 1.
		fairyEntity95.setSlotKeyword(0, "idle");
		fairyEntity95.setSlotKeyword(1, "site_star");
		
		// getEntity("yy") runs twice, once to build the wrapper and once to name the entity
		// replaceEntity swaps out, so both calls must come before the swap.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
		
	}
	
	@Override
	public void init() {
		super.init();
	}
	
    @Override
    public void start() {
    	super.start();

    	// Resets "cutscene_1" so that markGameStarted can later play it through playCutscene.
    	resetAnimation("cutscene_1");
    	
    	// The key must match an EffectInfo entry; loop keeps the sound repeating.
    	createSoundNamed("bg_idle_bird").loop();
    }
    
    @Override
    public void markGameStarted() {
    	super.markGameStarted();
    	playCutscene();
    }
	
}
