/*
 * Runs scene t.scene28a. onPrepare puts the bg image into the scene skeleton and sets two slot
 * keywords on the fairy, and start resets and plays cutscene_1.
 */
package com.obmebex.ai.obteno.game.t.scene28a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class TScene28aWorld extends BaseSceneWorld<TScene28aGame, TScene28aAsset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;

    public TScene28aWorld(TScene28aAsset asset) {
        super(asset);
    }

    private void playOpeningCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slots 0 and 1 are both set here, while the scene28 world sets slot 1 only.
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        // Unlike TScene28World.start, this method creates no background music before the cutscene
        // starts.
        super.start();

        resetAnimation("cutscene_1");

        // 播放动画

        playOpeningCutscene();

    }
    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }
}
