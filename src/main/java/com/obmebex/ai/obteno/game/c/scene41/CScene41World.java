/*
 * Prepares and runs this scene's cutscene and hooks actions to its voice lines. onPrepare fetches
 * the Spine entities, sets the bg image and slot keywords, and swaps in a YangYangEntity wrapper.
 * start resets cutscene_1 and starts a CutsceneSequence stage. That stage's runnables, tied to the
 * keys of the second and third voice lines, schedule a guide sequence and end the title.
 */
package com.obmebex.ai.obteno.game.c.scene41;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene41World extends BaseSceneWorld<CScene41Game, CScene41Asset> {

    private SpineAnimationEntity3 sceneBgEntity;

    private SpineAnimationEntity3 catEntity;

    private SpineAnimationEntity3 fairyEntity50;

    private YangYangEntity yangYangEntity;

    /**
     * Stage that registers callbacks against audio keys in prepare; as an inner class, its
     * callbacks can call the enclosing world's methods.
     */
    private class CutsceneSequence extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("audio/c_scene41_2_cat", false, this::onCatLineDone);
            putRunnable("audio/c_scene41_3_z", true, this::onFinalLineDone);
        }

        private void onCatLineDone() {
            // Schedules a guide sequence using the candle word and the word-learning title from
            // ObtenoWordBank.
            CScene41World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.candleObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void onFinalLineDone() {
            CScene41World.this.endTitle();
        }
    }

    public CScene41World(CScene41Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    private void playCutscene() {
        startStages(new CutsceneSequence().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        catEntity = (SpineAnimationEntity3) getEntity("cat");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity50 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity50.setSlotKeyword(0, "idle");
        fairyEntity50.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // The cutscene starts right after the reset, and this scene starts no background sound.
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
