/*
 * Prepares and opens scene 7. onPrepare fetches the scene, sz_fairy and yy Spine entities, fills
 * the scene's bg region with the bg texture and sets the fairy's slot keywords. start begins both
 * background sounds, resets cutscene_1 and then plays that cutscene as the only stage.
 */
package com.obmebex.ai.obteno.game.p.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene7World extends BaseSceneWorld<PScene7Game, PScene7Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public PScene7World(PScene7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the raw yy Spine entity in a YangYangEntity and puts the wrapper in its place
        // through replaceEntity.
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

        createAudio("bg_idle_water");
        createAudio("bg_idle_boat");

        // The cutscene is reset before its stage is started, so the stage begins from the reset
        // animation.
        resetAnimation("cutscene_1");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }
}
