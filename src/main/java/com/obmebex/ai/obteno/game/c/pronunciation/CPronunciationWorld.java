/*
 * After the base preparation, the world puts the "scene_bg" texture into the "bg" region of the
 * scene skeleton. On start it stops any cutscene_1 animation on its entities and then launches a
 * stage of that name. init and markGameStarted only defer to the base class.
 */
package com.obmebex.ai.obteno.game.c.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CPronunciationWorld extends BasePronunciationWorld<CPronunciationGame, CPronunciationAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public CPronunciationWorld(CPronunciationAsset data) {

        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast needs the "scene" entity to be a SpineAnimationEntity3, or a ClassCastException
        // is thrown. A null entity passes the cast but fails on setRegion.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        //设置背景图片
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));


    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // This runs before showCutscene, so no cutscene_1 animation is still playing when the
        // stage of the same name starts.
        stopAnimationOnEntities("cutscene_1");

        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void showCutscene() {

        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
}
