/*
 * Sets up the scene 7 entities and starts its opening cutscene. onPrepare looks up the Spine
 * entities by their asset keys, puts the sky and sea textures into the scene skeleton, sets slot
 * keywords and attaches the fairies, yy and sailors to control bones of the scene skeleton. start
 * then resets "cutscene_1", creates the background audio and launches that stage.
 */
package com.obmebex.ai.obteno.game.n.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏实体的加载及设置。
 *
 */
public class NScene7World extends BaseSceneWorld<NScene7Game, NScene7Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBnEntity;
    private SpineAnimationEntity3 fairySnEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public NScene7World(NScene7Asset asset) {
        super(asset);
    }


    /**
     * Starts a single Spine stage under the same name that start() resets just before calling
     * this.
     */
    private void startCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 把sky和sea图片放进场景spine的对应区域
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("sea", asset.getTextureRegion("sea"));
        // The scene skeleton takes keywords at slots 11 to 14 (idle_1 to idle_4), while the
        // character entities use slot 0.
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");
        sceneEntity.setSlotKeyword(14, "idle_4");

        fairyBnEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");

        fairySnEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");


        ((SpineAnimationEntity3) getEntity("sailor_1")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_2")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_3")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_4")).setSlotKeyword(0, "idle");


        // sz_fairy is the only entity given two slot keywords: idle at slot 0 and site_star at
        // slot 1.
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 把角色挂到场景spine的控制骨骼上
        sceneEntity.getBoneSlot("sn_control").attachChild((SpineAnimationEntity3) getEntity("fairy_sn"), "sn_facade");
        sceneEntity.getBoneSlot("bn_control").attachChild((SpineAnimationEntity3) getEntity("fairy_bn"), "bn_facade");
        // Unlike the fairies and sailors, yy gets no slot keyword in this method; it is only
        // attached to the yy_control bone.
        sceneEntity.getBoneSlot("yy_control").attachChild((SpineAnimationEntity3) getEntity("yy"), "yy_facade");
        sceneEntity.getBoneSlot("sailor1_control").attachChild((SpineAnimationEntity3) getEntity("sailor_1"), "sailor1_facade");
        sceneEntity.getBoneSlot("sailor2_control").attachChild((SpineAnimationEntity3) getEntity("sailor_2"), "sailor2_facade");
        sceneEntity.getBoneSlot("sailor3_control").attachChild((SpineAnimationEntity3) getEntity("sailor_3"), "sailor3_facade");
        sceneEntity.getBoneSlot("sailor4_control").attachChild((SpineAnimationEntity3) getEntity("sailor_4"), "sailor4_facade");
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();

        // The reset runs before startCutscene at the end of this method, so the stage is launched
        // after its animation has been reset.
        resetAnimation("cutscene_1");

        // Creates the four effects that EffectInfo describes as background loops. This class
        // creates no other effect keys.
        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");
        createAudio("boat_idle");


        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
