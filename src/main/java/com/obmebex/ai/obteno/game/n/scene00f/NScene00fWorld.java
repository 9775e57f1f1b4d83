/*
 * Drives the scene. onPrepare fetches the sky and fairy Spine entities and sets their image region
 * and slot keywords. start then resets cutscene_1, starts the bird ambience and runs the intro
 * stage.
 */
package com.obmebex.ai.obteno.game.n.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 主世界逻辑入口
 *
 * 负责子类游戏的主要运行
 */
public class NScene00fWorld extends BaseSceneWorld<NScene00fGame, NScene00fAsset> {

    private SpineAnimationEntity3 skyEntity;
    private SpineAnimationEntity3 fairyEntity213;

    public NScene00fWorld(NScene00fAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the entity registered as sky_1 is a Spine 3 entity; any other type
        // throws ClassCastException.
        skyEntity = (SpineAnimationEntity3) getEntity("sky_1");
        // The first argument names the region on the entity, and the second looks up the bg image
        // ID from AssetInfo.
        skyEntity.setRegion("bg", asset.getTextureRegion("bg"));
        skyEntity.setSlotKeyword(1, "idle_1");
        fairyEntity213 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity213.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird_1");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        // The stage reuses the cutscene_1 name that start() resets, so renaming one means renaming
        // both.
        startStages(new FluentSpineStage().withName("cutscene_1")); // intro
    }
}
