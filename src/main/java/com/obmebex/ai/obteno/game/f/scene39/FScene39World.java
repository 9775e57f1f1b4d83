/*
 * Sets up and runs scene 39. onPrepare fetches entities by AssetInfo key, binds the scene_bg_1
 * image into the background, sets idle keywords, wraps yy in a YangYangEntity and hides the frog
 * word card. start only resets cutscene_1; the two cutscene stages begin in markGameStarted, so
 * they wait for that call.
 */
package com.obmebex.ai.obteno.game.f.scene39;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene39World extends BaseSceneWorld<FScene39Game, FScene39Asset> {

    // 预制件
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairyBf;
    private SpineAnimationEntity3 fairySf;
    private YangYangEntity yangYang;

    public FScene39World(FScene39Asset asset) {
        super(asset);
    }

    // region Stages

    private void playCutscenes() {
        // cutscene_1 is passed before cutscene_2 in a single startStages call.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));
    }

    // endregion

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 预制件
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The region name differs from the texture key: the skeleton's att_bg region receives the
        // scene_bg_1 image.
        sceneBg.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        fairyBf = (SpineAnimationEntity3) getEntity("fairy_bf");
        fairyBf.setSlotKeyword(0, "idle");

        fairySf = (SpineAnimationEntity3) getEntity("fairy_sf");
        fairySf.setSlotKeyword(0, "idle");

        // Fetches yy twice, once to wrap it and once to name the entity being replaced. Both
        // lookups run before replaceEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Only the frog card is hidden; word_card_effect and audio are left untouched here.
        getEntity("word_card_frog").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Runs after the base call, so the stages start only once the game is marked started.
        playCutscenes();
    }

}
