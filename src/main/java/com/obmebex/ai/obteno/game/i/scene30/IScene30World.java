/*
 * Runs scene30 on top of BaseSceneWorld. onPrepare looks up the loaded Spine entities, binds the
 * bg texture, sets slot keywords, wraps the yy skeleton in a YangYangEntity and hides both
 * bubbles. start loops the snow sound, resets cutscene_1 and plays idle_1 and then idle_2 on
 * IDLE_TRACK. markGameStarted hands two cutscene stages to startStages. The inner Scene30Cutscene
 * links the end of two voice clips back to world methods.
 */
package com.obmebex.ai.obteno.game.i.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene30World extends BaseSceneWorld<IScene30Game, IScene30Asset> {

    /**
     * sceneBgEntity track that carries only the idle_1 to idle_2 sequence set up in start.
     */
    private static final int IDLE_TRACK = 101;

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 spareEntity;
    private SpineAnimationEntity3 snowEntity;

    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyBiEntity;

    public IScene30World(IScene30Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Fills the att_bg region of the background skeleton with the bg image listed in
        // AssetInfo.
        sceneBgEntity.setRegion("att_bg", asset.getTextureRegion("bg"));

        sceneBgEntity.setSlotKeyword(1, "idle_ice");
        sceneBgEntity.setSlotKeyword(2, "idle_wave");

        snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the loaded yy skeleton and swaps the wrapper into its place through replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        fairyBiEntity = (SpineAnimationEntity3) getEntity("fairy_bi_side");

        // Both bubble skeletons begin hidden.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The looped sound is the only effect in EffectInfo that has a file path.
        createSoundNamed("bg_idle_snow").loop();
        // Resets cutscene_1, the same stage name that playCutscenes starts later.
        resetAnimation("cutscene_1");
        // idle_1 plays once on IDLE_TRACK, and its completion callback switches that track to a
        // looping idle_2, so the background keeps idling after the first clip.
        sceneBgEntity.setTrackAnimation(IDLE_TRACK, "idle_1")
                .onComplete(this::playIdleAnimation);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The cutscenes start from markGameStarted rather than from start.
        playCutscenes();
    }

    private void playIdleAnimation() {
        sceneBgEntity.setTrackAnimation(IDLE_TRACK, "idle_2").loop();
    }

    private void playCutscenes() {
        // cutscene_1 uses Scene30Cutscene for its audio callbacks, while cutscene_2 is a plain
        // FluentSpineStage with no added handlers.
        startStages(
                new Scene30Cutscene().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"));

    }

    /**
     * Stage for cutscene_1 that attaches handlers to two audio clips of the audio skeleton.
     */
    private class Scene30Cutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // The two registrations differ only in the boolean flag, which is false for the bigi
            // clip and true for the z clip.
            putRunnable("audio/i_scene30_3_bigi", false, this::onBigiAudioEnd);
            putRunnable("audio/i_scene30_4_z", true, this::onJoyAudioEnd);
        }

        private void onBigiAudioEnd() {
            // Schedules the guide sequence with the igloo word and the learn-words title taken
            // from ObtenoWordBank.
            IScene30World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.iglooObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void onJoyAudioEnd() {
            // Ends the title once the z clip has finished.
            IScene30World.this.endTitle();
        }
    }

}
