/*
 * Runs scene 33: onPrepare puts the background texture into the scene skeleton and sets a slot
 * keyword on the midground skeleton, then start resets cutscene_1 and plays it as a stage; init
 * and markGameStarted only delegate.
 */
package com.obmebex.ai.obteno.game.t.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene33World extends BaseSceneWorld<TScene33Game, TScene33Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneMgEntity;

    public TScene33World(TScene33Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast holds because scene is registered as a SPINE asset in AssetInfo.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // Places the bg image from AssetInfo into the skeleton's region named bg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        sceneMgEntity = (SpineAnimationEntity3)getEntity("scene_mg");
        sceneMgEntity.setSlotKeyword(1, "idle_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void start() {
        super.start();
        // The animation is reset before the stage of the same name starts it.
        resetAnimation("cutscene_1");
        playOpeningCutscene();
    }

    private void playOpeningCutscene() {
        // One stage with duration 0.5f, built through the fluent setters.
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
    }

}
