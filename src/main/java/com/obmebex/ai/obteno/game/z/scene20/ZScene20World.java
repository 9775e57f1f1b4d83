/*
 * Prepares and plays scene 20's opening cutscene. onPrepare fetches spine entities by their
 * AssetInfo keys, puts the sky image into the scene skeleton, gives slots their idle animation
 * keywords and swaps the yy spine for a YangYangEntity wrapper. start then resets the cutscene_1
 * animation, starts the forest audio and runs one named spine stage. Each cast assumes its key is
 * a spine asset.
 */
package com.obmebex.ai.obteno.game.z.scene20;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene20World extends BaseSceneWorld<ZScene20Game, ZScene20Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    private SpineAnimationEntity3 szFairySpine;

    private YangYangEntity yangYang;

    public ZScene20World(ZScene20Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        // Fills the skeleton region named sky with the texture loaded from the sky image entry.
        sceneSpine.setRegion("sky", asset.getTextureRegion("sky"));
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");

        fairySpine = (SpineAnimationEntity3) getEntity("fairy_bz");
        fairySpine.setSlotKeyword(0, "idle");

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // spineAnimationEntity3 to YangYangEntity
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // This runs after the wrapper is built, so getEntity("yy") still returns the original
        // spine that is being replaced.
        replaceEntity(getEntity("yy"), yangYang);

        // zebra
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 zebraSpine = (SpineAnimationEntity3) getEntity("zebra_" + i);
            zebraSpine.setSlotKeyword(0, "idle_clean");
        }
        for (int i = 1; i <= 5; i++) {
            SpineAnimationEntity3 bzSpine = (SpineAnimationEntity3) getEntity("bg_zebra_" + i);
            bzSpine.setSlotKeyword(0, "idle");
        }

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

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
}
