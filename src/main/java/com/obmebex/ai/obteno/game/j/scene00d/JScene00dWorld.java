/*
 * Runs scene j.scene00d in three steps. onPrepare puts the two background images into the two
 * scene skeletons and marks the fairy's star slot. start resets the cutscene and loops the forest
 * music, and markGameStarted then plays the cutscene.
 */
package com.obmebex.ai.obteno.game.j.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene00dWorld extends BaseSceneWorld<JScene00dGame, JScene00dAsset> {

    //精灵引用
    private SpineAnimationEntity3 fairyEntity146;

    public JScene00dWorld(JScene00dAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the entity built from the scene_1 asset is a Spine entity; any other
        // type would throw ClassCastException.
        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg1"));

        // The second skeleton gets the other image in its own bg slot, so each scene skeleton
        // shows a different background.
        SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg2"));

        fairyEntity146 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity146.setSlotKeyword(1, "site_star"); //星星定位点
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // This only resets cutscene_1; the cutscene starts later, when markGameStarted calls
        // playCutscene.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_forest_1").loop();  //场景播放bgm

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscene();
    }


}
