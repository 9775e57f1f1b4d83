/*
 * Drives the scene: onPrepare configures entities loaded under AssetInfo ids, then start resets
 * and plays the single cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.a.scene10;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 主要游戏逻辑控制器
 */
public class AScene10World extends BaseSceneWorld<AScene10Game, AScene10Asset> {
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public AScene10World(final AScene10Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        // Puts the scene_bg image, loaded separately as a JPEG, into the scene skeleton's att_bg
        // region.
        scene.setRegion("att_bg", asset.getTextureRegion("scene_bg"));

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the yy skeleton in a YangYangEntity, then passes the original entity and the
        // wrapper to replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Calls resetAnimation on cutscene_1 before a stage of the same name is started.
        resetAnimation("cutscene_1");
        startCutscene();
    }

    private void startCutscene() {
        startStages(
            new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
