/*
 * Prepares and starts the y pronunciation scene. onPrepare takes the scene Spine entity and fills
 * its bg slot with the background image. start stops any cutscene_1 animation, then launches a new
 * cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.y.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * YPronunciation world
 */
public class YPronunciationWorld extends BasePronunciationWorld<YPronunciationGame, YPronunciationAsset> {

    private SpineAnimationEntity3 scene;

    public YPronunciationWorld(YPronunciationAsset assets) {
        super(assets);
    }


    private void showIntroCutscene() {
        FluentSpineStage stage = new FluentSpineStage()
                .withName("cutscene_1");

        // 开始舞台
        startStages(stage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast relies on "scene" being registered as a SPINE asset, which AssetInfo does.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // This stops cutscene_1 animations before the new stage of the same name begins.
        stopAnimationOnEntities("cutscene_1");
        showIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();


    }

}
