/*
 * Prepares and plays scene 24's opening cutscene. onPrepare runs first: it looks up Spine entities
 * by their AssetInfo keys, puts the bg image into the scene animation, sets the fairies' slot
 * keywords, and swaps the "yy" entity for a YangYangEntity wrapper. start then resets the
 * "cutscene_1" animation, starts the background loop audio and runs a stage named "cutscene_1".
 * The entity fields are set only in onPrepare and are null before it runs.
 */
package com.obmebex.ai.obteno.game.x.scene24;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene24World extends BaseSceneWorld<XScene24Game, XScene24Asset> {

    /**
     * 场景动画实体
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBxEntity;
    private SpineAnimationEntity3 fairySxEntity;
    private SpineAnimationEntity3 szFairyEntity;

    /**
     * 主角
     */
    private YangYangEntity yangYangEntity;


    public XScene24World(XScene24Asset asset) {
        super(asset);
    }

    /**
     * 开场动画
     */
    private void startCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast requires the key to be a SPINE entry in AssetInfo. "bg" is the key of that
        // table's only IMAGE entry.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg",asset.getTextureRegion("bg"));      //背景

        fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxEntity.setSlotKeyword(0, "idle");

        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0,"idle");
        // The sprite fairy gets keywords for two slots, 0 and 1. The two other fairies get one
        // each.
        szFairyEntity.setSlotKeyword(1,"site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") still returns the original entity here, so replaceEntity gets the entity
        // to drop and the wrapper that takes its place.
        replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset comes before startCutscene, which runs a stage with this same name,
        // "cutscene_1".
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        startCutscene();

    }

    @Override
    public void markGameStarted() { super.markGameStarted(); }


}
