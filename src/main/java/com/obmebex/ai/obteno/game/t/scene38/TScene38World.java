/*
 * Prepares and starts scene 38. onPrepare fetches the loaded Spine entities by the keys from
 * AssetInfo, casts each to SpineAnimationEntity3 and assigns slot keywords such as "idle" and
 * "site_star". It also swaps "yy" for a YangYangEntity wrapper. start then resets the animation to
 * "cutscene_1", begins the bird background audio and runs the intro cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.t.scene38;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景管理
 *
 */
public class TScene38World extends BaseSceneWorld<TScene38Game, TScene38Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public TScene38World(TScene38Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 初始化场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        // 小精灵
        fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        fairyBtEntity.setSlotKeyword(0, "idle");
        fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");

        // 数字星
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 阳阳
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
        // 初始化动画
        TScene38World.this.resetAnimation("cutscene_1");
        // 循环播放背景
        createAudio("bg_idle_bird_1");
        // 入场动画
        playIntroCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * cutscene : 初始化
     */
    private void playIntroCutscene() {
        // A single FluentSpineStage named "cutscene_1" is built and handed to startStages.
        startStages(new FluentSpineStage()
            .withName("cutscene_1")
        );
    }
}
