/*
 * Sets up and starts scene five. onPrepare looks up the Spine entities registered in AssetInfo by
 * key, assigns their slot keywords and swaps the yy entity for a YangYangEntity wrapper. start
 * then resets cutscene_1, creates the bg_idle_bird audio and runs a stage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.t.scene5;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene5World extends BaseSceneWorld<TScene5Game, TScene5Asset> {

    /**
     * These fields stay null until onPrepare fills them, each with the entity registered under the
     * matching AssetInfo key.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;

    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 securityEntity;
    private SpineAnimationEntity3 szFairyEntity;

    /**
     * Wraps the yy Spine entity and takes its place in the world during onPrepare.
     */
    private YangYangEntity yangYangEntity;

    public TScene5World(TScene5Asset asset) {
        super(asset);
    }

    /**
     * Runs a single FluentSpineStage named cutscene_1, the animation start resets just before
     * calling this.
     */
    private void playOpeningCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on scene being registered as a SPINE asset, which AssetInfo does;
        // another asset type would throw ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Hands the texture of the separate IMAGE asset bg to the scene skeleton under the name
        // bg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");
        sceneFgEntity.setSlotKeyword(2, "idle_2");

        fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        fairyBtEntity.setSlotKeyword(0, "idle");

        fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");

        securityEntity = (SpineAnimationEntity3) getEntity("security");
        securityEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original yy entity first, and replaceEntity then swaps
        // that same original out for it.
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
        // Resets cutscene_1 before playOpeningCutscene starts a stage of that name, and creates
        // bg_idle_bird first.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird");

        playOpeningCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
