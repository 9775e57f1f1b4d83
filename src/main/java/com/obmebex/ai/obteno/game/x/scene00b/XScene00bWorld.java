/*
 * Prepares and plays the cutscene of scene x.scene00b. onPrepare puts the bg image into the scene
 * skeleton and sets slot 1 of the fairy to site_star. start then resets cutscene_1, starts the
 * forest background music and runs the cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.x.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 */
public class XScene00bWorld extends BaseSceneWorld<XScene00bGame, XScene00bAsset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public XScene00bWorld(XScene00bAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only slot 1 is set here; slot 0 keeps whatever the skeleton already has.
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stage of that name plays it.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
