/*
 * Prepares and runs this scene's world. onPrepare runs the base preparation first, then looks up
 * entities by name and gives the "scene_bg" skeleton its beach and sky regions and seven slot
 * keywords. It also sets the fairy's keywords and wraps the "yy" entity. start launches the two
 * water sounds, then resets "cutscene_1" and plays it as a stage.
 */
package com.obmebex.ai.obteno.game.k.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene30World extends BaseSceneWorld<KScene30Game, KScene30Asset> {

    public KScene30World(KScene30Asset asset) {
        super(asset);
    }

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("scene_bg");
        // The region names match this scene's image keys in AssetInfo.
        entity.setRegion("beach", asset.getTextureRegion("beach"));
        entity.setRegion("sky", asset.getTextureRegion("sky"));
        // Slots 1 to 7 get idle_1 to idle_7, so each suffix equals its slot number. No keyword is
        // set for slot 0, while the fairy below sets its slot 0.
        entity.setSlotKeyword(1, "idle_1");
        entity.setSlotKeyword(2, "idle_2");
        entity.setSlotKeyword(3, "idle_3");
        entity.setSlotKeyword(4, "idle_4");
        entity.setSlotKeyword(5, "idle_5");
        entity.setSlotKeyword(6, "idle_6");
        entity.setSlotKeyword(7, "idle_7");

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
        // These keys are the effect entries that carry an mp3 path. They are created before the
        // cutscene is reset and played.
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");
        resetAnimation("cutscene_1");
        playCutscene();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

   
}
