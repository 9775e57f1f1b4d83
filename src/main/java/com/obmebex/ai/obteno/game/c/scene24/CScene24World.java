/*
 * Sets up and runs scene 24. onPrepare fetches the Spine entities declared in AssetInfo, puts the
 * background image into the scene skeleton and sets each entity's starting slot keywords. start
 * rewinds the cutscene_1 animation and loops the snow background sound, but the cutscene itself
 * only plays once markGameStarted runs.
 */
package com.obmebex.ai.obteno.game.c.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene24World extends BaseSceneWorld<CScene24Game, CScene24Asset> {

    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity42;
    private SpineAnimationEntity3 sceneEntity;

    public CScene24World (CScene24Asset asset) {
        super(asset);
    }

    /**
     * Wraps cutscene_1 in a single named stage and hands it to startStages; only markGameStarted
     * calls it.
     */
    private void playCutscene () {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        // These casts rely on each key being a SPINE entry in AssetInfo, while bg is an IMAGE
        // entry and so is read as a texture region instead.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1,"idle_1");

        SpineAnimationEntity3 snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1,"idle_1");

        SpineAnimationEntity3 foxHusbandEntity = (SpineAnimationEntity3) getEntity("fox_husband");
        foxHusbandEntity.setSlotKeyword(0,"idle");

        SpineAnimationEntity3 foxWifeEntity = (SpineAnimationEntity3) getEntity("fox_wife");
        foxWifeEntity.setSlotKeyword(0,"idle");

        catEntity = (SpineAnimationEntity3) getEntity("cat");
        catEntity.setSlotKeyword(0,"idle");

        fairyEntity42 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity42.setSlotKeyword(0,"idle");
        fairyEntity42.setSlotKeyword(1,"site_star");

    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();

        // Rewinds cutscene_1 without playing it, so playback waits for markGameStarted.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_snow").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscene();
    }
}
