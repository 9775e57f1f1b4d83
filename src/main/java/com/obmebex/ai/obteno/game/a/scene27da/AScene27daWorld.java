/*
 * Sets up scene 27da's spine entities and starts its opening cutscene. onPrepare gives idle
 * animations to the foreground and fairy, and fills three sky attachments on the background with
 * one image. It also wraps the yy entity in a YangYangEntity and gives fire_idle to any spine
 * entity that has that animation. start creates the two water sounds listed in EffectInfo, resets
 * the cutscene_1 animation and runs one stage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.a.scene27da;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class AScene27daWorld extends BaseSceneWorld<AScene27daGame, AScene27daAsset> {

    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangyang;

    public AScene27daWorld(AScene27daAsset asset) {
        super(asset);
    }

    /**
     * Returns quietly for non-spine entities and for spine entities without a fire_idle animation,
     * so it can be applied to every entity in the world.
     */
    private static void playFireIdle(Entity entity) {
        if (!(entity instanceof SpineAnimationEntity3)) {
            return;
        }
        SpineAnimationEntity3 spine = (SpineAnimationEntity3) entity;
        if (spine.findAnimation("fire_idle") != null) {
            spine.setSlotKeyword(1, "fire_idle");
        }
    }

    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) findEntityByName("scene_1_fg")).setSlotKeyword(1, "idle_1");

        SpineAnimationEntity3 sceneBg = (SpineAnimationEntity3) findEntityByName("scene_1_bg");
        // 天空贴图 att_sky1 ~ att_sky3
        for (int i = 0; i < 3; i++) {
            // The index is shifted by one, so i = 0 sets att_sky1 and i = 2 sets att_sky3, each to
            // the same scene_1_bg_sky region.
            sceneBg.setRegion("att_sky" + (i + 1), asset.getTextureRegion("scene_1_bg_sky"));
        }

        this.fairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // yy is looked up twice, once to wrap and once as the entity to replace; both lookups run
        // before replaceEntity, so both find the original.
        yangyang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangyang);

        // Play fire_idle animation
        getAllEntities().stream()
            .forEach(entity -> playFireIdle(entity));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");

        resetAnimation("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
