/*
 * Sets up and starts the scene's Spine layers. onPrepare looks up four Spine entities by their
 * asset keys, gives the background layer its image and binds numbered slots to keywords. start
 * then resets the cutscene animation, starts two background effects and runs a single stage that
 * plays that cutscene.
 */
package com.obmebex.ai.obteno.game.j.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene25aWorld extends BaseSceneWorld<JScene25aGame, JScene25aAsset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneMgEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity;

    public JScene25aWorld(JScene25aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();
        // The cast holds only while "scene_bg" is declared as a Spine asset; any other entity type
        // would throw ClassCastException here.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // Slots 1 to 3 get their own keywords here, while the middle and foreground layers bind
        // only slot 1.
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");

        sceneMgEntity = (SpineAnimationEntity3) getEntity("scene_mg");
        sceneMgEntity.setSlotKeyword(1, "idle_1");
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");


        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Uses the same "cutscene_1" name as the stage started by playCutscene below.
        resetAnimation("cutscene_1");
        // background ambience loops
        getMediaByName("bg_idle_water_4").play();
        getMediaByName("bg_idle_coin").play();

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Wraps a single named stage in startStages; more stages would chain here.
     */
    private void playCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }
}
