/*
 * Sets up scene 00a. After the base preparation it puts the two sky images into the scene skeleton
 * and tags slot 1 of the fairy skeleton with site_star. On start it resets cutscene_1 and loops
 * two ambient sounds. The cutscene stage itself starts only when markGameStarted runs.
 */
package com.obmebex.ai.obteno.game.b.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BScene00aWorld extends BaseSceneWorld<BScene00aGame, BScene00aAsset> {

    /**
     * Assigned in onPrepare and null before it runs.
     */
    private SpineAnimationEntity3 fairyEntity;
    public BScene00aWorld(BScene00aAsset asset) {
        super(asset);
    }

    private void startCutscene() {
        // Plays the Spine stage named cutscene_1 with a duration of 0.4.
        this.startStages(new FluentSpineStage()
                .withName("cutscene_1").withDuration(0.4f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 动骨换底
        SpineAnimationEntity3 sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky_1", asset.getTextureRegion("sky_1"));
        sceneEntity.setRegion("sky_2", asset.getTextureRegion("sky_2"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1,"site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        this.createSoundNamed("bg_idle_bird_2").loop();
        this.createSoundNamed("bg_idle_water").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        this.startCutscene();
    }
}
