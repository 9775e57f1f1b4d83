/*
 * Drives a Spine-animated scene made of a prompt, two mini-games and several cutscenes. onPrepare
 * looks up named entities, sets their background regions, attachments and slot keywords, and swaps
 * the "yy" entity for a YangYangEntity wrapper. start resets the cutscene_1 animation, creates two
 * background audio tracks and passes nine stages to startStages in a fixed order. The inner stages
 * share the world's scene1, scene4 and yangYang fields: MatchStage is a find-the-slots game on
 * scene1's grid, four CameraStage instances each ask for a tap on scene4's camera_control slot,
 * and ControlStage has one right slot among scene4's control slots. asset.seatGroup selects the
 * prompt voice, the question attachment and the MatchStage answers.
 */
package com.obmebex.ai.obteno.game.w.scene9;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity fields stay null until onPrepare assigns them, so each stage depends on onPrepare
 * having run first.
 */
public class WScene9World extends BaseSceneWorld<WScene9Game, WScene9Asset> {

    /**
     * Holds the 5×6 grid of slots a_1 to e_6 that MatchStage uses, plus the matching _right and
     * _wrong overlay slots that the feedback actions fade.
     */
    private SpineAnimationEntity3 scene1;
    /**
     * Holds the camera_control and control slots, the pos_hint bone, and the camera_N,
     * game_1_finish and game_2_finish animations.
     */
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 bubble1;
    private SpineAnimationEntity3 fairyBw;
    private SpineAnimationEntity3 fairySw;
    /**
     * Given two slot keywords at setup, and later speaks the ControlStage intro through
     * playTalkAudio.
     */
    private SpineAnimationEntity3 szFairy;
    /**
     * The wrapper that replaces the "yy" entity; every yangYang.talk call in the stages goes
     * through it.
     */
    private YangYangEntity yangYang;

    public WScene9World(WScene9Asset asset) {
        super(asset);
    }

