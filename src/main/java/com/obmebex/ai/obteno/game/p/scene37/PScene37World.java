/*
 * Sets up and starts scene 37: onPrepare looks up Spine entities by keys that match AssetInfo
 * entries, attaches the bg image, sets slot keywords and swaps the yy entity for a YangYangEntity
 * wrapper; start then plays the bg_idle_snow effect and launches the two cutscene stages.
 */
package com.obmebex.ai.obteno.game.p.scene37;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 该类负责游戏内所有实体管理
 */
public class PScene37World extends BaseSceneWorld<PScene37Game, PScene37Asset> {
    // Spine动画实体
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the entity registered under sz_fairy.
     */
    private SpineAnimationEntity3 fairyEntity239;
    // 阳阳对象
    private YangYangEntity yangYangEntity;

    public PScene37World(PScene37Asset asset) {
        super(asset);
    }

    // 播放cutscene
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 获取Spine实体，设置区域与动画
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Each getEntity result is cast to SpineAnimationEntity3, so a key bound to another entity
        // type fails here with a ClassCastException.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        SpineAnimationEntity3 snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle_1");

        fairyEntity239 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity239.setSlotKeyword(0, "idle");
        fairyEntity239.setSlotKeyword(1, "site_star");

        // 设置阳阳人物对象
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
        createAudio("bg_idle_snow");
        // 播放cutscene
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
