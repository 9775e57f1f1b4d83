/*
 * World that keeps the scene_1 entity as a Spine animation during preparation. On start, it resets
 * cutscene_1 and then runs a single FluentSpineStage with that name.
 */
package com.obmebex.ai.obteno.game.d.song;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DSongWorld extends BaseSceneWorld<DSongGame, DSongAsset> {

    /**
     * 动画
     */
    private SpineAnimationEntity3 sceneAnimation;

    public DSongWorld(DSongAsset asset) {
        super(asset);
    }

    private void startCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast relies on scene_1 being a SpineAnimationEntity3; AssetInfo declares scene_1 as
        // a SPINE asset.
        this.sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
