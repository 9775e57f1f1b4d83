/*
 * Prepares and plays scene 12. onPrepare pulls each skeleton by its AssetInfo key, paints the sky
 * and three sea regions, sets idle keywords on the scene and four sailors plus site_star on
 * sz_fairy, then attaches eight entities to matching control bones on the scene skeleton. start
 * resets cutscene_1, creates the three background sounds and runs a single cutscene stage. Only
 * the scene and sz_fairy entities are kept in fields.
 */
package com.obmebex.ai.obteno.game.n.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene12World extends BaseSceneWorld<NScene12Game, NScene12Asset> {

    // 场景动画
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public NScene12World(NScene12Asset data) {
        super(data);
    }

    private void playCutscenes() {
        // animation
        FluentSpineStage stage0 = new FluentSpineStage().withName("cutscene_1");

        // play
        startStages(stage0);
    };

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        // One sea texture fills all three sea regions, so they show the same image.
        sceneEntity.setRegion("sea_1", asset.getTextureRegion("sea"));
        sceneEntity.setRegion("sea_2", asset.getTextureRegion("sea"));
        sceneEntity.setRegion("sea_3", asset.getTextureRegion("sea"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        // Each sailor gets its idle keyword before being attached below, and none is kept past
        // this method.
        SpineAnimationEntity3 sailor1Entity = (SpineAnimationEntity3) getEntity("sailor_1");
        sailor1Entity.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 sailor2Entity = (SpineAnimationEntity3) getEntity("sailor_2");
        sailor2Entity.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 sailor3Entity = (SpineAnimationEntity3) getEntity("sailor_3");
        sailor3Entity.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 sailor4Entity = (SpineAnimationEntity3) getEntity("sailor_4");
        sailor4Entity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only slot 1 gets a keyword here; slot 0 of sz_fairy is not set.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 将3Slot绑定给Entity
        sceneEntity.getBoneSlot("sn_control").attachChild((SpineAnimationEntity3) getEntity("fairy_sn"), "sn_facade");
        sceneEntity.getBoneSlot("bn_control").attachChild((SpineAnimationEntity3) getEntity("fairy_bn"), "bn_facade");
        // sz_fairy is looked up again by key rather than read from the field set above.
        sceneEntity.getBoneSlot("sz_control").attachChild((SpineAnimationEntity3) getEntity("sz_fairy"), "sz_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild((SpineAnimationEntity3) getEntity("yy"), "yy_facade");
        // Each sailor hangs on its own numbered bone, pairing sailorN_control with sailorN_facade.
        sceneEntity.getBoneSlot("sailor1_control").attachChild(sailor1Entity, "sailor1_facade");
        sceneEntity.getBoneSlot("sailor2_control").attachChild(sailor2Entity, "sailor2_facade");
        sceneEntity.getBoneSlot("sailor3_control").attachChild(sailor3Entity, "sailor3_facade");
        sceneEntity.getBoneSlot("sailor4_control").attachChild(sailor4Entity, "sailor4_facade");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before playCutscenes starts it as the only stage.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
