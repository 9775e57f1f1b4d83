/*
 * Runs scene 00b across two background skeletons. Preparation puts bg1 and bg2 into them and sets
 * a slot keyword on the fairy, and start resets cutscene_1, plays two ambient tracks and then
 * plays cutscene_1 itself. Unlike scenes 00a and 00c, markGameStarted here only defers to the base
 * class, so the cutscene is tied to start.
 */
package com.obmebex.ai.obteno.game.e.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class EScene00bWorld extends BaseSceneWorld<EScene00bGame, EScene00bAsset> {

    public EScene00bWorld(EScene00bAsset asset) {
        super(asset);
    }

    // 场景内需要手动取出来使用的物体
    private SpineAnimationEntity3 fairy; // 小精灵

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

        // 设置第一张后景图
        SpineAnimationEntity3 rabbit = (SpineAnimationEntity3) findEntityByName("scene");
        // The region name and the texture key are both "bg1"; scene_2 receives "bg2" in the same
        // way below.
        rabbit.setRegion("bg1", asset.getTextureRegion("bg1"));

        // 设置第二张后景图
        SpineAnimationEntity3 rabbit2 = (SpineAnimationEntity3) findEntityByName("scene_2");
        rabbit2.setRegion("bg2", asset.getTextureRegion("bg2"));

        // 拿出来小精灵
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

        // 重新播放背景音乐
        getMediaByName("bg_idle_wind").play();
        getMediaByName("bg_idle_bird_1").play();

        // Comes after resetAnimation, so cutscene_1 has been reset before this call starts it.
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
