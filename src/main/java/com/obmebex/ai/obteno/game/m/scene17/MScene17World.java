/*
 * Scene 17 world. onPrepare fetches the scene's Spine entities by their AssetInfo keys and sets
 * their starting slot keywords. It also swaps the yy entity for a YangYangEntity wrapper. start
 * then resets cutscene_1 and launches the three opening cutscene stages. The fields keep the
 * prepared entities for use after onPrepare.
 */
package com.obmebex.ai.obteno.game.m.scene17;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene17World extends BaseSceneWorld<MScene17Game, MScene17Asset> {

    /**
     * These fields stay null until onPrepare assigns them.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneMg;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 marmot;
    private SpineAnimationEntity3 shopOwner;
    private YangYangEntity yangyang;

    public MScene17World(MScene17Asset asset) {
        super(asset);
    }

    /**
     * 播放开场动画
     */
    private void playOpeningCutscenes() {

        // All three FluentSpineStage objects go to startStages in one call, named cutscene_1 to
        // cutscene_3 in that order.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );

    }

    @Override
    public void onPrepare() {
        // The base preparation runs first. Every lookup below uses a key from AssetInfo. Each cast
        // to SpineAnimationEntity3 expects that key to load as a Spine entity; any other type
        // would throw ClassCastException.
        super.onPrepare();

        {
            sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
            // The IMAGE asset bg goes, as a texture region, into the bg region of the scene_bg
            // skeleton. Slot keywords 1 to 3 then get idle_1 to idle_3.
            sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
            sceneBg.setSlotKeyword(1, "idle_1");
            sceneBg.setSlotKeyword(2, "idle_2");
            sceneBg.setSlotKeyword(3, "idle_3");
        }
        {
            sceneMg = (SpineAnimationEntity3) getEntity("scene_mg");
            sceneMg.setSlotKeyword(1, "idle_1");
        }
        {
            fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
            fairy.setSlotKeyword(0, "idle");
            fairy.setSlotKeyword(1, "site_star");
        }
        {
            marmot = (SpineAnimationEntity3) getEntity("marmot");
            marmot.setSlotKeyword(0, "idle");
            // The marmot gets its idle keyword but is hidden, so it is not visible when the scene
            // opens.
            marmot.hide();
        }
        {
            shopOwner = (SpineAnimationEntity3) getEntity("shop_owner");
            shopOwner.setSlotKeyword(0, "idle");
        }

        {
            // The Spine entity under yy is wrapped in a YangYangEntity, and replaceEntity puts the
            // wrapper in its place. From then on the yangyang field refers to the wrapper, not the
            // raw entity.
            yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
            replaceEntity(getEntity("yy"), yangyang);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the stages are handed over, so the first stage starts from a
        // reset animation.
        resetAnimation("cutscene_1");
        playOpeningCutscenes();
    }

    /**
     * Like init, this only delegates to the base class.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

}
