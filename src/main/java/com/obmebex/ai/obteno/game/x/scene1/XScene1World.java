/*
 * Runs scene one's world. onPrepare fetches the "scene" and "sz_fairy" Spine entities, puts the
 * sky texture into the scene and sets their slot keywords. start then resets "cutscene_1", creates
 * the looping forest audio and starts a stage of that name. When that inner stage prepares, it
 * schedules a guide sequence from two word-bank entries. It also registers, under
 * "trigger_hide_game_title", a runnable that ends the scene title.
 */
package com.obmebex.ai.obteno.game.x.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * <pre>
 * 游戏世界类
 * </pre>
 */
public class XScene1World extends BaseSceneWorld<XScene1Game, XScene1Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public XScene1World(XScene1Asset asset) {
        super(asset);
    }



    private void playCutscene() {
        // The stage is named "cutscene_1" to match the animation name that start resets just
        // before this call.
        this.startStages(new TitleHideTrigger().withName("cutscene_1"));
    }

    private class TitleHideTrigger extends FluentSpineStage {
        @Override
        public void prepare() {
            XScene1World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.jinxObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            this.putRunnable("trigger_hide_game_title", true, this::hideTitle);
        }

        private void hideTitle() {
            XScene1World.this.endTitle();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on "scene" being declared as a SPINE asset in AssetInfo.
        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        fairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resetting "cutscene_1" here means the stage started below begins from that animation's
        // initial state.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
