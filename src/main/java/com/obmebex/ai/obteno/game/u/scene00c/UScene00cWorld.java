/*
 * Sets up and runs the u.scene00c scene. onPrepare takes the scene and sz_fairy Spine entities,
 * gives the scene skeleton's bg region the bg texture and sets a slot keyword on each. start then
 * resets cutscene_1, creates the three water background effects and starts a stage named
 * cutscene_1. The entity fields are only assigned in onPrepare, so it has to run before they are
 * used.
 */
package com.obmebex.ai.obteno.game.u.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene00cWorld extends BaseSceneWorld<UScene00cGame, UScene00cAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity274;

    public UScene00cWorld(UScene00cAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity274 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity274.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset here, before playCutscene starts the stage of that name at the end
        // of start.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_water");
        createAudio("bg_idle_water_3");
        createAudio("bg_idle_water_9");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
