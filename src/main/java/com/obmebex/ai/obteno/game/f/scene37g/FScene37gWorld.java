/*
 * Runs the clock-room scene. onPrepare binds the scene, fairy and yy Spine entities and starts
 * looping clock-hand tracks. start then queues cutscene_1, a find-the-right-clock stage and
 * cutscene_2. The inner ControlStage takes the scene's $_control bone slots, treats the first as
 * the answer and the rest as wrong choices, and reacts to presses with sounds, voices and sped-up
 * hands. It shares sceneEntity, fairyEntity102 and yangYangEntity with the outer world, so
 * onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.f.scene37g;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.AnimationState;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.List;

public class FScene37gWorld extends BaseSceneWorld<FScene37gGame, FScene37gAsset> {

    private static final float waitShort = 3f;
    /**
     * Seconds before a wrong-answer action finishes. This equals the 3 s delay plus the 2 s
     * ease-back of the sped-up hands, so the clock is at normal speed again when the action ends.
     */
    private static final float waitLong = 5f;

    /**
     * Clock-room Spine entity; its track numbers encode which clock a hand track belongs to.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity102;
    /**
     * Talking wrapper put in place of the yy entity during onPrepare.
     */
    private YangYangEntity yangYangEntity;

    public FScene37gWorld(FScene37gAsset ga) {
        super(ga);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        // Tracks 4 and 5 loop the unnumbered hour and minute hands; the hour hand runs at 1/60 of
        // normal speed.
        sceneEntity.setTrackAnimation(4, "idle_hour").timeScale(1f / 60).loop();
        sceneEntity.setTrackAnimation(5, "idle_minute").timeScale(0.20000002F).loop();
        // Clock i gets track 10i+1 for the hour hand, 10i+2 for the minute hand and 10i+3 for an
        // optional idle loop, so clock 3 uses tracks 31, 32 and 33. The wrong-answer action reads
        // the same numbering back from the slot tag.
        for (int i = 1; i <= 8; i++) {
            sceneEntity.setTrackAnimation(10 * i + 1, i + "_idle_hour").timeScale(1f / 60).loop();
            sceneEntity.setTrackAnimation(10 * i + 2, i + "_idle_minute").timeScale(0.20000002F).loop();
            // Only clocks that have an i_idle animation get track 10i+3, so that track can stay
            // empty.
            if (sceneEntity.findAnimation(i + "_idle") != null) {
                sceneEntity.setTrackAnimation(10 * i + 3, i + "_idle").loop();
            }
        }

        fairyEntity102 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity102.setSlotKeyword(0, "idle");
        fairyEntity102.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the talking wrapper in for the raw yy entity that getEntity returned.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Puts the scene on cutscene_1 before any stage starts.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {

        // Stages are passed in this order: intro cutscene, clock choice, closing cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ControlStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * Find-the-entity stage over the scene's bone slots. Presses play a tap sound, wrong picks
     * speed up that clock's hands, and a correct pick closes the title.
     */
    private class ControlStage extends BaseFindEntityStage<BoneSlotEntity> {

        private void playFindFoxVoice() {
            yangYangEntity.talk("f_scene37g_3_yangyang");
        }

        /**
         * Ignores both arguments and plays 1where for every callback the group's listener
         * receives.
         */
        private void onWhereVoiceDone(Audio audio, String audioId) {
            createSoundNamed("1where");
        }

        /**
         * Idle action: yy's hint to look at the pendulums.
         */
        private Action playCheckPendulumVoice() {
            return yangYangEntity.talk("f_scene37g_4_yangyang");
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            // After the fairy's line finishes, yy asks the player to find the fox.
            AudioGroup playTalk = playTalkAudio(fairyEntity102, "f_scene37g_1_z").onComplete(() -> playFindFoxVoice());
            // Adds a 1where entry 3 s into the group's first audio; the listener on the next line
            // plays the matching sound.
            playTalk.getAudio(0).addEntry("1where", 3f);
            playTalk.addListener((Audio audio, String audioId) -> onWhereVoiceDone(audio, audioId));

            // No hint provider is set; idle time instead triggers the pendulum voice through the
            // idle supplier.
            setHintProvider(null);
            setIdleActionSupplier(() -> playCheckPendulumVoice());

            // 第一个 $_control 为目标，其余为其它选项
            List<BoneSlotEntity> entityList = sceneEntity.findBoneSlots("$_control");
            // The scene needs at least one $_control slot, or get(0) throws. Every slot but the
            // first becomes a wrong choice.
            setSingleEntity(entityList.get(0));
            setExtraEntities(ListUtils.without(entityList, entityList.get(0)));
            // Every press, right or wrong, plays the tap sound; fail and complete behaviour come
            // from the next two suppliers.
            setPressAction((BoneSlotEntity entity, Vector2 stagePosition) -> createTouchSoundAction(entity, stagePosition));
            setFailAction(entity -> createWrongAnswerAction(entity));
            setCompleteActionSupplier(() -> createFinishAction());
        }

        private Action createTouchSoundAction(BoneSlotEntity entity, Vector2 stagePosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 播放音效  touch_down_8
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must be an Integer; it selects tracks tag*10+1 to tag*10+3 set up in
                    // onPrepare.
                    final int tag = (Integer) entity.getTag();

                    // 选中钟的指针速度翻五倍，3秒后用2秒缓回原速
                    for (int i = 1; i <= 3; i++) {
                        final AnimationState.TrackEntry trackEntry = sceneEntity.getCurrentEntry(tag * 10 + i);
                        // Track tag*10+3 is empty for clocks without an idle animation, so null
                        // entries are skipped.
                        if (trackEntry != null) {
                            // Keeps the track's current speed as the tween target and jumps it to
                            // five times that speed. For example, a minute hand at about 0.2 goes
                            // to about 1.0 at once. After a 3 s delay it eases linearly back to
                            // 0.2 over 2 s.
                            final FloatObject value = new FloatObject(trackEntry.getTimeScale());
                            final FloatObject valueTarget = new FloatObject(trackEntry.getTimeScale() * 5);
                            trackEntry.setTimeScale(valueTarget.value);
                            // Each tween step writes the animated value back into the track's time
                            // scale.
                            valueTarget.setListener((float floatValue) -> {
                                applyValue(trackEntry, floatValue);
                            });
                            Tween.to(valueTarget, 2001, 2f)
                                    .target(value.value)
                                    .ease(Linear.INOUT)
                                    .delay(3f)
                                    .start(getActionTarget());
                        }
                    }

                    // 5秒后结束
                    delayRun(() -> restart(), waitLong);
                    // yy's wrong-answer voice starts together with the speed-up.
                    yangYangEntity.talk("f_scene37g_game1_wrong$_yangyang");
                }

                private void restart() {
                    // Ends this timed action; execute schedules it after waitLong.
                    finish();
                }

                private void applyValue(AnimationState.TrackEntry trackEntry, float floatValue) {
                    trackEntry.setTimeScale(floatValue);
                }

            };
        }


        private Action createFinishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Closes the title that setupStage showed.
                    endTitle();
                }
            };
        }
    }
}
