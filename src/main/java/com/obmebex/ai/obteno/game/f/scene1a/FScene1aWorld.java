/*
 * Sets up the scene's Spine entities and runs its cutscenes. onPrepare binds image textures to
 * named regions of the scene skeletons and hides the later scenes and the bubbles. start resets
 * "cutscene_1" and starts the two looping background effects. markGameStarted then queues three
 * named stages. Two of those stages attach a callback to a voice track: one shows a title after
 * the yangyang line and the other ends it after the z line. Each override calls its super method
 * before doing its own work.
 */
package com.obmebex.ai.obteno.game.f.scene1a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene1aWorld extends BaseSceneWorld<FScene1aGame, FScene1aAsset> {
    public FScene1aWorld(FScene1aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene_1")).setRegion("bg1_1", asset.getTextureRegion("bg1_1"));
        ((SpineAnimationEntity3) getEntity("scene_1")).setRegion("bg1_2", asset.getTextureRegion("bg1_2"));

        ((SpineAnimationEntity3) getEntity("scene_2")).setRegion("bg", asset.getTextureRegion("bg2"));

        // scene_3 and scene_4 get their textures now but stay hidden until a later animation shows
        // them.
        SpineAnimationEntity3 scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("bg3"));
        scene3.hide();

        SpineAnimationEntity3 scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("sky",asset.getTextureRegion("sky"));
        scene4.hide();

        // The fairy entity is kept in a field, and the keyword "site_star" is set on its slot
        // index 1.
        siteStarEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        siteStarEntity.setSlotKeyword(1, "site_star");


        // All three bubbles start hidden.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        getEntity("bubble3").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // This name matches the first stage that startCutscenes queues.
        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_bird_1").play();
        getMediaByName("bg_idle_wind").play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Cutscenes begin only once the game is marked started, not in start().
        startCutscenes();
    }
    private SpineAnimationEntity3 siteStarEntity;

    private void startCutscenes() {
        // Stages are given in order cutscene_1, cutscene_2, cutscene_3. The middle one is a plain
        // FluentSpineStage with no callbacks of its own.
        startStages(
                new YangyangCutscene().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new JoyCutscene().withName("cutscene_3")
        );
    }


    private class YangyangCutscene extends FluentSpineStage {

        private void finishYangyangCutscene() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        @Override
        public void prepare() {
            // The key is the voice id f_scene1a_2_yangyang from VoiceInfo with an "audio/" prefix.
            // When that track triggers, the title from ObtenoWordBank.humanitiesHistoryTitle is
            // shown and spoken.
            putRunnable("audio/f_scene1a_2_yangyang", false, () -> finishYangyangCutscene());
        }
    }

    private class JoyCutscene extends FluentSpineStage {

        private void finishJoyCutscene() {
            endTitle();
        }
        @Override
        public void prepare(){
            // This callback is tied to voice f_scene1a_8_z and closes the title that
            // YangyangCutscene opened.
            putRunnable("audio/f_scene1a_8_z", true, ()-> finishJoyCutscene());
        }
    }
}
