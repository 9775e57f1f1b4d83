/*
 * Prepares and runs the w.scene24 scene. onPrepare looks up the scene, bird and witch Spine
 * entities by their AssetInfo keys. It puts the bg image into the scene skeleton and assigns idle
 * slot keywords. start then resets to cutscene_1, begins the background water effect and launches
 * cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.w.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene24World extends BaseSceneWorld<WScene24Game, WScene24Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 witchEntity;
    private SpineAnimationEntity3 birdEntity;

    public WScene24World(WScene24Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the entity under "scene" is not a
        // SpineAnimationEntity3. Every key used in this method must match an AssetInfo entry.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The region name and the texture key are both "bg", so the image listed in AssetInfo is
        // placed into the bg region of the scene skeleton.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Scene slots 1 to 3 get idle_1 to idle_3, and slot 0 is left unset here.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");

        witchEntity = (SpineAnimationEntity3) getEntity("witch");
        witchEntity.setSlotKeyword(0, "idle");
    }

    @Override
    public void start() {
        super.start();
        // Uses the same name as the stage started by playIntroCutscene, so renaming one means
        // renaming the other.
        resetAnimation("cutscene_1");
        // The key must match the bg_idle_water_7 entry in EffectInfo, which is the only effect
        // here with a file path.
        createAudio("bg_idle_water_7");
        playIntroCutscene();
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
