/*
 * Runs scene 30 as one cutscene. onPrepare binds the background and fairy spines and sets their
 * slot keywords. start then resets cutscene_1, loops the bird ambience and queues one
 * FluentSpineStage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.j.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene30World extends BaseSceneWorld<JScene30Game, JScene30Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairy;

    public JScene30World(JScene30Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 背景精灵
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Only slots 1 and 2 get idle keywords here, and the fairy gets only slot 1.
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        // 仙子精灵
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // 播放 cutscene
        resetAnimation("cutscene_1");
        // 播放背景循环音效
        createSoundNamed("bg_idle_bird_1").loop();
        // 播放整个场景概述
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
