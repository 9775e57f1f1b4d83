/*
 * Sets up the entities of scene 26b and then opens the scene with its first cutscene. onPrepare
 * starts idle animations on the foreground, sky, fairy and guards and fills the sky's three
 * attachments with one texture. It also swaps the yy entity for a YangYangEntity wrapper and
 * starts fire_idle on every Spine entity that has that animation. start then creates two
 * background water sounds, resets cutscene_1 and runs it as a stage lasting 1.0.
 */
package com.obmebex.ai.obteno.game.a.scene26b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class AScene26bWorld extends BaseSceneWorld<AScene26bGame, AScene26bAsset> {

    private SpineAnimationEntity3 fairyEntity11;

    /**
     * YangYang
     */
    private YangYangEntity yangYangEntity;

    /**
     * 护法巴
     */
    private SpineAnimationEntity3 guardBaEntity;

    /**
     * 护法萨
     */
    private SpineAnimationEntity3 guardSaEntity;

    public AScene26bWorld(AScene26bAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, and the lookups below then read entities by the keys
        // declared in this package's AssetInfo.
        super.onPrepare();
        ((SpineAnimationEntity3) getEntity("scene_1_fg")).setSlotKeyword(1, "idle_1");

        SpineAnimationEntity3 sky = (SpineAnimationEntity3) getEntity("scene_1_bg");
        // 天空贴图填入 att_sky1 ~ att_sky3
        for (int i = 0; i < 3; i++) {
            // The loop runs for i = 0, 1 and 2, so att_sky1, att_sky2 and att_sky3 all receive the
            // same scene_1_bg_sky image region.
            sky.setRegion("att_sky" + (1 + i), asset.getTextureRegion("scene_1_bg_sky"));
        }
        //播放天空
        sky.setSlotKeyword(1, "idle_1");

        fairyEntity11 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity11.setSlotKeyword(0, "idle");
        fairyEntity11.setSlotKeyword(1, "site_star");

        //yang yang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity("yy") calls are evaluated before replaceEntity, so the wrapper is built
        // from the original yy entity and then takes its place.
        replaceEntity(getEntity("yy"), yangYangEntity);

        //守卫
        guardBaEntity = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBaEntity.setDefaultSlotKeyword("idle");
        guardSaEntity = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSaEntity.setDefaultSlotKeyword("idle");

        //火焰
        getAllEntities().stream().forEach(e -> playFireIdle(e));
    }

    /**
     * 播放火焰
     */
    private static void playFireIdle(Entity entity) {
        // Entities that are not Spine entities are skipped, and so are Spine entities without a
        // fire_idle animation, which lets this method be applied to every entity in the world.
        if (entity instanceof SpineAnimationEntity3) {
            SpineAnimationEntity3 item = (SpineAnimationEntity3) entity;
            if (item.findAnimation("fire_idle") != null) {
                item.setSlotKeyword(1, "fire_idle");
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Both keys match entries in this package's EffectInfo that point to their own background
        // audio files.
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");

        // cutscene_1 is reset before playCutscene1 builds a stage with the same name.
        resetAnimation("cutscene_1");

        playCutscene1();
    }

    private void playCutscene1() {
        FluentSpineStage stage = new FluentSpineStage()
                .withName("cutscene_1")
                .withDuration(1.0F);
        startStages(stage);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
