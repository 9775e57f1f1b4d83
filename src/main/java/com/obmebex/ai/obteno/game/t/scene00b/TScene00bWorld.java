/*
 * Sets up and starts the second scene. onPrepare puts the "bg" image into the scene skeleton and
 * sets a slot keyword on the fairy. start resets "cutscene_1" and runs it as a stage without
 * starting any audio.
 */
package com.obmebex.ai.obteno.game.t.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene00bWorld extends BaseSceneWorld<TScene00bGame, TScene00bAsset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity;

    public TScene00bWorld(TScene00bAsset asset) {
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

        // These keys must exist in AssetInfo, and each cast requires that the entity is a Spine 3
        // entity.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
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
