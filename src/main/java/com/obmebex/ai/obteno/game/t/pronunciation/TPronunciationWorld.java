/*
 * Sets up the lesson scene and plays the opening cutscene. onPrepare fetches the scene Spine
 * entity and replaces its bg region with the scene_bg image. start then stops cutscene_1 on the
 * entities and runs it again as a stage.
 */
package com.obmebex.ai.obteno.game.t.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TPronunciationWorld extends BasePronunciationWorld<TPronunciationGame, TPronunciationAsset> {

    /**
     * Set in onPrepare and null before it runs.
     */
    private SpineAnimationEntity3 sceneEntity;

    public TPronunciationWorld(TPronunciationAsset asset) {
        super(asset);
    }

    /**
     * 游戏开始时的剧情动画
     *
     */
    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast throws if the scene entity is not a SpineAnimationEntity3; AssetInfo declares
        // scene as a SPINE asset.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Clears any cutscene_1 animation on the entities before playIntroCutscene starts that
        // animation again.
        stopAnimationOnEntities("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
