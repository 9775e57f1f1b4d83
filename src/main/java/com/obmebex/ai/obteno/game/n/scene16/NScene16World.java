/*
 * Sets up scene 16 as a short cutscene. onPrepare looks up the Spine entities loaded from
 * AssetInfo, puts the bg image into the scene skeleton, sets the starting slot keywords and swaps
 * the yy entity for a YangYangEntity wrapper. start then resets cutscene_1, starts the
 * bg_idle_water_5 background sound and runs the cutscene as a single stage. The entity fields are
 * filled only in onPrepare.
 */
package com.obmebex.ai.obteno.game.n.scene16;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene16World extends BaseSceneWorld<NScene16Game, NScene16Asset> {

    // !< 背景
    private SpineAnimationEntity3 sceneEntity;

    // !< 仙女 bn
    private SpineAnimationEntity3 fairyBnEntity;

    // !< 仙女 sn
    private SpineAnimationEntity3 fairySnEntity;

    // !< 仙女 sz
    private SpineAnimationEntity3 szFairyEntity;

    // !< 羊羊实体对象
    private YangYangEntity yangYangEntity;

    public NScene16World(NScene16Asset asset) {
        super(asset);
    }

    /**
     * Runs one FluentSpineStage named cutscene_1, the same animation that start resets just before
     * calling this method.
     */
    private void playCutscene1() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // !< 背景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        // !< 仙女 bn
        fairyBnEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");

        // !< 仙女 sn
        fairySnEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");

        // !< 仙女 sz
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // !< 羊羊
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is read again here so that replaceEntity is given the originally loaded
        // entity alongside the YangYangEntity wrapper built from it.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_water_5");// !< 背景音

        playCutscene1();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
