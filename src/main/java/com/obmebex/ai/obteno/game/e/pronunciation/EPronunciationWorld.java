/*
 * Game world for the lesson: during preparation it puts the background image into the scene
 * skeleton, and on start it stops any cutscene_1 animation on the entities before running
 * cutscene_1 as a Spine stage.
 */
package com.obmebex.ai.obteno.game.e.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class EPronunciationWorld extends BasePronunciationWorld<EPronunciationGame, EPronunciationAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public EPronunciationWorld(EPronunciationAsset asset) {
        super(asset);
    }

    private void playCutscene() {

        startStages(new FluentSpineStage().withName("cutscene_1"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast fails unless the scene entity is a Spine 3 entity, and its bg region is then
        // given the scene_bg texture listed in AssetInfo.
        sceneEntity =  (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Clears any cutscene_1 animation still on the entities before playCutscene starts that
        // stage again.
        stopAnimationOnEntities("cutscene_1");
        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
