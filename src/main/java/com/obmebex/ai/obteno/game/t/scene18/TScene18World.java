/*
 * Runs scene 18. onPrepare looks up the Spine entities by their AssetInfo keys and places the "bg"
 * image into the scene skeleton. It also sets the idle slot keywords on the characters and swaps
 * the "yy" entity for a YangYangEntity wrapping it. start then resets the "cutscene_1" animation
 * and launches the stage of the same name.
 */
package com.obmebex.ai.obteno.game.t.scene18;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/** 游戏世界类. */
public class TScene18World extends BaseSceneWorld<TScene18Game, TScene18Asset> {

    /**
     * These fields are assigned only in onPrepare and stay null until it has run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 turtlePriestEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yyEntity;

    public TScene18World(TScene18Asset asset) {
        super(asset);
    }

    /** 播放过场动画 */
    private void playCutscene() {
        // The stage name matches the animation that start resets just before this call.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // getEntity's result is cast, so an entry that is not a SpineAnimationEntity3 fails here
        // with a ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        // Slot 0 is set to "idle" on every character; sz_fairy also sets slot 1 to "site_star".
        fairyBtEntity.setSlotKeyword(0, "idle");

        fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");

        turtlePriestEntity = (SpineAnimationEntity3) getEntity("turtle_priest");
        turtlePriestEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built around the original entity, and getEntity("yy") is called again so
        // that replaceEntity receives that original as the entity to replace.
        yyEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yyEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset is done before playCutscene, on every call to start.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
