/*
 * Runs the scene 36 cutscene. onPrepare looks up four Spine entities by their AssetInfo keys and
 * sets their idle slot keywords. start then resets the cutscene_0 animation, plays the water sound
 * and starts a Spine stage with that name.
 */
package com.obmebex.ai.obteno.game.d.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene36World extends BaseSceneWorld<DScene36Game, DScene36Asset> {

    /**
     * Must stay equal to the literal that start passes to resetAnimation.
     */
    private static final String CUTSCENE_0 = "cutscene_0";

    /**
     * These are set only in onPrepare, so they are null before it runs.
     */
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 sdFairyEntity;
    private SpineAnimationEntity3 dogEntity;

    public DScene36World(DScene36Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName(CUTSCENE_0));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the entity under that key is not a
        // SpineAnimationEntity3. The queen, yy and audio assets are not looked up here.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(1, "idle");
        szFairyEntity.setSlotKeyword(2, "site_star");

        sdFairyEntity = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairyEntity.setSlotKeyword(1, "idle_duck");

        dogEntity = (SpineAnimationEntity3) getEntity("dog");
        dogEntity.setSlotKeyword(1, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_0");
        getMediaByName("bg_idle_water").play();
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
