/*
 * Prepares the world by putting the "scene_bg" image into the "bg" region of the scene skeleton.
 * On start, it stops any running "cutscene_1" animation and launches that cutscene as a new stage.
 */
package com.obmebex.ai.obteno.game.i.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IPronunciationWorld extends BasePronunciationWorld<IPronunciationGame, IPronunciationAsset> {

    /**
     * 场景
     */
    private SpineAnimationEntity3 sceneEntity;

    public IPronunciationWorld(IPronunciationAsset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if "scene" is not a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops leftover "cutscene_1" animation first, so a restart begins that cutscene from a
        // clean state.
        stopAnimationOnEntities("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
