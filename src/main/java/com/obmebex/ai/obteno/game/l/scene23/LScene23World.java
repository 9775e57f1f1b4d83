/*
 * Drives this scene through three hooks. onPrepare fetches the loaded Spine entities, sets their
 * slot keywords and hides the word card, start plays the bird sound and resets cutscene_1, and
 * markGameStarted then runs cutscene_1 and cutscene_2 as stages. The inner FairyCutscene reaches
 * the direction fairy through a static accessor and clears the default keyword that onPrepare set.
 */
package com.obmebex.ai.obteno.game.l.scene23;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene23World extends BaseSceneWorld<LScene23Game, LScene23Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Set in onPrepare and read by FairyCutscene; it stays null until onPrepare has run.
     */
    private SpineAnimationEntity3 directionFairyEntity;

    public LScene23World(LScene23Asset asset) {
        super(asset);
    }

    /**
     * Returns null if called before onPrepare has stored the entity.
     */
    static SpineAnimationEntity3 getDirectionFairy(LScene23World world) {
        return world.directionFairyEntity;
    }

    /**
     * Both stages go into one startStages call, cutscene_1 first. cutscene_2 is a FairyCutscene
     * with duration 1.5f, so its prepare clears the direction fairy's default keyword.
     */
    private void playCutscenes() {
        startStages( //
                new FluentSpineStage().withName("cutscene_1"), //
                new FairyCutscene().withName("cutscene_2").withDuration(1.5f) //
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene_1 is the background skeleton: the bg image goes into its att_bg region, and slots
        // 1 to 5 get their idle keywords.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneBgEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_birds");
        sceneBgEntity.setSlotKeyword(2, "idle_cloud");
        sceneBgEntity.setSlotKeyword(3, "idle_flower");
        sceneBgEntity.setSlotKeyword(4, "idle_pine");
        sceneBgEntity.setSlotKeyword(5, "idle_plant");

        // The foreground skeleton sets only slot 1, reusing the idle_plant keyword that scene_1
        // puts on slot 5.
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_plant");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice; both calls must return the same entity so that
        // replaceEntity swaps out the one that was just wrapped.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 国王
        ((SpineAnimationEntity3) getEntity("king")).setDefaultSlotKeyword("idle");

        // 瓢虫
        ((SpineAnimationEntity3) getEntity("ladybug")).setDefaultSlotKeyword("idle");

        // 方向精灵
        directionFairyEntity = (SpineAnimationEntity3) getEntity("direction_fairy");
        // Kept in a field so that FairyCutscene can later set its default keyword to null.
        directionFairyEntity.setDefaultSlotKeyword("idle");

        // 生词卡片
        getEntity("word_card_left").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The name must match the bg_idle_bird_1 entry in EffectInfo.
        getMediaByName("bg_idle_bird_1").play();

        // Holds cutscene_1 at its beginning until markGameStarted plays it.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();
    }

    /**
     * Inner stage that needs an enclosing world instance; it differs from FluentSpineStage only in
     * prepare.
     */
    private class FairyCutscene extends FluentSpineStage {

        /**
         * Replaces the inherited prepare without calling super.prepare, and only sets the
         * direction fairy's default keyword to null.
         */
        @Override
        public void prepare() {
            // 清除方向精灵的默认动画
            getDirectionFairy(LScene23World.this).setDefaultSlotKeyword(null);
        }

    }

}
