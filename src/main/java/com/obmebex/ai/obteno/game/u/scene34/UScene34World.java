/*
 * Runs scene 34. onPrepare fetches the "scene" and "sz_fairy" Spine entities, puts the background
 * image into the scene and sets a slot keyword on the fairy. start then resets cutscene_1, starts
 * the forest background sound and plays a single stage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.u.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene34World extends BaseSceneWorld<UScene34Game, UScene34Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity295;

    public UScene34World(UScene34Asset asset) {
        super(asset);
    }

    private void startIntroCutscene() {
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast needs "scene" to be registered as a SPINE asset, which AssetInfo does.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Fills the skeleton's "bg" region with the image registered as "bg".
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity295 = (SpineAnimationEntity3) getEntity("sz_fairy");
		    fairyEntity295.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before startIntroCutscene starts the stage of that name.
        resetAnimation("cutscene_1");
        // The name must match an entry in EffectInfo.
        createAudio("bg_idle_forest_1");
        startIntroCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
