/*
 * Sets up the lesson's scene. Once the base preparation has run, it lays the loaded 'scene_bg'
 * texture onto the 'bg' region of the 'scene' Spine entity. On start it halts any 'cutscene_1'
 * animation on entities and then launches a stage named 'cutscene_1'.
 */
package com.obmebex.ai.obteno.game.a.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class APronunciationWorld extends
        BasePronunciationWorld<APronunciationGame, APronunciationAsset> {

    public APronunciationWorld(APronunciationAsset assets) {
        super(assets);
    }

    /**
     * 播放切入动画
     */
    private void playIntroCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        ((SpineAnimationEntity3) getEntity("scene")).setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();

        // This runs after super.start() and before the new stage, so anything still playing under
        // that name from the base start is halted first.
        stopAnimationOnEntities("cutscene_1");

        // 播放切入动画
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
