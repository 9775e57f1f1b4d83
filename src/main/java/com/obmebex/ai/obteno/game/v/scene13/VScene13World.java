/*
 * Runs scene 13. onPrepare fetches the scene and fairy skeletons, binds the loaded sky and ground
 * images into the scene, and sets slot keywords on both skeletons. start then resets cutscene_1,
 * begins the forest background loop and launches a single Spine stage of that name. The two entity
 * fields are filled only in onPrepare, and no other method shown reads them.
 */
package com.obmebex.ai.obteno.game.v.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * scene13
 */
public class VScene13World extends BaseSceneWorld<VScene13Game, VScene13Asset> {

    /**
     * 场景
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * 仙子
     */
    private SpineAnimationEntity3 fairyEntity308;


    public VScene13World (VScene13Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = ((SpineAnimationEntity3) getEntity("scene"));
        // Binds the image regions loaded under the AssetInfo keys sky and ground to the scene
        // skeleton's regions of the same names.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
        // Slot indices 1 to 6 map one-to-one onto keywords idle_1 to idle_6, and slot 0 gets no
        // keyword here.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");

        fairyEntity308 = ((SpineAnimationEntity3) getEntity("sz_fairy"));
        // The fairy gets only slot 1; scene 14 also sets slot 0 to idle.
        fairyEntity308.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();

    }


    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playCutscene starts a stage with that name, so the stage begins
        // from a reset animation.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
