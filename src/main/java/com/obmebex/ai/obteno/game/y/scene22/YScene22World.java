/*
 * Sets up and runs scene 22. onPrepare applies the bg image to the scene skeleton and sets slot 0
 * of seven character skeletons to idle. start then resets cutscene_1 and launches a stage that
 * plays it. Unlike scene 21, the skeletons are held only in locals, so the world keeps no fields
 * for them.
 */
package com.obmebex.ai.obteno.game.y.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene22World extends BaseSceneWorld<YScene22Game, YScene22Asset> {

    public YScene22World(YScene22Asset asset) {
        super(asset);
    }

    /**
     * Starts one Spine stage named cutscene_1, matching the name that start resets just before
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

        // Each cast throws ClassCastException if the key maps to an entity that is not a
        // SpineAnimationEntity3.
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));


        SpineAnimationEntity3 fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");

        // Only slot 0 is set here, unlike sz_fairy in scene 21, which also gets slot 1.
        SpineAnimationEntity3 yak = (SpineAnimationEntity3) getEntity("yak");
        yak.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 mouse = (SpineAnimationEntity3) getEntity("mouse");
        mouse.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 duck = (SpineAnimationEntity3) getEntity("duck");
        duck.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 hedgehog = (SpineAnimationEntity3) getEntity("hedgehog");
        hedgehog.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 chipmunk = (SpineAnimationEntity3) getEntity("chipmunk");
        chipmunk.setSlotKeyword(0, "idle");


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
