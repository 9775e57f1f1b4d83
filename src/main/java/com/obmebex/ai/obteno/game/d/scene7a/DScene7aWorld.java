/*
 * Drives the 7a scene, which plays a single Spine cutscene. onPrepare looks up the Spine entities
 * by their asset keys, pastes the bg and sea images into their skeletons, sets starting slot
 * keywords and wraps the yy skeleton in a YangYangEntity. start rewinds cutscene_1, and
 * markGameStarted then plays it. The cutscene therefore begins only once the game is marked
 * started.
 */
package com.obmebex.ai.obteno.game.d.scene7a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene7aWorld extends BaseSceneWorld<DScene7aGame, DScene7aAsset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 pageEntity;
    private SpineAnimationEntity3 fairyEntity68;
    private SpineAnimationEntity3 dogEntity;
    private YangYangEntity yangYangEntity;

    public DScene7aWorld(DScene7aAsset asset) {
        super(asset);
    }

    private void showCutscene() {
        this.startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the asset key resolves to a SpineAnimationEntity3, and any other type
        // would throw ClassCastException.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(11,"idle_1");

        pageEntity = (SpineAnimationEntity3) getEntity("page");
        pageEntity.setRegion("sea", asset.getTextureRegion("sea"));

        fairyEntity68 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity68.setSlotKeyword(0, "idle");
        fairyEntity68.setSlotKeyword(1, "site_star");

        dogEntity = (SpineAnimationEntity3) getEntity("dog");
        dogEntity.setSlotKeyword(0, "idle");

        // yy
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the wrapper in for the raw yy skeleton that it was built around.
        replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        this.showCutscene();
    }
}
