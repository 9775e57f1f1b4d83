/*
 * Runs scene b.scene19b. onPrepare looks up the scene_bg and scene_fg skeletons, puts the bg image
 * into the background skeleton and sets both skeletons to idle_1 on slot 1. start then resets
 * cutscene_1 and at once starts it as the only stage.
 */
package com.obmebex.ai.obteno.game.b.scene19b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BScene19bWorld extends BaseSceneWorld<BScene19bGame, BScene19bAsset> {

    private SpineAnimationEntity3 sceneBgEntity;

    private SpineAnimationEntity3 sceneFgEntity;

    public BScene19bWorld(BScene19bAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast expects the entity built from the SPINE entry to be a SpineAnimationEntity3;
        // any other type throws ClassCastException here.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // This scene starts its cutscene in start itself, whereas scene1a waits for
        // markGameStarted.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
