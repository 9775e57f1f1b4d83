/*
 * Prepares and plays scene 21's opening cutscene. onPrepare fetches the scene and fairy spines by
 * key, puts the sky image into two scene regions, gives slots idle keywords and wraps yy in a
 * YangYangEntity. start resets cutscene_1, starts the forest audio and runs one named spine stage.
 */
package com.obmebex.ai.obteno.game.z.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene21World extends BaseSceneWorld<ZScene21Game, ZScene21Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 szFairySpine;

    private YangYangEntity yangYang;

    public ZScene21World(ZScene21Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        // The single sky texture fills both the sky_1 and sky_2 regions, where scene 20 has only
        // one sky region.
        sceneSpine.setRegion("sky_1", asset.getTextureRegion("sky"));
        sceneSpine.setRegion("sky_2", asset.getTextureRegion("sky"));
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // spineAnimationEntity3 to YangYangEntity
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // This runs after the wrapper is built, so getEntity("yy") still returns the original
        // spine that is being replaced.
        replaceEntity(getEntity("yy"), yangYang);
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
