/*
 * Sets up and runs scene 20. onPrepare looks up the Spine entities by their asset keys, puts the
 * background image into the scene skeleton and sets idle slot keywords. It also swaps the "yy"
 * entity for a YangYangEntity wrapper. start then resets the "cutscene_1" animation, starts the
 * background water sound and runs one Spine stage with that name.
 */
package com.obmebex.ai.obteno.game.n.scene20;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene20World extends BaseSceneWorld<NScene20Game, NScene20Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairyBnSpine;
    private SpineAnimationEntity3 fairySnSpine;
    private SpineAnimationEntity3 anglerFishSpine;
    private SpineAnimationEntity3 szFairySpine;
    private YangYangEntity yangYang;

    public NScene20World(NScene20Asset asset) {
        super(asset);
    }

    /**
     * Runs a single FluentSpineStage named "cutscene_1", the same name that start resets just
     * before calling this.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes its asset key was loaded as a Spine entry, as AssetInfo declares.
        // Otherwise the cast throws ClassCastException.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setSlotRegion("bg",asset.getTextureRegion("bg"));
        sceneSpine.setSlotKeyword(1,"idle_1");
        fairyBnSpine = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnSpine.setSlotKeyword(0,"idle");
        fairySnSpine = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnSpine.setSlotKeyword(0,"idle");
        anglerFishSpine = (SpineAnimationEntity3) getEntity("angler_fish");
        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0,"idle");
        szFairySpine.setSlotKeyword(1,"site_star");
        // The wrapper is built from the original "yy" entity before replaceEntity is called,
        // because both calls need that original entity from getEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset happens before the stage is started, and it uses the same animation name that
        // playCutscene runs.
        resetAnimation("cutscene_1");
        // This key must match an EffectInfo entry; here it is the water effect marked as the
        // background loop.
        createAudio("bg_idle_water_5");
        playCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
