/*
 * Prepares and plays scene 8. onPrepare runs after the base preparation, puts the bg image into
 * the scene Spine's bg region, assigns slot keywords to the scene, vet and sz_fairy entities and
 * wraps yy in a YangYangEntity. start resets cutscene_1 and plays it, and creates no audio.
 */
package com.obmebex.ai.obteno.game.v.scene8;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene8World extends BaseSceneWorld<VScene8Game, VScene8Asset> {
    // Spine
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 vetEntity;
    private SpineAnimationEntity3 fairyEntity331;
    private YangYangEntity yangYangEntity;

    public VScene8World(VScene8Asset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Spines
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The texture comes from the IMAGE entry bg in AssetInfo and is attached to the Spine
        // region of the same name.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        vetEntity  = (SpineAnimationEntity3) getEntity("vet");
        vetEntity.setSlotKeyword(0, "idle");

        fairyEntity331 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity331.setSlotKeyword(0, "idle");
        fairyEntity331.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original yy entity before replaceEntity swaps it in.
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

        // The name passed here must match the stage name in playCutscene.
        resetAnimation("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
