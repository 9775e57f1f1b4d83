/*
 * Scene world for e.song that, once started, resets the cutscene_1 animation and then starts a
 * Spine stage with that same name.
 */
package com.obmebex.ai.obteno.game.e.song;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ESongWorld extends BaseSceneWorld<ESongGame, ESongAsset> {
    private SpineAnimationEntity3 sceneAnimation;


    public ESongWorld(ESongAsset asset) {
        super(asset);
    }
    private void playIntroCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the entity named scene_1 is not a
        // SpineAnimationEntity3.
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Ordered before playIntroCutscene, so the reset happens before the cutscene_1 stage is
        // started.
        resetAnimation("cutscene_1");

        playIntroCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
