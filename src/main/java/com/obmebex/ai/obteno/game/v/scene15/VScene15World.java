/*
 * Runs a scene made of a cutscene, three find-the-right-item puzzles and a closing cutscene, all
 * driven through Spine animations. onPrepare looks up the named entities and sets their
 * backgrounds and idle tracks. start resets cutscene_1 and hands five stages to startStages. Each
 * puzzle is a BaseFindEntityStage whose setupStage picks the correct slots and the distractors,
 * then registers factories for press, start, success, fail, completion and idle-hint actions.
 * Every puzzle animates the shared scene1Entity, so onPrepare must have set it before any
 * setupStage runs, or the slot lookups throw a NullPointerException.
 */
package com.obmebex.ai.obteno.game.v.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class VScene15World extends BaseSceneWorld<VScene15Game, VScene15Asset> {

    /**
     * Background entity; onPrepare gives it the scene_bg region and three looping tracks on
     * numbers 11 to 13.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * The entity that every puzzle stage animates and reads bone slots from; it stays null until
     * onPrepare assigns it.
     */
    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 agentEntity;

    private SpineAnimationEntity3 fairyEntity310;

    /**
     * Wrapper around the yy entity, created in onPrepare and swapped in for that entity with
     * replaceEntity.
     */
    private YangYangEntity yangYangEntity;

    private SpineAnimationEntity3 driverEntity;

    public VScene15World(VScene15Asset data) {
        super(data);
    }

    /**
     * The stages are listed in play order: the cutscene_1 Spine stage, puzzles one to three, then
     * cutscene_2.
     */
    private void startCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new VScene15World.Step1Stage(),
                new VScene15World.Step2Stage(),
                new VScene15World.Step3Stage(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    /**
     * 子关卡1
     */
    private class Step1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Registered through setIdleActionSupplier, so each call starts the first puzzle's hint
         * line.
         */
        private Action hintAction() {
            return playEffectNamed("v_scene15_3_yangyang");
        }

        /**
         * Press feedback only: an instant action that plays a touch sound and reads neither the
         * pressed slot nor the offset.
         */
        private Action touchAction(BoneSlotEntity entity, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_29");
                }
            };
        }

        /**
         * stop is called only from the task registered on the step_1_start animation, so the
         * stage's start action lasts until that task runs.
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                private void startStop() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("step_1_start").setTask(this::startStop);
                }
            };
        }

        /**
         * Neither registered task calls stop; both only set a 0.5 second delay on this timed
         * action, since 0.5f * 1f is 0.5.
         */
        private Action answerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void delayVan() {
                    this.setDelay(0.5f * 1f);
                }

                private void delayMatch() {
                    this.setDelay(0.5f * 1f);
                }

                @Override
                public void execute() {
                    createSoundNamed("step_1_match");
                    playEffectNamed("van_en_$").setTask(this::delayVan);
                    // The tag must be an Integer or the cast throws. It picks both the track and
                    // the animation, so tag 2 plays step_1_2_match on track 2.
                    int index = (int) entity.getTag();
                    scene1Entity.setTrackAnimation(index, "step_1_" + index + "_match")
                            .setTask(this::delayMatch);
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    // Same tag rule as on success: tag 3 would play step_1_3_fail on track 3, and
                    // stop runs from that animation's task.
                    int index = (int) entity.getTag();
                    scene1Entity.setTrackAnimation(index, "step_1_" + index + "_fail")
                            .setTask(this::finishWrong);
                    // One of the two wrong-answer sounds is picked at random on each wrong press.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_answer_26",
                            "wrong_answer_25"})
                    );
                    // Tag 1 gets the car response line; every other tag gets the truck line.
                    if (index == 1) {
                        playEffectNamed("v_scene15_game1_car_yangyang");
                    } else {
                        playEffectNamed("v_scene15_game1_truck_yangyang");
                    }
                }
            };
        }

        /**
         * The whole slot list, correct slot and distractors alike, goes to addEntityList before
         * the finish animation plays; that animation's task calls stop.
         */
        private Action finishAction(List<BoneSlotEntity> entities) {
            return new TimedFunctionAction() {
                private void finishAll() {
                    stop();
                }

                @Override
                public void execute() {
                    addEntityList(entities);
                    scene1Entity.setAnimation("step_1_finish").setTask(this::finishAll);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_470");
            scheduleGuideSequence(ObtenoWordBank.vanObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("v_scene15_2_carrentalagent");
            this.setIdleActionSupplier(this::hintAction);
            List<BoneSlotEntity> entities = scene1Entity.findBoneSlots("step_1_$_control");
            // Slot positions are shuffled against the step_1_start animation before the correct
            // answer is fixed.
            EntityLayoutUtil.shuffleSlotPositions(entities, "step_1_start");
            // The slot at index 1 is the only correct answer and the rest are distractors. The
            // list needs at least two slots, or get(1) throws.
            this.setSingleEntity(entities.get(1));
            this.setExtraEntities(
                    ListUtils.without(
                            entities,
                            entities.get(1)
                    )
            );
            this.setPressAction(this::touchAction);
            this.setStartActionSupplier(this::startAction);
            this.setSuccessAction(this::answerAction);
            this.setFailAction(this::wrongAnswerAction);
            // The lambda captures the full list, so the completion action receives every slot and
            // not only the distractors.
            this.setCompleteActionSupplier(() -> finishAction(entities));
        }
    }

    /**
     * 子关卡2
     */
    private class Step2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Idle hint for the photo puzzle, registered in setupStage with setIdleActionSupplier.
         */
        private Action hintAction() {
            return playEffectNamed("v_scene15_6_yangyang");
        }

        /**
         * Plays a touch sound and nothing else; neither the slot nor the offset is read.
         */
        private Action touchAction(BoneSlotEntity entity, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * Ends only when the step_2_start animation's task calls stop.
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                private void startStep() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("step_2_start")
                            .setTask(this::startStep);
                }
            };
        }

        /**
         * Plays a random praise sound, a name line chosen by tag and the match animation numbered
         * by tag. All three tasks only set a 0.5 second delay.
         */
        private Action answerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void delayRight() {
                    this.setDelay(0.5f);
                }

                private void delayZ() {
                    this.setDelay(0.5f);
                }

                private void delayMatch() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int index = (int) entity.getTag();
                    String speedAnimationName;
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "right_answer_49",
                            "right_answer_23"}));
                    // Tag 1 plays the yangyang name line; any other tag, for example 0, plays the
                    // z line.
                    if (index == 1) {
                        speedAnimationName = "v_scene15_game2_yangyang_all";
                        playEffectNamed(speedAnimationName)
                                .setTask(this::delayRight);
                    } else {
                        speedAnimationName = "v_scene15_game2_z_all";
                        playEffectNamed(speedAnimationName)
                                .setTask(this::delayZ);
                    }
                    // For tag 0 this builds step_2_0_match, which is then played on track 0.
                    String matchAnimationName = "step_2_" + index + "_match";
                    scene1Entity.setTrackAnimation(index, matchAnimationName)
                            .setTask(this::delayMatch);
                }
            };
        }

        /**
         * Plays the wrong sound and the response line, then the fail animation numbered by tag,
         * whose task stops the action.
         */
        private Action wrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    this.stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    playEffectNamed("v_scene15_game2_wrong$_yangyang");
                    int index = (int) entity.getTag();
                    String failAnimation = "step_2_" + index + "_fail";
                    scene1Entity.setTrackAnimation(index, failAnimation)
                            .setTask(this::finishWrong);
                }
            };
        }

        /**
         * Same finish pattern as step one: the full slot list goes to addEntityList, then the task
         * of step_2_finish calls stop.
         */
        private Action finishAction(List<BoneSlotEntity> entities) {
            return new TimedFunctionAction() {
                private void finishAll() {
                    stop();
                }

                @Override
                public void execute() {
                    addEntityList(entities);
                    scene1Entity.setAnimation("step_2_finish")
                            .setTask(this::finishAll);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playEffectNames(
                    "v_scene15_4_carrentalagent",
                    "v_scene15_5_yangyang"
            );
            this.setIdleActionSupplier(this::hintAction);
            // The list must hold at least eight slots, because indices 0 to 7 are read below; with
            // fewer, get throws IndexOutOfBoundsException.
            List<BoneSlotEntity> entities = scene1Entity.findBoneSlots("step_2_$_control");
            EntityLayoutUtil.shuffleSlotPositions(entities, "step_2_start");
            // This step has two correct answers, set with setEntities instead of setSingleEntity:
            // the slots at indices 0 and 1.
            this.setEntities(
                    PairList.of(
                            entities.get(0),
                            entities.get(1)
                    )
            );
            // Indices 2 to 7 are the six distractors. Any slot past index 7 is in neither list,
            // yet it still goes to finishAction.
            this.setExtraEntities(
                    SextetList.of(
                            entities.get(2),
                            entities.get(3),
                            entities.get(4),
                            entities.get(5),
                            entities.get(6),
                            entities.get(7)
                    )
            );
            this.setPressAction(this::touchAction);
            this.setStartActionSupplier(this::startAction);
            this.setSuccessAction(this::answerAction);
            this.setFailAction(this::wrongAnswerAction);
            this.setCompleteActionSupplier(() -> finishAction(entities));
        }
    }

    /**
     * 子关卡3
     */
    private class Step3Stage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * setupStage fills this with the 26 keyboard slots, a first and z last; findEntityByValue
         * and finishStep3Action read it.
         */
        private final List<BoneSlotEntity> keyEntities = new ArrayList<>();

        /**
         * Linear search that returns the first key whose VALUE equals the letter, or null when no
         * key matches.
         */
        private BoneSlotEntity findEntityByValue(String value) {
            return keyEntities.stream()
                    .filter(entity -> hasValue(value, entity))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * Calls equals on the stored VALUE, so every key must have VALUE set first or this throws;
         * setupStage sets it for all 26 keys.
         */
        private static boolean hasValue(String value, BoneSlotEntity entity) {
            return entity.get(ViewState.VALUE).equals(value);
        }

        private Action vanHintAction() {
            return playEffectNamed("v_scene15_9_yangyang");
        }

        /**
         * Pressing a key such as v switches keyboard_v to the attachment keyboard_v_2 at once,
         * then to keyboard_v_1 after 0.25 seconds, and plays a click sound.
         */
        private Action keyboardAction(BoneSlotEntity entity, Vector2 offset) {
            return new InstantFunctionAction() {
                private void showKeyLetter(String letter) {
                    scene1Entity.setAttachment("keyboard_" + letter,
                            "keyboard_" + letter + "_1");
                }

                @Override
                public void execute() {
                    // For these slots VALUE holds a one-letter String set in setupStage, so the
                    // cast holds.
                    String value = (String) entity.get(ViewState.VALUE);
                    scene1Entity.setAttachment(
                            "keyboard_" + value,
                            "keyboard_" + value + "_2");
                    delayRun(() -> showKeyLetter(value), 0.25f);
                    createSoundNamed("step_3_click");
                }
            };
        }

        /**
         * Once the task of step_3_start fires, step_3_idle is played on loop and the start action
         * stops.
         */
        private Action step3IdleAction() {
            return new TimedFunctionAction() {
                private void playIdleThenFinish() {
                    scene1Entity.playWithoutTrack("step_3_idle").loop();
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("step_3_start")
                            .setTask(this::playIdleThenFinish);
                }
            };
        }

        /**
         * Ends when the step_3_match animation's task calls stop; the touch sound starts at the
         * same time as the animation.
         */
        private Action step3MatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishMatch() {
                    stop();
                }

                @Override
                public void execute() {
                    SpineAnimationEntity3 sceneWorld = scene1Entity;
                    sceneWorld.findTrack("step_3_idle");
                    sceneWorld.setAnimation("step_3_match")
                            .setTask(this::finishMatch);
                    createSoundNamed("touch_down_37");
                }
            };
        }

        /**
         * A wrong key only triggers a response line, as an instant action; no animation plays.
         */
        private Action wrongChoiceAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("v_scene15_game3_wrong$_yangyang");
                }
            };
        }

        /**
         * Hands the 26 keys to addEntityList and plays step_3_finish, whose task stops the action.
         * A fadeOut given 3f starts alongside it.
         */
        private Action finishStep3Action() {
            return new TimedFunctionAction() {
                private void finishAll() {
                    stop();
                }

                @Override
                public void execute() {
                    addEntityList(keyEntities);
                    scene1Entity.setAnimation("step_3_finish").setTask(this::finishAll);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterVTitle);
            playEffectNames(
                    "v_scene15_7_carrentalagent",
                    "v_scene15_8_yangyang"
            );
            this.setIdleActionSupplier(this::vanHintAction);
            // collect the keys a-z, each tagged with its own letter
            for (char ch = 'a'; ch <= 'z'; ++ch) {
                String alpha = String.valueOf(ch);
                // If getBoneSlot returns null for any of keyboard_a to keyboard_z, the put below
                // throws.
                BoneSlotEntity boneSlotEntity = scene1Entity.getBoneSlot("keyboard_" + alpha);
                boneSlotEntity.put(ViewState.VALUE, alpha);
                keyEntities.add(boneSlotEntity);
            }
            // Only v is correct and the other 25 keys are distractors. Both lookups return the
            // same slot, because each letter is stored once.
            this.setSingleEntity(findEntityByValue("v"));
            this.setExtraEntities(ListUtils.without(keyEntities, findEntityByValue("v")));
            this.setPressAction(this::keyboardAction);
            this.setStartActionSupplier(this::step3IdleAction);
            this.setSuccessAction(this::step3MatchAction);
            this.setFailAction(this::wrongChoiceAction);
            this.setCompleteActionSupplier(this::finishStep3Action);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // The base start runs first; then cutscene_1 is reset before the stage chain that begins
        // with it.
        super.start();
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Entities are looked up by name, and each must exist, because methods are called on it
        // right away.
        sceneEntity = getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        // Each time scale is 60 times the one before it: 0.0003703704 / 6.1728397e-06 and
        // 0.022222223 / 0.0003703704 both come to 60. The hour track therefore runs 3600 times
        // slower than the second track.
        sceneEntity.setTrackAnimation(11, "idle_branch_hour").timeScale(6.1728397e-06F).loop();
        sceneEntity.setTrackAnimation(12, "idle_branch_minute").timeScale(0.0003703704F).loop();
        sceneEntity.setTrackAnimation(13, "idle_branch_second").timeScale(0.022222223F).loop();
        sceneEntity.setSlotKeyword(14, "idle_1");
        // scene1Entity gets its own background region here; every puzzle stage depends on this
        // assignment.
        scene1Entity = getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        agentEntity = getEntity("agent");
        agentEntity.setSlotKeyword(0, "idle");
        driverEntity = getEntity("driver");
        driverEntity.setSlotKeyword(0, "idle");
        fairyEntity310 = getEntity("sz_fairy");
        fairyEntity310.setSlotKeyword(0, "idle");
        fairyEntity310.setSlotKeyword(1, "site_star");
        // getEntity("yy") is called twice: once to build the wrapper and once to name the entity
        // that replaceEntity swaps out.
        yangYangEntity = new YangYangEntity(getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        // The word card entity starts hidden.
        getEntity("word_card_van").hide();
    }

}
