/*
 * Plays the cutscene of scene f.scene00d. onPrepare fills four regions of the scene skeleton with
 * images of the same names and sets slot keywords on scene, scene_2 and the fairy. start only
 * resets cutscene_1, and markGameStarted launches the stage, with no background effect played.
 */
package com.obmebex.ai.obteno.game.f.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene00dWorld extends BaseSceneWorld<FScene00dGame, FScene00dAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity;

    public FScene00dWorld(FScene00dAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();

    }
    /**
     * Starts a FluentSpineStage named cutscene_1, the animation that start resets.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Each region name below equals the asset key that fills it, so both must match AssetInfo.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("house_window_sky", asset.getTextureRegion("house_window_sky"));
        sceneEntity.setRegion("dark_house_window_sky1", asset.getTextureRegion("dark_house_window_sky1"));
        sceneEntity.setRegion("ground_r", asset.getTextureRegion("ground_r"));

        // Keywords idle_1 and idle_2 go to slot indexes 1 and 2.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // Keywords idle_1 to idle_3 go to slot indexes 1 to 3 of scene_2.
        scene2Entity.setSlotKeyword(1, "idle_1");
        scene2Entity.setSlotKeyword(2, "idle_2");
        scene2Entity.setSlotKeyword(3, "idle_3");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Unlike the other two scenes, the fairy also gets keyword idle at slot index 0, next to
        // site_star at index 1.
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

    }

    @Override
    public void start() {
        super.start();

        // Only resets the animation; nothing is played here, and the stage waits for
        // markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The base call runs first, then cutscene_1 starts, so the cutscene begins only once the
        // game is marked started.
        playCutscene();
    }
}
