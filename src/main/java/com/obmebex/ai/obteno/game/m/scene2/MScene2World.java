/*
 * Runs scene 2. onPrepare wires the loaded entities: it puts the background image into the scene
 * skeleton, sets slots on the fairy and the actors, and hides both bubbles. start then resets the
 * first cutscene, starts two looping background sounds and plays both cutscenes. init and
 * markGameStarted only call the base class.
 */
package com.obmebex.ai.obteno.game.m.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 故事2
 */
public class MScene2World extends BaseSceneWorld<MScene2Game, MScene2Asset>{

    /**
     * Set in onPrepare; the casts there expect these keys to load as SpineAnimationEntity3.
     */
    private SpineAnimationEntity3 sceneBg, fairy;

    public MScene2World(MScene2Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();

    }

    private void playCutscenes () {
        // Passes both stages in one call, with cutscene_1 first.
        startStages(new FluentSpineStage().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the "bg" image asset into the "bg" region of the scene_bg skeleton.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        // Covers actor_1 through actor_5; this loop does not set actor_6.
        for (int i = 1; i <= 5; i++) {
            SpineAnimationEntity3 character = (SpineAnimationEntity3) getEntity("actor_" + i);
            character.setSlotKeyword(1, "idle");
        }

        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before playCutscenes starts the stage of that name.
        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_bird").play();
        getMediaByName("bg_idle_people_2").play();

        playCutscenes();
    }



    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

}
