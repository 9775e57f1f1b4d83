/*
 * Runs the R pronunciation scene. onPrepare puts the background image into the bg region of the
 * scene skeleton. start then stops any cutscene_1 animation on the entities and launches
 * cutscene_1 again as a new stage. init and markGameStarted only defer to the base class.
 */
package com.obmebex.ai.obteno.game.r.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * @Description R-Pronunciation
 */
public class RPronunciationWorld extends BasePronunciationWorld<RPronunciationGame, RPronunciationAsset> {

    /**
     * Set in onPrepare and null before it runs.
     */
    private SpineAnimationEntity3 scene;

    public RPronunciationWorld(RPronunciationAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");
        startStages(stage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // This cast requires the "scene" entity to be a Spine 3 entity; any other type throws a
        // ClassCastException.
        scene = (SpineAnimationEntity3) this.getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        this.stopAnimationOnEntities("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
