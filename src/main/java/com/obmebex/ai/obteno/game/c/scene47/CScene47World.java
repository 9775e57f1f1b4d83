/*
 * Sets up and runs scene 47. onPrepare fetches the loaded Spine entities, puts the bg texture into
 * the scene background, sets idle slot keywords and swaps the yy entity for a YangYangEntity
 * wrapper. start resets the cutscene_1 animation, plays the bg_idle_snow effect and launches the
 * inner Cutscene stage. That stage ties two voice clips to callbacks: one schedules a guide
 * sequence and the other ends the title.
 */
package com.obmebex.ai.obteno.game.c.scene47;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene47World extends BaseSceneWorld<CScene47Game, CScene47Asset> {

    /*------------------ Components ------------------*/

    // Scene batch
    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 witch1;

    private SpineAnimationEntity3 witch2;

    private SpineAnimationEntity3 witch3;

    private SpineAnimationEntity3 cat;

    private SpineAnimationEntity3 fairy;

    private YangYangEntity yangYang;

    public CScene47World(CScene47Asset cScene47Asset) {
        super(cScene47Asset);
    }

    /**
     * The stage is named cutscene_1, the same name start passes to resetAnimation just before this
     * call.
     */
    private void startCutscene() {
        startStages(new Cutscene().withName("cutscene_1"));
    }

    /*------------------ Override Functions ------------------*/

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Places the bg image from AssetInfo into the skeleton's bg region; this entity's idle
        // keyword goes in slot 1, while the others below use slot 0.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");

        witch1 = (SpineAnimationEntity3) getEntity("witch_1");
        witch1.setSlotKeyword(0, "idle");
        witch2 = (SpineAnimationEntity3) getEntity("witch_2");
        witch2.setSlotKeyword(0, "idle");
        witch3 = (SpineAnimationEntity3) getEntity("witch_3");
        witch3.setSlotKeyword(0, "idle");
        cat = (SpineAnimationEntity3) getEntity("cat");
        cat.setSlotKeyword(0, "idle");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        // The fairy gets a second keyword in slot 1 besides idle in slot 0.
        fairy.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice, once to build the wrapper and once to name the entity
        // that the wrapper replaces.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_snow").play();
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 过场1
     */
    private class Cutscene extends FluentSpineStage {

        private void playIceWitchVoice() {
            // Passes the clock word and the learn-words title from ObtenoWordBank.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.clockObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void endCutscene2() {
            endTitle();
        }

        @Override
        public void prepare() {
            // Each runnable is keyed by an audio clip path matching a VoiceInfo key. The first
            // registration passes false and the second passes true.
            putRunnable("audio/c_scene47_4_icewitch3", false, () -> {
                playIceWitchVoice();
            });
            putRunnable("audio/c_scene47_4a_z", true, () -> {
                endCutscene2();
            });
        }
    }



}
