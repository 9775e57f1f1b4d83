/*
 * Sets up and runs the l.scene5 scene. onPrepare fetches the Spine entities loaded from the
 * scene's assets, puts the bg image into the background skeleton and sets slot keywords. It also
 * swaps the yy skeleton for a YangYangEntity that wraps it. start then creates the two water
 * loops, resets cutscene_1 and plays it as a stage.
 */
package com.obmebex.ai.obteno.game.l.scene5;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene5World extends BaseSceneWorld<LScene5Game, LScene5Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneFgEntity;

    private SpineAnimationEntity3 fairyEntity191;
    private YangYangEntity yangYangEntity;

    public LScene5World(LScene5Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        // Starts one stage that plays the cutscene_1 animation with a duration of 0.2.
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
                .withDuration(0.2f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume each of these keys was loaded as a Spine entity, as AssetInfo declares
        // them.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        fairyEntity191 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity191.setSlotKeyword(0, "idle");
        fairyEntity191.setSlotKeyword(1, "site_star");

        // The wrapper is built from the loaded yy entity before replaceEntity swaps it in, so both
        // getEntity("yy") calls here return that original entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Background audio
        createAudio("bg_idle_water_2");
        createAudio("bg_idle_water_9");

        // Cutscene
        resetAnimation("cutscene_1");
        // cutscene_1 is reset before the stage that plays it is started.
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
