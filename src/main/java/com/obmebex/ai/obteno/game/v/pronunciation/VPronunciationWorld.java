/*
 * Runs the v pronunciation scene on top of the shared pronunciation world. Preparation puts the
 * "scene_bg" image into the "bg" slot of the "scene" Spine entity. Start stops any "cutscene_1"
 * animation and then launches a Spine stage by that name.
 */
package com.obmebex.ai.obteno.game.v.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VPronunciationWorld extends BasePronunciationWorld<VPronunciationGame, VPronunciationAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public VPronunciationWorld(VPronunciationAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        FluentSpineStage fluentSpineStage = new FluentSpineStage();

        startStages(fluentSpineStage.withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on "scene" being a Spine entry in AssetInfo; a null lookup result would
        // make the next line throw.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The stop runs after the base start and before the new stage is launched.
        stopAnimationOnEntities("cutscene_1");
        playCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
