/*
 * Runs scene 00b. onPrepare puts the bg image into the scene skeleton and sets slot keywords on
 * the scene and the fairy. start resets cutscene_1, starts the bg_idle_snow and fire_idle_7 sounds
 * and launches the cutscene_1 stage, in the same order scene 00a uses.
 */
package com.obmebex.ai.obteno.game.y.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene00bWorld extends BaseSceneWorld<YScene00bGame, YScene00bAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public YScene00bWorld(YScene00bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Both casts assume the SPINE kind that AssetInfo gives scene and sz_fairy.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // The scene skeleton gets keyword fire at index 1, where the fairy gets site_star.
        this.sceneEntity.setSlotKeyword(1, "fire");

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(1, "site_star");

    }

    /**
     * Adds nothing beyond the base init.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Both sounds are started after the reset and before the stage launches.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_snow");
        createAudio("fire_idle_7");

        this.playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscene() {
        // This name must equal the animation reset in start.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

}
