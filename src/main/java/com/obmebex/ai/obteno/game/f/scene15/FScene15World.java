/*
 * Sets up and runs scene 15's Spine world. onPrepare fetches the scene_bg and sz_fairy entities,
 * puts the bg image into the background skeleton and sets their slot keywords. start resets the
 * cutscene_1 animation, and markGameStarted then plays it as a single FluentSpineStage. The two
 * entity fields stay null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.f.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene15World extends BaseSceneWorld<FScene15Game, FScene15Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 fairyEntity91;

    public FScene15World(FScene15Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
                );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on scene_bg being declared as SPINE in AssetInfo; an entity of any other
        // class would throw ClassCastException here.
        sceneBgEntity = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg") );
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        fairyEntity91 = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity91.setSlotKeyword(0, "idle");
        fairyEntity91.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntroCutscene();
    }
}
