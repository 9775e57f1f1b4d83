/*
 * Runs scene 34. onPrepare fetches and configures the Spine entities declared in AssetInfo and
 * swaps the yy skeleton for a YangYangEntity. start then resets cutscene_1, starts four ambience
 * loops and plays that cutscene.
 */
package com.obmebex.ai.obteno.game.f.scene34;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * f.scene34
 */
public class FScene34World extends BaseSceneWorld<FScene34Game, FScene34Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairyBf;
    private SpineAnimationEntity3 fairySf;
    private YangYangEntity yangYang;

    /**
     * Starts a single stage named cutscene_1, which is the animation start resets just before
     * calling this.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }



    public FScene34World (FScene34Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        // The names match AssetInfo ids, the bg image from that table fills the skeleton's bg
        // region, and slots 1 to 4 take the keywords idle_1 to idle_4.
        sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        sceneFg = (SpineAnimationEntity3)getEntity("scene_fg");
        szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        fairyBf = (SpineAnimationEntity3)getEntity("fairy_bf");
        fairyBf.setSlotKeyword(0, "idle");
        fairySf = (SpineAnimationEntity3)getEntity("fairy_sf");
        fairySf.setSlotKeyword(0, "idle");
        // wrap the "yy" spine in a YangYangEntity that takes its place
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        // The wrapper is built before the swap, so both getEntity calls return the original yy
        // skeleton.
        replaceEntity(getEntity("yy"), yangYang);
        getEntity("word_card_ferry").hide();
    }


    @Override
    public void init () {
        // init and markGameStarted only delegate to the base class.
        super.init();
    }

    @Override
    public void start () {
        super.start();
        resetAnimation("cutscene_1");
        // background ambience
        getMediaByName("bg_idle_water").play();
        getMediaByName("bg_idle_forest_1").play();
        getMediaByName("bg_idle_bird_2").play();
        getMediaByName("bg_idle_boat").play();

        playCutscene();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }
}