    /**
     * Each looked-up entity is cast to SpineAnimationEntity3, so each of these names must refer to
     * that type or a ClassCastException is thrown.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 第一幕
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        // 第二幕
        SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2.setSlotKeyword(1, "idle_1");

        // 第三幕
        SpineAnimationEntity3 scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        // 第四幕
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");

        bubble1 = (SpineAnimationEntity3) getEntity("bubble_1");
        // The attachment depends on the seat group, e.g. seatGroup "2" puts question_p2 into the
        // question slot.
        bubble1.setAttachment("question", "question_p" + asset.seatGroup);
        bubble1.setSlotKeyword(1, "idle");

        // fairy
        fairyBw = (SpineAnimationEntity3) getEntity("fairy_bw");
        fairyBw.setSlotKeyword(0, "idle");

        fairySw = (SpineAnimationEntity3) getEntity("fairy_sw");
        fairySw.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        // Unlike the other two fairies, this one also sets a keyword at index 1.
        szFairy.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice before replaceEntity, so both calls return the original
        // entity, and the wrapper wraps that same object.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYang.mixAllAnimations(0);
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("word_card_wedding").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets cutscene_1, which is also the name of the first stage, and creates the two ambient
     * tracks before the stages are queued.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_forest_1");
        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Order carries meaning: prompt, matching game, cutscene_2, camera levels 1 to 4, control
     * game, cutscene_3. Level 1 alone plays the opening line and level 4 alone plays
     * game_1_finish, so the camera levels must stay in the 1 to 4 sequence.
     */
    private void addCutscenes() {
        startStages(
                new PromptStage().withName("cutscene_1"),
                new MatchStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new CameraStage(1),
                new CameraStage(2),
                new CameraStage(3),
                new CameraStage(4),
                new ControlStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Besides the fluent Spine behaviour, its prepare plays a voice effect chosen by seat group,
     * e.g. seatGroup "5" plays w_scene9_5_yangyang.
     */
    private class PromptStage extends FluentSpineStage {

        @Override
        public void prepare() {
            playEffectNamed("w_scene9_" + asset.seatGroup + "_yangyang");
        }
    }

    /**
     * A find-the-slots game on scene1: setupStage tags 30 grid slots, makes three of them the
     * answers according to seatGroup, and treats the other 27 as extra entities.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * All 30 grid slots in a_1 to e_6 order. setupStage fills the list, and findSlot and
         * finishAction read it.
         */
        private List<BoneSlotEntity> slots;

        /**
         * A linear search by the VALUE tag. The tags are unique, so findAny returns the single
         * match. A name with no match returns null, and that null would then go into the answer
         * list.
         */
        private BoneSlotEntity findSlot(String value) {
            return slots.stream().filter(it -> matchesValue(value, it)).findAny().orElse(null);
        }

        /**
         * Compares the slot's stored VALUE with equals. setupStage stores each slot's own name
         * there, so slot b_4 matches only "b_4".
         */
        private boolean matchesValue(String value, BoneSlotEntity it) {
            return it.get(ViewState.VALUE).equals(value);
        }

        private Action introAction() {
            return playEffectNamed("w_scene9_11_yangyang");
        }

        /**
         * Success feedback. The action stops only when the voice effect's task fires, not when the
         * random match sound ends.
         */
        private Action matchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Reveals the slot's overlay, e.g. slot c_5 sets the alpha of slot c_5_right
                    // to 1.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1.findSlotByName(e.getSlotName() + "_right"), 1f);

                    // Removes the underscore, so c_5 plays w_scene9_game1_c5_yangyang.
                    String effect = e.getSlotName().replace("_", "");
                    playEffectNamed("w_scene9_game1_" + effect + "_yangyang")
                            .setTask(this::onDone);

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"match_1", "match_2", "match_3", "match_4",
                            "match_5"}));
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Failure feedback. The _wrong overlay blinks on, off, on, off with 0.2 s gaps, which
         * takes 0.6 s in total and leaves it hidden. The action ends with that blink chain,
         * whatever the random voice and touch sound are still doing.
         */
        private Action wrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    Slot track = scene1.findSlotByName(e.getSlotName() + "_wrong");

                    new ChainedSequenceAction()
                            .append(new InstantFunctionAction() {

                                @Override
                                public void execute() {
                                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(track, 1f);
                                }
                            })
                            .delay(0.2f)
                            .append(new InstantFunctionAction() {

                                @Override
                                public void execute() {
                                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(track, 0f);
                                }
                            })
                            .delay(0.2f)
                            .append(new InstantFunctionAction() {

                                @Override
                                public void execute() {
                                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(track, 1f);
                                }
                            })
                            .delay(0.2f)
                            .append(new InstantFunctionAction() {

                                @Override
                                public void execute() {
                                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(track, 0f);
                                }
                            })
                            .setTask(this::onDone)
                            .startIn(getActionTarget());

                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_buduio_$", "wrong_try_again_$",
                            "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_32", "touch_down_33",
                            "touch_down_34", "touch_down_35", "touch_down_36", "touch_down_38", "touch_down_39"}));
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Runs once every answer is found. It passes all 30 slots, answers and extras alike, to
         * addEntityList and ends the title shown in setupStage.
         */
        private Action finishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntityList(slots);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playEffectNames("w_scene9_9_z", "w_scene9_10_yangyang");
            setIdleActionSupplier(this::introAction);

            slots = new ArrayList<>();
            // Rows a to e times columns 1 to 6 give 30 slots. char + "_" is string concatenation,
            // so names look like "c_4", not a character code.
            for (char c = 'a'; c <= 'e'; c++) {
                for (int i = 1; i <= 6; i++) {
                    String slotName = c + "_" + i;
                    BoneSlotEntity slot = scene1.getBoneSlot(slotName);
                    // Tags each slot with its own name so that findSlot and matchesValue can find
                    // it by name later.
                    slot.put(ViewState.VALUE, slotName);
                    slots.add(slot);
                }
            }

            List<BoneSlotEntity> answer = new ArrayList<>();
            // Seat groups 1 to 8 each take three adjacent slots: odd groups use columns 1 to 3 and
            // even groups columns 4 to 6 of rows a to d, e.g. "6" gives c_4, c_5, c_6. Row e is
            // never an answer, and any other seatGroup leaves answer empty.
            switch (asset.seatGroup) {
                case "1":
                    answer.add(findSlot("a_1"));
                    answer.add(findSlot("a_2"));
                    answer.add(findSlot("a_3"));
                    break;
                case "2":
                    answer.add(findSlot("a_4"));
                    answer.add(findSlot("a_5"));
                    answer.add(findSlot("a_6"));
                    break;
                case "3":
                    answer.add(findSlot("b_1"));
                    answer.add(findSlot("b_2"));
                    answer.add(findSlot("b_3"));
                    break;
                case "4":
                    answer.add(findSlot("b_4"));
                    answer.add(findSlot("b_5"));
                    answer.add(findSlot("b_6"));
                    break;
                case "5":
                    answer.add(findSlot("c_1"));
                    answer.add(findSlot("c_2"));
                    answer.add(findSlot("c_3"));
                    break;
                case "6":
                    answer.add(findSlot("c_4"));
                    answer.add(findSlot("c_5"));
                    answer.add(findSlot("c_6"));
                    break;
                case "7":
                    answer.add(findSlot("d_1"));
                    answer.add(findSlot("d_2"));
                    answer.add(findSlot("d_3"));
                    break;
                case "8":
                    answer.add(findSlot("d_4"));
                    answer.add(findSlot("d_5"));
                    answer.add(findSlot("d_6"));
                    break;
            }

            setEntities(answer);
            // Everything in slots except the answers, i.e. 27 slots for any valid seat group,
            // becomes the extra entities.
            setExtraEntities(ListUtils.withoutAll(slots, answer));

            setSuccessAction(this::matchAction);
            setFailAction(this::wrongAction);
            setCompleteActionSupplier(this::finishAction);
        }
    }

    /**
     * A single tap step on scene4's camera_control slot. level chooses the camera_N animation, and
     * four instances run in turn on the same slot.
     */
    private class CameraStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * 1 to 4 as passed by addCutscenes. It decides the opening line, the camera animation and
         * whether game_1_finish plays.
         */
        private final int level;

        private CameraStage(int level) {
            this.level = level;
        }

        /**
         * Taps at the pos_hint bone's current world position. autoPlay posts this call repeatedly.
         */
        private void showPosHint() {
            world3.tapAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene4.findBone("pos_hint")));
        }

        /**
         * The pressed slot is not used. The hint click goes to pos_hint after delayRun's delay of
         * 2, and the bone's position is read only when the hint fires, so it follows scene4's pose
         * at that moment.
         */
        private Action hintAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    delayRun(this::onHint, 2);
                }

                private void onHint() {
                    hintEntity.playClick(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene4.findBone("pos_hint")));
                }
            };
        }

        private Action introAction() {
            return yangYang.talk("w_scene9_16_yangyang");
        }

        /**
         * Plays camera_<level>, e.g. level 3 plays camera_3, and ends the timed action when that
         * animation's task fires.
         */
        private Action cameraAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    scene4.setAnimation("camera_" + level).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Adds the control slot back through addEntity. Only level 4 then waits for game_1_finish;
         * the other levels stop at once.
         */
        private Action finishAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    addEntity(e);

                    if (level == 4) {
                        scene4.setAnimation("game_1_finish").setTask(this::onDone);
                    } else {
                        stop();
                    }
                }

                private void onDone() {
                    stop();
                }
            };
        }

        @Override
        public void setupStage() {
            // Only the first camera level plays w_scene9_15_yangyang on setup; later levels go
            // straight to the hint and idle wiring.
            if (level == 1) {
                yangYang.talk("w_scene9_15_yangyang");
            }

            setHintProvider(this::hintAction);
            setIdleActionSupplier(this::introAction);

            // The same camera_control slot is the single target at every level, and the complete
            // supplier captures it for finishAction.
            BoneSlotEntity control = scene4.getBoneSlot("camera_control");
            setSingleEntity(control);

            setSuccessAction(this::cameraAction);
            setCompleteActionSupplier(() -> finishAction(control));
        }

        /**
         * Blocks its caller with 50 ms sleeps: first until world3 is enabled, then until
         * isFinished is true. An interrupt during sleep ends the loop with InterruptedException.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // keep the hint hand on the pos_hint bone until the stage is done
            while (!isFinished()) {
                // Posting is skipped while world3 is disabled, but polling goes on, so the taps
                // resume if it is enabled again.
                if (world3.isEnabled()) {
                    // The position update is posted to Plugins.threadExecutor instead of being done on
                    // this polling thread.
                    Plugins.threadExecutor.post(this::showPosHint);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * A pick-one game on scene4's control slots: the first slot found is the right answer and
     * every other slot is wrong. Each wrong slot's tag chooses the rebuke line.
     */
    private class ControlStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action playClosingYangYang() {
            return yangYang.talk("w_scene9_18_yangyang");
        }

        /**
         * Press feedback only: plays touch_down_27 for any pressed slot and ignores the slot and
         * the touch point.
         */
        private Action touchDownAction(BoneSlotEntity e, Vector2 point) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_27");
                }
            };
        }

        /**
         * Plays the right-answer voice effect; the chosen slot is not used.
         */
        private Action rightAnswerAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("w_scene9_game2_right1_z");
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag picks the line: 2 plays wrong1, 3 plays wrong3, and any other value
                    // plays wrong2.
                    int tag = (int) e.getTag();
                    if (tag == 2) {
                        yangYang.talk("w_scene9_game2_wrong1_yangyang");
                    } else if (tag == 3) {
                        yangYang.talk("w_scene9_game2_wrong3_yangyang");
                    } else {
                        yangYang.talk("w_scene9_game2_wrong2_yangyang");
                    }

                    // The action ends when the wobble on the pressed slot finishes, not when the
                    // talk or the sound does.
                    RotationWobble.wobble(e).setTask(this::onDone);

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_14", "wrong_answer_18",
                            "wrong_answer_21", "wrong_answer_22", "wrong_answer_23", "wrong_answer_27"}));
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Adds back every control slot, then plays game_2_finish. When that ends it waits for
         * idle, then for a further delayRun of 1, and only then stops, so the stage completes
         * after that whole chain.
         */
        private Action finishGameAction(List e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    addEntityList(e);
                    scene4.setAnimation("game_2_finish").setTask(this::waitForIdle);
                }

                private void waitForIdle() {
                    runWhenIdle(this::delayThenFinish);
                }

                private void delayThenFinish() {
                    delayRun(this::finish, 1);
                }

                private void finish() {
                    stop();
                }
            };
        }

        @Override
        public void setupStage() {
            // The fairy's intro line plays at setup, and yangYang's closing line serves as the
            // idle action.
            playTalkAudio(szFairy, "w_scene9_17_z");

            setIdleActionSupplier(this::playClosingYangYang);

            // Which slot is correct depends on the order that findBoneSlots returns, because
            // element 0 becomes the answer. An empty result would make get(0) throw
            // IndexOutOfBoundsException.
            List e = scene4.findBoneSlots("$_control");

            setSingleEntity((BoneSlotEntity) e.get(0));
            // Every found slot except the first becomes a wrong choice.
            setExtraEntities(ListUtils.without(e, (BoneSlotEntity) e.get(0)));

            setPressAction(this::touchDownAction);

            setSuccessAction(this::rightAnswerAction);
            setFailAction(this::wrongAnswerAction);
            // The supplier captures the full list, so finishGameAction adds back every control
            // slot, right and wrong.
            setCompleteActionSupplier(() -> finishGameAction(e));
        }
    }
}
