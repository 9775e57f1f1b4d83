/*
 * Runs this scene as a single Spine cutscene. onPrepare caches the "scene" and "sz_fairy" entities
 * and sets their regions and slot keywords. start then resets "cutscene_1" and starts a stage with
 * that name, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.o.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class OScene00eWorld extends BaseSceneWorld<OScene00eGame, OScene00eAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;

    private SpineAnimationEntity3 fairyEntity;

    public OScene00eWorld(OScene00eAsset asset) {
        super(asset);
    }

    /**
     * Starts one stage, named "cutscene_1" to match the animation that start resets.
     */
    private void playIntroCutscene() {
        this.startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Both sky regions get the same "sky" texture from the asset list.
        this.sceneEntity.setRegion("sky_1", asset.getTextureRegion("sky"));
        this.sceneEntity.setRegion("sky_2", asset.getTextureRegion("sky"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");

        // The cast needs "sz_fairy" to be a SpineAnimationEntity3, or a ClassCastException
        // follows.
        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before the stage of that name is started.
        resetAnimation("cutscene_1");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
