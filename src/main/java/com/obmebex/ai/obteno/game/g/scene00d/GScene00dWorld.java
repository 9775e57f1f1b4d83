/*
 * Drives scene 00d. onPrepare puts the bg_all texture into the scene skeleton's bg_all region,
 * gives the fairy its idle and site_star slot animations, and swaps the yy skeleton for a
 * YangYangEntity wrapper. start then resets and plays cutscene_1. Unlike scenes 00a and 00c, it
 * creates no background audio.
 */
package com.obmebex.ai.obteno.game.g.scene00d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏关卡。
 */
public class GScene00dWorld extends BaseSceneWorld<GScene00dGame, GScene00dAsset> {

    // 场景背景实体
    private SpineAnimationEntity3 sceneEntity;

    // 小z实体
    private SpineAnimationEntity3 fairyEntity;
    // 羊羊实体
    private YangYangEntity yangYangEntity;

    public GScene00dWorld(GScene00dAsset asset) {
        super(asset);
    }

    /**
     * 播放动画
     */
    private void playCutscene() {
        // Runs cutscene_1 as a single named stage.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取场景背景实体
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // 替换背景贴图
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        // 获取小z实体
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // 设置小z实体动画
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        // 获取羊羊实体
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // 替换羊羊实体
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset comes before playCutscene, so the stage begins from the reset state.
        resetAnimation("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
