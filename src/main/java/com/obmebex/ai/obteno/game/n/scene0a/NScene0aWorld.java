/*
 * Runs scene0a. onPrepare puts the sky image into the scene skeleton. start resets cutscene_1,
 * starts the water and forest ambience and launches an intro stage that shows the game title when
 * its trigger fires.
 */
package com.obmebex.ai.obteno.game.n.scene0a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

/**
 * 主世界逻辑入口
 *
 * 负责子类游戏的主要运行
 */
public class NScene0aWorld extends BaseSceneWorld<NScene0aGame, NScene0aAsset> {

    private SpineAnimationEntity3 sceneEntity;
    public NScene0aWorld(NScene0aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the entity registered as scene is a Spine 3 entity; any other type
        // throws ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_6");
        createAudio("bg_idle_forest_1");
        playIntroCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        // Unlike scene0b, this stage gets a duration of 0.5f and registers only a show-title
        // trigger, with no dismiss trigger.
        startStages(new GameTitleTrigger().withName("cutscene_1").withDuration(0.5f));
    }

    // 在动画触发点显示游戏标题
    private class GameTitleTrigger extends FluentSpineStage {

        /**
         * The inner class is non-static, so it can reach the enclosing world's showTitleAndSpeak
         * through NScene0aWorld.this.
         */
        private void showGameTitle() {
            NScene0aWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, () -> {showGameTitle();});
        }
    }
}
