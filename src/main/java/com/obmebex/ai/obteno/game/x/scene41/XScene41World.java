/*
 * Runs scene 41. onPrepare fits the sky image into the scene skeleton and keys slot 1 of the
 * sz_fairy skeleton to site_star. start then resets cutscene_1, creates the forest background
 * audio and launches the cutscene stage.
 */
package com.obmebex.ai.obteno.game.x.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene41World extends BaseSceneWorld<XScene41Game, XScene41Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public XScene41World (XScene41Asset assets) {
        super(assets);
    }

    private void playCutscene() {
        FluentSpineStage fluent = new FluentSpineStage()
                .withName("cutscene_1");
        startStages(fluent);

    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // bg_idle_forest_1 is the EffectInfo key whose note marks it as the background loop. It is
        // created before the stage is launched.
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }
}
