/*
 * Runs scene 35. onPrepare sets the sky texture and the idle slot keywords on the background
 * skeleton and one slot on sz_fairy. start then resets cutscene_1, starts the bird ambience and
 * launches both cutscene stages.
 */
package com.obmebex.ai.obteno.game.f.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * f.scene35
 */
public class FScene35World extends BaseSceneWorld<FScene35Game, FScene35Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 szFairy;

    /**
     * Passes cutscene_1 and cutscene_2 in one startStages call with cutscene_1 first, and only
     * cutscene_1 is reset in start.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"), new FluentSpineStage()
                .withName("cutscene_2")
        );
    }



    public FScene35World (FScene35Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        // This background fills five idle slots where scene 34 fills four, and sz_fairy sets only
        // slot 1 here.
        sceneBg.setSlotKeyword(5, "idle_5");
        szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairy.setSlotKeyword(1, "site_star");
    }


    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        resetAnimation("cutscene_1");
        // background ambience
        getMediaByName("bg_idle_bird_1").play();

        playCutscenes();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }
}
