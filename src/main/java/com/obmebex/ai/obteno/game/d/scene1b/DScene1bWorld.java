/*
 * Sets up the scene's Spine entities and plays one cutscene once the game is marked started.
 * onPrepare fetches entities by their asset names and configures them. start resets the cutscene_1
 * animation. markGameStarted then runs a FluentSpineStage with that same name.
 */
package com.obmebex.ai.obteno.game.d.scene1b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DScene1bWorld extends BaseSceneWorld<DScene1bGame, DScene1bAsset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 fairyEntity64;
    private YangYangEntity yangYangEntity;

    public DScene1bWorld(DScene1bAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast expects the entity registered as scene_bg to be a SpineAnimationEntity3; any
        // other type throws ClassCastException here.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the IMAGE asset bg into the skeleton region also named bg.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity64 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity64.setSlotKeyword(0, "idle");
        fairyEntity64.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the same animation name that playCutscene later passes to its stage, so it is
        // reset before markGameStarted plays it.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscene();
    }

}
