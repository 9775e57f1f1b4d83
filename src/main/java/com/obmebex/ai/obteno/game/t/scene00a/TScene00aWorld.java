/*
 * Builds and starts the first scene. onPrepare binds background images into the two scene
 * skeletons and sets a slot keyword on the fairy. start then resets "cutscene_1", starts three
 * ambient sounds and runs that cutscene as a stage. Each override calls its superclass first.
 */
package com.obmebex.ai.obteno.game.t.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene00aWorld extends BaseSceneWorld<TScene00aGame, TScene00aAsset> {

    private SpineAnimationEntity3 sceneOneEntity;

    private SpineAnimationEntity3 sceneTwoEntity;

    private SpineAnimationEntity3 fairyEntity;

    public TScene00aWorld(TScene00aAsset asset) {
        super(asset);
    }

    /**
     * 播放开场动画
     */
    private void playIntroCutscene() {
        startStages(new FluentSpineStage()
            .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The keys given to getEntity and getTextureRegion must match entries in AssetInfo, and
        // each cast requires that the entity is a Spine 3 entity.
        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwoEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        sceneTwoEntity.setRegion("sky", asset.getTextureRegion("scene_2_sky"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene is reset before playIntroCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_people_4");
        createAudio("fire_idle_5");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
