/*
 * Drives the j.scene1 scene. onPrepare binds textures and slot keywords on the Spine entities and
 * hides the bubble. start resets the cutscene_1 animation and begins the background loop.
 * markGameStarted then launches two cutscene stages. Each stage waits for one voice clip from this
 * scene's voice table: the first shows a title from ObtenoWordBank, and the second ends it. The
 * sceneBg and fairy fields are set only in onPrepare, so that method must run before anything uses
 * them.
 */
package com.obmebex.ai.obteno.game.j.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class JScene1World extends BaseSceneWorld<JScene1Game, JScene1Asset> {
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairy;

    public JScene1World(JScene1Asset asset) {
        super(asset);
    }

    /**
     * Hands both stages to startStages in this order, each named so it can be referred to, for
     * example by resetAnimation("cutscene_1").
     */
    private void playCutscenes() {
        startStages(new CutsceneOne().withName("cutscene_1"), new CutsceneTwo().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if "scene_bg" is not a SpineAnimationEntity3;
        // AssetInfo declares it as a SPINE asset.
        this.sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the standalone "bg" image into the skeleton's "bg" region.
        this.sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 7 get the keywords idle_1 to idle_7, pairing each index n with "idle_n".
        this.sceneBg.setSlotKeyword(1, "idle_1");
        this.sceneBg.setSlotKeyword(2, "idle_2");
        this.sceneBg.setSlotKeyword(3, "idle_3");
        this.sceneBg.setSlotKeyword(4, "idle_4");
        this.sceneBg.setSlotKeyword(5, "idle_5");
        this.sceneBg.setSlotKeyword(6, "idle_6");
        this.sceneBg.setSlotKeyword(7, "idle_7");

        this.fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairy.setSlotKeyword(1, "site_star");

        // The bubble starts hidden, and no code in this class shows it again.
        getEntity("bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Runs after super.start() so the base setup is in place before the cutscene_1 animation
        // is reset.
        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_forest_1").play();
    }

    /**
     * Cutscenes start here, once the game is marked started, and not in start().
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private class CutsceneOne extends FluentSpineStage {

        @Override
        public void prepare() {
            // When the clip with the voice key j_scene1_3_yangyang finishes, onAudioThreeDone
            // runs.
            this.putRunnable("audio/j_scene1_3_yangyang", false, this::onAudioThreeDone);
        }

        private void onAudioThreeDone() {
            // The title shown here stays up until CutsceneTwo calls endTitle.
            JScene1World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterJTitle);
        }

    }

    private class CutsceneTwo extends FluentSpineStage {

        @Override
        public void prepare() {
            // This stage's clip is j_scene1_5_yangyang, a later line in the voice table.
            this.putRunnable("audio/j_scene1_5_yangyang", true, this::onAudioFiveDone);
        }

        private void onAudioFiveDone() {
            JScene1World.this.endTitle();
        }

    }
}
