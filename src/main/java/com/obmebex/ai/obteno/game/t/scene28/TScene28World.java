/*
 * Drives scene t.scene28. onPrepare looks up the Spine entities declared in AssetInfo and fills
 * their background regions. start then resets and plays the cutscene_1 stage with the
 * bg_idle_forest_1 music.
 */
package com.obmebex.ai.obteno.game.t.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene28World extends BaseSceneWorld<TScene28Game, TScene28Asset> {

    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 scene2Spine;
    private SpineAnimationEntity3 scene3Spine;
    private SpineAnimationEntity3 fairySpine;

    public TScene28World(TScene28Asset asset) {
        super(asset);
    }

    private void playOpeningCutscene() {
        // Starts one FluentSpineStage whose name, cutscene_1, matches the animation that start
        // resets just before.
        startStages(new FluentSpineStage()
        .withName("cutscene_1")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // The getEntity keys match AssetInfo names, and the cast expects a Spine 3 entity.
        // Renaming an asset means changing its key here too.
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Spine.setRegion("ground", asset.getTextureRegion("scene_1_ground"));

        scene2Spine = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Spine.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        scene3Spine = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Spine.setRegion("bg", asset.getTextureRegion("scene_3_bg"));


        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only slot 1 of the fairy gets a keyword, site_star. The scene28a world also sets slot 0.
        fairySpine.setSlotKeyword(1, "site_star");

    }



    @Override
    public void init() {
        super.init();



    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the audio is created and before the stage of the same name is
        // started.
        resetAnimation("cutscene_1");
        // 背景音乐
        createAudio("bg_idle_forest_1");

        // 播放动画

        playOpeningCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
