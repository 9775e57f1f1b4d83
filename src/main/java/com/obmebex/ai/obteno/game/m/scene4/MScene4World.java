/*
 * Runs the scene. onPrepare binds the scene and fairy Spine entities and sets their image region
 * and slot keywords. start then plays the background loop, resets cutscene_1 and runs it as a
 * half-second stage.
 */
package com.obmebex.ai.obteno.game.m.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene4World extends BaseSceneWorld<MScene4Game, MScene4Asset> {

    /**
     * Both are assigned in onPrepare, so they stay null until it runs.
     */
    private SpineAnimationEntity3 sceneEntity, fairyEntity;

    public MScene4World (MScene4Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast relies on getEntity returning a Spine entity for this key, which AssetInfo
        // lists as SPINE.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the bg image from AssetInfo into the scene's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        getMediaByName("bg_idle_bird_1").play();
        // The cutscene is reset before playIntroCutscene starts its stage.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
