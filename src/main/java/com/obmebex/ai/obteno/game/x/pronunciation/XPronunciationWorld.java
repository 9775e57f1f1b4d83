/*
 * Runs the pronunciation lesson's world. During onPrepare it takes the "scene" Spine entity and
 * puts the "scene_bg" image into its "bg" region. During start it stops "cutscene_1" on the
 * entities and then starts a stage with that name. Both steps call the base class first.
 */
package com.obmebex.ai.obteno.game.x.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XPronunciationWorld extends BasePronunciationWorld<XPronunciationGame, XPronunciationAsset> {

    /**
     * Assigned in onPrepare and null before that call.
     */
    private SpineAnimationEntity3 sceneEntity;


    public XPronunciationWorld(XPronunciationAsset asset) {
        super(asset);
    }


    /**
     * 剧情动画
     */
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the "scene" entity is not a SpineAnimationEntity3.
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

        // Uses the same name that playCutscene gives its stage, and runs before that stage starts.
        stopAnimationOnEntities("cutscene_1");

        // 开场视频
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
