/*
 * Runs scene 25. After the base prepare step, it looks up four Spine entities, puts the hand_bg
 * image into the hand skeleton's bg region and sets a slot keyword on scene_3 and snow. On start,
 * it resets cutscene_1 and starts the bg_idle_snow audio. It then plays a title cutscene whose
 * triggers show the title and later end it.
 */
package com.obmebex.ai.obteno.game.p.scene25;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 * 
 */
public class PScene25World extends BaseSceneWorld<PScene25Game, PScene25Asset> {
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 secondEntity;

    private YangYangEntity yangYangEntity;


    public PScene25World(PScene25Asset asset) {
        super(asset);
    }

    /**
     * Starts a GameTitleCutscene under the name cutscene_1, the same name that start resets just
     * before this call.
     */
    private void playOpeningCutscene(){
        startStages(new GameTitleCutscene().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast below throws ClassCastException if its key returns an entity that is not a
        // SpineAnimationEntity3.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        SpineAnimationEntity3 handEntity = (SpineAnimationEntity3) getEntity("hand");
        // Replaces the hand skeleton's bg region with the hand_bg texture from the asset table.
        handEntity.setRegion("bg", asset.getTextureRegion("hand_bg"));

        SpineAnimationEntity3 scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        // scene_3 and snow both get the keyword idle_1 on slot index 1.
        scene3Entity.setSlotKeyword(1, "idle_1");

        SpineAnimationEntity3 snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle_1");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset, the background audio and the cutscene run in this order, so the audio has
        // started before the title cutscene plays.
        resetAnimation("cutscene_1");
        this.createAudio("bg_idle_snow");
        playOpeningCutscene();
    }

    /**
     * Inner stage that binds two named triggers to runnables in prepare: one shows and speaks the
     * title, the other ends it, with the flag false for show and true for dismiss.
     */
    private class GameTitleCutscene extends FluentSpineStage {

        private void showGameTitle() {
            // Reaches the enclosing world instance, because the title methods belong to the world
            // and not to the stage.
            PScene25World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
        }

        private void dismissGameTitle(){
            PScene25World.this.endTitle();
        }

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, this::showGameTitle);
            putRunnable("trigger_dismiss_game_title", true, this::dismissGameTitle);
        }
    }
    
}
