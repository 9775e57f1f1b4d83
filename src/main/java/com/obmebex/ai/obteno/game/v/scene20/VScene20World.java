/*
 * Sets up and starts scene 20: onPrepare fetches the scene and sz_fairy Spine entities, puts the
 * bg texture into the scene's bg region and assigns slot keywords. start then resets cutscene_1,
 * opens two background sounds and runs cutscene_1 as a 0.4 second stage.
 */
package com.obmebex.ai.obteno.game.v.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene20World extends BaseSceneWorld<VScene20Game, VScene20Asset> {

    //-----------------------------------------------------
    // 场景元素
    //-----------------------------------------------------
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity317;

    public VScene20World(VScene20Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        FluentSpineStage spineStage = new FluentSpineStage().withName("cutscene_1").withDuration(0.4f);
        startStages(spineStage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast throws ClassCastException if the scene entity is not a SpineAnimationEntity3,
        // and a null result fails on the next call.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.sceneEntity.setSlotKeyword(2, "idle_2");

        this.fairyEntity317 = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity317.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resetting comes before playCutscene, which starts the same cutscene_1 animation as a
        // stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_dog");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
