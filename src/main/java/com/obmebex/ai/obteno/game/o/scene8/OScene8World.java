/*
 * Builds scene 8 in two steps. onPrepare fetches the Spine entities declared in AssetInfo, puts
 * the sky texture into the scene, sets slot keywords and swaps the yy entity for a YangYangEntity
 * wrapper. start then resets cutscene_1, starts the two background loops and runs cutscene_1 as a
 * stage. The entity fields are set only in onPrepare, so they stay null until it has run.
 */
package com.obmebex.ai.obteno.game.o.scene8;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class OScene8World extends BaseSceneWorld<OScene8Game, OScene8Asset> {

    private SpineAnimationEntity3 sceneEntity;

    //仙女
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 szFairyEntity;
    //杨洋
    private YangYangEntity yangYangEntity;

    public OScene8World(OScene8Asset asset) {
        super(asset);
    }

    /**
     * 播放过场动画 cutscene_1
     */
    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        //场景
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("sky",asset.getTextureRegion("sky"));
        // Scene slots 1 to 4 get the keywords idle_1 to idle_4; slot 0 of the scene is left unset
        // here.
        sceneEntity.setSlotKeyword(1,"idle_1");
        sceneEntity.setSlotKeyword(2,"idle_2");
        sceneEntity.setSlotKeyword(3,"idle_3");
        sceneEntity.setSlotKeyword(4,"idle_4");
        //仙女
        fairyBoEntity = (SpineAnimationEntity3)getEntity("fairy_bo");
        // Each fairy gets idle on slot 0; sz_fairy also gets site_star on slot 1.
        fairyBoEntity.setSlotKeyword(0,"idle");
        fairySoEntity = (SpineAnimationEntity3)getEntity("fairy_so");
        fairySoEntity.setSlotKeyword(0,"idle");
        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0,"idle");
        szFairyEntity.setSlotKeyword(1,"site_star");
        //杨洋
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    /**
     * 初始化时候调用
     *
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 开始时候调用
     */
    @Override
    public void start() {
        super.start();

        // 初始化动画状态
        resetAnimation("cutscene_1");
        // 播放背景音
        createAudio("bg_idle_bird");
        createAudio("bg_idle_water");

        // 游戏介绍动画
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
