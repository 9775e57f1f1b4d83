/*
 * Scene 16 world, which sets up a single cutscene. onPrepare caches two Spine entities and sets
 * the background region. start then resets the cutscene_1 animation, starts the train background
 * loop and runs the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.r.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class RScene16World extends BaseSceneWorld<RScene16Game, RScene16Asset> {

    /**
     * Filled in onPrepare, so it is unset before that call.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity252;

    public RScene16World (RScene16Asset asset) {
        super(asset);
    }

    private void startCutscene() {
        this.startStages(new FluentSpineStage().withName("cutscene_1"));
    }
    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast throws ClassCastException if the "scene" entity is not a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3)this.getEntity("scene");
        // Puts the "bg" image into the scene skeleton's "bg" region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity252 = (SpineAnimationEntity3)this.getEntity("sz_fairy");
        fairyEntity252.setSlotKeyword(1,"site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();


        // Resets the animation before its stage starts so the cutscene plays from the beginning.
        this.resetAnimation("cutscene_1");
        this.createAudio("bg_idle_train");

        this.startCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

}
