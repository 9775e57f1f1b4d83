/*
 * Prepares and starts scene 6a's opening cutscene. onPrepare fetches the scene and fairy Spine
 * entities, binds the bg texture into the scene and sets their slot keywords. start then resets
 * the cutscene_1 animation, begins two ambient sound loops and runs a stage named cutscene_1.
 */
package com.obmebex.ai.obteno.game.j.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene6aWorld extends BaseSceneWorld<JScene6aGame, JScene6aAsset> {

    /**
     * Both fields are assigned in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity157;

    public JScene6aWorld(JScene6aAsset asset) {
        super(asset);
    }

    private void playCutscene () {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the "scene" entity is not a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity157 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity157.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        // 初始化动画
        resetAnimation("cutscene_1");

        // These names must match entries in EffectInfo.
        getMediaByName("bg_idle_water").play();
        getMediaByName("bg_idle_bird_2").play();
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
