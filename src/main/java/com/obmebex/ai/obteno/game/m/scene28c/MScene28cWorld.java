/*
 * Runs scene 28c as a single Spine cutscene. onPrepare fetches the Spine entities by their
 * AssetInfo names and sets their starting slot keywords. It also wraps the yy entity in a
 * YangYangEntity and hides the word card. start then resets cutscene_1, loops two background
 * effects and starts one stage with that same name.
 */
package com.obmebex.ai.obteno.game.m.scene28c;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene28cWorld extends BaseSceneWorld<MScene28cGame, MScene28cAsset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 monkeys;
    private SpineAnimationEntity3 monkeyChief;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public MScene28cWorld(MScene28cAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The image asset bg fills the bg region of the scene_bg skeleton.
        this.sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        this.sceneBg.setSlotKeyword(1, "idle_1");
        this.sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        this.sceneFg.setSlotKeyword(1, "idle_1");
        this.monkeys = (SpineAnimationEntity3) getEntity("monkeys");
        this.monkeys.setSlotKeyword(1, "m1_idle");
        this.monkeys.setSlotKeyword(2, "m2_idle");
        this.monkeys.setSlotKeyword(3, "m3_idle");
        this.monkeys.setSlotKeyword(4, "m4_idle");
        this.monkeys.setSlotKeyword(5, "m5_idle");

        this.monkeyChief = (SpineAnimationEntity3) getEntity("monkey_chief");
        this.monkeyChief.setSlotKeyword(0, "idle");

        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original entity, and getEntity("yy") is read again for
        // replaceEntity, so both lookups happen before the swap.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYang);

        // Hidden during setup, and nothing in this class shows it again.
        getEntity("word_card_monkey").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // This reset comes before playCutscene starts the stage that has the same name.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_monkey").loop();
        createSoundNamed("bg_idle_forest_1").loop();

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

}
