/*
 * Sets up and runs scene1. onPrepare fills the bg region of scene_bg with the bg texture and sets
 * two slot keywords on the sz_fairy entity, and start rewinds cutscene_1 and plays it at once.
 */
package com.obmebex.ai.obteno.game.d.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene1World extends BaseSceneWorld<DScene1Game, DScene1Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 fairyEntity58;

    public DScene1World(DScene1Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts require both entities to exist and be Spine entities before their regions or
        // keywords are set.
        sceneBgEntity = (SpineAnimationEntity3) findEntityByName("scene_bg"); // 设置背景
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity58 = (SpineAnimationEntity3) findEntityByName("sz_fairy"); // 设置idle
        fairyEntity58.setSlotKeyword(0, "idle");
        fairyEntity58.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene starts here in start itself, so markGameStarted adds nothing beyond the
        // base call.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
