/*
 * Sets up scene 34's animated entities and starts its opening cutscene. onPrepare runs the base
 * preparation first, then fetches each skeleton by its AssetInfo key and binds the beach and sky
 * images into the scene skeleton. It also assigns slot keywords and swaps the "yy" entity for a
 * YangYangEntity wrapper. start then resets cutscene_1, creates the four background sounds listed
 * in EffectInfo, and launches cutscene_1 as a stage, so the fields set in onPrepare are expected
 * to be ready before start.
 */
package com.obmebex.ai.obteno.game.w.scene34;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene34World extends BaseSceneWorld<WScene34Game, WScene34Asset> {

    public WScene34World(WScene34Asset data) {
        super(data);
    }

    // 场景
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 witchEntity;
    private SpineAnimationEntity3 whaleEntity;
    private SpineAnimationEntity3 szFairyEntity;

    // yangyang
    private YangYangEntity yangYangEntity;

    /**
     * 播放开场动画
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast relies on "scene" being a SPINE entry in AssetInfo; an entity of another type
        // would throw ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Passes the IMAGE textures loaded under "beach" and "sky" to the scene skeleton under the
        // same names.
        sceneEntity.setRegion("beach", asset.getTextureRegion("beach"));
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");

        witchEntity = (SpineAnimationEntity3) getEntity("witch");
        witchEntity.setSlotKeyword(0, "idle");

        whaleEntity = (SpineAnimationEntity3) getEntity("whale");
        whaleEntity.setSlotKeyword(1, "whale_idle");
        whaleEntity.setSlotKeyword(2, "shadow_idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        //添加yy
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built around the original "yy" entity first, and replaceEntity then puts
        // it in place of that same entity.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Called before playCutscene, which starts a stage with the same name, cutscene_1.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_fly");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_18");


        // Runs last, after the background sounds have been created.
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
