/*
 * Scene seven world. Once the base preparation is done, it fetches the fairy entity and sets a
 * slot keyword on it. On start, it resets the cutscene_1 animation and then plays it as a named
 * Spine stage.
 */
package com.obmebex.ai.obteno.game.u.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class UScene7World extends BaseSceneWorld<UScene7Game, UScene7Asset> {

    private SpineAnimationEntity3 fairy;

    public UScene7World(UScene7Asset assets) {
        super(assets);
    }

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes that sz_fairy is a Spine entity, which matches its SPINE entry in
        // AssetInfo.
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset runs before the stage with the same name starts.
        resetAnimation("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
