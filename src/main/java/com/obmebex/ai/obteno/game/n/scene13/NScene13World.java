/*
 * Builds scene 13. onPrepare fetches each Spine entity by its asset key, sets the animation
 * keyword on numbered slots, gives scene_1 the scene_1_bg image, wraps yy in a YangYangEntity, and
 * hangs both fairies and yy on bone slots of the scene. start then resets cutscene_1, opens the
 * water loop, and runs a stage named cutscene_1 whose one runnable switches slot 2 of the
 * foreground to light_idle. The fields are filled in onPrepare and read from start onward, so
 * onPrepare has to run first.
 */
package com.obmebex.ai.obteno.game.n.scene13;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene13World extends BaseSceneWorld<NScene13Game, NScene13Asset> {
    //  场景
private SpineAnimationEntity3 sceneEntity;
    //场景前景
private SpineAnimationEntity3 sceneFgEntity;
    //bg背景
private SpineAnimationEntity3 scene1Entity;
private SpineAnimationEntity3 fairyBnEntity;
private SpineAnimationEntity3 fairySnEntity;
    //灯笼鱼
private SpineAnimationEntity3 anglerFishEntity;
private SpineAnimationEntity3 szFairyEntity;
    // 羊羊
private YangYangEntity yyEntity;


    public NScene13World(NScene13Asset asset) {
        super(asset);
    }

    private void playCutscene1() {
        startStages(
                new LightIdleTrigger()
                        .withName("cutscene_1")


        );
    }

    /**
     * Stage run as cutscene_1. As an inner class it reads the world's sceneFgEntity, which
     * onPrepare must have set before the runnable fires.
     */
    private class LightIdleTrigger extends FluentSpineStage {

        private void setLightIdle() {
            sceneFgEntity.setSlotKeyword(2, "light_idle");
        }

        @Override
        public void prepare() {
            // Registers setLightIdle under the name trigger_start_light_idle, passing the flag on
            // to FluentSpineStage as given.
            putRunnable("trigger_start_light_idle", true,
                            ()->this.setLightIdle()
                    )
            ;
        }

    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        // 场景前景
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        // 第一页图片 背景
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));


        fairyBnEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");

        fairySnEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");

        // 灯笼鱼
        anglerFishEntity = (SpineAnimationEntity3) getEntity("angler_fish");
        anglerFishEntity.setSlotKeyword(1, "idle_shadow");


        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");



        // 羊羊
        yyEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the raw yy entity for the wrapper built just above, so the attach to yy_control at
        // the end of this method uses the wrapper.
        replaceEntity(getEntity("yy"), yyEntity);

        // 布局
        sceneEntity.getBoneSlot("sn_control").attachChild(fairySnEntity, "sn_facade");
        sceneEntity.getBoneSlot("bn_control").attachChild(fairyBnEntity, "bn_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yyEntity, "yy_facade");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before the stage of the same name is started below.
        resetAnimation("cutscene_1");

        // 循环
        createAudio("bg_idle_water_5");


        playCutscene1();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
