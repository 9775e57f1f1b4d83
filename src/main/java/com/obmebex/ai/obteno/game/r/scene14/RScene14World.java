/*
 * Sets up and runs the r.scene14 scene. onPrepare fetches entities by the keys declared in
 * AssetInfo, puts the bg image into the scene skeleton, and attaches the four character skeletons
 * to bone slots of scene_1. start then rewinds cutscene_1, starts the bird background audio and
 * plays cutscene_1 as the only stage.
 */
package com.obmebex.ai.obteno.game.r.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class RScene14World extends BaseSceneWorld<RScene14Game, RScene14Asset> {

    /**
     * The scene skeleton, which holds the bg image; fairyScene is scene_1, which carries the four
     * characters.
     */
    private SpineAnimationEntity3 skyScene;
    private SpineAnimationEntity3 fairyScene;

    public RScene14World(RScene14Asset asset) {
        super(asset);
    }

    /**
     * Runs a single stage named cutscene_1, the same animation that start() resets first.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.skyScene = (SpineAnimationEntity3) getEntity("scene");
        this.skyScene.setRegion("bg",asset.getTextureRegion("bg"));
        // the characters follow the control bones of scene_1
        this.fairyScene = (SpineAnimationEntity3) getEntity("scene_1");
        // Each character skeleton is attached under its own facade name, and the skeleton's key
        // must match the one in AssetInfo or the cast lookup fails.
        this.fairyScene.getBoneSlot("br_control").attachChild((SpineAnimationEntity3) getEntity("fairy_br"),"br_facade");
        this.fairyScene.getBoneSlot("sr_control").attachChild((SpineAnimationEntity3) getEntity("fairy_sr"),"sr_facade");
        this.fairyScene.getBoneSlot("sz_control").attachChild((SpineAnimationEntity3) getEntity("sz_fairy"),"sz_facade");
        this.fairyScene.getBoneSlot("yy_control").attachChild((SpineAnimationEntity3) getEntity("yy"),"yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds cutscene_1 before the stage plays it.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
