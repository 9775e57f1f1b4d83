/*
 * Drives scene 34. onPrepare fetches spine entities by their asset keys, puts image textures into
 * named regions and assigns slot keywords. start then rewinds the opening animation, creates the
 * background audio and runs one spine stage. The three entity fields are only filled in onPrepare,
 * so they are null until it has run.
 */
package com.obmebex.ai.obteno.game.x.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene34World extends BaseSceneWorld<XScene34Game, XScene34Asset> {
    private SpineAnimationEntity3 sceneOneEntity;
    private SpineAnimationEntity3 sceneTwoEntity;
    private SpineAnimationEntity3 fairyEntity355;

    public XScene34World(XScene34Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entry is a spine entity, as AssetInfo declares with SPINE;
        // any other entity type here would throw ClassCastException.
        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        sceneOneEntity.setSlotKeyword(1, "idle_1");
        sceneOneEntity.setSlotKeyword(2, "idle_2");

        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwoEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        // The sz_fairy skeleton gets the site_star keyword on slot index 1, while both actors use
        // index 0.
        fairyEntity355 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity355.setSlotKeyword(1, "site_star");

        SpineAnimationEntity3 actor1 = (SpineAnimationEntity3) getEntity("actor_1");
        actor1.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 actor2 = (SpineAnimationEntity3) getEntity("actor_2");
        actor2.setSlotKeyword(0, "idle");

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // The reset and the audio come before playCutscene, so cutscene_1 is rewound and
        // bg_idle_forest_1 exists when the stage starts.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        this.playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Passes a single stage to startStages; its name cutscene_1 matches the animation that start
     * resets.
     */
    private void playCutscene() {
        startStages(
                // 开场cutscene
                new FluentSpineStage().withName("cutscene_1")
        );
    }
}
