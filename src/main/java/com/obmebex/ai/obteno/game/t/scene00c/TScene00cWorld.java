/*
 * Sets up and starts the third scene. onPrepare binds the "bg" image into the scene skeleton's
 * "bg" region. start then resets "cutscene_1" and runs it through a FluentSpineStage. This world
 * holds no fairy entity and starts no audio.
 */
package com.obmebex.ai.obteno.game.t.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene00cWorld extends BaseSceneWorld<TScene00cGame, TScene00cAsset> {

    private SpineAnimationEntity3 sceneEntity;

    public TScene00cWorld(TScene00cAsset asset) {
        super(asset);
    }

    /**
     * 播放开场动画
     */
    private void playIntroCutscene() {
        startStages(new FluentSpineStage()
            .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The "scene" and "bg" keys must exist in AssetInfo, and the cast requires that the entity
        // is a Spine 3 entity.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene is reset before playIntroCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
