/*
 * Builds and starts scene n.scene1. onPrepare fetches the spine entities declared in AssetInfo,
 * puts the sea and sky images into the background skeleton and binds idle keywords to numbered
 * slots. start then resets the cutscene_1 animation, starts two looping water sounds and launches
 * the single cutscene stage.
 */
package com.obmebex.ai.obteno.game.n.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene1World extends BaseSceneWorld<NScene1Game, NScene1Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairyBnBack;
    private SpineAnimationEntity3 fairySnBack;

    public NScene1World(NScene1Asset asset) {
        super(asset);
    }

    /**
     * Wraps the cutscene_1 spine stage, whose name matches the animation reset in start.
     */
    private void startCutscene () {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The keys here match the SPINE keys in AssetInfo, and each cast expects that entry to
        // load as a SpineAnimationEntity3.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        {
            sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
            sceneBg.setRegion("sea", asset.getTextureRegion("sea"));

            sceneBg.setSlotKeyword(1, "idle_1");
            sceneBg.setSlotKeyword(2, "idle_2");
            sceneBg.setSlotKeyword(3, "idle_3");
            sceneBg.setSlotKeyword(4, "idle_4");
            sceneBg.setSlotKeyword(5, "idle_5");
            sceneBg.setSlotKeyword(6, "idle_6");
        }

        fairyBnBack = (SpineAnimationEntity3) getEntity("fairy_bn_back");
        {
            fairyBnBack.setSlotKeyword(0, "idle");
        }

        fairySnBack = (SpineAnimationEntity3) getEntity("fairy_sn_back");
        {
            fairySnBack.setSlotKeyword(0, "idle");
        }

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before the stage of the same name is started below.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");

        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
