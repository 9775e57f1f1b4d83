/*
 * Sets up and runs scene 21. onPrepare applies the bg image to the scene skeleton and sets slot 0
 * of the three fairy skeletons to idle. start then resets cutscene_1 and launches a stage that
 * plays it. Each override calls its superclass version first.
 */
package com.obmebex.ai.obteno.game.y.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene21World extends BaseSceneWorld<YScene21Game, YScene21Asset> {

    private SpineAnimationEntity3 fairyBy;
    private SpineAnimationEntity3 fairySy;
    private SpineAnimationEntity3 szFairy;

    public YScene21World(YScene21Asset asset) {
        super(asset);
    }

    /**
     * Starts a single Spine stage named cutscene_1, the same name that start resets just before
     * calling this.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // A key that maps to any other entity type makes the cast throw ClassCastException.
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");
        fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");

        // sz_fairy alone also gets slot 1, set to site_star.
        szFairy.setSlotKeyword(1, "site_star");


    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
