/*
 * Drives the u.scene16 world. onPrepare looks up the scene and sz_fairy Spine entities by their
 * AssetInfo ids and sets a keyword on slot 1 of each. start then resets cutscene_1, passes
 * bg_idle_forest_1 to createAudio and launches a stage named cutscene_1. The casts in onPrepare
 * require those ids to be SPINE entries.
 */
package com.obmebex.ai.obteno.game.u.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene16World extends BaseSceneWorld<UScene16Game, UScene16Asset> {

    /**
     * Both fields are assigned in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 sceneEntity, fairyEntity283;

    public UScene16World (UScene16Asset assets) {
        super(assets);
    }

    private void runOpeningCutscene () {
        // 此处调用到了cutscene_1动画
        FluentSpineStage cutsceneStage = new FluentSpineStage()
                .withName("cutscene_1");

        startStages(cutsceneStage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 按名称获取Spine动画实体
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The scene gets idle_1 on slot index 1, and the fairy gets site_star on that same index.
        sceneEntity.setSlotKeyword(1,"idle_1");

        fairyEntity283 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity283.setSlotKeyword(1,"site_star");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // 重置cutscene_1动画
        resetAnimation("cutscene_1");
        // 播放背景音乐
        createAudio("bg_idle_forest_1");
        runOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
