/*
 * Sets up and runs scene27 in three steps. onPrepare pulls the Spine entities declared in
 * AssetInfo, puts the two background images into the scene_bg skeleton, maps slot numbers to
 * animation names, and swaps the yy entity for a YangYangEntity wrapper. start resets cutscene_1
 * and loops the bird ambience, and only markGameStarted then plays cutscene_1 and cutscene_3 as
 * stages.
 */
package com.obmebex.ai.obteno.game.f.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene27World extends BaseSceneWorld<FScene27Game, FScene27Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 fairyBfEntity;
    private SpineAnimationEntity3 fairySfEntity;
    private YangYangEntity yangYangEntity;

    public FScene27World(FScene27Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 动画
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // The region names bg and bg_ground match the image keys in AssetInfo, so the images
        // loaded there fill these regions of the scene_bg skeleton.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setRegion("bg_ground", asset.getTextureRegion("bg_ground"));

        // Slots 1 to 4 get idle_1 to idle_4 and slot 0 is left unset, whereas the three fairy
        // entities below put idle on slot 0.
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");
        sceneBgEntity.setSlotKeyword(4, "idle_4");


        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");

        // Slot 1 of the sz_fairy skeleton maps to site_star rather than a second idle animation.
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        fairyBfEntity = (SpineAnimationEntity3) getEntity("fairy_bf");

        fairyBfEntity.setSlotKeyword(0, "idle");

        fairySfEntity = (SpineAnimationEntity3) getEntity("fairy_sf");

        fairySfEntity.setSlotKeyword(0, "idle");

        // The wrapper is built from the raw yy entity, then replaceEntity puts the wrapper where
        // that entity was; the cast assumes yy loaded as a Spine entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);


    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();

        // Playback waits for markGameStarted, so here cutscene_1 is only reset.
        resetAnimation("cutscene_1");
        // The looping sound is not kept in a field, so nothing in this class stops it.
        createSoundNamed("bg_idle_bird_1").loop();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // 动画开始
        playCutscenes();
    }
    private void playCutscenes() {

        // Both stages go in one call, cutscene_1 before cutscene_3, and no cutscene_2 stage is
        // started.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

}
