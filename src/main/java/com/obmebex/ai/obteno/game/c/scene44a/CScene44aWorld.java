/*
 * Sets up the entities for scene 44a and runs one cutscene. onPrepare paints the background image
 * onto the scene_bg skeleton and sets a slot keyword on the fairy. start resets the "cutscene_1"
 * animation, and markGameStarted then plays it as a stage.
 */
package com.obmebex.ai.obteno.game.c.scene44a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene44aWorld extends BaseSceneWorld<CScene44aGame, CScene44aAsset> {

    private SpineAnimationEntity3 fairyEntity53;

    public CScene44aWorld(CScene44aAsset asset) {
        super(asset);
    }


    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 bg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The "bg" image listed in AssetInfo is placed into the region named "bg" inside the
        // scene_bg skeleton.
        bg.setRegion("bg", asset.getTextureRegion("bg"));


        fairyEntity53 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity53.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene is only reset here; playback starts later, from markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();


        playCutscene();
    }
}
