/*
 * Runs scene 15: onPrepare wires up the loaded skeletons, then start resets the cutscene_1
 * animation, begins the background track and launches a Spine stage of the same name. The entity
 * keys come from AssetInfo and the audio key from EffectInfo.
 */
package com.obmebex.ai.obteno.game.q.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene15World extends BaseSceneWorld<QScene15Game, QScene15Asset> {

    // 场景
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity;

    public QScene15World(QScene15Asset asset) {
        super(asset);
    }

    private void playCutscene() {

        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException unless the entity is a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Fills the skeleton's bg region with the background image that was loaded under the same
        // key.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot 1 of the fairy skeleton gets the keyword site_star, the same value that scene 16
        // sets.
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
