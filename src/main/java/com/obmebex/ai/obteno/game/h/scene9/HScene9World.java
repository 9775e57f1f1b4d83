/*
 * Runs scene 9. onPrepare fetches the Spine entities by their asset keys and sets their starting
 * slot animations. start resets cutscene_1, loops the bird background sound and launches the
 * Cutscene1 stage. Cutscene1 schedules two slot changes on the scene skeleton, timed from the
 * length of cutscene_1. The raw yy skeleton is swapped for a YangYangEntity wrapper.
 */
package com.obmebex.ai.obteno.game.h.scene9;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class HScene9World extends BaseSceneWorld<HScene9Game, HScene9Asset> {
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairySh;
    private SpineAnimationEntity3 fairyBh;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public HScene9World(HScene9Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        // cutscene_1
        this.startStages(new Cutscene1().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.scene = (SpineAnimationEntity3) this.getEntity("scene");
        // Fills the skeleton's bg region with the IMAGE asset, which is loaded separately from the
        // skeleton.
        this.scene.setRegion("bg", this.asset.getTextureRegion("bg"));
        this.scene.setSlotKeyword(11, "idle_1");
        this.fairyBh = (SpineAnimationEntity3) this.getEntity("fairy_bh");
        this.fairyBh.setSlotKeyword(0, "idle");
        this.fairySh = (SpineAnimationEntity3) this.getEntity("fairy_sh");
        this.fairySh.setSlotKeyword(0, "idle");
        this.szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");
        // The wrapper is built from the raw yy entity, so getEntity("yy") has to run before
        // replaceEntity swaps the wrapper in.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
        this.createSoundNamed("bg_idle_bird_1").loop();
        this.playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    private class Cutscene1 extends FluentSpineStage {
        @Override
        public void prepare() {
            // The first change fires 0.96666664 before cutscene_1 ends. With a duration of 5.0,
            // slot 2 gets 2_idle at about 4.033 and slot 3 gets 3_idle at 5.0.
            HScene9World.this.delayRun(() -> {
                this.playIdle2();
            }, scene.findAnimation("cutscene_1").getDuration() - 0.96666664F);
            HScene9World.this.delayRun(() -> {
                this.playIdle3();
            }, scene.findAnimation("cutscene_1").getDuration());
        }

        private void playIdle2() {
            scene.setSlotKeyword(2, "2_idle");
        }

        private void playIdle3() {
            scene.setSlotKeyword(3, "3_idle");
        }
    }

}
