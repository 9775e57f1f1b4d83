/*
 * Runs scene 39 as a single cutscene: onPrepare binds the scene and sz_fairy Spine entities, then
 * start rewinds cutscene_1, starts the forest background sound and hands cutscene_1 to the stage
 * runner. onPrepare must run before start, since no other method here assigns the entity fields.
 */
package com.obmebex.ai.obteno.game.y.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene39World extends BaseSceneWorld<YScene39Game, YScene39Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity364;
    public YScene39World(YScene39Asset asset) {
        super(asset);
    }

    private void playCutscene(){
        //cutscene_1 动画
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast requires the entity registered as scene to be a Spine 3 entity; any other type
        // throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("", asset.getTextureRegion(""));
        fairyEntity364 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity364.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
