/*
 * Sets up scene 28. onPrepare fetches the scene and fairy entities, applies the background texture
 * and idle keywords, and wraps yy in a YangYangEntity. start then resets cutscene_1, starts the
 * forest loop and queues a single cutscene stage.
 */
package com.obmebex.ai.obteno.game.x.scene28;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene28World extends BaseSceneWorld<XScene28Game, XScene28Asset> {

    /* 场景动画 */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairySxEntity;

    private SpineAnimationEntity3 fairyBxEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;

    public XScene28World(XScene28Asset data) {
        super(data);
    }

    private void playOpeningSequence() {
        // Only cutscene_1 is queued; this scene has no find stage.
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));


        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");

        fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity(((SpineAnimationEntity3) getEntity("yy")));
        // getEntity("yy") is evaluated before replaceEntity runs, so both calls return the raw
        // entity that the wrapper replaces.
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

        // bg_idle_forest_1 is the one EffectInfo entry with a file path.
        createAudio("bg_idle_forest_1");

        playOpeningSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
