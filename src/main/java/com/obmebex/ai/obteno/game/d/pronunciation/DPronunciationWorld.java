/*
 * Runs the scene for this game. After the base preparation, it takes the "scene" Spine entity and
 * puts the scene_bg image into its "bg" region. On start, it stops cutscene_1 animations and then
 * launches a stage of that name.
 */
package com.obmebex.ai.obteno.game.d.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class DPronunciationWorld extends BasePronunciationWorld<DPronunciationGame, DPronunciationAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public DPronunciationWorld(DPronunciationAsset asset) {
        super(asset);
    }

    /**
     * Builds a stage that has only the name cutscene_1 set and hands it to startStages.
     */
    private void showCutsceneStage() { 
        FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");

        startStages(stage);
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // The cast requires the entity named "scene" to be a SpineAnimationEntity3, and it runs
        // only after super.onPrepare() has finished.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Runs before showCutsceneStage, so any cutscene_1 animations already on entities are
        // halted before the stage of the same name starts.
        stopAnimationOnEntities("cutscene_1");

        showCutsceneStage();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
