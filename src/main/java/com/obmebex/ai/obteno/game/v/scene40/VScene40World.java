/*
 * Builds scene 40 in onPrepare. The scene skeleton gets the "bg" image and two slot keywords, the
 * foreground and fairy skeletons get their own keywords, and the "yy" spine is swapped for a
 * YangYangEntity wrapper. Unlike scene 4, nothing is attached to another entity's bone. start()
 * resets to cutscene_1, creates the forest background audio, and then runs the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.v.scene40;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene40World extends BaseSceneWorld<VScene40Game, VScene40Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 sceneFgSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYangEntity;

    public VScene40World(VScene40Asset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare () {
        super.onPrepare();
        // bg
        sceneSpine = (SpineAnimationEntity3)getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");

        sceneFgSpine = (SpineAnimationEntity3)getEntity("scene_fg");
        sceneFgSpine.setSlotKeyword(1, "idle_1");

        fairySpine = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

        // yangyang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        // The wrapper is built from the original "yy" entity, so it must exist before this call
        // replaces that entity with it.
        replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init () {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // The audio is created after the reset and before the stage starts, using a key from the
        // effect list.
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted(); // call at the first
    }
    
    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }
}
