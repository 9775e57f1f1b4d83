/*
 * Runs the pronunciation scene on top of BasePronunciationWorld. onPrepare takes the entity named
 * scene and sets its bg region to the scene_bg texture. start then calls stopAnimationOnEntities
 * with cutscene_1 before launching a new stage of that name.
 */
package com.obmebex.ai.obteno.game.o.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class OPronunciationWorld extends BasePronunciationWorld<OPronunciationGame, OPronunciationAsset> {

    /**
     * Assigned only in onPrepare, so it stays null until that has run.
     */
    private SpineAnimationEntity3 sceneEntity;

    public OPronunciationWorld(OPronunciationAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        FluentSpineStage stage = new FluentSpineStage()
            .withName("cutscene_1");
        startStages(stage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // A null result passes the cast but fails on setRegion, and a non-Spine entity throws
        // ClassCastException.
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

        // The stop runs before playCutscene, so it comes ahead of the new cutscene_1 stage.
        stopAnimationOnEntities("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
