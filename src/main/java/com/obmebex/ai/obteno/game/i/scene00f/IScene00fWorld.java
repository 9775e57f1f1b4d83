/*
 * Runs scene00f: onPrepare wires textures, slot keywords and the wrapped character into the Spine
 * entities, and start loops the background sound, resets cutscene_1 and hands three stages to
 * startStages. The middle stage, AsrSequence, is given the keyword india, and its fire action
 * plays asr_finish on seven entities while timing two story voice lines from event marks in the
 * audio entity's animation. The inner class reads the world's fields through static accessors, so
 * onPrepare must run before the stage's actions execute.
 */
package com.obmebex.ai.obteno.game.i.scene00f;

import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界, 负责实体间共同调用及事件监听
 *
 */
public class IScene00fWorld extends BaseSceneWorld<IScene00fGame, IScene00fAsset> {

    /**
     * Filled in onPrepare and null before it; audioEntity is only read for event times by the fire
     * action.
     */
    private SpineAnimationEntity3 sceneEntity, audioEntity;
    private SpineAnimationEntity3 fairyEntity132;
    /**
     * Wrapper around the yy entity, installed in its place by onPrepare.
     */
    private YangYangEntity yangYangEntity;

    public IScene00fWorld(IScene00fAsset asset) {
        super(asset);
    }

    // Returns the time of the last matching event in the animation's event timelines, or 0 if none
    private static float getEventTime(SpineAnimationEntity3 entity, String animation, String event) {
        float time = 0.0f;
        Animation anim = entity.findAnimation(animation);
        if (anim != null) {
            for (Animation.EventTimeline timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(anim, Animation.EventTimeline.class)) {
                for (int i = 0; i < timeline.getEvents().length; i++) {
                    // Every match overwrites time, so if the same event sits at 1.2 and 3.4 the
                    // result is 3.4; events and frames share index i.
                    if (timeline.getEvents()[i].getData().getName().equals(event)) {
                        time = timeline.getFrames()[i];
                    }
                }
            }
        }
        return time;
    }

