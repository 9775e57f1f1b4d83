/*
 * Runs scene 00a. onPrepare fills the scene_1 and scene_2 skeletons with their background images
 * and sets a slot keyword on the fairy. start then resets cutscene_1, starts the bg_idle_snow
 * sound and launches a stage named cutscene_1, so onPrepare's region changes are in place before
 * that animation plays.
 */
package com.obmebex.ai.obteno.game.y.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene00aWorld extends BaseSceneWorld<YScene00aGame, YScene00aAsset> {

    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity;

    public YScene00aWorld(YScene00aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts rely on AssetInfo declaring scene_1, scene_2 and sz_fairy as SPINE entries.
        // Both bg_1 and bg_2 here receive the same scene_1_bg image.
        SpineAnimationEntity3 scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg_1", asset.getTextureRegion("scene_1_bg"));
        scene1Entity.setRegion("bg_2", asset.getTextureRegion("scene_1_bg"));

        this.scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 gets its own background, scene_2_bg, in its bg region.
        this.scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(1, "site_star");

    }

    /**
     * Adds nothing beyond the base init.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The animation named cutscene_1 is reset before playCutscene starts a stage with that
        // same name.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_snow");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscene() {
        // The stage name has to match the animation name reset in start.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

}
