/*
 * Sets up and runs the v.scene19b scene. onPrepare fetches the scene, driver, sz_fairy and yy
 * entities, assigns their slot keywords and swaps the yy entity for a YangYangEntity wrapper.
 * start then resets cutscene_1, opens the forest background loop and launches the single
 * cutscene_1 stage. init and markGameStarted only delegate to the base class.
 */
package com.obmebex.ai.obteno.game.v.scene19b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏主世界
 */
public class VScene19bWorld extends BaseSceneWorld<VScene19bGame, VScene19bAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 driverEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;


    public VScene19bWorld(VScene19bAsset data) {
        super(data);
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the sky image from AssetInfo into the scene skeleton's region named sky.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        driverEntity = (SpineAnimationEntity3) getEntity("driver");
        driverEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper and the replacement
        // target refer to the same registered entity.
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

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
