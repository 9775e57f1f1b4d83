/*
 * Runs scene 25a in two steps. onPrepare looks up the scene and sz_fairy Spine entities and sets a
 * texture and a slot keyword on them. start then resets cutscene_1 and runs it as the only stage.
 */
package com.obmebex.ai.obteno.game.u.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene25aWorld extends BaseSceneWorld<UScene25aGame, UScene25aAsset> {

    //entity declare
    private SpineAnimationEntity3 sceneEntity;

    //sprite declare
    private SpineAnimationEntity3 fairyEntity289;

    //----------------------- World Methods -----------------------

    public UScene25aWorld(UScene25aAsset asset) {
        super(asset);
    }

    // ------------------------ Custom methods begin ------------------------
    // 1、start cutscene 1
    private void startCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    // ------------------------ Custom methods end ------------------------


    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the plain image stored under the key bg into the skeleton's region named bg. The
        // cast assumes getEntity returns a Spine entity for this key.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity289 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot keyword index 1 is given site_star here, while UScene26World sets index 0 to idle
        // on its other character skeletons.
        fairyEntity289.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 剧情1，一开始的剧情区
        resetAnimation("cutscene_1");
        // resetAnimation on cutscene_1 is called before the stage of the same name is started.
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
