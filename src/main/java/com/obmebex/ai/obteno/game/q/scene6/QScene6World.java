/*
 * Prepares and plays scene 6 with the same steps as scene 5. onPrepare looks up each Spine entity
 * by its AssetInfo key, puts the bg texture into the scene skeleton and sets slot keywords. It
 * also replaces yy with a YangYangEntity wrapper. start resets cutscene_1, starts the night
 * background loop and runs that cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.q.scene6;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene6World extends BaseSceneWorld<QScene6Game, QScene6Asset> {
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyBqEntity;
    private SpineAnimationEntity3 fairySqEntity;

    private SpineAnimationEntity3 curatorEntity;

    private SpineAnimationEntity3 quailEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;


    public QScene6World(QScene6Asset asset) {
        super(asset);
    }


    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast relies on the key being declared as SPINE in AssetInfo; anything else throws
        // ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // bg.jpg is an IMAGE asset without a skeleton, so its texture is drawn through the scene
        // skeleton's "bg" region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBqEntity = (SpineAnimationEntity3) getEntity("fairy_bq");
        fairyBqEntity.setSlotKeyword(0, "idle");

        fairySqEntity = (SpineAnimationEntity3) getEntity("fairy_sq");
        fairySqEntity.setSlotKeyword(0, "idle");

        curatorEntity = (SpineAnimationEntity3) getEntity("curator");
        curatorEntity.setSlotKeyword(0, "idle");

        quailEntity = (SpineAnimationEntity3) getEntity("quail");
        quailEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only sz_fairy receives two keywords: idle on slot 0 and site_star on slot 1.
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");


        // wrap the plain "yy" spine entity in a YangYangEntity
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") still yields the original entity here, because the swap happens inside
        // this call, so replaceEntity can locate the old entry and substitute the wrapper.
        replaceEntity(getEntity("yy"), yangYangEntity);


    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset, the background loop and the stage start run in this order on each start call.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_night");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
