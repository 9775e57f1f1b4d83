/*
 * Runs scene j.scene00f in three steps. onPrepare puts the bg image into the scene_bg skeleton and
 * marks the fairy's star slot. start resets the cutscene and loops the bird music, and
 * markGameStarted then plays the cutscene.
 */
package com.obmebex.ai.obteno.game.j.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene00fWorld extends BaseSceneWorld<JScene00fGame, JScene00fAsset> {

    //精灵引用
    private SpineAnimationEntity3 fairyEntity148;

    public JScene00fWorld(JScene00fAsset asset) {
        super(asset);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Only scene_bg gets a texture here; the scene_mask and scene_fg skeletons are declared as
        // assets but not touched in this method.
        SpineAnimationEntity3 scene_bg = (SpineAnimationEntity3) getEntity("scene_bg");
        scene_bg.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity148 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity148.setSlotKeyword(1, "site_star"); //星星定位点
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // This only resets cutscene_1; markGameStarted starts it later through playCutscene.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_bird_1").loop();  //场景播放bgm

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscene();
    }

}
