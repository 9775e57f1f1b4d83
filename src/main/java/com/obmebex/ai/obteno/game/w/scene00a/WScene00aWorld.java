/*
 * Sets up scene 00a's world. onPrepare fetches the "scene" and "sz_fairy" skeletons by asset id
 * and binds the background texture and slot keywords. start then resets "cutscene_1", starts the
 * forest background sound and runs that cutscene as a single Spine stage.
 */
package com.obmebex.ai.obteno.game.w.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 */
public class WScene00aWorld extends BaseSceneWorld<WScene00aGame, WScene00aAsset> {

    /**
     * Main scene skeleton, set in onPrepare from the "scene" asset.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Fairy skeleton from the "sz_fairy" asset.
     */
    private SpineAnimationEntity3 fairyEntity;

    public WScene00aWorld(WScene00aAsset asset) {
        super(asset);
    }

    // 播放开场白
    private void playCutscene() {
        // Starts one Spine stage whose name matches the animation start resets.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // ENTITY

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the skeleton's "bg" region with the image registered as "bg" in AssetInfo.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }


    // 开场白
    @Override
    public void start() {
        super.start();

        // Resets "cutscene_1" before playCutscene starts the stage with that name.
        resetAnimation("cutscene_1");

        // The id must match an entry in EffectInfo.
        createAudio("bg_idle_forest_1");

        // 播放开场白
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
