/*
 * Runs the opening scene. onPrepare fetches the "scene" and "sz_fairy" Spine entities, puts the
 * "bg" texture into the scene and sets their slot keywords. start resets "cutscene_1", starts the
 * "bg_idle_forest_1" background sound and then runs a single TitleCutscene stage. That stage
 * registers two named runnables: "trigger_show_game_title" schedules the guide sequence for the
 * Zambia word and the learn-words title, and "trigger_hide_game_title" ends the title. The two
 * registrations pass different boolean flags, false and true.
 */
package com.obmebex.ai.obteno.game.z.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏场景
 *
 */
public class ZScene1World extends BaseSceneWorld<ZScene1Game, ZScene1Asset> {

    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 sceneEntity;

    public ZScene1World(ZScene1Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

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
        // Resets the animation that TitleCutscene, named "cutscene_1", uses, before audio and the
        // stage start.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        startStages(new TitleCutscene().withName("cutscene_1"));
    }

    private class TitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // The runnables are keyed by trigger names, so these strings must match the names the
            // stage looks up. The flag is false here and true for the hide trigger.
            putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
        }

        private void showGameTitle() {
            ZScene1World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.zambiaObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void hideGameTitle() {
            ZScene1World.this.endTitle();
        }
    }

}
