/*
 * Sets up and runs scene 13. onPrepare fetches the Spine entities by their AssetInfo keys, keeps
 * several in fields, sets their opening slot keywords and wraps yy in a YangYangEntity. start
 * resets cutscene_1, creates the forest background audio and starts a single cutscene stage.
 */
package com.obmebex.ai.obteno.game.q.scene13;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class QScene13World extends BaseSceneWorld<QScene13Game, QScene13Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBqEntity;
    private SpineAnimationEntity3 fairySqEntity;
    private SpineAnimationEntity3 curatorEntity;
    private SpineAnimationEntity3 quailEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public QScene13World (QScene13Asset gameAsset) {
        super(gameAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Unlike scene 12b, no background texture region is placed into this skeleton.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");

        fairyBqEntity = (SpineAnimationEntity3)getEntity("fairy_bq");
        fairyBqEntity.setSlotKeyword(0, "idle");

        fairySqEntity = (SpineAnimationEntity3)getEntity("fairy_sq");
        fairySqEntity.setSlotKeyword(0, "idle");

        curatorEntity = (SpineAnimationEntity3)getEntity("curator");
        curatorEntity.setSlotKeyword(0, "idle");

        quailEntity = (SpineAnimationEntity3)getEntity("quail");
        quailEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built from the
        // same entity it replaces. The two actors set up after this get idle, not the idle_peace
        // used in scene 12b.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3)getEntity("actor_1")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3)getEntity("actor_2")).setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // The cutscene is reset first, then the background audio is created, and only then does
        // the stage start.
        resetAnimation("cutscene_1");

        // bg_idle_forest_1 is the EffectInfo entry whose description marks it as the background
        // loop.
        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    /**
     * Only one stage, cutscene_1, is started here.
     */
    private void playCutscenes () {
        startStages(
                new FluentSpineStage().withName("cutscene_1")

        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
