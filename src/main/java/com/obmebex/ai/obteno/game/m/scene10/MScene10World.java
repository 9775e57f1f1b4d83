/*
 * Prepares and runs scene ten. onPrepare fetches Spine entities by key, puts the three background
 * images into scene_bg and sets idle slot keywords. It also swaps yy for a YangYangEntity and
 * hides the bubbles and word cards. start loops two background sounds and launches three cutscene
 * stages; the third stage schedules more scene_bg idle keywords, so it needs onPrepare to have
 * assigned sceneBgEntity first.
 */
package com.obmebex.ai.obteno.game.m.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene10World extends BaseSceneWorld<MScene10Game, MScene10Asset> {

    private SpineAnimationEntity3 sceneBgEntity;

    private SpineAnimationEntity3 sceneFgEntity;

    private SpineAnimationEntity3 mouseEntity;

    private SpineAnimationEntity3 fairyEntity197;

    private YangYangEntity yangYangEntity;

    public MScene10World(MScene10Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new CutsceneThreeTrigger().withName("cutscene_3")
        );
    }

    /**
     * 第三段过场动画开始后, 延时播放背景的闲置动画
     */
    private class CutsceneThreeTrigger extends FluentSpineStage {

        /**
         * Hands playIdleAnimations to the world's delayRun with a delay of 6.2 instead of running
         * it at once. As an inner class, it reaches sceneBgEntity through the enclosing world.
         */
        @Override
        public void prepare() {
            MScene10World.this.delayRun(() -> {
                playIdleAnimations();
            }, 6.2f);
        }

        /**
         * Adds idle_4 to idle_6 on slots 14 to 16, next to the idle_1 and idle_2 keywords that
         * onPrepare set on slots 11 and 12.
         */
        private void playIdleAnimations() {
            sceneBgEntity.setSlotKeyword(14, "idle_4");
            sceneBgEntity.setSlotKeyword(15, "idle_5");
            sceneBgEntity.setSlotKeyword(16, "idle_6");
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setRegion("desert_mountains", asset.getTextureRegion("desert_mountains"));
        sceneBgEntity.setRegion("forest_bg", asset.getTextureRegion("forest_bg"));

        sceneBgEntity.setSlotKeyword(11, "idle_1");
        sceneBgEntity.setSlotKeyword(12, "idle_2");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        mouseEntity = (SpineAnimationEntity3) getEntity("mouse");
        mouseEntity.setSlotKeyword(0, "idle");

        fairyEntity197 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity197.setSlotKeyword(0, "idle");
        fairyEntity197.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so each returns the original Spine
        // entity. The wrapper is built around that entity, which is then swapped out for it.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYangEntity);

        // These four entities start hidden, and nothing in this class shows them again.
        getEntity("bubble").hide();
        getEntity("bubble2").hide();

        getEntity("word_card_mirror").hide();
        getEntity("word_card_mouse").hide();

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_forest_1").loop();
        createSoundNamed("bg_idle_night").loop();

        // 播放场景过场动画
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
