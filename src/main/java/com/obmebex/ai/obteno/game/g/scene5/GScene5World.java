/*
 * Sets up and starts g.scene5. onPrepare fetches the loaded Spine entities by asset key, gives the
 * scene the bg texture and slot keywords, and swaps the yy skeleton for a YangYangEntity wrapper.
 * start then resets and plays the cutscene_1 stage. The four fields are assigned only in
 * onPrepare, so they stay null until it has run.
 */
package com.obmebex.ai.obteno.game.g.scene5;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class GScene5World extends BaseSceneWorld<GScene5Game, GScene5Asset> {
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 foregroundAnimation;
    private SpineAnimationEntity3 fairyAnimation;
    private YangYangEntity yangYangEntity;
    
    public GScene5World(GScene5Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.15f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the entity under that key is a SpineAnimationEntity3; AssetInfo
        // registers all four keys used here as SPINE.
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        sceneAnimation.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneAnimation.setSlotKeyword(1, "idle_cloud_back");
        sceneAnimation.setSlotKeyword(2, "idle_cloud_front");
        sceneAnimation.setSlotKeyword(3, "idle_cloud_middle");

        foregroundAnimation = (SpineAnimationEntity3) getEntity("scene_fg");
        foregroundAnimation.setSlotKeyword(1, "idle_cloud");

        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice, and both calls are evaluated before replaceEntity runs,
        // so the entity being replaced is looked up before the wrapper takes its place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene_1 animation is reset before the stage of the same name is started.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
