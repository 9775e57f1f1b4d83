/*
 * Runs the world of the W pronunciation lesson. During onPrepare it takes the "scene" Spine entity
 * and puts the "scene_bg" image into its "bg" slot. start then runs the base start and plays the
 * "cutscene_1" stage. init and markGameStarted only call the base class.
 */
package com.obmebex.ai.obteno.game.w.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WPronunciationWorld
        extends BasePronunciationWorld<WPronunciationGame, WPronunciationAsset> {

    /**
     * Stays null until onPrepare runs.
     */
    private SpineAnimationEntity3 sceneEntity;

    public WPronunciationWorld(WPronunciationAsset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the "scene" entity is not a SpineAnimationEntity3.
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

        // Stops any "cutscene_1" animation still on the entities before the stage of that name
        // starts again.
        stopAnimationOnEntities("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
