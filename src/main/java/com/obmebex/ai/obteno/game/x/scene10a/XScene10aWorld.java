/*
 * Runs scene 10a. onPrepare binds the background image into the scene skeleton and sets up the
 * fairy skeleton, and start resets and then plays the "cutscene_1" stage; init and markGameStarted
 * only delegate.
 */
package com.obmebex.ai.obteno.game.x.scene10a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene10aWorld extends BaseSceneWorld<XScene10aGame, XScene10aAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public XScene10aWorld(XScene10aAsset gameAsset) {
        super(gameAsset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast fails if the "scene" entity is not a Spine 3 animation entity. Both fields stay
        // null until onPrepare runs.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the "bg" image from the asset table into the skeleton region of the same name.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }
    @Override
    public void init() {
        super.init();
    }
    @Override
    public void start() {
        super.start();
        // The reset comes before the stage of the same name starts, so the cutscene plays from its
        // reset state.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
