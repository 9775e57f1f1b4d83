/*
 * Sets up and starts scene one. onPrepare fetches Spine entities by their AssetInfo keys and gives
 * their slots idle keywords. start then loops the two background sounds and launches the single
 * cutscene stage.
 */
package com.obmebex.ai.obteno.game.m.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene1World extends BaseSceneWorld<MScene1Game, MScene1Asset> {

    private SpineAnimationEntity3 sceneBgEntity;

    private SpineAnimationEntity3 fairyEntity196;


    public MScene1World(MScene1Asset asset) {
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

        // The cast assumes scene_bg is a SPINE asset; any other entity type here throws
        // ClassCastException.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the separate sky IMAGE into the skeleton region named sky.
        sceneBgEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");

        fairyEntity196 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity196.setSlotKeyword(1, "site_star");

        // The loop runs i from 1 to 6, which covers actor_1 through actor_6 as listed in
        // AssetInfo; adding an actor there also means raising this bound.
        for (int i=1; i<=6; i++) {
            SpineAnimationEntity3 actor = (SpineAnimationEntity3) getEntity("actor_" + i);
            actor.setSlotKeyword(1, "idle");
        }

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the stage with that same name is started by playCutscene below.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_bird_1").loop();
        createSoundNamed("bg_idle_people_2").loop();

        // 播放场景过场动画
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
