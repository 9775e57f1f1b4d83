/*
 * Sets up the scene for the U pronunciation game on top of BasePronunciationWorld. After the base
 * preparation, onPrepare takes the "scene" Spine entity and puts the "scene_bg" image into its
 * "bg" region. Then start stops animation tied to "cutscene_1" and launches a stage with that
 * name.
 */
package com.obmebex.ai.obteno.game.u.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UPronunciationWorld extends BasePronunciationWorld<UPronunciationGame, UPronunciationAsset> {

    /**
     * Assigned only in onPrepare, so it stays null until that has run.
     */
    private SpineAnimationEntity3 sceneEntity;


    public UPronunciationWorld(UPronunciationAsset asset) {
        super(asset);
    }


    private void showCutscene() {
        // The name must match the string passed to stopAnimationOnEntities in start.
        FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");
        startStages(stage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // This cast throws ClassCastException if the "scene" entity is not a
        // SpineAnimationEntity3.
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


        // This runs before showCutscene, so the stop cannot act on the stage that is about to be
        // launched.
        stopAnimationOnEntities("cutscene_1");
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }


}
