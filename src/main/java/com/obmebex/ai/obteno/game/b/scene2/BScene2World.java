/*
 * Runs scene 2: onPrepare fetches the scene and fairy skeletons, fills the bg attachment and sets
 * idle slot keywords, and start rewinds and then plays the one cutscene stage.
 */
package com.obmebex.ai.obteno.game.b.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BScene2World extends BaseSceneWorld<BScene2Game, BScene2Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity23;

    public BScene2World(BScene2Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 3 each get their own idle animation, idle_1 to idle_3.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        fairyEntity23 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity23.setSlotKeyword(0, "idle");
        fairyEntity23.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Unlike scene 1b, the cutscene starts from start itself rather than waiting for
        // markGameStarted, which here adds nothing to the base behaviour.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
