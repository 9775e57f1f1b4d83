/*
 * Runs this game's scene on top of the base pronunciation world. Preparation puts the background
 * image onto the scene skeleton, and start then plays the opening cutscene stage.
 */
package com.obmebex.ai.obteno.game.j.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JPronunciationWorld extends BasePronunciationWorld<JPronunciationGame, JPronunciationAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public JPronunciationWorld(JPronunciationAsset asset) {
        super(asset);
    }

    private void showCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast needs "scene" to be a Spine 3 entity, which AssetInfo declares it as. Its "bg"
        // slot then shows the "scene_bg" image.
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

        // The base start runs first, then cutscene_1 is stopped on the entities before
        // showCutscene starts a stage of that same name.
        stopAnimationOnEntities("cutscene_1");

        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
