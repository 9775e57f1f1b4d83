/*
 * Plays the cutscene of scene f.scene00a. onPrepare fetches Spine entities by their AssetInfo
 * keys, puts the bg image into the background skeleton and sets slot keywords. start resets
 * cutscene_1, plays bg_idle_bird and launches the cutscene at once, while scenes 00b and 00d wait
 * for markGameStarted.
 */
package com.obmebex.ai.obteno.game.f.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene00aWorld extends BaseSceneWorld<FScene00aGame, FScene00aAsset> {

    private SpineAnimationEntity3 backgroundEntity;
    private SpineAnimationEntity3 foregroundEntity;

    public FScene00aWorld(FScene00aAsset asset) {
        super(asset);
    }
    private SpineAnimationEntity3 fairyEntity;

    @Override
    public void init() {
        super.init();

    }
    /**
     * Starts a FluentSpineStage named cutscene_1, the animation name that start resets just
     * before.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene_bg is listed as SPINE in AssetInfo, so the cast matches; the key must match that
        // entry.
        backgroundEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Places the IMAGE asset bg, loaded from bg.jpg, into the skeleton region also named bg.
        backgroundEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // Keywords idle_1 to idle_5 go to slot indexes 1 to 5, one per index.
        backgroundEntity.setSlotKeyword(1, "idle_1");
        backgroundEntity.setSlotKeyword(2, "idle_2");
        backgroundEntity.setSlotKeyword(3, "idle_3");
        backgroundEntity.setSlotKeyword(4, "idle_4");
        backgroundEntity.setSlotKeyword(5, "idle_5");

        foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        foregroundEntity.setSlotKeyword(1, "idle_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

    }

    @Override
    public void start() {
        super.start();

        // The reset comes before playCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_bird").play();
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        // Only delegates, since start has already launched the cutscene.
        super.markGameStarted();
    }
}
