/*
 * Runs scene 29. onPrepare stores the scene and sz_fairy entities in fields and sets keywords on
 * their slots; start then resets cutscene_1 and starts a stage of that name.
 */
package com.obmebex.ai.obteno.game.y.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene29World extends BaseSceneWorld<YScene29Game, YScene29Asset> {
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 scene;

    public YScene29World (YScene29Asset asset) {
        super(asset);
    }


    /** 剧情动画 */
    private void playCutscene () {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare () {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        // The scene entity gets keywords on slots 1 and 2 but none on slot 0.
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Only slot 1 of sz_fairy is set here, whereas scene 27 also sets its slot 0 to idle.
        szFairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
