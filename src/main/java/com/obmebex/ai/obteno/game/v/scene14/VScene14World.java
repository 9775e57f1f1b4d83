/*
 * Runs scene 14 in the same order as scene 13. onPrepare fetches the scene and fairy skeletons,
 * binds the sky image and sets slot keywords. start resets cutscene_1, creates the forest
 * background loop and launches a stage named cutscene_1. Both entity fields are set only in
 * onPrepare.
 */
package com.obmebex.ai.obteno.game.v.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * scene14
 */
public class VScene14World extends BaseSceneWorld<VScene14Game, VScene14Asset> {

    /**
     * 场景
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * 仙子
     */
    private SpineAnimationEntity3 fairyEntity309;

    public VScene14World (VScene14Asset asset) {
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
        // Binds only sky, because this scene's AssetInfo lists no ground image.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        // Only slots 1 to 3 get idle keywords here, where scene 13 sets six.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        fairyEntity309 = ((SpineAnimationEntity3) getEntity("sz_fairy"));
        // The fairy gets keywords on slot 0 as well as slot 1, where scene 13 sets only slot 1.
        fairyEntity309.setSlotKeyword(0, "idle");
        fairyEntity309.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // The reset comes before playCutscene, so the stage starts from a reset cutscene_1
        // animation.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
