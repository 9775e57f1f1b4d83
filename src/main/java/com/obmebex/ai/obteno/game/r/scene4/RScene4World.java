/*
 * Scene 4 world. onPrepare caches the "scene" and "sz_fairy" Spine entities and puts the "bg"
 * texture into the scene's bg region. start then resets and plays the "cutscene_1" stage. init and
 * markGameStarted add nothing beyond their superclass calls.
 */
package com.obmebex.ai.obteno.game.r.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class RScene4World extends BaseSceneWorld<RScene4Game, RScene4Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public RScene4World(RScene4Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the entity is not a SpineAnimationEntity3, and a
        // null result fails on setRegion.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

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

        // Resets cutscene_1 before playIntroCutscene starts the 0.5f stage of that name.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
