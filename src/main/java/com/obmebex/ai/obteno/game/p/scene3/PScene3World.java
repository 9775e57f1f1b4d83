/*
 * Prepares and runs scene 3. onPrepare caches the Spine entities, attaches the bg texture, gives
 * the characters and the foreground their slot keywords, and replaces yy with a YangYangEntity
 * wrapper. start then creates three background sounds, resets the first cutscene and hands two
 * cutscene stages to startStages.
 */
package com.obmebex.ai.obteno.game.p.scene3;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene3World extends BaseSceneWorld<PScene3Game, PScene3Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 fairyBpEntity;
    private SpineAnimationEntity3 fairySpEntity;
    private SpineAnimationEntity3 refugeeDaughterEntity;
    private SpineAnimationEntity3 refugeeWomanEntity;
    private SpineAnimationEntity3 refugeeManEntity;
    private YangYangEntity yangYangEntity;


    public PScene3World(PScene3Asset asset) {
        super(asset);
    }

    /**
     * Stages are passed in the order cutscene_1, then cutscene_2, and only the name is set on
     * each.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2")
        );
    }
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The bg IMAGE asset fills the att_bg attachment of the scene skeleton.
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        // Unlike the other entities, the foreground is held only in a local variable, and only its
        // slot 1 gets a keyword.
        SpineAnimationEntity3 sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity calls run before replaceEntity, so the wrapper is built from and replaces
        // the original yy entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The two fairies and the three refugee entities below each get only the idle keyword on
        // slot 0.
        fairyBpEntity = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBpEntity.setSlotKeyword(0, "idle");

        fairySpEntity = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySpEntity.setSlotKeyword(0, "idle");

        refugeeDaughterEntity = (SpineAnimationEntity3) getEntity("refugee_daughter");
        refugeeDaughterEntity.setSlotKeyword(0, "idle");

        refugeeWomanEntity = (SpineAnimationEntity3) getEntity("refugee_woman");
        refugeeWomanEntity.setSlotKeyword(0, "idle");

        refugeeManEntity = (SpineAnimationEntity3) getEntity("refugee_man");
        refugeeManEntity.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // These three keys are the bg_idle entries of EffectInfo. No other scene 3 effect is
        // created here.
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat");
        createAudio("bg_idle_rain");
        // cutscene_1 is reset before playCutscenes passes it, followed by cutscene_2, to
        // startStages.
        resetAnimation("cutscene_1");
        playCutscenes();
    }
}
