/*
 * Drives scene 33's world. onPrepare gets three Spine entities by asset id, puts the sky image
 * into the scene skeleton and sets slot keywords on each entity. start resets the "cutscene_1"
 * animation, starts the looping background sound, then runs a Spine stage with that same name.
 */
package com.obmebex.ai.obteno.game.x.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene33World extends BaseSceneWorld<XScene33Game, XScene33Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity353;

    public XScene33World(XScene33Asset asset) {
        super(asset);
    }

    /**
     * The stage name must match the animation that start resets just before this call.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast holds because AssetInfo declares "scene" as SPINE; an entity of another class
        // would throw ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Fills the skeleton's "sky" region with the separately loaded sky.jpg texture.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        fairyEntity353 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity353.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resetting first means the cutscene replays from its start whenever start runs again.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
