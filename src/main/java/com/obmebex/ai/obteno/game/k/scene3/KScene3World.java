/*
 * Sets up and runs this scene's world. onPrepare runs the base preparation first, then looks up
 * entities by name, gives the background skeleton its image and sets the fairy's slot keywords. It
 * also replaces the "yy" entity with a wrapper. start then resets "cutscene_1" and plays it as a
 * stage.
 */
package com.obmebex.ai.obteno.game.k.scene3;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene3World extends BaseSceneWorld<KScene3Game, KScene3Asset> {

    public KScene3World(KScene3Asset asset) {
        super(asset);
    }
    
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;
 
    private void playCutscene() {
        // Builds one stage named "cutscene_1". start resets the animation under that same name
        // first, so the two names must stay the same.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
    
    @Override
    public void onPrepare() {

        super.onPrepare();
        
        // The cast assumes "scene_bg" is a Spine entity; any other type throws ClassCastException
        // here.
        SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("scene_bg");
        
        entity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        // 场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy"); 
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1,"site_star");
        
        // Both getEntity("yy") calls run before replaceEntity, so each one still returns the
        // original entity.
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
        resetAnimation("cutscene_1");
        playCutscene();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

   
}
