/*
 * Prepares and starts scene 14. In onPrepare, after the base preparation, it gives each of the two
 * scene skeletons its own background image in the "bg" region. In start, after the base start, it
 * resets "cutscene_1" and then launches it as a stage.
 */
package com.obmebex.ai.obteno.game.y.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene14World extends BaseSceneWorld<YScene14Game, YScene14Asset> {

    public YScene14World(YScene14Asset asset) {
        super(asset);
    }

    private void playOpeningCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts rely on these keys being declared SPINE in AssetInfo. Each skeleton takes the
        // image of matching name, so scene_1 gets scene_1_bg and scene_2 gets scene_2_bg.
        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
