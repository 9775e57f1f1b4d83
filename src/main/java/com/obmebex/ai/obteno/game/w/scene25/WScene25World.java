/*
 * Prepares and runs the w.scene25 scene. onPrepare looks up four Spine entities by their AssetInfo
 * keys, puts the bg image into the scene skeleton and gives each entity starting slot keywords.
 * The foreground gets a sleeping whale, grass and bubbles. start resets to cutscene_1 and launches
 * that cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.w.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene25World extends BaseSceneWorld<WScene25Game, WScene25Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 witchEntity;

    public WScene25World(WScene25Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the "scene" entity is not a SpineAnimationEntity3,
        // and each key here must exist in AssetInfo.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Only slot 1 of the background skeleton gets a keyword. The other idle motion lives on
        // scene_fg below.
        sceneEntity.setSlotKeyword(1, "idle_1");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        // scene_fg slots 0, 1, 2 and 11 get keywords, and the indices are passed to setSlotKeyword
        // exactly as written.
        sceneFgEntity.setSlotKeyword(0, "whale_sleep_idle");
        sceneFgEntity.setSlotKeyword(1, "grass_idle_1");
        sceneFgEntity.setSlotKeyword(2, "bubble_idle_1");
        sceneFgEntity.setSlotKeyword(11, "idle_1");

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");

        witchEntity = (SpineAnimationEntity3) getEntity("witch");
        witchEntity.setSlotKeyword(0, "idle");
    }

    @Override
    public void start() {
        super.start();
        // resetAnimation takes the same name as the stage in playIntroCutscene. Unlike w.scene24,
        // no createAudio call follows, which matches an EffectInfo here that lists no background
        // track.
        resetAnimation("cutscene_1");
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
