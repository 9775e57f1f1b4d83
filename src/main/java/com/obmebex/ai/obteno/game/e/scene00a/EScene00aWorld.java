/*
 * Runs scene 00a. Preparation puts the background image into its skeleton and sets a slot keyword
 * on the fairy, start resets cutscene_1 and plays two ambient tracks, and markGameStarted plays
 * cutscene_1. Every entity, region and media name used here must match a key in AssetInfo or
 * EffectInfo.
 */
package com.obmebex.ai.obteno.game.e.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class EScene00aWorld extends BaseSceneWorld<EScene00aGame, EScene00aAsset> {
    public EScene00aWorld(EScene00aAsset asset) {
        super(asset);
    }

    // 场景内需要手动取出来使用的物体

    private SpineAnimationEntity3 fairy;


    // ********************************************************************************************
    // Private Methods

    /**
     * 过场动画的演出1
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    // ********************************************************************************************
    // 必需的函数

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 设置背景图层
        SpineAnimationEntity3 sky = (SpineAnimationEntity3) findEntityByName("scene_bg");
        // Copies the "bg" IMAGE entry from AssetInfo into the "bg" region of the scene_bg
        // skeleton; the cast fails if that entity is not a SpineAnimationEntity3.
        sky.setRegion("bg", asset.getTextureRegion("bg"));

        fairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 重置在退出后的动画
        resetAnimation("cutscene_1");

        // Both names are MUSIC entries in EffectInfo, and they are the two entries there that have
        // file paths.
        getMediaByName("bg_idle_wind").play();
        getMediaByName("bg_idle_forest_1").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscene();
    }
}
