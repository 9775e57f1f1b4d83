/*
 * Prepares and starts scene 13. In onPrepare, after the base preparation, it fetches the "scene"
 * and "sz_fairy" Spine entities, places the "bg" texture into the scene skeleton and sets slot
 * keywords on both. In start, after the base start, it resets "cutscene_1" and then launches it as
 * a stage.
 */
package com.obmebex.ai.obteno.game.y.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene13World extends BaseSceneWorld<YScene13Game, YScene13Asset> {

    /**
     * Scene skeleton, fetched in onPrepare, that carries the background region and five idle
     * keywords.
     */
    private SpineAnimationEntity3 sceneSpine;

    /**
     * The "sz_fairy" skeleton, fetched in onPrepare, with slot 1 set to "site_star".
     */
    private SpineAnimationEntity3 fairySpine;

    public YScene13World(YScene13Asset asset) {
        super(asset);
    }

    private void playOpeningCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on "scene" being declared SPINE in AssetInfo; any other entity type
        // throws ClassCastException here.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 5 each get the idle keyword with the same number.
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");
        sceneSpine.setSlotKeyword(3, "idle_3");
        sceneSpine.setSlotKeyword(4, "idle_4");
        sceneSpine.setSlotKeyword(5, "idle_5");

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
