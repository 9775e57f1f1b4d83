/*
 * Sets up and starts scene 8. onPrepare lets the base class prepare first, then fetches named
 * Spine entities, puts the "bg" texture into the scene entity and sets slot keywords on the fairy
 * and on the three staff entities. start then resets the "cutscene_1" animation and starts a stage
 * of the same name to play the opening cutscene.
 */
package com.obmebex.ai.obteno.game.r.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 世界
 */
public class RScene8World extends BaseSceneWorld<RScene8Game, RScene8Asset> {

    /**
     * These fields are assigned in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public RScene8World(RScene8Asset asset) {
        super(asset);
    }

    /**
     * 播放开场动画
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    /**
     * 场景对象初始化
     */
    public void onPrepare() {
        super.onPrepare();

        // The casts assume that each name resolves to a Spine 3 entity, which matches the SPINE
        // entries in AssetInfo.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(1, "site_star");

        ((SpineAnimationEntity3) getEntity("staff_1")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("staff_2")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("staff_3")).setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The animation reset and the stage started by playCutscene share the name cutscene_1, so
        // renaming one means renaming the other.
        resetAnimation("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

}
