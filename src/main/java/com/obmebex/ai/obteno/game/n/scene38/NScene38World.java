/*
 * Sets up and runs scene 38. onPrepare looks up Spine entities built from the AssetInfo ids, fills
 * the scene skeleton's sea and sky regions, and sets slot keywords on the scene, scene_front and
 * sz_fairy entities. It also swaps the yy entity for a YangYangEntity wrapper. start then resets
 * and plays the cutscene_1 stage and starts three background sounds; both overrides call the base
 * class first.
 */
package com.obmebex.ai.obteno.game.n.scene38;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 世界控制
 */
public class NScene38World extends BaseSceneWorld<NScene38Game, NScene38Asset> {

    // spine 动画实体
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFrontEntity;
    private SpineAnimationEntity3 fairyEntity219;
    private YangYangEntity yangYangEntity;

    public NScene38World(NScene38Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The "sea" and "sky" textures are the IMAGE entries of AssetInfo, and they go into
        // regions of the scene skeleton that carry the same names.
        sceneEntity.setRegion("sea", asset.getTextureRegion("sea"));
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");
        sceneEntity.setSlotKeyword(7, "idle_7");

        sceneFrontEntity = (SpineAnimationEntity3) getEntity("scene_front");
        sceneFrontEntity.setSlotKeyword(1, "idle_1");

        fairyEntity219 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity219.setSlotKeyword(0,"idle");
        fairyEntity219.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice, once to build the wrapper and once to name the entity
        // being replaced, and both calls run before the swap; the cast throws if the entity is not
        // a SpineAnimationEntity3.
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

        // The cutscene is reset before playCutscene starts the stage of the same name, and the
        // three audio ids are the 背景循环 entries of EffectInfo.
        resetAnimation("cutscene_1");
        // 背景音
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_boat_2");

        playCutscene();
    }

    /**
     * 播放动画
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }



}
