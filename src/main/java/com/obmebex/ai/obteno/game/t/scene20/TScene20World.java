/*
 * Runs scene 20's world. onPrepare fetches the Spine entities by their AssetInfo keys, places
 * background images into the "bg" regions of scene and scene_1, sets idle keywords on the
 * characters, and wraps yy in a YangYangEntity. start then resets cutscene_1 and starts one stage
 * with that name. init and markGameStarted only defer to the base class.
 */
package com.obmebex.ai.obteno.game.t.scene20;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene20World extends BaseSceneWorld<TScene20Game, TScene20Asset> {

    // entity

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 turtlePriestEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public TScene20World(TScene20Asset asset) {
        super(asset);
    }

    // ------------------------------------------------------------------------
    // Animation
    // ------------------------------------------------------------------------

    private void playIntroCutscene() {
        // A FluentSpineStage that has only a name and registers no runnables. Its name matches the
        // animation that start resets.
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    // ------------------------------------------------------------------------
    // Override Method
    // ------------------------------------------------------------------------

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The scene skeleton's "bg" region gets the scene_bg image; scene_1 gets scene_1_bg the
        // same way below.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        fairyBtEntity.setSlotKeyword(0, "idle");

        fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");

        turtlePriestEntity = (SpineAnimationEntity3) getEntity("turtle_priest");
        turtlePriestEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy alone gets a second keyword: "site_star" in slot 1, beside idle in slot 0.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // "yy" is fetched twice. The first fetch is wrapped, and the second names the entity that
        // replaceEntity swaps for the wrapper, so the YangYangEntity takes its place.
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
        // Resets cutscene_1 before playIntroCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