    /**
     * Passes the two cutscenes with the speech stage between them, in the order listed.
     */
    private void playCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new AsrSequence(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene2");
        // Each setRegion pulls a texture by its AssetInfo key into the named slot of the Spine
        // entity.
        scene2.setRegion("bg", asset.getTextureRegion("bg"));
        this.audioEntity = (SpineAnimationEntity3) getEntity("audio");
        SpineAnimationEntity3 scene_bg = (SpineAnimationEntity3) getEntity("scene_bg");
        scene_bg.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        scene_bg.setRegion("window_bg", asset.getTextureRegion("window_bg"));
        scene_bg.setSlotKeyword(1, "idle_1");
        scene_bg.setSlotKeyword(2, "idle_2");
        scene_bg.setSlotKeyword(3, "idle_3");
        scene_bg.setSlotKeyword(4, "idle_4");
        this.fairyEntity132 = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity132.setSlotKeyword(0, "idle");
        this.fairyEntity132.setSlotKeyword(1, "site_star");
        // The yy entity is wrapped first and then swapped in, so the stored field and the
        // replacing entity are the same object.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYangEntity);
        // Hidden until the fire action calls show on it before starting its asr_finish animation.
        getEntity("paper_airplane").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The bird sound loops, and cutscene_1 is reset before playCutscenes hands it to
        // startStages.
        createSoundNamed("bg_idle_bird").loop();
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * These accessors are how AsrSequence's actions reach the world's entities; eventTimeOf
     * forwards to getEventTime.
     */
    static SpineAnimationEntity3 getAudioEntity(IScene00fWorld world) {
        return world.audioEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(IScene00fWorld world) {
        return world.fairyEntity132;
    }

    static YangYangEntity getYangYangEntity(IScene00fWorld world) {
        return world.yangYangEntity;
    }

    static float eventTimeOf(SpineAnimationEntity3 entity, String animation, String event) {
        return getEventTime(entity, animation, event);
    }

    /**
     * Speech stage configured in preConfigure; each action is supplied through a lambda that
     * builds a new Action on every call.
     */
    private class AsrSequence extends SpeechShootStage {

        private Action createVoicePromptAction() {
            // Plays i_scene00f_3_yangyang, the game-category line asking the player to say India,
            // through the YangYangEntity.
            return IScene00fWorld.this.playTalkAudio(IScene00fWorld.getYangYangEntity(IScene00fWorld.this), "i_scene00f_3_yangyang");
        }

        private Action createStartAsrAction() {
            // Instant action that fetches the asr_start_1 sound by name when executed.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    IScene00fWorld.this.createSoundNamed("asr_start_1");
                }
            };
        }

        private Action createAsrFinishAction() {
            // Timed action whose delay each animation task resets to the same value; whichever
            // task calls last sets the final delay.
            return new TimedFunctionAction() {

                private void onPaperAirplaneFinish(float time) {
                    setDelay(time);
                }

                private void onMagicFinish(float time) {
                    setDelay(time);
                }

                private void onAsrEffectFinish(float time) {
                    setDelay(time);
                }

                private void onScene2Finish(float time) {
                    setDelay(time);
                }

                private void onSceneFgFinish(float time) {
                    setDelay(time);
                }

                private void onYangYangFinish(float time) {
                    setDelay(time);
                }

                private void onAudioFinish(float time) {
                    setDelay(time);
                }

                private void onStoryOneDone() {
                    // Plays the story-tagged line i_scene00f_4_z from VoiceInfo.
                    IScene00fWorld.this.playEffectNamed("i_scene00f_4_z");
                }

                private void onStoryTwoDone() {
                    IScene00fWorld.this.playEffectNamed("i_scene00f_5_all");
                }

                @Override
                public void execute() {
                    // The airplane was hidden in onPrepare, so it is shown before its animation
                    // starts.
                    IScene00fWorld.this.getEntity("paper_airplane").show();
                    ((SpineAnimationEntity3) IScene00fWorld.this.getEntity("paper_airplane")).setAnimation("asr_finish").setTask(() -> onPaperAirplaneFinish(0.1428571429f));

                    ((SpineAnimationEntity3) IScene00fWorld.this.getEntity("magic")).setAnimation("asr_finish").setTask(() -> onMagicFinish(0.1428571429f));

                    ((SpineAnimationEntity3) IScene00fWorld.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> onAsrEffectFinish(0.1428571429f));

                    ((SpineAnimationEntity3) IScene00fWorld.this.getEntity("scene2")).setAnimation("asr_finish").setTask(() -> onScene2Finish(0.1428571429f));

                    ((SpineAnimationEntity3) IScene00fWorld.this.getEntity("scene_fg")).setAnimation("asr_finish").setTask(() -> onSceneFgFinish(0.1428571429f));

                    IScene00fWorld.getYangYangEntity(IScene00fWorld.this).setAnimation("asr_finish").setTask(() -> onYangYangFinish(0.1428571429f));

                    IScene00fWorld.getFairyEntity(IScene00fWorld.this).setAnimation("asr_finish").setTask(() -> onAudioFinish(0.1428571429f));
                    // Both voice lines are scheduled from event marks in the audio entity's
                    // asr_finish animation; a mark at 2.5 gives a delay of 2.5, and a missing
                    // animation or event gives 0.
                    IScene00fWorld.this.delayRun(() -> onStoryOneDone(), IScene00fWorld.eventTimeOf(IScene00fWorld.getAudioEntity(IScene00fWorld.this), "asr_finish", "i_scene00f_4_z"));
                    IScene00fWorld.this.delayRun(() -> onStoryTwoDone(), IScene00fWorld.eventTimeOf(IScene00fWorld.getAudioEntity(IScene00fWorld.this), "asr_finish", "i_scene00f_5_all"));
                }
            };
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Closes the title opened by showTitleAndSpeak in preConfigure.
                    IScene00fWorld.this.endTitle();
                }
            };
        }

        @Override
        public void preConfigure() {
            // The asr entity supplies the stage's animation, and india is the keyword given to the
            // stage.
            this.setAnimation((SpineAnimationEntity3) IScene00fWorld.this.getEntity("asr"));
            this.setKeywords("india");
            IScene00fWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoITitle);
            // Start, prepare, fire and finish actions are registered as suppliers; their call
            // order is set by SpeechShootStage.
            this.setStartAction(()->createVoicePromptAction());
            this.setPrepareAction(()->createStartAsrAction());
            this.setFireAction(()->createAsrFinishAction());
            this.setFinishAction(()->createResetAction());
        }
    }

}
