/*
 * Sets up and runs scene 12b. onPrepare looks up the Spine entities declared in AssetInfo, keeps
 * several of them in fields, gives them starting slot keywords and hides the speech bubble. start
 * then resets the first cutscene and passes two named cutscene stages to startStages. The yy
 * skeleton is wrapped in a YangYangEntity, and that wrapper takes the plain entity's place in the
 * world.
 */
package com.obmebex.ai.obteno.game.q.scene12b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;


import com.obmebex.ai.obteno.game.shared.family.ListFactory;

public class QScene12bWorld extends BaseSceneWorld<QScene12bGame, QScene12bAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBqEntity;
    private SpineAnimationEntity3 fairySqEntity;
    private SpineAnimationEntity3 curatorEntity;
    private SpineAnimationEntity3 quailEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public QScene12bWorld (QScene12bAsset gameAsset) {
        super(gameAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // The background is an IMAGE asset rather than a skeleton, so its texture region is handed
        // to the scene skeleton under the name bg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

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
        // This fairy gets two keywords, site_star on slot 1 and idle on slot 0, while the other
        // cached characters get only slot 0.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the current yy entity, and the second getEntity("yy") is
        // evaluated as an argument before replaceEntity runs, so both calls see the same original
        // entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // All seven actors start with idle_peace on slot 0. Each cast relies on the key being
        // declared as SPINE in AssetInfo.
        for (SpineAnimationEntity3 actor: ListFactory.of(
                (SpineAnimationEntity3)getEntity("actor_1"),
                (SpineAnimationEntity3)getEntity("actor_2"),
                (SpineAnimationEntity3)getEntity("actor_3"),
                (SpineAnimationEntity3)getEntity("actor_4"),
                (SpineAnimationEntity3)getEntity("actor_5"),
                (SpineAnimationEntity3)getEntity("actor_6"),
                (SpineAnimationEntity3)getEntity("actor_7")
        )) {
            actor.setSlotKeyword(0, "idle_peace");
        }

        // bubble_1 is hidden during preparation and stays hidden until later code shows it.
        getEntity("bubble_1").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the stages start, so the first stage begins from a reset
        // state.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    /**
     * Passes the stages in the order cutscene_1, cutscene_2. Unlike scene 13, this scene starts no
     * background audio.
     */
    private void playCutscenes () {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2")

        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
