/*
 * Sets up and runs scene 22. onPrepare takes the Spine entities built from AssetInfo, places the
 * bg image on the scene skeleton, sets starting slot keywords, and wraps the yy entity in a
 * YangYangEntity that replaces it in the world. start then resets cutscene_1, starts the
 * bg_idle_water effect and launches a stage named cutscene_1. The entity fields stay null until
 * onPrepare has run.
 */
package com.obmebex.ai.obteno.game.r.scene22;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景22的游戏内容类
 *
 */
public class RScene22World extends BaseSceneWorld<RScene22Game, RScene22Asset> {
    // 设置实体需要变化时需全局存储
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFightEntity;
    private SpineAnimationEntity3 fairyBrEntity;
    private SpineAnimationEntity3 fairySrEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    /**
     * Creates a jadeworld
     *
     * @param asset 场景资源
     */
    public RScene22World(RScene22Asset asset) {
        super(asset);
    }

    /**
     * 播放过场动画 cutscene_1
     */
    private void playCutscene() {
        // Runs one FluentSpineStage identified only by the name cutscene_1, the same name that
        // start resets just before calling this.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Attaches the bg texture from the asset table to the skeleton region named bg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // The scene skeleton gets its keyword on slot 1, while the fairy entities below use slot 0
        // for idle.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneFightEntity = (SpineAnimationEntity3) getEntity("scene_fight");
        fairyBrEntity = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0, "idle");
        fairySrEntity = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy is the only entity here given keywords on both slot 0 and slot 1.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the yy entity first; replaceEntity then looks yy up again to
        // swap the original out for the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // 用YangYangEntity替换原来的yy实体
        replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Order is reset, then background sound, then the stage, so the sound is already running
        // when cutscene_1 begins.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
