/*
 * Sets up and runs scene 4. onPrepare fetches the scene skeleton, sets its bg region and slot
 * keyword, and configures the sz_fairy entity. It then hangs four character skeletons on the
 * scene's bone control slots. start resets and plays the cutscene_1 stage and starts two
 * background sounds; both overrides call the base class first.
 */
package com.obmebex.ai.obteno.game.n.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 世界控制
 */
public class NScene4World extends BaseSceneWorld<NScene4Game, NScene4Asset> {

    // spine 动画实体
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity220;

    public NScene4World(NScene4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        //拿到实体
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        //设置整个场景背景图
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity220 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity220.setSlotKeyword(0, "idle");
        fairyEntity220.setSlotKeyword(1, "site_star");

        //把人物的spine挂到场景骨骼控制点上
        sceneEntity.getBoneSlot("sailor_control").attachChild((SpineAnimationEntity3) getEntity("sailor"), "sailor_facade");
        sceneEntity.getBoneSlot("sn_control").attachChild((SpineAnimationEntity3) getEntity("fairy_sn"), "sn_facade");
        sceneEntity.getBoneSlot("bn_control").attachChild((SpineAnimationEntity3) getEntity("fairy_bn"), "bn_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild((SpineAnimationEntity3) getEntity("yy"), "yy_facade");


    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // The cutscene is reset before playCutscene starts the stage of the same name, and the two
        // audio ids are the 背景循环 entries of EffectInfo.
        resetAnimation("cutscene_1");
        // 背景音
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_2");

        playCutscene();
    }

    /**
     * 播放动画
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
