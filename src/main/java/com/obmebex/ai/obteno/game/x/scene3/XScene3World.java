/*
 * Sets up and starts scene 3: onPrepare fetches the Spine entities and sets their slot keywords,
 * then start resets and plays cutscene_1 over the forest background loop. Both steps call the base
 * class first.
 */
package com.obmebex.ai.obteno.game.x.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene3World extends BaseSceneWorld<XScene3Game, XScene3Asset> {

    // 场景中的 Spine 动画实体
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 fairy;
    public XScene3World(XScene3Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        // 播放过场动画 cutscene_1
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the scene asset was loaded as a SpineAnimationEntity3; any other entity
        // type throws ClassCastException here.
        scene = (SpineAnimationEntity3) getEntity("scene");
        // 用 bg 图片替换场景动画中的 bg
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1,  "idle_1");
        scene.setSlotKeyword(2,  "idle_2");
        scene.setSlotKeyword(3,  "idle_3");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset here before playCutscene starts a stage of the same name.
        resetAnimation("cutscene_1");

        // The key matches the bg_idle_forest_1 entry in EffectInfo.
        createAudio("bg_idle_forest_1");
        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
