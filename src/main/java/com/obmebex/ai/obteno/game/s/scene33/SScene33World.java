/*
 * Sets up and runs scene33. onPrepare binds the "bg" texture into the "scene_1" skeleton, sets
 * slot keywords on that skeleton and on "sz_fairy", and swaps the raw "yy" entity for a
 * YangYangEntity wrapper. start then resets "cutscene_1" and plays it through TitleCutscene, whose
 * animation triggers show and later end a title sequence on this world.
 */
package com.obmebex.ai.obteno.game.s.scene33;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene33World extends BaseSceneWorld<SScene33Game, SScene33Asset> {
    private SpineAnimationEntity3 sceneBg, szFairy;
    private YangYangEntity yangYang;

    public SScene33World(SScene33Asset asset) {
        super(asset);
    }

    /**
     * Runs "cutscene_1" as a TitleCutscene with a duration of .3f, so the two title triggers bound
     * in its prepare method fire during playback.
     */
    private void playCutscene() {
        this.startStages(
                new TitleCutscene().withName("cutscene_1").withDuration(.3f)
        );
    }

    @Override
    public void onPrepare() {
        // setup game elements
        super.onPrepare();

        // set up assets

        // bg scene
        this.sceneBg = (SpineAnimationEntity3) getEntity("scene_1");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Slot 1 of the background takes keyword "idle_1"; slot 0 is left as it is.
        sceneBg.setSlotKeyword(1, "idle_1");

        // sz fairy
        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        // The fairy gets "idle" in slot 0 and "site_star" in slot 1.
        this.szFairy.setSlotKeyword(1, "site_star");

        //yangyang
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity calls read "yy" before the swap, so the wrapper and the entity it
        // replaces wrap the same skeleton.
        replaceEntity(getEntity("yy"),yangYang);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The reset must come before playCutscene so that the stage starts "cutscene_1" from its
        // reset state.
        this.resetAnimation("cutscene_1");
        this.playCutscene();
    }

    /**
     * Stage for "cutscene_1" that maps two named animation triggers to methods reaching back into
     * the enclosing SScene33World.
     */
    private class TitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // The show trigger is registered with false and the hide trigger with true as
            // putRunnable's second argument.
            this.putRunnable("trigger_show_game_title", false, this::showGameTitle);
            this.putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }

        private void showGameTitle() {
            // Hands the sun word and the title word from ObtenoWordBank to the world's
            // scheduleGuideSequence.
            SScene33World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.sunObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void hideGameTitle() {
            SScene33World.this.endTitle();
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
