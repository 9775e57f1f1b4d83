/*
 * Builds and plays a scene like AScene27fWorld, but with no voice callbacks and no far-background
 * sky swap. onPrepare looks up the Spine entities keyed in AssetInfo and sets the sky texture and
 * idle slot keywords. It gives wood1 to wood3 and both guards a default idle keyword, wraps yy in
 * a YangYangEntity and hides bubble. start creates the two bird loops from EffectInfo and runs
 * cutscene_1 as a plain FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.a.scene27fa;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class AScene27faWorld extends BaseSceneWorld<AScene27faGame, AScene27faAsset> {
    
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity15;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 guardBaEntity;
    private SpineAnimationEntity3 guardSaEntity;
    
    
    public AScene27faWorld(AScene27faAsset asset) {
        super(asset);
    }
    
    /**
     * Follows the same rule as scene27f: only a SpineAnimationEntity3 that has a fire_idle
     * animation gets it on slot 1. The stream at the end of onPrepare passes every entity through
     * here.
     */
    private static void playFireIdle(Entity entity) {
        if (entity instanceof SpineAnimationEntity3) {
            SpineAnimationEntity3 spineEntity = (SpineAnimationEntity3) entity;
            if (spineEntity.findAnimation("fire_idle") != null) {
                spineEntity.setSlotKeyword(1, "fire_idle");
            }
        }
    }
    
    /**
     * The stage is a plain FluentSpineStage with a duration of 0.6f, so unlike scene27f, no
     * runnables are tied to the end of voice lines.
     */
    private void playCutscene () {
        startStages(
                (new FluentSpineStage().withName("cutscene_1").withDuration(0.6f)));
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // 设置场景背景的天空
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        
        // 前景
        SpineAnimationEntity3 sceneFgEntity3 = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity3.setSlotKeyword(1, "idle_1");
        sceneFgEntity3.setSlotKeyword(2, "idle_2");
        
        fairyEntity15 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity15.setSlotKeyword(0, "idle");
        fairyEntity15.setSlotKeyword(1, "site_star");
        
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is evaluated twice before the swap, so both calls return the original
        // Spine entity that the wrapper is built on.
        replaceEntity(getEntity("yy"), yangYangEntity);
        
        guardBaEntity = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBaEntity.setDefaultSlotKeyword("idle");
        
        guardSaEntity = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSaEntity.setDefaultSlotKeyword("idle");
        
        ((SpineAnimationEntity3) getEntity("wood1")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("wood2")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("wood3")).setDefaultSlotKeyword("idle");
        
        // The key here is bubble, matching this scene's AssetInfo, where scene27f hides bubble2
        // instead.
        getEntity("bubble").hide();
        // 给所有有fire_idle动画的实体设置fire_idle动画
        getAllEntities().stream().forEach(entity -> playFireIdle(entity));
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        
        // The first loop id differs from scene27f: this package's EffectInfo declares
        // bg_idle_bird_1 rather than bg_idle_bird.
        createAudio("bg_idle_bird_1");
        createAudio("bg_idle_bird_2");
        
        resetAnimation("cutscene_1");
        playCutscene();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
