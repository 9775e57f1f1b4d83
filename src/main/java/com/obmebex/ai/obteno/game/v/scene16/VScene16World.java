/*
 * Sets up and starts scene16. onPrepare wraps the yy skeleton in a YangYangEntity and swaps the
 * wrapper into the world. It then attaches the fairy and the wrapper to the sz_control and
 * yy_control bone slots of the scene skeleton. start then resets cutscene_1, creates the forest
 * background audio and runs the intro stage. The fields keep these entities for later steps.
 */
package com.obmebex.ai.obteno.game.v.scene16;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene16World extends BaseSceneWorld<VScene16Game, VScene16Asset> {
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyEntity311;
    private SpineAnimationEntity3 sceneEntity;

    public VScene16World(VScene16Asset asset) {
        super(asset);
    }

    /**
     * Starts a FluentSpineStage named cutscene_1, the same name that start resets just before this
     * call.
     */
    private void playIntroCutscene() {
        FluentSpineStage introCutsceneStage = new FluentSpineStage().withName("cutscene_1");
        startStages(introCutsceneStage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts expect the scene and sz_fairy assets to be Spine skeletons, as AssetInfo
        // declares them.
        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity311 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity311.setSlotKeyword(0, "idle");
        fairyEntity311.setSlotKeyword(1, "site_star");
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the raw yy entity's place, so the yy_control attach below uses the
        // wrapper.
        replaceEntity(getEntity("yy"), yangYangEntity);
        sceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity311, "sz_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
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
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
