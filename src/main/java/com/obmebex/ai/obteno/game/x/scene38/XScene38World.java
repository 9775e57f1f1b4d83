/*
 * Runs scene38. onPrepare puts the background texture into the scene skeleton and sets a slot
 * keyword on the fairy skeleton. start then resets the cutscene_1 animation, starts the night
 * background audio and plays cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.x.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene38World extends BaseSceneWorld<XScene38Game, XScene38Asset> {

    /**
     * Both entities are assigned in onPrepare and are null until it runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public XScene38World(XScene38Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast requires the "scene" entity to be a Spine 3 entity; any other type throws
        // ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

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
        resetAnimation("cutscene_1");
        createAudio("bg_idle_night");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
