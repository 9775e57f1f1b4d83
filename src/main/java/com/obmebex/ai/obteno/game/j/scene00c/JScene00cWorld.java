/*
 * Sets up the scene and plays its cutscene from start: onPrepare puts bg1 into scene1 and bg2 into
 * scene_bg, both under the region "bg", and sets a keyword on the fairy; start then resets the
 * cutscene, starts the bird loop and plays it.
 */
package com.obmebex.ai.obteno.game.j.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene00cWorld extends BaseSceneWorld<JScene00cGame, JScene00cAsset> {

    private SpineAnimationEntity3 sceneFairy;

    public JScene00cWorld(JScene00cAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene1");
        scene1.setRegion("bg", asset.getTextureRegion("bg1"));
        SpineAnimationEntity3 scene_bg = (SpineAnimationEntity3) getEntity("scene_bg");
        scene_bg.setRegion("bg", asset.getTextureRegion("bg2"));
        // 精灵
        sceneFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        sceneFairy.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // This scene plays the bird loop, where scenes 00a and 00b play the forest loop.
        getMediaByName("bg_idle_bird_1").play();
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
