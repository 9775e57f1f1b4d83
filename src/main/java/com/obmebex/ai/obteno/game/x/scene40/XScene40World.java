/*
 * Runs scene 40. onPrepare fills the sky and ground regions of the four scene skeletons with
 * images from the asset table. start then resets the cutscene_1 animation and launches a single
 * Spine stage of that name. No field holds state; each entity is looked up by key during
 * preparation.
 */
package com.obmebex.ai.obteno.game.x.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene40World extends BaseSceneWorld<XScene40Game, XScene40Asset> {

    public XScene40World (XScene40Asset assets) {
        super(assets);
    }

    private void playCutscene() {
        FluentSpineStage fluent = new FluentSpineStage()
                .withName("cutscene_1");
        startStages(fluent);

    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        // The cast assumes each scene_N entity is a Spine 3 animation; any other type throws
        // ClassCastException here.
        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        scene1.setRegion("ground", asset.getTextureRegion("scene_1_ground"));

        SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("sky", asset.getTextureRegion("scene_2_sky"));

        SpineAnimationEntity3 scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("sky", asset.getTextureRegion("scene_3_sky"));
        scene3.setRegion("ground", asset.getTextureRegion("scene_3_ground"));

        SpineAnimationEntity3 scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("sky", asset.getTextureRegion("scene_4_sky"));

    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset comes before playCutscene, so the stage begins from the reset cutscene_1
        // state.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }
}
