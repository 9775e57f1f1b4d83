/*
 * In onPrepare, puts the bg texture on the scene entity and sets slot keywords on the scene and
 * sz_fairy entities. start then rewinds cutscene_1, starts the forest background audio and runs
 * that single spine stage.
 */
package com.obmebex.ai.obteno.game.w.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class WScene3World extends BaseSceneWorld<WScene3Game, WScene3Asset> {

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 sceneFairy;

    public WScene3World(WScene3Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        // 第一个 CG 动画
        startStages(

                new FluentSpineStage()
                        .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Both entities are cast to SpineAnimationEntity3, and their keywords are set by slot
        // index before start runs the cutscene.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");

        sceneFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        sceneFairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
