/*
 * Sets up the scene and plays its cutscene as soon as start runs: onPrepare fills three regions of
 * the "scene" skeleton from two images and sets a keyword on the fairy, then start resets the
 * cutscene, starts the forest loop and plays it.
 */
package com.obmebex.ai.obteno.game.j.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene00bWorld extends BaseSceneWorld<JScene00bGame, JScene00bAsset> {

    private SpineAnimationEntity3 sceneFairy;

    public JScene00bWorld(JScene00bAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        // Unlike scenes 00a and 00c, this stage is also given a duration of 0.5.
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        // The one ground texture fills both ground regions.
        scene.setRegion("ground1", asset.getTextureRegion("ground"));
        scene.setRegion("ground2", asset.getTextureRegion("ground"));
        scene.setRegion("sky", asset.getTextureRegion("sky"));

        // 精灵
        sceneFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        sceneFairy.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_forest_1").play();
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
