/*
 * Sets up and plays the single cutscene of scene 38. onPrepare binds the Spine entities registered
 * in AssetInfo, puts the separately loaded bg image into the scene skeleton and sets slot keywords
 * on three fairy skeletons. start then resets the cutscene_1 animation and runs one
 * FluentSpineStage with that same name.
 */
package com.obmebex.ai.obteno.game.u.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene38World extends BaseSceneWorld<UScene38Game, UScene38Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBuEntity;
    private SpineAnimationEntity3 fairySuEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public UScene38World(UScene38Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage()
            .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast throws ClassCastException if the entity under this key is not a
        // SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyBuEntity = (SpineAnimationEntity3) getEntity("fairy_bu");
        // Keyword index 1 is set to wings on both fairy_bu and fairy_su, and to site_star on
        // sz_fairy.
        fairyBuEntity.setSlotKeyword(1, "wings");
        fairySuEntity = (SpineAnimationEntity3) getEntity("fairy_su");
        fairySuEntity.setSlotKeyword(1, "wings");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation is reset before the stage of the same name is started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
