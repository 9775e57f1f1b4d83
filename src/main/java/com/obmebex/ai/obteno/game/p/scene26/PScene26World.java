/*
 * Runs a scripted scene as a fixed chain of stages: spine cutscenes around a letter-finding stage,
 * three drag-to-machine pairing stages for oil, corn and sugar, a button tap and a handle tap.
 * onPrepare resolves the shared entities and the three ingredient controls, and stores each
 * control's shadow slot under GameState.SHADOW. start resets cutscene_1 and then hands the stage
 * list to startStages. The inner stage classes read those world fields, so onPrepare has to run
 * before any stage starts. Picking up a control hides its shadow, and a release or the end of a
 * match animation shows it again; the feedback helpers choose a sound or voice line by which
 * control is involved.
 */
package com.obmebex.ai.obteno.game.p.scene26;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PScene26World extends BaseSceneWorld<PScene26Game, PScene26Asset> {

    /**
     * Extra animation track for the looping paper idle. PaperTriggerScene starts it and
     * PaperCutscene resets it, so the loop overlaps only the stages listed between those two
     * cutscenes.
     */
    private static final int PAPER_TRACK = 101;
    /**
     * Track that keeps the looping button idle once the button stage has played button_match.
     */
    private static final int BUTTON_TRACK = 102;
    private static final int FAIRY_TRACK = 201;

    /**
     * Main scene skeleton. The bone slots and the match and machine animations used by every stage
     * come from it.
     */
    private SpineAnimationEntity3 sceneAnim;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairySp;
    private SpineAnimationEntity3 fairyBp;
    private SpineAnimationEntity3 fairyAnim;

    /**
     * Draggable ingredient controls, taken from sceneAnim in onPrepare. Each pairing stage uses
     * all three: one as the piece to drop and the other two as extra entities.
     */
    private BoneSlotEntity oilControl;
    private BoneSlotEntity cornControl;
    private BoneSlotEntity sugarControl;

    public PScene26World(PScene26Asset asset) {
        super(asset);
    }

    /**
     * Chosen by identity comparison with the world fields. Oil and corn share one wrong-answer
     * sound, and any other control, which in these stages is sugar, gets the other.
     */
    private void showWrongAnswer(BoneSlotEntity e) {
        if (e == oilControl || e == cornControl)
            createSoundNamed("wrong_answer_13");
        else
            createSoundNamed("wrong_answer_5");
    }

    /**
     * Voice line chosen by identity: oil and corn each have a branch, and anything else falls
     * through to the last line.
     */
    private void playYangYangHint(BoneSlotEntity e) {
        if (e == oilControl) {
            playTalkAudio(yangYang, "p_scene26_game4_sugar_yangyang");
        } else if (e == cornControl) {
            playTalkAudio(yangYang, "p_scene26_game2_corn_yangyang");
        } else {
            playTalkAudio(yangYang, "p_scene26_game2_sugar_yangyang");
        }
    }

    /**
     * Same identity checks as showWrongAnswer. Oil and corn each get their own metal sound, and
     * anything else gets the default touch sound.
     */
    private void playTouchDownSound(BoneSlotEntity e) {
        if (e == oilControl)
            createSoundNamed("touch_down_metal_1");
        else if (e == cornControl)
            createSoundNamed("touch_down_metal_2");
        else
            createSoundNamed("touch_down_5");
    }

    private void playCutscenes() {
        // The stages are passed in play order. cutscene_2 starts the paper loop and cutscene_3
        // clears it. machine_open is set only by OilStage and machine_close only by SugarStage.
        // Reordering entries therefore changes which animations are already running when a stage
        // begins.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new LetterStage(),
            new PaperTriggerScene().withName("cutscene_2"),
            new OilStage(),
            new ButtonStage(),
            new CornStage(),
            new SugarStage(),
            new PaperCutscene().withName("cutscene_3"),
            new HandleStage(),
            new FluentSpineStage().withName("cutscene_4")
        );
    }

    // Time of the last event with the given name in the animation, or 0 if none is found
    private static float getEventTime(SpineAnimationEntity3 entity, String anim, String eventName) {
        float time = 0;
        Animation animation = entity.findAnimation(anim);
        if (animation != null) {
            for (Animation.EventTimeline timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(animation, Animation.EventTimeline.class)) {
                for (int i = 0; i < timeline.getEvents().length; i++) {
                    if (timeline.getEvents()[i].getData().getName().equals(eventName)) {
                        // Frames and events are parallel arrays, so index i gives the time of
                        // event i. For matches at 0.2 and then 0.8 the result ends at 0.8. A match
                        // in a later timeline replaces the value even if its time is earlier.
                        time = timeline.getFrames()[i];
                    }
                }
            }
        }
        return time;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneAnim = (SpineAnimationEntity3) getEntity("scene_1");
        // Each of these three skeletons gets the asset's texture region placed into its slot named
        // bg.
        sceneAnim.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        SpineAnimationEntity3 sceneBg = (SpineAnimationEntity3) getEntity("scene_2_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("scene_2_bg_bg"));

        SpineAnimationEntity3 hand = (SpineAnimationEntity3) getEntity("hand");
        hand.setRegion("bg", asset.getTextureRegion("hand_bg"));

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The raw yy skeleton is wrapped in a YangYangEntity and then swapped into the world in
        // its place. The getEntity call on the next line runs before the swap, so it still finds
        // the original.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairyBp = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBp.setSlotKeyword(0, "idle");

        fairySp = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySp.setSlotKeyword(0, "idle");

        // The shadow slot is stored on the control so the stage actions can fade it without
        // knowing which ingredient they hold. The (Slot) casts in those actions read this entry.
        oilControl = sceneAnim.getBoneSlot("oil_control");
        oilControl.put(GameState.SHADOW, sceneAnim.findSlotByName("oil_shadow"));

        cornControl = sceneAnim.getBoneSlot("corn_control");
        cornControl.put(GameState.SHADOW, sceneAnim.findSlotByName("corn_shadow"));

        sugarControl = sceneAnim.getBoneSlot("sugar_control");
        sugarControl.put(GameState.SHADOW, sceneAnim.findSlotByName("sugar_shadow"));

        // The popcorn word card starts hidden.
        getEntity("word_card_popcorn").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Puts cutscene_1 back to its start before the stage chain plays it.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class CornStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Shadows the world field of the same name; startLevel copies the world value into it.
         */
        BoneSlotEntity cornControl;
        List<BoneSlotEntity> dropTargets;
        BoneSlotEntity machineTarget;

        @Override
        public void startLevel() {
            {
                playTalkAudio(szFairy, "p_scene26_21_z");
                // The YangYang prompt is registered as the primary action, set right after the
                // fairy line is started.
                setPrimaryAction(this::createYangYangAction);
            }

            {
                cornControl = PScene26World.this.cornControl;
                // A fresh list holding the two other ingredient controls. They are registered as
                // extra entities next to the corn control.
                dropTargets = new ArrayList<>(Arrays.asList(
                        oilControl,
                        sugarControl
                ));
                machineTarget = sceneAnim.getBoneSlot("machine_target");
                // The IndexedMatcher is given only machineTarget, so the corn control has exactly
                // one destination.
                setSingleEntity(cornControl, new PairingStage.IndexedMatcher(Collections.singletonList(machineTarget)));
                setExtraEntities(dropTargets);
                setPressAction(this::createPickupAction);
                // No separate match action is set; the pair action carries the success animation
                // and sounds.
                setMatchAction(null);
                setPairAction(this::createCornMatchAction);
                setPairFinishAction(this::createMatchCompleteAction);
                setLeaveAction(this::createReleaseAction);
            }
        }

        // dialog
        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "p_scene26_22_yangyang");
        }

        private Action createPickupAction(BoneSlotEntity target, Vector2 origin) {
            // Suspends the control's bone slots while it is held and sets its shadow alpha to 0. A
            // release or a finished match brings the shadow back to 1.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTouchDownSound(target);
                    target.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 0f);
                }
            };
        }

        private Action createCornMatchAction(BoneSlotEntity target, BoneSlotEntity match) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_31");
                    playTalkAudio(szFairy, "p_scene26_game4_corn_z");
                    // Bone slots are resumed so corn_match can move the control. They are
                    // suspended again at the time of corn_match's trigger_detach event, and
                    // resumed once more when the animation ends.
                    target.resumeBoneSlots();
                    delayRun(() -> removeEntity(target), getEventTime(sceneAnim, "corn_match", "trigger_detach"));
                    // Runs before setAnimation, so the shift of the control's bone at time 0,
                    // based on its anchored position, is already in place when corn_match starts.
                    sceneAnim.applyBoneShiftByName("corn_match", target.getBoneName(), 0, target.getAnchoredPosition());
                    sceneAnim.setAnimation("corn_match").setTask(()-> onMatchComplete(target));
                }

                private void onMatchComplete(BoneSlotEntity target) {
                    target.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 1f);
                    // Ends the timed action only after corn_match finishes, so the stage waits for
                    // the whole animation.
                    stop();
                }

                private void removeEntity(BoneSlotEntity target) {
                    target.suspendBoneSlots();
                }
            };
        }

        private Action createMatchCompleteAction(BoneSlotEntity target, BoneSlotEntity match) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays the sound and YangYang hint chosen for this control, then a rotation
                    // wobble. The action ends when the wobble finishes.
                    showWrongAnswer(target);
                    playYangYangHint(target);
                    RotationWobble.wobble(target).setTask(this::onAdvance);
                }

                private void onAdvance() {
                    stop();
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // A drop without a pair puts the control back under its bone slots and makes
                    // its shadow visible again.
                    target.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 1f);
                }
            };
        }
    }

    /**
     * Find stage where bone slots named by the letter_right$ pattern are the targets and
     * letter_wrong$ slots are extra entities.
     */
    private class LetterStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterPpTitle);
            // The YangYang cue is chained through onComplete, so it follows the fairy line instead
            // of playing over it.
            playTalkAudio(fairySp, "p_scene26_10a_smallp").onComplete(this::playLetterCue);
            setIdleActionSupplier(this::createLetterSpeakAction);

            // The raw List is kept and passed to the success action so it can compare the matched
            // count with the number of right letters.
            List letterEntities = sceneAnim.findBoneSlots("letter_right$");
            setEntities(letterEntities);

            setExtraEntities(sceneAnim.findBoneSlots("letter_wrong$"));
            setSuccessAction(entity -> createRightLetterAction(letterEntities, entity));
            setFailAction(this::createWrongLetterAction);
            setCompleteActionSupplier(this::createCloseAction);
        }

        // dialog
        private void playLetterCue() {
            playTalkAudio(yangYang, "p_scene26_11_yangyang");
        }

        private Action createLetterSpeakAction() {
            return playTalkAudio(yangYang, "p_scene26_12_yangyang");
        }

        // right letter
        private Action createRightLetterAction(List letterEntities, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    AudioGroup audioGroup = playEffectNamed("p_$");
                    // With five right letters the last-letter cue is attached when getMatchedCount
                    // returns 3; with two right letters it is attached at 0.
                    if (LetterStage.this.getMatchedCount() == letterEntities.size() - 2)
                        audioGroup.onComplete(this::playLastCue);
                    // When the audio group finishes it only sets a 0.5 delay; it does not stop the
                    // action.
                    audioGroup.setTask(this::delayAdvance);
                    // The action's stop comes from the fade finishing, not from the audio.
                    entity.withAlpha(0f).tweenAlpha(1f, 0.266f).setTask(this::onAdvance);
                    // The click effect is spawned at the letter's position in the stage's world.
                    SpineEffectFactory.playSpineEffect(LetterStage.this.getJadeWorld(), "vfx_click_right", entity.getPosition());
                }

                private void playLastCue() {
                    playTalkAudio(yangYang, "p_scene26_game1_last_yangyang");
                }

                private void delayAdvance() {
                    setDelay(0.5f);
                }

                private void onAdvance() {
                    stop();
                }
            };
        }

        // wrong letter
        private Action createWrongLetterAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The letter runs from alpha 0 through key values 1, 1 and 0, with durations
                    // 0.2, 0.166 and 0.333, and ends invisible. The action stops when that
                    // timeline finishes.
                    entity.withAlpha(0f).createTimeline(
                            400,
                            new float[]{1f, 1f, 0},
                            new float[]{0.2f, 0.166f, 0.333f}
                    ).setTask(this::onAdvance);
                    SpineEffectFactory.playSpineEffect(LetterStage.this.getJadeWorld(), "vfx_click_wrong", entity.getPosition());
                }

                private void onAdvance() {
                    stop();
                }
            };
        }

        // close
        private Action createCloseAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Closes the title opened by showTitleAndSpeak in setupStage.
                    endTitle();
                }
            };
        }
    }

    /**
     * First pairing stage. Besides the shared pickup, pair and release actions, it starts the
     * music and word guide, opens the machine as its begin action and plays a machine line as its
     * intro.
     */
    private class OilStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        BoneSlotEntity oilControl;
        List<BoneSlotEntity> dropTargets;
        BoneSlotEntity machineTarget;

        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_318");
            // Queues the guide for the popcorn word under the learn-words title while the music
            // starts.
            scheduleGuideSequence(ObtenoWordBank.popcornObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            {
                playTalkAudio(szFairy, "p_scene26_16_z");
                setPrimaryAction(this::createYangYangAction);
            }

            {
                oilControl = PScene26World.this.oilControl;
                dropTargets = new ArrayList<>(Arrays.asList(
                        cornControl,
                        sugarControl
                ));
                machineTarget = sceneAnim.getBoneSlot("machine_target");
                setSingleEntity(oilControl, new PairingStage.IndexedMatcher(Collections.singletonList(machineTarget)));
                setExtraEntities(dropTargets);
                // machine_open is set only here and machine_close only in SugarStage, so CornStage
                // runs with the machine left open.
                setBeginAction(this::createMachineOpenAction);
                setPressAction(this::createPickupAction);
                setMatchAction(null);
                setPairAction(this::createOilMatchAction);
                setPairFinishAction(this::createMatchCompleteAction);
                setLeaveAction(this::createReleaseAction);
                // The intro action ends only when the fairy's machine line has finished playing.
                setIntroAction(this::createMachineTriggerAction);
            }
        }

        // dialog
        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "p_scene26_17_yangyang");
        }

        private Action createMachineOpenAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneAnim.setAnimation("machine_open").setTask(this::onAdvance);
                }

                private void onAdvance() {
                    stop();
                }
            };
        }

        private Action createPickupAction(BoneSlotEntity target, Vector2 origin) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTouchDownSound(target);
                    target.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 0f);
                }
            };
        }

        private Action createOilMatchAction(BoneSlotEntity target, BoneSlotEntity match) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_31");
                    playTalkAudio(szFairy, "p_scene26_game2_oil_z");
                    target.resumeBoneSlots();
                    // Same resume, detach and restore sequence as the corn match, timed by the
                    // trigger_detach event of oil_match.
                    delayRun(() -> removeEntity(target), getEventTime(sceneAnim, "oil_match", "trigger_detach"));
                    sceneAnim.applyBoneShiftByName("oil_match", target.getBoneName(), 0, target.getAnchoredPosition());
                    sceneAnim.setAnimation("oil_match").setTask(()-> onMatchComplete(target));
                }

                private void onMatchComplete(BoneSlotEntity target) {
                    target.resumeBoneSlots();
                    // Restores the shadow hidden at pickup before ending the action.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 1f);
                    stop();
                }

                private void removeEntity(BoneSlotEntity target) {
                    target.suspendBoneSlots();
                }
            };
        }

        private Action createMatchCompleteAction(BoneSlotEntity target, BoneSlotEntity match) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    showWrongAnswer(target);
                    playYangYangHint(target);
                    RotationWobble.wobble(target).setTask(this::onAdvance);
                }

                private void onAdvance() {
                    stop();
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 1f);
                }
            };
        }

        private Action createMachineTriggerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(szFairy, "p_scene26_18_z").setTask(this::onAdvance);
                }

                private void onAdvance() {
                    stop();
                }
            };
        }
    }

    /**
     * One-target find stage for the button. It registers an idle prompt and a completion action
     * but no success action.
     */
    private class ButtonStage extends BaseFindEntityStage<BoneSlotEntity> {
        BoneSlotEntity buttonControl;

        @Override
        public void setupStage() {
            playTalkAudio(szFairy, "p_scene26_19_z");
            setIdleActionSupplier(this::createYangYangAction);
            // The assignment keeps the button slot in a field while passing it as the only entity.
            setSingleEntity(buttonControl = sceneAnim.getBoneSlot("button_control"));
            setCompleteActionSupplier(this::createButtonMatchAction);
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "p_scene26_20_yangyang");
        }

        private Action createButtonMatchAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneAnim.setAnimation("button_match").setTask(this::onAdvance);
                }

                private void onAdvance() {
                    // After button_match, button_idle loops on BUTTON_TRACK. Nothing in this class
                    // resets that track.
                    sceneAnim.setTrackAnimation(BUTTON_TRACK, "button_idle").loop();
                    stop();
                }
            };
        }
    }

    /**
     * Last pairing stage, with oil and corn as extras. Its intro plays machine_close and waits for
     * it to finish.
     */
    private class SugarStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        BoneSlotEntity sugarControl;
        List<BoneSlotEntity> dropTargets;
        BoneSlotEntity machineTarget;

        @Override
        public void startLevel() {
            {
                playTalkAudio(szFairy, "p_scene26_23_z");
                setPrimaryAction(this::createYangYangAction);
            }

            {
                sugarControl = PScene26World.this.sugarControl;
                dropTargets = new ArrayList<>(Arrays.asList(
                        oilControl,
                        cornControl
                ));
                machineTarget = sceneAnim.getBoneSlot("machine_target");
                // As in the other pairing stages, machineTarget is the only entry the matcher
                // accepts for the sugar control.
                setSingleEntity(sugarControl, new PairingStage.IndexedMatcher(Collections.singletonList(machineTarget)));
                setExtraEntities(dropTargets);
                setPressAction(this::createPickupAction);
                setMatchAction(null);
                setPairAction(this::createSugarMatchAction);
                setPairFinishAction(this::createMatchCompleteAction);
                setLeaveAction(this::createReleaseAction);
                setIntroAction(this::createMachineCloseAction);
            }
        }

        // dialog
        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "p_scene26_24_yangyang");
        }

        private Action createPickupAction(BoneSlotEntity target, Vector2 origin) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTouchDownSound(target);
                    target.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 0f);
                }
            };
        }

        private Action createSugarMatchAction(BoneSlotEntity target, BoneSlotEntity match) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_31");
                    playTalkAudio(szFairy, "p_scene26_game5_sugar_z");
                    target.resumeBoneSlots();
                    // The detach delay comes from sugar_match's own trigger_detach event. It is 0
                    // if that animation or event is absent.
                    delayRun(() -> removeEntity(target), getEventTime(sceneAnim, "sugar_match", "trigger_detach"));
                    sceneAnim.applyBoneShiftByName("sugar_match", target.getBoneName(), 0, target.getAnchoredPosition());
                    sceneAnim.setAnimation("sugar_match").setTask(()-> onMatchComplete(target));
                }

                private void onMatchComplete(BoneSlotEntity target) {
                    target.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 1f);
                    stop();
                }

                private void removeEntity(BoneSlotEntity target) {
                    target.suspendBoneSlots();
                }
            };
        }

        private Action createMatchCompleteAction(BoneSlotEntity target, BoneSlotEntity match) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    showWrongAnswer(target);
                    playYangYangHint(target);
                    RotationWobble.wobble(target).setTask(this::onAdvance);
                }

                private void onAdvance() {
                    stop();
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot)target.get(GameState.SHADOW), 1f);
                }
            };
        }

        private Action createMachineCloseAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The intro action ends only when machine_close has finished, so the stage's
                    // play waits for the machine to close.
                    sceneAnim.setAnimation("machine_close").setTask(this::onAdvance);
                }

                private void onAdvance() {
                    stop();
                }
            };
        }
    }

    /**
     * Cutscene stage whose action factory turns named triggers into actions. Only
     * trigger_start_paper_idle does anything, starting the paper loop on PAPER_TRACK. Every other
     * name yields an action that does nothing.
     */
    private class PaperTriggerScene extends FluentSpineStage {

        @Override
        public void prepare() {
            setActionFactory(this::createPaperIdleAction);
        }

        private Action createPaperIdleAction(String name) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (name.equals("trigger_start_paper_idle")) {
                        sceneAnim.setTrackAnimation(PAPER_TRACK, "paper_idle").loop();
                    }
                }
            };
        }
    }

    private class PaperCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Clears the paper loop started during cutscene_2 before this cutscene plays.
            sceneAnim.resetTrack(PAPER_TRACK);
        }
    }

    /**
     * Final tap stage. A successful tap plays handle_match, and completion fades the scene out.
     */
    private class HandleStage extends BaseFindEntityStage<BoneSlotEntity> {

        private BoneSlotEntity handleControl;

        @Override
        public void setupStage() {
            playTalkAudio(szFairy, "p_scene26_27_z");
            setIdleActionSupplier(this::createYangYangAction);
            setSingleEntity(handleControl = sceneAnim.getBoneSlot("handle_control"));
            setSuccessAction(this::createHandleProgressAction);
            setCompleteActionSupplier(this::createHandleCloseAction);
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "p_scene26_28_yangyang");
        }

        private Action createHandleProgressAction(BoneSlotEntity handle) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The progress sound loops for as long as handle_match plays. onHandleMatched
                    // stops it by name before the action ends.
                    createSoundNamed("handle_progress_1").loop();
                    sceneAnim.setAnimation("handle_match").setTask(this::onHandleMatched);
                }

                private void onHandleMatched() {
                    stopSoundNamed("handle_progress_1");
                    stop();
                }
            };
        }

        private Action createHandleCloseAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades out with argument 3 and then closes the title, ending the scene after
                    // the handle stage.
                    fadeOut(3);
                    endTitle();
                }
            };
        }
    }


    /**
     * Keys for values stored on entities. SHADOW maps each ingredient control to its shadow Slot,
     * which the pickup, release and match actions cast back to Slot.
     */
    enum GameState {
        SHADOW
    }

}
