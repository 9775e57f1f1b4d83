/*
 * Runs scene00d. In onPrepare, it puts the bg image into the scene skeleton. In start, it resets
 * cutscene_1 and then runs it as a single FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.z.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene00dWorld extends BaseSceneWorld<ZScene00dGame, ZScene00dAsset> {

    public ZScene00dWorld(ZScene00dAsset assets) {
        super(assets);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The skeleton's region named bg receives the texture loaded under the bg key of this
        // scene's asset table.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resetting before startStages means cutscene_1 is always in its reset state when the
        // stage begins.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
