/*
 * Builds and starts this scene's spine cutscene across two scene skeletons. onPrepare looks up
 * every entity by its AssetInfo key and fills image regions and slot keywords on scene_1, scene_2
 * and mussel. It then wraps yy in a YangYangEntity and attaches yy and both guards to bones of
 * scene_1. start plays background audio, rewinds cutscene_1 and runs it as a stage.
 */
package com.obmebex.ai.obteno.game.a.scene24;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class AScene24World extends BaseSceneWorld<AScene24Game, AScene24Asset> {

    // spine
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 mussel;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 guardBa;
    private SpineAnimationEntity3 guardSa;

    public AScene24World(AScene24Asset asset) {
        super(asset);
    }

    /**
     * No duration is given to this stage, unlike the 0.5 used in scene23.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("att_sky", asset.getTextureRegion("scene_1_sky"));
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");
        scene1.setSlotKeyword(3, "idle_3");
        scene1.setSlotKeyword(4, "idle_4");
        scene1.setSlotKeyword(5, "idle_5");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 reuses the scene_1_sky image for att_sky, so both skeletons get the same sky
        // region; only the sea image is its own.
        scene2.setRegion("att_sky", asset.getTextureRegion("scene_1_sky"));
        scene2.setRegion("att_sea", asset.getTextureRegion("scene_2_sea"));
        scene2.setSlotKeyword(1, "idle_1");
        scene2.setSlotKeyword(2, "idle_2");
        scene2.setSlotKeyword(3, "idle_3");

        mussel = (SpineAnimationEntity3) getEntity("mussel");
        mussel.setRegion("att_sea1", asset.getTextureRegion("mussel_sea1"));
        mussel.setRegion("att_sea2", asset.getTextureRegion("mussel_sea2"));
        // mussel takes keywords on indices 1 through 9 and two sea regions from separate images.
        mussel.setSlotKeyword(1, "idle_1");
        mussel.setSlotKeyword(2, "idle_2");
        mussel.setSlotKeyword(3, "idle_3");
        mussel.setSlotKeyword(4, "idle_crab");
        mussel.setSlotKeyword(5, "idle_fish1");
        mussel.setSlotKeyword(6, "idle_fish2");
        mussel.setSlotKeyword(7, "idle_fish3");
        mussel.setSlotKeyword(8, "idle_hippocampus");
        mussel.setSlotKeyword(9, "idle_jellyfish");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper replaces the raw yy entity and is the one attached to yy_control of scene_1
        // below.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        guardBa = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBa.setDefaultSlotKeyword("idle");
        guardSa = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSa.setDefaultSlotKeyword("idle");

        // All three attachments target bones of scene_1; scene_2 and mussel get no children here.
        scene1.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");

        scene1.getBoneSlot("ba_control").attachChild(guardBa, "ba_facade");
        scene1.getBoneSlot("sa_control").attachChild(guardSa, "sa_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // bg_idle_bird_2 is one of three EffectInfo entries here that name their own mp3 file.
        createAudio("bg_idle_bird_2");

        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
