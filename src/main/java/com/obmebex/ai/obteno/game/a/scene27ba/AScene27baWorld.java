/*
 * Prepares scene 27ba's Spine entities before play and then runs its opening cutscene. onPrepare
 * sets slot keywords on the foreground, background, fairy and fire entities, fills the three
 * background sky slots, and swaps the raw yy entity for a YangYangEntity wrapper kept in a field.
 * start then creates two background effects and starts the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.a.scene27ba;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class AScene27baWorld extends BaseSceneWorld<AScene27baGame, AScene27baAsset> {
    // 精灵
    private SpineAnimationEntity3 fairy;

    // 阳阳实例
    private YangYangEntity yangYang;


    public AScene27baWorld(AScene27baAsset asset) {
        super(asset);
    }

    /**
     * Acts only on SpineAnimationEntity3 instances that define a fire_idle animation. Every other
     * entity passes through untouched, so the method can be run over all entities in the world.
     */
    private static void playFireIdle(Entity entity) {
        if (entity instanceof SpineAnimationEntity3) {
            SpineAnimationEntity3 fire = (SpineAnimationEntity3) entity;
            if (fire.findAnimation("fire_idle") != null) {
                fire.setSlotKeyword(1, "fire_idle");
            }
        }

    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        //bg
        SpineAnimationEntity3 sceneForeground = (SpineAnimationEntity3) getEntity("scene_1_fg");
        sceneForeground.setSlotKeyword(1, "idle_1");
        // Like scene_1_fg just above, this lookup is cast straight to SpineAnimationEntity3, so an
        // entity of another type under that key throws ClassCastException.
        SpineAnimationEntity3 sceneBackground = (SpineAnimationEntity3) getEntity("scene_1_bg");
        // sky slots are numbered att_sky1 .. att_sky3
        for (int i = 0; i < 3; i++) {
            // Each of the three slots gets the same scene_1_bg_sky region.
            sceneBackground.setRegion("att_sky" + (i + 1), asset.getTextureRegion("scene_1_bg_sky"));
        }
        sceneBackground.setSlotKeyword(1, "idle_1");

        //fairy
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");


        //yy
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        //fire idle animation
        getAllEntities().stream().forEach(entity -> playFireIdle(entity));


    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 背景音效
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");
        // cutscene_1 is reset right before playCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
