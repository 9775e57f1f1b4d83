/*
 * Sets up and plays the w.scene00f scene. onPrepare fetches the "scene" and "sz_fairy" Spine
 * entities by their asset keys and adjusts them. start then resets the "cutscene_1" animation and
 * starts a stage with that name.
 */
package com.obmebex.ai.obteno.game.w.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene00fWorld extends BaseSceneWorld<WScene00fGame, WScene00fAsset> {
    // 实体对象
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public WScene00fWorld(WScene00fAsset asset) {
        super(asset);
    }

    private void showCutscene() {
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the image loaded under the "bg" key into the skeleton's "bg" region.
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Sets slot keyword 1 of the fairy skeleton to "site_star".
        this.fairyEntity.setSlotKeyword(1, "site_star");
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the animation before showCutscene starts the stage of the same name, so both act
        // on "cutscene_1".
        resetAnimation("cutscene_1");
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
