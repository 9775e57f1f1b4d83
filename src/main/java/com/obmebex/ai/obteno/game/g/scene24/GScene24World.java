/*
 * Sets up and opens scene 24. onPrepare binds the scene and fairy Spine entities loaded from
 * AssetInfo, textures the scene's att_bg region with the bg image and gives the fairy keywords on
 * slots 0 and 1. start then begins the wind loop, resets cutscene_1 and runs it as a single Spine
 * stage.
 */
package com.obmebex.ai.obteno.game.g.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 */
public class GScene24World extends BaseSceneWorld<GScene24Game, GScene24Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;

    public GScene24World(GScene24Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        // Runs cutscene_1 as the only stage, given a duration of 1.1.
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1")
                .withDuration(1.1f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        this.sceneSpine.setRegion("att_bg", asset.getTextureRegion("bg"));
        this.fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairySpine.setSlotKeyword(0, "idle");
        this.fairySpine.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_wind");
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
