/*
 * Drives scene 35: onPrepare looks up three Spine entities by their asset keys and sets their
 * regions and slot keywords, then start resets cutscene_1 and plays it as a stage.
 */
package com.obmebex.ai.obteno.game.z.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene35World extends BaseSceneWorld<ZScene35Game, ZScene35Asset> {
    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 scene3Spine;
    private SpineAnimationEntity3 fairySpine;

    public ZScene35World(ZScene35Asset asset) {
        super(asset);
    }

    /**
     * Hands startStages a single FluentSpineStage named cutscene_1, and start resets that same
     * animation just before calling this.
     */
    private void playCutscene1() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts assume each keyed entity is a SpineAnimationEntity3, and any other entity type
        // throws ClassCastException here.
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        // Puts the bg image from AssetInfo into the bg region of scene_1.
        scene1Spine.setRegion("bg", asset.getTextureRegion("bg"));
        scene3Spine = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Spine.setSlotKeyword(1, "idle_1");
        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        playCutscene1();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
