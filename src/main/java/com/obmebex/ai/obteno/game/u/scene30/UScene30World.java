/*
 * Drives scene 30. onPrepare looks up the scene and fairy Spine entities by name and sets the
 * scene's background region and the starting slot keywords of both entities. start then resets
 * cutscene_1, starts the bg_idle_forest_1 audio and runs the stage that plays that cutscene.
 */
package com.obmebex.ai.obteno.game.u.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene30World extends BaseSceneWorld<UScene30Game, UScene30Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity293;

    public UScene30World(UScene30Asset asset) {
        super(asset);
    }

    // region 动画播放方法
    private void playCutscene () {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    // endregion

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts throw if the entities named scene or sz_fairy are not SpineAnimationEntity3.
        // Both fields are first set here, so onPrepare must run before anything else in this class
        // reads them.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        // 更换背景 - key为"bg"
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity293 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity293.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before playCutscene starts a stage with the same name, and audio
        // begins before that stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }
}
