/*
 * Runs scene 27. onPrepare fetches the Spine entities declared in AssetInfo, gives the scene
 * entity the bg texture and sets idle keywords on the fairies; start then resets and plays the
 * cutscene_1 stage. The three entity fields are filled in onPrepare and are null before it runs.
 */
package com.obmebex.ai.obteno.game.y.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene27World extends BaseSceneWorld<YScene27Game, YScene27Asset> {
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairySy;
    private SpineAnimationEntity3 fairyBy;

    public YScene27World (YScene27Asset asset) {
        super(asset);
    }


    /** 剧情动画 */
    private void playCutscene () {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }


    @Override
    public void onPrepare () {
        super.onPrepare();
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");
        fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        // sz_fairy gets keywords on slots 0 and 1, while the other two fairies use only slot 0.
        szFairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        // The reset comes before the stage of the same name is started.
        resetAnimation("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
