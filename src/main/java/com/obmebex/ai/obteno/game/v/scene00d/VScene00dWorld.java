/*
 * Runs the scene as one Spine cutscene. onPrepare fetches the loaded Spine entities, pastes the
 * scene_2_bg image into scene_2's bg region, and sets slot keywords on scene_1 and the fairy.
 * start then resets cutscene_1, starts the background music and launches the cutscene stage.
 */
package com.obmebex.ai.obteno.game.v.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene00dWorld extends BaseSceneWorld<VScene00dGame, VScene00dAsset> {

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity303;

    public VScene00dWorld(VScene00dAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts rely on these keys being declared as SPINE entries in AssetInfo; an IMAGE key
        // here would fail the cast.
        scene1Entity = (SpineAnimationEntity3)getEntity("scene_1");
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene2Entity = (SpineAnimationEntity3)getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        fairyEntity303 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity303.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void start() {
        super.start();
        // The reset runs before the stage is started, so the stage begins from the reset
        // animation.
        resetAnimation("cutscene_1");
        //重置动画，播放基本音效
        playMusicNamed("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
