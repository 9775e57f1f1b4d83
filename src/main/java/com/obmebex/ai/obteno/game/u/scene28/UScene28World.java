/*
 * Runs scene 28. onPrepare fetches the scene and fairy Spine entities and adjusts them, and start
 * resets the cutscene_1 animation and then plays it as a stage. The two entity fields are assigned
 * only in onPrepare.
 */
package com.obmebex.ai.obteno.game.u.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景世界
 */
public class UScene28World extends BaseSceneWorld<UScene28Game, UScene28Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public UScene28World(UScene28Asset assets) {
        super(assets);
    }

    /**
     * Builds a Spine stage named cutscene_1 and hands it to startStages.
     */
    private void playCutscene1() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast expects a Spine 3 entity, which matches the skel3 file AssetInfo gives for
        // scene.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the bg image texture from AssetInfo into the scene skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset comes before playCutscene1, so it is done by the time the stage begins.
        resetAnimation("cutscene_1");
        playCutscene1();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
