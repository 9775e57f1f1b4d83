/*
 * Sets up this scene's world. onPrepare looks up Spine entities, puts the outside background on
 * scene_bg, sets starting slot keywords and wraps the yy entity in a YangYangEntity. start then
 * resets cutscene_1 and plays the stage of that name. The casts in onPrepare throw unless each
 * looked-up entity is a SpineAnimationEntity3.
 */
package com.obmebex.ai.obteno.game.k.scene26;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene26World extends BaseSceneWorld<KScene26Game, KScene26Asset> {
    private SpineAnimationEntity3 sceneEntity;   // 开始场景
    private SpineAnimationEntity3 fairyEntity175;  // 神精灵
    private YangYangEntity yangYangEntity;

    public KScene26World(KScene26Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg_outside", asset.getTextureRegion("bg_outside"));

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        fairyEntity175 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot 0 gets idle and slot 1 gets site_star, set per index rather than through a default
        // keyword as kimchilady and fairy_bk are.
        fairyEntity175.setSlotKeyword(0, "idle");
        fairyEntity175.setSlotKeyword(1, "site_star");

        // The wrapper is built from the yy entity first, and replaceEntity then puts it in that
        // entity's place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3) getEntity("kimchilady")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) getEntity("fairy_bk")).setDefaultSlotKeyword("idle");
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before playIntroCutscene starts the stage of the same name, so the
        // stage begins from the reset animation.
        resetAnimation("cutscene_1");

        playIntroCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
