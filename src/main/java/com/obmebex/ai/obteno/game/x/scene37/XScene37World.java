/*
 * Plays this scene's single cutscene. onPrepare binds the bg texture into the scene skeleton and
 * sets a keyword at slot 1 of sz_fairy. start resets cutscene_1, creates the night background
 * sound and launches the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.x.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene37World extends BaseSceneWorld<XScene37Game, XScene37Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 szFairyEntity;

    public XScene37World(XScene37Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(
            new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only slot 1 gets a keyword here, and slot 0 is left as it is, unlike in scene 36, which
        // also sets "idle" at slot 0.
        szFairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset, and the background sound is created, before playCutscene starts the
        // stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_night");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
