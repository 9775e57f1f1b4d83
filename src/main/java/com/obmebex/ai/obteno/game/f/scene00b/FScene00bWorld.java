/*
 * Plays the cutscene of scene f.scene00b. onPrepare fills the bg region of two skeletons from two
 * images and sets slot keywords on scene_2 and the fairy. start resets cutscene_1 and plays
 * bg_idle_bird, but the cutscene stage is launched only from markGameStarted.
 */
package com.obmebex.ai.obteno.game.f.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene00bWorld extends BaseSceneWorld<FScene00bGame, FScene00bAsset> {

    private SpineAnimationEntity3 sceneTwoEntity;

    public FScene00bWorld(FScene00bAsset asset) {
        super(asset);
    }
    private SpineAnimationEntity3 fairyEntity;

    @Override
    public void init() {
        super.init();

    }
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();


        // Kept local because no other method uses the background entity once its image is set.
        SpineAnimationEntity3 backgroundEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        backgroundEntity.setRegion("bg", asset.getTextureRegion("bg1"));

        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        // Both skeletons use the region name bg; which image lands where depends only on the key
        // given to getTextureRegion, here bg2.
        sceneTwoEntity.setRegion("bg", asset.getTextureRegion("bg2"));

        // Keywords idle_1 to idle_4 go to slot indexes 1 to 4.
        sceneTwoEntity.setSlotKeyword(1, "idle_1");
        sceneTwoEntity.setSlotKeyword(2, "idle_2");
        sceneTwoEntity.setSlotKeyword(3, "idle_3");
        sceneTwoEntity.setSlotKeyword(4, "idle_4");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

    }

    @Override
    public void start() {
        super.start();

        // Only resets the animation; the stage itself waits for markGameStarted.
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_bird").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The base call runs first, then cutscene_1 starts, so the cutscene begins only once the
        // game is marked started.
        playCutscene();
    }
}
