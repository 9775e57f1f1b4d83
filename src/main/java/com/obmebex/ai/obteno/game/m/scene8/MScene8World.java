/*
 * Runs scene 8. onPrepare binds the Spine entities named in AssetInfo, puts the bg1 and bg2 images
 * into the two background skeletons and sets slot keywords. start then rewinds cutscene_1, plays
 * both background tracks and launches a cutscene_1 stage. The entity fields are set only in
 * onPrepare.
 */
package com.obmebex.ai.obteno.game.m.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene8World extends BaseSceneWorld<MScene8Game, MScene8Asset> {

    private SpineAnimationEntity3 sceneBg1;
    private SpineAnimationEntity3 sceneFg1;
    private SpineAnimationEntity3 sceneBg2;
    private SpineAnimationEntity3 sceneFg2;
    private SpineAnimationEntity3 fairy;

    public MScene8World(MScene8Asset asset) {
        super(asset);
    }

    /**
     * Starts one FluentSpineStage named cutscene_1, lasting 0.5f, through the inherited
     * startStages.
     */
    private void playCutscene()
    {
        // Play Scene 1 Cutscene
        startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the entity under this name is not a
        // SpineAnimationEntity3.
        sceneBg1 = (SpineAnimationEntity3)getEntity("scene_1_bg");
        sceneBg1.setRegion("bg", asset.getTextureRegion("bg1"));
        sceneBg1.setSlotKeyword(1, "idle_1");
        sceneBg1.setSlotKeyword(2, "idle_2");
        sceneBg1.setSlotKeyword(3, "idle_3");

        sceneFg1 = (SpineAnimationEntity3)getEntity("scene_1_fg");
        sceneFg1.setSlotKeyword(1, "idle_1");

        sceneBg2 = (SpineAnimationEntity3)getEntity("scene_2_bg");
        sceneBg2.setRegion("bg", asset.getTextureRegion("bg2"));
        sceneBg2.setSlotKeyword(1, "idle_1");

        sceneFg2 = (SpineAnimationEntity3)getEntity("scene_2_fg");
        sceneFg2.setSlotKeyword(1, "idle_1");
        sceneFg2.setSlotKeyword(2, "idle_2");

        fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Play Scene 1 Cutscene
        resetAnimation("cutscene_1");
        
        // Both names come from EffectInfo, and both tracks start before the cutscene stage is
        // launched.
        getMediaByName("bg_idle_forest_1").play();
        getMediaByName("bg_idle_night").play();

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
