/*
 * Runs scene 14 as a single short cutscene. After the base entities are built, the bear skeleton
 * gets the "bg" image in its "bg" region. start then resets "cutscene_1" and runs it as one Spine
 * stage with duration 0.5.
 */
package com.obmebex.ai.obteno.game.b.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BScene14World extends BaseSceneWorld<BScene14Game, BScene14Asset> {


    public BScene14World(BScene14Asset asset) {
        super(asset);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initEntities() {
        super.initEntities();
        // The cast relies on "bear" being declared as a SPINE entry in AssetInfo.
        SpineAnimationEntity3 bear = ((SpineAnimationEntity3)getEntity("bear"));
        bear.setRegion("bg", asset.getTextureRegion("bg"));
    }

    @Override
    public void start() {
        super.start();
        // The reset comes before the stage is started, so the stage runs the animation from its
        // reset state.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    private void playCutscene(){
        startStages(
             new FluentSpineStage().withName("cutscene_1").withDuration(0.5f)
        );
    }

}
