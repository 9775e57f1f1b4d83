/*
 * Sets up and runs one cutscene scene. onPrepare looks up the loaded Spine entities, puts the
 * ground image into the scene skeleton and attaches three character skeletons to control bones.
 * start resets cutscene_1 and plays the bg_idle_snow sound. The cutscene stage itself only starts
 * once markGameStarted is called.
 */
package com.obmebex.ai.obteno.game.c.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene4World extends BaseSceneWorld<CScene4Game, CScene4Asset> {
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 carEntity;

    public CScene4World(CScene4Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    	// Each entity is found by its key in AssetInfo, and each cast assumes that entity is a
    	// Spine 3 entity.
    	sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
        sceneEntity.setSlotKeyword(1,"idle_1");
        sceneEntity.setSlotKeyword(2,"idle_2");
        sceneEntity.setSlotKeyword(3,"idle_3");

        carEntity = ((SpineAnimationEntity3) getEntity("car_front"));
        carEntity.setSlotKeyword(2,"idle_2");
        carEntity.setSlotKeyword(3,"idle_3");

        // characters are attached to their control slots in the scene skeleton
        SpineAnimationEntity3 yyEntity = (SpineAnimationEntity3) getEntity("yy");
        sceneEntity.getBoneSlot("yy_control").attachChild(yyEntity, "yy_facade");
        
        SpineAnimationEntity3 catEntity = (SpineAnimationEntity3) getEntity("cat");
        sceneEntity.getBoneSlot("cat_control").attachChild(catEntity, "cat_facade");
        
        SpineAnimationEntity3 szFairyEntity  = (SpineAnimationEntity3) getEntity("sz_fairy");
        sceneEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
    }

    @Override
    public void start() {
        super.start();

        // Resetting first puts the skeletons at the start of cutscene_1 before markGameStarted
        // plays it.
        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_snow").play();
    }
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        
        // In this scene the cutscene waits for markGameStarted; in scenes 40 and 41 it starts
        // inside start.
        playCutscene();
       
    }
    
	private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
	}
}
