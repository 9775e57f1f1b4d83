/*
 * Prepares and runs scene 11. onPrepare fetches the scene, bird and witch Spine entities, puts the
 * bg texture into the scene skeleton's bg region and gives their slots idle keywords. start then
 * resets cutscene_1, creates the background loop effect and runs the opening cutscene.
 */
package com.obmebex.ai.obteno.game.w.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene11World extends BaseSceneWorld<WScene11Game, WScene11Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 witchEntity;

    public WScene11World(WScene11Asset asset) {
        super(asset);
    }

    /**
     * Runs a single FluentSpineStage named cutscene_1, the same name that start resets just
     * before.
     */
    private void playOpeningCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts rely on the scene, bird and witch keys in AssetInfo loading as
        // SpineAnimationEntity3; any other type throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // 替换背景图片
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");

        witchEntity = (SpineAnimationEntity3) getEntity("witch");
        witchEntity.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // 背景循环音效
        createAudio("bg_idle_forest_1");

        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
