/*
 * Sets up the "m.pronunciation" scene: onPrepare puts the "scene_bg" image onto the "scene" Spine
 * entity, and start hands off to the base world before launching the "cutscene_1" stage.
 */
package com.obmebex.ai.obteno.game.m.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MPronunciationWorld extends BasePronunciationWorld<MPronunciationGame, MPronunciationAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public MPronunciationWorld(MPronunciationAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast throws ClassCastException unless the entity named "scene" is a
        // SpineAnimationEntity3, and AssetInfo declares "scene" as SPINE.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        // put the background image into the scene's "bg" slot
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Runs after super.start() and before playCutscene, so the "cutscene_1" animation is
        // stopped on the entities before the stage of that name starts.
        stopAnimationOnEntities("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
