/*
 * Sets up and runs scene28. onPrepare fetches the "scene_1" and "sz_fairy" Spine entities, fills
 * scene_1's "sky" and "ground" regions with the image textures, and sets a slot keyword on the
 * fairy. start then resets "cutscene_1", starts the forest background audio and runs the cutscene
 * as a stage. Both fields stay null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.z.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界。
 *
 */
public class ZScene28World extends BaseSceneWorld<ZScene28Game, ZScene28Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity374;

    public ZScene28World(ZScene28Asset asset) {
        super(asset);
    }

    private void showCutscene() {
        FluentSpineStage cutscene = new FluentSpineStage()
                .withName("cutscene_1");
        startStages(cutscene);

    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast needs the "scene_1" entity to be a SpineAnimationEntity3; any other type throws
        // ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        // The region names match the IMAGE keys in AssetInfo, so these two calls swap the image
        // textures into the skeleton.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));

        fairyEntity374 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // The keyword "site_star" is set on slot index 1.
        fairyEntity374.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();

        // The animation is reset first and the stage starts last, so showCutscene runs
        // "cutscene_1" after it has been reset.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
