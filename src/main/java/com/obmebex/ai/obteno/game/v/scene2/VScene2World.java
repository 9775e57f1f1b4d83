/*
 * Sets up and runs the v.scene2 scene. onPrepare fetches the scene, villager, boat and sz_fairy
 * entities and assigns their slot keywords. It replaces yy with a YangYangEntity wrapper, attaches
 * the fairy and the wrapper to bone slots of the boat, and hides bubble_1. start resets
 * cutscene_1, opens three background loops and then launches the cutscene_1 and cutscene_2 stages
 * in that order.
 */
package com.obmebex.ai.obteno.game.v.scene2;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏主世界
 */
public class VScene2World extends BaseSceneWorld<VScene2Game, VScene2Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 villagerEntity;
    private SpineAnimationEntity3 boatEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public VScene2World(VScene2Asset data) {
        super(data);
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the sky image from AssetInfo into the scene skeleton's region named sky.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");

        villagerEntity = (SpineAnimationEntity3) getEntity("villager");
        villagerEntity.setSlotKeyword(0, "idle");
        villagerEntity.setSlotKeyword(1, "boat_idle");

        // Only slot 1 is given a keyword on the boat, while the villager and the fairy also set
        // slot 0.
        boatEntity = (SpineAnimationEntity3) getEntity("boat");
        boatEntity.setSlotKeyword(1, "idle_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Must run after yangYangEntity is assigned above; any earlier and the field would still
        // be null when passed to attachChild.
        boatEntity.getBoneSlot("sz_control").attachChild(fairyEntity, "sz_facade");
        boatEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
        getEntity("bubble_1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_3");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
