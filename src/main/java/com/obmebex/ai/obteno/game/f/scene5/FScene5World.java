/*
 * Sets up scene 5 and plays its intro. onPrepare fetches the skeleton entities, puts the bg image
 * into the scene_bg skeleton and sets slot keywords. It also wraps the yy entity in a
 * YangYangEntity and hands both to replaceEntity. start then resets to cutscene_1, loops the bird
 * sound and runs a single stage that plays cutscene_1.
 */
package com.obmebex.ai.obteno.game.f.scene5;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene5World extends BaseSceneWorld<FScene5Game, FScene5Asset> {
    // 背景骨骼
    private SpineAnimationEntity3 sceneBgEntity;
    // 前景骨骼
    private SpineAnimationEntity3 sceneFgEntity;

    private YangYangEntity yangyangEntity;

    private SpineAnimationEntity3 fairyEntity103;

    public FScene5World(FScene5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景（带底图替换）
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // The bg image asset fills the skeleton region of the same name.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        // 前景
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");

        fairyEntity103 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity103.setSlotKeyword(1, "site_star");

        // The wrapper is built from the yy entity, and replaceEntity is then given both the
        // original and the wrapper.
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets to cutscene_1 before playIntroCutscene starts the stage of that name.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        // A FluentSpineStage carrying only a name; startStages runs it.
        FluentSpineStage intro = new FluentSpineStage().withName("cutscene_1");
        startStages(intro);
    }
}
