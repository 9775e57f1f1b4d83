/*
 * Prepares and plays scene 00e. onPrepare puts the sky image into the scene skeleton and sets a
 * keyword on the fairy. start resets cutscene_1, loops the bird ambience and starts cutscene_1 as
 * a single stage with duration .5. init and markGameStarted only call the base class.
 */
package com.obmebex.ai.obteno.game.b.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BScene00eWorld extends BaseSceneWorld<BScene00eGame, BScene00eAsset> {

    private SpineAnimationEntity3 fairyEntity20;

    public BScene00eWorld(BScene00eAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        ((SpineAnimationEntity3) getEntity("scene")).setRegion("sky", asset.getTextureRegion("sky"));
        // 修改sz_fairy
        fairyEntity20 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot index 1 of the fairy gets the keyword site_star, and the field keeps the entity
        // after preparation.
        fairyEntity20.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset here before showCutscene starts the stage of the same name.
        resetAnimation("cutscene_1");
        // bg_idle_bird_2 is the EffectInfo entry with a file path, and the returned sound is
        // looped without being stored.
        createSoundNamed("bg_idle_bird_2").loop();

        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * **************************** 游戏逻辑 ******************************
     */

    private void showCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1").withDuration(.5f)

        );
    }

}
