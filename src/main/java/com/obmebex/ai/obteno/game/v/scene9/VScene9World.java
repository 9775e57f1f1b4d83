/*
 * Runs the vitamin-sorting game. onPrepare tags five vitamin bone slots with their codes and
 * shuffles a ten-entry answer queue. start then hands startStages an opening cutscene, ten
 * CutsceneStep rounds and a closing cutscene. Each round takes the next answer, lets the tweezers
 * container pair only with slots whose tag matches that answer's prefix, and wires press, leave,
 * pair-finish and intro actions to sounds and Spine animations. The rounds read fields that only
 * onPrepare fills, so it must have run before any round starts.
 */
package com.obmebex.ai.obteno.game.v.scene9;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VScene9World extends BaseSceneWorld<VScene9Game, VScene9Asset> {

    /**
     * Main skeleton; it supplies the tweezers_control and vitamin_ bone slots and plays each
     * answer's _start and _finish animations.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity332;
    /**
     * Five vitamin slots, each tagged under ViewState.VALUE with its code; every round re-enables
     * all of them.
     */
    private List<BoneSlotEntity> vitaminEntities;
    /**
     * Answer queue; each round removes its head, so the ten entries feed the ten rounds one each,
     * and remove(0) on an empty list throws IndexOutOfBoundsException.
     */
    private List<String> pendingAnswers;

    public VScene9World(VScene9Asset asset) {
        super(asset);
    }

    /**
     * Stage order is cutscene_1, rounds 1 to 10, then cutscene_2; the round numbers drive the
     * step-1 opening audio and the step-10 ending.
     */
    private void runCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new CutsceneStep(1),
                new CutsceneStep(2),
                new CutsceneStep(3),
                new CutsceneStep(4),
                new CutsceneStep(5),
                new CutsceneStep(6),
                new CutsceneStep(7),
                new CutsceneStep(8),
                new CutsceneStep(9),
                new CutsceneStep(10),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * One sorting round, numbered 1 to 10 by runCutscenes; the number is kept so that the first
     * and last rounds can act differently.
     */
    private class CutsceneStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int step;

        private CutsceneStep(int step) {
            this.step = step;
        }

        @Override
        public void startLevel() {
            // Only the first round shows the title and plays the opening voice line.
            if (this.step == 1) {
                playMusicNamed("");

                showTitleAndSpeak(ObtenoWordBank.recognizeColorsTitle);
                playEffectNames(
                        "",
                        "v_scene9_1_yangyang"
                );
            }

            setPrimaryAction(this::createHintAction);

            BoneSlotEntity vitaminContainerEntity = sceneEntity.getBoneSlot("tweezers_control");
            // Consumes one queued answer per round, so the queue shrinks by one each step.
            String vitaminCode = pendingAnswers.remove(0);
            // The text before the first underscore is the tag matched against the slots; for
            // example a code a_1 gives a, and a code with no underscore is used whole.
            String vitaminBoneKeyword = vitaminCode.split("_")[0];

            // Every round starts with all five slots enabled, whatever state the previous round
            // left them in.
            for (BoneSlotEntity vitaminEntity : vitaminEntities) {
                vitaminEntity.enable();
            }


            // Only slots whose stored tag equals this round's keyword go into the ListMatcher, so
            // the container can pair only with those; if none match, the list is empty.
            setSingleEntity(vitaminContainerEntity, new ListMatcher(vitaminEntities.stream()
                    .filter(p -> matchesValue(vitaminBoneKeyword, p))
                    .collect(Collectors.toList())));

            // The lambdas capture this round's code, keyword and container, so each round's
            // actions act on its own answer.
            setPressAction(this::createTouchAction);
            setBeginAction(() -> createStartAction(vitaminCode));
            setMatchAction(null);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createTapAction);
            setIntroAction(() -> createVitaminAction(vitaminBoneKeyword, vitaminContainerEntity, vitaminCode));
        }

        private Action createHintAction() {
            return playEffectNamed("v_scene9_2_yangyang");
        }

        /**
         * Exact, case-sensitive match of the slot's stored tag against the round's keyword.
         */
        private boolean matchesValue(String enabledBone, BoneSlotEntity b) {
            return b.get(ViewState.VALUE).equals(enabledBone);
        }

        /**
         * Plays the vitamin effect named by prefixing vitamin to the keyword, resumes the
         * container's bone slots after a delay, and runs the code's _finish animation; when that
         * animation ends, the container is added back and the action stops.
         */
        private Action createVitaminAction(String vitaminBoneKeyword, BoneSlotEntity vitaminContainerEntity, String vitaminCode) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    playEffectNamed("vitamin" + vitaminBoneKeyword + "");

                    // 0.33333334F is the float nearest one third, so the resume runs about 333 ms
                    // after execute.
                    delayRun(()->{
                        vitaminContainerEntity.resumeBoneSlots();
                    },0.33333334F);

                    // Offsets the _finish animation's bone to the container's current position
                    // before the animation starts; for a code a_1 both calls use a_1_finish.
                    sceneEntity.applyBoneOffset(vitaminCode + "_finish", vitaminContainerEntity.getBone(), 0, vitaminContainerEntity.getPosition());
                    sceneEntity.setAnimation(vitaminCode + "_finish").setTask(() -> {
                        finishVitamin(vitaminContainerEntity);
                    });

                    // the last of the ten steps ends the game
                    if (step == 10) {
                        // Round ten starts a three-second fade and the end title in the same
                        // execute, while its _finish animation is still running.
                        fadeOut(3f);
                        endTitle();
                    }
                }

                private void finishVitamin(BoneSlotEntity vitaminContainerEntity) {
                    addEntity(vitaminContainerEntity);
                    stop();//动画结束转关
                }
            };
        }

        /**
         * Plays the code's _start animation, for example a_1_start, and keeps the timed action
         * running until that animation's task calls stop.
         */
        private Action createStartAction(String vitaminCode) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation(vitaminCode + "_start").setTask(() -> {
                        proceed();
                    });
                }

                private void proceed() {
                    stop();
                }
            };
        }

        /**
         * On press, plays touch_down_5 and suspends the container's bone slots; the leave action
         * resumes them, and so does the intro action after its delay.
         */
        private Action createTouchAction(BoneSlotEntity vitaminContainerBone, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    createSoundNamed("touch_down_5");

                    vitaminContainerBone.suspendBoneSlots();
                }
            };
        }

        private Action createTapAction(BoneSlotEntity vitaminContainerBone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    vitaminContainerBone.resumeBoneSlots();
                }
            };
        }

        /**
         * Wobbles only the first entity of the pair, and keeps the timed action running until the
         * wobble's task calls stop.
         */
        private Action createWrongAnswerAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String[] effects = {
                            "wrong_answer_26",
                            "shake_1",
                            "shake_4",
                    };

                    // Each call picks one of the three names at random, so repeated wrong pairings
                    // can sound different.
                    createSoundNamed(RandomUtil.pickFrom(effects));
                    //反馈动画
                    RotationWobble.wobble(a).setTask(() -> {
                        proceed();
                    });
                }

                private void proceed() {

                    stop();
                }
            };
        }
    }


    /**
     * These static accessors give other classes in the package the private fields themselves, as
     * raw List types and not copies.
     */
    static List getPendingAnswers(VScene9World scene9World) {
        return scene9World.pendingAnswers;
    }

    static SpineAnimationEntity3 getSceneEntity(VScene9World scene9World) {
        return scene9World.sceneEntity;
    }

    static List getVitaminEntities(VScene9World scene9World) {
        return scene9World.vitaminEntities;
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast requires the scene entity to be a SpineAnimationEntity3, and so does the cast
        // of sz_fairy below.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("", asset.getTextureRegion(""));
        fairyEntity332 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity332.setSlotKeyword(0, "idle");
        fairyEntity332.setSlotKeyword(1, "site_star");

        vitaminEntities = new ArrayList<>();
        // Each code tags one slot and names its bone as vitamin_ plus the code; the loop bound of
        // 5 must match this array's length.
        String[] vitaminCodes = {"","","","",""};
        for (int i = 0; i < 5; i++) {
            String vitaminCode = vitaminCodes[i];
            BoneSlotEntity vitaminEntity = sceneEntity.getBoneSlot("vitamin_" + vitaminCode);
            // matchesValue compares each round's keyword against this stored value.
            vitaminEntity.put(ViewState.VALUE, vitaminCode);
            vitaminEntities.add(vitaminEntity);
        }

        // Ten answers, one per CutsceneStep; copying into an ArrayList makes the list resizable so
        // remove(0) works, which a plain Arrays.asList list would reject.
        pendingAnswers = new ArrayList<>(java.util.Arrays.asList("", "", "", "", "",
                                                          "", "", "", "", ""));

        // Shuffled on each onPrepare, so the order of answers across the rounds can differ between
        // plays.
        ListUtils.shuffle(pendingAnswers);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the cutscene_1 animation before runCutscenes passes in the stage of the same
        // name.
        resetAnimation("cutscene_1");

        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
