/*
 * Plays this scene as a single cutscene. onPrepare fetches the "scene" and "sz_fairy" skeletons,
 * places the "bg" texture into the scene skeleton and sets a slot keyword on the fairy. start then
 * resets the animation named cutscene_1 and launches a stage with that same name.
 */
package com.obmebex.ai.obteno.game.x.scene33b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene33bWorld extends BaseSceneWorld<XScene33bGame, XScene33bAsset> {

    /**
     * Both entity fields are null until onPrepare runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity354;

    public XScene33bWorld(XScene33bAsset asset) {
        super(asset);
    }

    private void startCutscene() {
        // Uses the same name that start passes to resetAnimation just before this call.
        FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");
        startStages(stage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast expects the "scene" entity to be a SpineAnimationEntity3; any other entity type
        // throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3)(getEntity("scene"));
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity354 = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity354.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        //缓存场景动画
        resetAnimation("cutscene_1");
        //开始场景动画
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
