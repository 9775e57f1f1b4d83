/*
 * Sets up and starts the pronunciation scene. In onPrepare, after the base preparation, it fetches
 * the "scene" Spine entity and puts the scene_bg image into its "bg" region. In start, it stops
 * cutscene_1 on the entities and then runs a stage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.p.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PPronunciationWorld extends BasePronunciationWorld<PPronunciationGame, PPronunciationAsset> {

    /** spine animation 背景 */
    private SpineAnimationEntity3 sceneEntity;

    public PPronunciationWorld(PPronunciationAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on the "scene" entry, declared as SPINE in AssetInfo, giving a
        // SpineAnimationEntity3; it runs after super.onPrepare.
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

        // Stops cutscene_1 before the stage with that name is started below.
        stopAnimationOnEntities("cutscene_1");

        showCutscene1();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void showCutscene1() {
        FluentSpineStage cutscene = new FluentSpineStage()
                .withName("cutscene_1");
        startStages(cutscene);
    }

}
