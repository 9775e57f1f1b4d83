/*
 * Drives scene w.scene31 as a cutscene with no speech stage. onPrepare caches the scene, bird,
 * whale_witch and sz_fairy entities and sets their idle slot keywords. start then resets
 * cutscene_1, creates the four background loops and launches one plain FluentSpineStage under that
 * name.
 */
package com.obmebex.ai.obteno.game.w.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene31World extends BaseSceneWorld<WScene31Game, WScene31Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 whaleWitchEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public WScene31World(WScene31Asset asset) {
        super(asset);
    }

    private void startCutscene() {
        // A bare FluentSpineStage with no overridden hooks, named cutscene_1 to match the
        // animation that start resets.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    /**
     * 初始化舞台信息
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        // 场景背景图
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Pastes the separately loaded sky image into the scene skeleton's sky region.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");

        whaleWitchEntity = (SpineAnimationEntity3) getEntity("whale_witch");
        // Only slot 1 is set here, whereas scene30's whale_witch gets three slots and a blend
        // time.
        whaleWitchEntity.setSlotKeyword(1, "shadow_idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        createAudio("bg_idle_fly");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_18");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
