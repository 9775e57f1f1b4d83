/*
 * Prepares and starts scene 27. onPrepare puts the same background image into three regions of the
 * "scene_1" skeleton and sets a slot keyword on the "scene_3" and "snow" skeletons. start then
 * creates the snow audio, resets "cutscene_1" and runs it as a single stage.
 */
package com.obmebex.ai.obteno.game.p.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene27World extends BaseSceneWorld<PScene27Game, PScene27Asset> {

    private SpineAnimationEntity3 scene1;

    public PScene27World(PScene27Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on "scene_1" being declared as a SPINE asset in AssetInfo.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg_1", asset.getTextureRegion("scene_1_bg"));
        scene1.setRegion("bg_2", asset.getTextureRegion("scene_1_bg"));
        scene1.setRegion("bg_3", asset.getTextureRegion("scene_1_bg"));

        ((SpineAnimationEntity3) getEntity("scene_3")).setSlotKeyword(1, "idle_1");
        ((SpineAnimationEntity3) getEntity("snow")).setSlotKeyword(1, "idle_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_snow");
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

}
