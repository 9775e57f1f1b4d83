/*
 * Builds and starts this scene's spine cutscene. onPrepare looks up each spine entity by its
 * AssetInfo key, sets image regions and slot keywords, wraps yy in a YangYangEntity and attaches
 * the characters to bones of the scene skeleton. start then plays background audio, rewinds
 * cutscene_1 and runs it as a stage.
 */
package com.obmebex.ai.obteno.game.a.scene23;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class AScene23World extends BaseSceneWorld<AScene23Game, AScene23Asset> {

    // spine
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 guardBa;
    private SpineAnimationEntity3 guardSa;
    private SpineAnimationEntity3 appleFairy;

    public AScene23World(AScene23Asset asset) {
        super(asset);
    }

    /**
     * Gives the cutscene_1 stage a 0.5 duration.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the entity under that key is a SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("att_bg", asset.getTextureRegion("scene_bg"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        scene.setSlotKeyword(3, "idle_3");
        scene.setSlotKeyword(4, "idle_4");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is registered in place of the raw yy entity, and it is the wrapper that gets
        // attached to yy_control below.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        guardBa = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBa.setDefaultSlotKeyword("idle");

        guardSa = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSa.setDefaultSlotKeyword("idle");

        appleFairy = (SpineAnimationEntity3) getEntity("apple_fairy");
        appleFairy.setDefaultSlotKeyword("idle");

        scene.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
        scene.getBoneSlot("sz_control").attachChild(szFairy, "sz_facade");

        scene.getBoneSlot("ba_control").attachChild(guardBa, "ba_facade");
        scene.getBoneSlot("sa_control").attachChild(guardSa, "sa_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // bg_idle_bird_2 is the EffectInfo entry that names its own mp3 file.
        createAudio("bg_idle_bird_2");

        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
