/*
 * Runs scene0b, which holds two scene skeletons and a fairy skeleton. onPrepare fetches each one
 * by its AssetInfo ID, binds the two background images and sets slot keywords. start then resets
 * cutscene_1, starts the water and forest ambience and launches an intro stage whose triggers show
 * and then close the game title.
 */
package com.obmebex.ai.obteno.game.n.scene0b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

/**
 * 主世界逻辑入口
 *
 * 负责子类游戏的主要运行
 */
public class NScene0bWorld extends BaseSceneWorld<NScene0bGame, NScene0bAsset> {

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity214;

    public NScene0bWorld(NScene0bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast here assumes the ID was registered as a Spine 3 entity; any other entity type
        // throws ClassCastException.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // The region name sky differs from the asset ID scene_1_sky. The first is the name given
        // to the entity; the second is the entry in AssetInfo.
        scene1Entity.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        fairyEntity214 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity214.setSlotKeyword(1, "site_star");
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
        // The stage reuses the cutscene_1 name that start() resets, so renaming one means renaming
        // both.
        startStages(new GameTitleTrigger().withName("cutscene_1")); // intro
    }

    // 在动画触发点显示和关闭游戏标题
    private class GameTitleTrigger extends FluentSpineStage {

        private void showGameTitle() {
            NScene0bWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void dismissGameTitle() {
            NScene0bWorld.this.endTitle();
        }


        @Override
        public void prepare() {
            // Both triggers here pass true, while scene0a's show trigger passes false. The dismiss
            // runnable calls the world's endTitle.
            putRunnable("trigger_show_game_title", true, () -> {showGameTitle();});
            putRunnable("trigger_dismiss_game_title", true, () -> {dismissGameTitle();});
        }
    }
}
