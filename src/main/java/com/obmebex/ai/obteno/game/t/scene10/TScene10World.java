/*
 * Prepares scene 10 by looking up the Spine entities declared in AssetInfo, setting their slot
 * keywords and swapping the yy skeleton for a YangYangEntity wrapper. start then resets the
 * animation named cutscene_1, plays the bg_idle_night loop and runs a single stage of that same
 * name. init and markGameStarted only defer to the base class.
 */
package com.obmebex.ai.obteno.game.t.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏主世界，负责初始化界面，管理内部实体，游戏舞台等与游戏内核直接交互的对象
 */

public class TScene10World extends BaseSceneWorld<TScene10Game, TScene10Asset> {

    /**
     * All six entity fields are assigned in onPrepare and stay null until it runs.
     */
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 securityEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public TScene10World(TScene10Asset mAssets) {
        super(mAssets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取组件
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the scene_bg texture from AssetInfo into the scene skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        fairyBtEntity.setSlotKeyword(0, "idle");
        fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");
        securityEntity = (SpineAnimationEntity3) getEntity("security");
        securityEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the yy entity before replaceEntity swaps it in, so both
        // getEntity calls must still find the original skeleton.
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

        // Resets cutscene_1 before playCutscene starts a stage with the same name.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_night");//播放音效

        // 播放场景镜头动画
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
