/*
 * Sets up scene 35's animated entities and starts its opening cutscene. onPrepare runs the base
 * preparation first, then fetches the background and foreground skeletons and the characters by
 * their AssetInfo keys. It binds the sky image into the scene skeleton, assigns slot keywords, and
 * swaps the "yy" entity for a YangYangEntity wrapper. start then resets cutscene_1, creates the
 * three background sounds from EffectInfo, and launches cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.w.scene35;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene35World extends BaseSceneWorld<WScene35Game, WScene35Asset> {

    public WScene35World(WScene35Asset data) {
        super(data);
    }

    // 场景
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;

    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 witchEntity;
    private SpineAnimationEntity3 fairyBwEntity;
    private SpineAnimationEntity3 fairySwEntity;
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
        // Passes the IMAGE texture loaded under "sky" to the scene skeleton under the same name.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        // The scene skeleton takes keywords on slots 1 to 5, while the foreground below uses slots
        // 1 to 3.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");


        // Kept separate from sceneEntity, so its idle keywords are set on their own skeleton.
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");
        sceneFgEntity.setSlotKeyword(2, "idle_2");
        sceneFgEntity.setSlotKeyword(3, "idle_3");

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");

        witchEntity = (SpineAnimationEntity3) getEntity("witch");
        witchEntity.setSlotKeyword(0, "idle");

        fairyBwEntity = (SpineAnimationEntity3) getEntity("fairy_bw");
        fairyBwEntity.setSlotKeyword(0, "idle");

        fairySwEntity = (SpineAnimationEntity3) getEntity("fairy_sw");
        fairySwEntity.setSlotKeyword(0, "idle");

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
