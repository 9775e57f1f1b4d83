/*
 * Runs scene j.scene00e in three steps. onPrepare puts the bg image into the single scene skeleton
 * and marks the fairy's star slot. start resets the cutscene and loops the bird music, and
 * markGameStarted then plays the cutscene.
 */
package com.obmebex.ai.obteno.game.j.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene00eWorld extends BaseSceneWorld<JScene00eGame, JScene00eAsset> {

    //精灵引用
    private SpineAnimationEntity3 fairyEntity147;

    public JScene00eWorld(JScene00eAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The bg image texture goes into this skeleton's bg slot; the cast requires the entity
        // built from the scene asset to be a Spine entity.
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity147 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity147.setSlotKeyword(1, "site_star"); //星星定位点
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // This only resets cutscene_1; it plays once markGameStarted calls playCutscene.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_bird_1").loop();  //场景播放bgm

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscene();
    }


}
