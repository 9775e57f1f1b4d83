/*
 * Sets up and starts scene 14. onPrepare takes the Spine entities loaded from AssetInfo, binds the
 * background image, assigns slot keywords and swaps yy for a YangYangEntity wrapper. start then
 * resets cutscene_1, loops two water tracks and plays the intro cutscene.
 */
package com.obmebex.ai.obteno.game.j.scene14;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene14World extends BaseSceneWorld<JScene14Game, JScene14Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairySj;
    private SpineAnimationEntity3 frog;
    private YangYangEntity yangYang;

    public JScene14World(JScene14Asset asset) {
        super(asset);
    }

    /**
     * Runs one Spine stage named cutscene_1 with no duration set, unlike scene 15, which sets 0.5.
     */
    private void playIntroCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the key was loaded as a SPINE entry. An entity of any other type here
        // throws ClassCastException.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Places the separately loaded bg.jpg texture into scene_bg's region named "bg".
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 4 get keywords idle_1 to idle_4, and scene_fg below repeats the same mapping.
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");
        sceneFg.setSlotKeyword(2, "idle_2");
        sceneFg.setSlotKeyword(3, "idle_3");
        sceneFg.setSlotKeyword(4, "idle_4");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // sz_fairy uses slot 0 for idle and slot 1 for site_star, while fairy_sj and frog set only
        // slot 0.
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        fairySj = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairySj.setSlotKeyword(0, "idle");

        frog = (SpineAnimationEntity3) getEntity("frog");
        frog.setSlotKeyword(0, "idle");

        // getEntity("yy") is read twice before replaceEntity runs, so both reads return the
        // original Spine entity that the wrapper is built around.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene is reset before it is played. Both background loops start before the
        // cutscene stage begins.
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_water_13").loop();
        getMediaByName("bg_idle_water_15").loop();
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
