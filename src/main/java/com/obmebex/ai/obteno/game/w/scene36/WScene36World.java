/*
 * Sets up and runs scene36. onPrepare looks up the Spine entities loaded under AssetInfo keys,
 * gives them the background image and slot keywords, and swaps "yy" for a YangYangEntity wrapper.
 * start resets to "cutscene_1", creates four background loops and starts the opening cutscene
 * stage. The entity fields stay null until onPrepare assigns them.
 */
package com.obmebex.ai.obteno.game.w.scene36;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene36World extends BaseSceneWorld<WScene36Game, WScene36Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 witchEntity;
    private SpineAnimationEntity3 fairyBwEntity;
    private SpineAnimationEntity3 fairySwEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public WScene36World(WScene36Asset asset){
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast to SpineAnimationEntity3, so an entity of another type under one of
        // these keys throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the "bg" image asset into the scene skeleton under the name "bg".
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // The scene skeleton takes keywords at slots 1 through 6, while each character below uses
        // slot 0.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");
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
        // Apart from "scene", sz_fairy is the only entity given more than one keyword: "idle" at
        // slot 0 and "site_star" at slot 1.
        szFairyEntity.setSlotKeyword(1,"site_star");
        // The wrapper is built around the Spine entity stored under "yy", and replaceEntity then
        // puts the wrapper in that entity's place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets to "cutscene_1", the same name that playOpeningCutscene gives its stage.
        resetAnimation("cutscene_1");
        // These four loops match keys in EffectInfo; "bird_fly" is not created here.
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_18");
        createAudio("bg_idle_night");
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    private void playOpeningCutscene(){
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
}
