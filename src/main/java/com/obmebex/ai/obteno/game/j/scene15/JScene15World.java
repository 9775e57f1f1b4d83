/*
 * Sets up and starts scene 15. onPrepare binds the background image into scene_bg and gives
 * sz_fairy a site_star keyword. start resets cutscene_1, loops the bird track and plays the intro
 * cutscene.
 */
package com.obmebex.ai.obteno.game.j.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene15World extends BaseSceneWorld<JScene15Game, JScene15Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 szFairy;

    public JScene15World(JScene15Asset asset) {
        super(asset);
    }

    /**
     * The same cutscene_1 stage as in scene 14, but with a duration of 0.5.
     */
    private void playIntroCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
                .withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The cast throws ClassCastException if scene_bg was not loaded as a Spine entity.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only slot 1 is set here. Unlike scene 14, slot 0 gets no idle keyword, and no other
        // entity gets keywords.
        szFairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_bird_1").loop();
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
