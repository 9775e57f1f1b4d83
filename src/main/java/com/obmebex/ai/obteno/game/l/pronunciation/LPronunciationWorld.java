/*
 * Runs the L pronunciation scene. On prepare it fills the background of the scene skeleton, and on
 * start it launches the intro cutscene stage.
 */
package com.obmebex.ai.obteno.game.l.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LPronunciationWorld extends BasePronunciationWorld<LPronunciationGame, LPronunciationAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public LPronunciationWorld(LPronunciationAsset asset) {
        super(asset);
    }
    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast expects the "scene" entity, declared as SPINE in AssetInfo, to be a
        // SpineAnimationEntity3. setRegion then swaps its "bg" region for the scene_bg image.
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
        // Stops any "cutscene_1" animation on the entities before the stage of that name is
        // started.
        stopAnimationOnEntities("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
