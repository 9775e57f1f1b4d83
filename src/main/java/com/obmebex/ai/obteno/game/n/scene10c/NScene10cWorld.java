/*
 * Builds and runs scene 10c. onPrepare looks up the loaded entities by their AssetInfo keys, sets
 * slot keywords, fills the sky region, wraps the yy skeleton in a YangYangEntity, and pins the two
 * fairies and that wrapper to control bones on the scene skeleton. start then resets cutscene_1,
 * creates three background sounds and hands two cutscene stages to startStages. The fields keep
 * the prepared entities after onPrepare returns.
 */
package com.obmebex.ai.obteno.game.n.scene10c;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene10cWorld extends BaseSceneWorld<NScene10cGame, NScene10cAsset> {

    // 场景动画
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 bnFairyEntity;
    private SpineAnimationEntity3 snFairyEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public NScene10cWorld(NScene10cAsset data) {
        super(data);
    }

    /**
     * Builds cutscene_1 first and cutscene_2 second, and startStages receives them in that order.
     */
    private void playCutscenes() {
        // animation
        FluentSpineStage stage0 = new FluentSpineStage().withName("cutscene_1");
        FluentSpineStage stage1 = new FluentSpineStage().withName("cutscene_2");

        // play
        startStages(stage0, stage1);
    };

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Swaps the skeleton's sky attachment for the IMAGE asset with the same key.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        bnFairyEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        bnFairyEntity.setSlotKeyword(0, "idle");
        snFairyEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        snFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built from, and
        // swapped in for, the original skeleton entity. The attach below then hangs the wrapper,
        // not the raw skeleton.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 将3Slot绑定给Entity
        sceneEntity.getBoneSlot("sn_control").attachChild(snFairyEntity, "sn_facade");
        sceneEntity.getBoneSlot("bn_control").attachChild(bnFairyEntity, "bn_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

        // The nail word card is loaded with the other entities but starts hidden.
        getEntity("word_card_nail").hide();

    }

    @Override
    public void init() {
        // Only delegates to the base class.
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before playCutscenes passes it to startStages.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        // Only delegates to the base class.
        super.markGameStarted();
    }

}
