/*
 * Runs a single cutscene. onPrepare fetches the scene skeleton and fits the background image into
 * its bg slot. start then resets cutscene_1, starts the background audio and launches one stage
 * that plays that cutscene.
 */
package com.obmebex.ai.obteno.game.x.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene00cWorld extends BaseSceneWorld<XScene00cGame, XScene00cAsset> {

    private SpineAnimationEntity3 sceneSpine;

    public XScene00cWorld(XScene00cAsset asset) {
        super(asset);
    }

    private void showCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the "scene" key was built as a SpineAnimationEntity3, matching its
        // SPINE entry in AssetInfo.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
