/*
 * Drives the scene00g step. onPrepare puts the bg1 and bg2 images onto the scene_1 and scene_2
 * Spine entities, and start rewinds cutscene_1 and starts three background loops. markGameStarted
 * then plays cutscene_1 as a FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.d.scene00g;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene00gWorld extends BaseSceneWorld<DScene00gGame, DScene00gAsset> {

    public DScene00gWorld(DScene00gAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts require both entities to exist and be Spine entities, or setRegion cannot be
        // reached.
        SpineAnimationEntity3 sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_1"); // 设置背景
        sceneEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_2"); // 设置背景
        sceneEntity.setRegion("bg2", asset.getTextureRegion("bg2"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene is only reset here and does not play until markGameStarted, unlike
        // DScene1World, which plays it in start.
        resetAnimation("cutscene_1");

        // 播放背景循环音效
        getMediaByName("bg_idle_bird_1").play();
        getMediaByName("bg_idle_water_2").play();
        getMediaByName("bg_idle_water_1").play();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscene();
    }

}
