/*
 * Prepares and opens scene 24a. onPrepare puts the "bg" image into the "scene_bg" skeleton, sets
 * idle slot keywords on it and on "sz_fairy", and replaces the "yy" entity with a YangYangEntity
 * that wraps it. start resets the "cutscene_1" animation and then starts a GameTitleTrigger stage
 * of that name. That stage's two named events show and end the game title through the world's
 * guide sequence and endTitle.
 */
package com.obmebex.ai.obteno.game.s.scene24a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene24aWorld extends BaseSceneWorld<SScene24aGame, SScene24aAsset> {
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public SScene24aWorld(SScene24aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // launchBgEntity and sceneBgEntity are the same "scene_bg" entity fetched twice; this
        // first fetch only sets its "bg" region to the loaded image.
        SpineAnimationEntity3 launchBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        launchBgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");

        // The wrapper takes the current "yy" entity, so getEntity("yy") has to be read before
        // replaceEntity swaps the wrapper in.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Uses the same name that playIntroCutscene gives the stage through withName.
        resetAnimation("cutscene_1");

        playIntroCutscene();
    }

    private void playIntroCutscene() {
        startStages(new GameTitleTrigger().withName("cutscene_1"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class GameTitleTrigger extends FluentSpineStage {
        private void showGameTitle() {
            SScene24aWorld.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.solarPanelObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void hideGameTitle() {
            SScene24aWorld.this.endTitle();
        }

        @Override
        public void prepare() {
            // The boolean is false for the show event and true for the hide event.
            putRunnable("trigger_show_game_title",
                    false, this::showGameTitle);
            putRunnable("trigger_hide_game_title",
                    true, this::hideGameTitle);
        }
    }

}
