/*
 * Sets up a single-cutscene scene. onPrepare caches the "scene", "bird" and "witch" spine entities
 * from the asset list, puts the "bg" image into the scene's "bg" region, and assigns idle keywords
 * to slots. start then resets cutscene_1, creates the forest loop listed in EffectInfo, and runs
 * one FluentSpineStage named "cutscene_1". onPrepare must run before start, because the entity
 * fields stay null until then.
 */
package com.obmebex.ai.obteno.game.w.scene10a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界类，游戏所有的组件都在这里创建与控制
 */
public class WScene10aWorld extends BaseSceneWorld<WScene10aGame, WScene10aAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 witchEntity;

    public WScene10aWorld(WScene10aAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes each named entity is a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        // Bird and witch use slot 0, while the scene uses slots 1 to 3.
        birdEntity.setSlotKeyword(0, "idle");

        witchEntity = (SpineAnimationEntity3) getEntity("witch");
        witchEntity.setSlotKeyword(0, "idle");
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
