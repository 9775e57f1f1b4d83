/*
 * Builds scene 7 from its loaded entities and starts its opening. onPrepare fetches the scene,
 * fairy and yy Spine entities by key, skins scene_1 with the sky and ground textures and sets slot
 * keywords, wraps yy in a YangYangEntity, and hangs the fairy and that wrapper on control bones of
 * scene_2. start then resets cutscene_1, creates the forest background audio and starts the
 * cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.z.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene7World extends BaseSceneWorld<ZScene7Game, ZScene7Asset> {

    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 fairyEntity;

    public ZScene7World(ZScene7Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the key maps to a SpineAnimationEntity3; another type throws
        // ClassCastException, and a null result fails on the next method call.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("sky", asset.getTextureRegion("sky"));
        scene1Entity.setRegion("ground", asset.getTextureRegion("ground"));
        scene1Entity.setSlotKeyword(1, "idle_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The yy entity is wrapped and the wrapper put in its place, so the bone attachment below
        // uses the YangYangEntity, not the plain Spine entity.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 把仙子和阳阳挂到场景的控制骨骼上
        scene2Entity.getBoneSlot("sz_control").attachChild(fairyEntity, "sz_facade");
        scene2Entity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before playIntroCutscene starts the stage of that name.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private YangYangEntity yangYangEntity;
}
