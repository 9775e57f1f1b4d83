/*
 * Sets up and starts the scene for this pronunciation game. onPrepare takes the scene Spine entity
 * and puts the scene_bg image into its bg region. start then stops cutscene_1 on the entities and
 * plays a stage of that name.
 */
package com.obmebex.ai.obteno.game.g.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class GPronunciationWorld extends BasePronunciationWorld<GPronunciationGame, GPronunciationAsset> {

    /**
     * 场景实体
     */
    private SpineAnimationEntity3 sceneEntity;


    public GPronunciationWorld(GPronunciationAsset assets) {
        super(assets);
    }


    /**
     * 起点动作
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    //---------------------------------------------------------------------------------------------------------------
    // 初始化
    //---------------------------------------------------------------------------------------------------------------

    /**
     * 准备
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene key matches the SPINE asset in AssetInfo; if getEntity returns another type,
        // this cast throws ClassCastException, and sceneEntity stays null until onPrepare runs.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg",asset.getTextureRegion("scene_bg"));

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Clears any cutscene_1 animation already on the entities before playCutscene starts a new
        // stage with that name.
        stopAnimationOnEntities("cutscene_1");
        playCutscene();
    }

    /**
     * 游戏开始标识
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
