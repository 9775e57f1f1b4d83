/*
 * Runs scene 26. onPrepare fetches two scene skeletons and five character skeletons, puts a
 * background image into each scene skeleton's bg region and sets slot keywords on the characters.
 * start then resets cutscene_1, creates the looping background effect and runs cutscene_1 as the
 * only stage.
 */
package com.obmebex.ai.obteno.game.u.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene26World extends BaseSceneWorld<UScene26Game, UScene26Asset> {

    //entity declare
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Second scene skeleton, under the key scene_1, which gets a background image separate from
     * sceneEntity's.
     */
    private SpineAnimationEntity3 sceneOneEntity;

    //sprite declare
    private SpineAnimationEntity3 repairFairy1Entity;
    private SpineAnimationEntity3 repairFairy2Entity;
    private SpineAnimationEntity3 repairFairy3Entity;
    private SpineAnimationEntity3 uncleEntity;
    private SpineAnimationEntity3 fairyEntity290;

    //----------------------- World Methods -----------------------

    public UScene26World(UScene26Asset asset) {
        super(asset);
    }

    // ------------------------ Custom methods begin ------------------------
    // 1、start cutscene 1
    private void startCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    // ------------------------ Custom methods end ------------------------


    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Both scene skeletons get an image in a region with the same name, bg. Only the texture
        // key differs: scene_bg here, scene_1_bg for scene_1.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        repairFairy1Entity = (SpineAnimationEntity3) getEntity("repair_fairy_1");
        // The three repair fairies and uncle_u all get idle on slot index 0.
        repairFairy1Entity.setSlotKeyword(0, "idle");
        repairFairy2Entity = (SpineAnimationEntity3) getEntity("repair_fairy_2");
        repairFairy2Entity.setSlotKeyword(0, "idle");
        repairFairy3Entity = (SpineAnimationEntity3) getEntity("repair_fairy_3");
        repairFairy3Entity.setSlotKeyword(0, "idle");
        uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
        uncleEntity.setSlotKeyword(0, "idle");
        fairyEntity290 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // As in scene 25a, sz_fairy gets site_star on slot index 1.
        fairyEntity290.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 剧情1，一开始的剧情区
        resetAnimation("cutscene_1");
        // The background effect is created after the reset and before the stage starts. Its key
        // must match the bg_idle_forest_1 entry in EffectInfo.
        createAudio("bg_idle_forest_1");

        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
