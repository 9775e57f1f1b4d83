/*
 * Sets up and starts scene27. onPrepare fetches the background, midground, foreground, monkey and
 * fairy Spine entities by their AssetInfo names, caches them, and sets each one's first slot
 * keyword. start then rewinds cutscene_1, starts the forest and monkey background loops, and
 * queues a 0.5-second cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.m.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * M/scene27游戏世界配置类。
 */
public class MScene27World extends BaseSceneWorld<MScene27Game, MScene27Asset> {
    /**
     * These five fields are filled only in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneMg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 monkeys;
    private SpineAnimationEntity3 sparkleFairy;

    public MScene27World(MScene27Asset asset) {
        super(asset);
    }

    /**
     * Hands startStages a single stage naming the cutscene_1 animation with a 0.5 duration.
     */
    private void playOpeningCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast to SpineAnimationEntity3, so an asset of another kind under that
        // name throws ClassCastException here.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the "bg" image texture into the skeleton's bg region, tying the IMAGE entry to this
        // SPINE one.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneMg = (SpineAnimationEntity3) getEntity("scene_mg");
        sceneMg.setSlotKeyword(1, "idle_1");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");
        monkeys = (SpineAnimationEntity3) getEntity("monkeys");
        monkeys.setSlotKeyword(1, "idle_1");
        sparkleFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // The fairy uses the site_star keyword, unlike the idle_1 used by the other four.
        sparkleFairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Rewinds cutscene_1 before the stage below starts it.
        resetAnimation("cutscene_1");
        // Both loops start before the cutscene, and their names must match EffectInfo entries.
        getMediaByName("bg_idle_forest_1").play();
        getMediaByName("bg_idle_monkey").play();
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        // Adds nothing beyond the base behaviour.
        super.markGameStarted();
    }
}
