/*
 * Pronunciation world that reskins the "scene" Spine entity with the scene_bg image during
 * preparation. On start it stops any animation named cutscene_1, then launches a stage with that
 * same name. init and markGameStarted only defer to the base class.
 */
package com.obmebex.ai.obteno.game.b.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BPronunciationWorld extends BasePronunciationWorld<BPronunciationGame, BPronunciationAsset> {


    public BPronunciationWorld(BPronunciationAsset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast relies on "scene" being declared as a SPINE asset in AssetInfo, and it runs
        // only after super.onPrepare().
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
        stopAnimationOnEntities("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    private SpineAnimationEntity3 sceneEntity;
}
