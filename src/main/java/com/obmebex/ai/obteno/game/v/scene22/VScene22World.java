/*
 * Sets up and starts scene 22. onPrepare caches the Spine entities registered in AssetInfo and
 * sets their starting slot keywords. start then begins the forest background audio and plays the
 * cutscene_1 stage. onPrepare has to run before anything reads the cached fields, because they
 * stay null until then.
 */
package com.obmebex.ai.obteno.game.v.scene22;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene22World extends BaseSceneWorld<VScene22Game, VScene22Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyBvEntity;

    private SpineAnimationEntity3 fairySvEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    // ==================== 初始化阶段 ====================

    public VScene22World(VScene22Asset asset) {
        super(asset);
    }


    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    // ==================== 准备阶段 ====================

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast throws ClassCastException if the entity under that key is not a
        // SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        fairyBvEntity = (SpineAnimationEntity3) getEntity("fairy_bv");
        fairyBvEntity.setSlotKeyword(0, "idle");

        fairySvEntity = (SpineAnimationEntity3) getEntity("fairy_sv");
        fairySvEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 杨杨
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    // ==================== 游戏开始阶段 ====================

    @Override
    public void start() {
        super.start();

        // Resets the same animation name that playCutscene then starts as a stage.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        // 播放入场动画（对话/过场动画）
        playCutscene();
    }

    // ==================== 游戏逻辑阶段 ====================

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
