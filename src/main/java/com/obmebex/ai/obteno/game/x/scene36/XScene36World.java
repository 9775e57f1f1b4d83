/*
 * Drives this scene's playback. onPrepare looks up the Spine entities by their AssetInfo keys,
 * binds background textures into their slots, sets the idle keywords and wraps the yy entity.
 * start resets the first cutscene, creates two background sounds and launches two named cutscene
 * stages.
 */
package com.obmebex.ai.obteno.game.x.scene36;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene36World extends BaseSceneWorld<XScene36Game, XScene36Asset> {

    /**
     * These fields are all assigned in onPrepare and stay null until it runs, so any code that
     * uses them must run after it.
     */
    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 scene3Entity;

    private SpineAnimationEntity3 scene4Entity;

    private SpineAnimationEntity3 fairyBxEntity;

    private SpineAnimationEntity3 fairySxEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public XScene36World(XScene36Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        scene4Entity = (SpineAnimationEntity3) getEntity("scene_4");
        // Both background regions of the fourth skeleton take the same scene_4_bg texture.
        scene4Entity.setRegion("bg_1", asset.getTextureRegion("scene_4_bg"));
        scene4Entity.setRegion("bg_2", asset.getTextureRegion("scene_4_bg"));

        fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxEntity.setSlotKeyword(0, "idle");

        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // sz_fairy also gets a keyword at slot index 1, which the other two fairies do not.
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is read both to build the wrapper and as the entity to swap out, so it
        // must still return the raw Spine entity at this point.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset, and both background sounds are created, before playCutscenes starts
        // the stages.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_dog");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
