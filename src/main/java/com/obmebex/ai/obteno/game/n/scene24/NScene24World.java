/*
 * Runs scene 24. onPrepare pulls the Spine entities registered in AssetInfo, gives them textures
 * and idle slot keywords, and wraps yy in a YangYangEntity. It then attaches each character to a
 * named control bone on the scene skeleton. start loops three background effects and plays the
 * opening cutscene through a stage. The entity fields are filled only in onPrepare.
 */
package com.obmebex.ai.obteno.game.n.scene24;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * Game's Logic Unit
 */
public class NScene24World extends BaseSceneWorld<NScene24Game, NScene24Asset> {

    /**
     * Scene skeleton whose control bones carry the fairies, yy, the sailors and the pirate.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBnEntity;
    private SpineAnimationEntity3 fairySnEntity;
    private SpineAnimationEntity3 szFairyEntity;

    /**
     * Wrapper around the yy Spine entity. It takes yy's place in the world, and it is the object
     * attached to the yy_control bone.
     */
    private YangYangEntity yangYangEntity;

    public NScene24World(NScene24Asset asset) {
        super(asset);

    }

    /**
     * Builds a stage named cutscene_1, the same animation name that start resets, gives it a 0.5f
     * duration and hands it to startStages.
     */
    private void playCutscene() {
        // 开场动画, cutscene
        FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1").withDuration(0.5f);
        startStages(stage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // SCENE；场景背景动画
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // sky, sea_1 and sea_2 are region names inside the scene skeleton, and the single sea
        // texture fills both sea regions.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("sea_1", asset.getTextureRegion("sea"));
        sceneEntity.setRegion("sea_2", asset.getTextureRegion("sea"));
        // Slots 1, 2 and 11 to 14 each get a distinct idle keyword; the four actor slots are
        // numbered 1 to 4 in their keywords.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(11, "actor_idle_1");
        sceneEntity.setSlotKeyword(12, "actor_idle_2");
        sceneEntity.setSlotKeyword(13, "actor_idle_3");
        sceneEntity.setSlotKeyword(14, "actor_idle_4");

        // BN 精灵
        fairyBnEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");
        // SN 精灵
        fairySnEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");
        // 海员们
        ((SpineAnimationEntity3) getEntity("sailor_1")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_2")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_3")).setSlotKeyword(0, "idle");
        // SZ 精灵
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // The sz fairy gets a second keyword, site_star, on slot 1 beside its idle keyword on slot
        // 0.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // YangYang 羊羊
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // 用羊羊控制类替换世界中的 yy
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 把各实体绑定到场景的控制骨骼上
        // 精灵sn
        sceneEntity.getBoneSlot("sn_control").attachChild(fairySnEntity, "sn_facade");
        // 精灵bn
        sceneEntity.getBoneSlot("bn_control").attachChild(fairyBnEntity, "bn_facade");
        // 精灵sz
        sceneEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
        // 羊羊
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
        // 海员1
        sceneEntity.getBoneSlot("sailor1_control").attachChild((SpineAnimationEntity3) getEntity("sailor_1"), "sailor1_facade");
        // 海员2
        sceneEntity.getBoneSlot("sailor2_control").attachChild((SpineAnimationEntity3) getEntity("sailor_2"), "sailor2_facade");
        // 海员3
        sceneEntity.getBoneSlot("sailor3_control").attachChild((SpineAnimationEntity3) getEntity("sailor_3"), "sailor3_facade");
        // 海员4
        sceneEntity.getBoneSlot("sailor4_control").attachChild((SpineAnimationEntity3) getEntity("sailor_4"), "sailor4_facade");
        // 海盗
        sceneEntity.getBoneSlot("pirate_swabbie_control").attachChild((SpineAnimationEntity3) getEntity("pirate_swabbie"), "pirate_swabbie_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // The background loops start after the base start; their keys match the first three
        // entries in EffectInfo.
        super.start();
        // 播放背景音效
        createAudio("bg_idle_water").loop();
        createAudio("bg_idle_boat_2").loop();
        createAudio("bg_idle_water_7").loop();

        // 播放开场
        resetAnimation("cutscene_1");
        // resetAnimation is called on cutscene_1 before playCutscene starts the stage of that
        // name.
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
