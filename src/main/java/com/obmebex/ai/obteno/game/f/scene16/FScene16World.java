/*
 * Sets up and runs scene 16's Spine world. onPrepare fetches the scene_bg and sz_fairy entities
 * and fills in their image region and slot keywords. start resets cutscene_1 and plays the
 * bg_idle_water effect. markGameStarted then passes two stages to startStages: the inner
 * RescueCutscene named cutscene_1, followed by a plain stage named cutscene_2.
 */
package com.obmebex.ai.obteno.game.f.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene16World extends BaseSceneWorld<FScene16Game, FScene16Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 fairyEntity92;

    public FScene16World(FScene16Asset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        startStages(
                new RescueCutscene()
                        .withName("cutscene_1"),
                new FluentSpineStage()
                        .withName("cutscene_2")
                );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg") );
        fairyEntity92 = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity92.setSlotKeyword(0, "idle");
        fairyEntity92.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // Plays the effect keyed bg_idle_water in EffectInfo, the only effect there that is given
        // a file path.
        getMediaByName("bg_idle_water").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntroCutscene();
    }

    /**
     * Stage that hooks callbacks onto two audio events by key. The frog line schedules a guide
     * sequence with two word-bank entries, and the 4a line ends the title. As an inner class, it
     * reaches the world's methods through the enclosing instance.
     */
    private class RescueCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("audio/f_scene16_4_frog", false,
                    () -> playFrogAudio());

            putRunnable("audio/f_scene16_4a_z", true,
                    () -> finishGreeting());
        }

        private void playFrogAudio() {
            // The qualified this names the enclosing world, because a plain this here would be the
            // stage.
            FScene16World world = FScene16World.this;
            world.scheduleGuideSequence(
                    app.garvivio.ObtenoWordBank.frogObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void finishGreeting() {
            FScene16World.this.endTitle();
        }
    }
}
