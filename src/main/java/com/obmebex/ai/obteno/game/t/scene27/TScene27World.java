/*
 * World for scene 27 that sets up its spine entities and then plays the opening cutscene.
 * onPrepare fetches the "scene", "scene_1", "sz_fairy" and "yy" entities and sets their slot
 * keywords. It puts the scene_1_bg texture into scene_1's bg region and swaps the "yy" entity for
 * a YangYangEntity wrapper. start then resets the cutscene_1 animation, creates the forest
 * background audio and starts a stage with that same name.
 */
package com.obmebex.ai.obteno.game.t.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene27World extends BaseSceneWorld<TScene27Game, TScene27Asset> {

    
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 fairyEntity272;
    private YangYangEntity yangYangEntity;
    

    public TScene27World(TScene27Asset asset) {
        super(asset);
    }
    
    private void startCutscene() {
        this.startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast throws ClassCastException if the entity under that key is not a
        // SpineAnimationEntity3; AssetInfo registers all four keys as SPINE.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        
         sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_1");
         sceneBgEntity.setRegion("bg",asset.getTextureRegion("scene_1_bg"));
        
        //fairyEntity272
        fairyEntity272 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity272.setSlotKeyword(0, "idle");
        fairyEntity272.setSlotKeyword(1, "site_star");
        
        //yangYangEntity
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") runs twice, once to build the wrapper and once to name the entity that
        // replaceEntity swaps out.
        this.replaceEntity(getEntity("yy"),yangYangEntity);
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
        this.createAudio("bg_idle_forest_1");
        this.startCutscene();
        
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
