/*
 * Builds a sixteen-question lesson quiz on top of BaseLessonQuizWorld, with each question as an
 * inner stage class bound to one Spine skeleton entity named question_1 to question_16. onPrepare
 * registers the stages in question order, and each stage's prepareQuiz runs the same steps in
 * order. It registers a prompt, sets the skeleton, collects bone slots by name pattern and assigns
 * answer roles from their found order. It then shuffles their layout, installs touch handlers and
 * attaches select, press or match effects. Those effects toggle a frame slot's alpha or swap an
 * attachment, and several also play a sound chosen by the control's integer tag.
 */
package com.obmebex.ai.obteno.game.i.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.OrderQuizStage;
import com.obmebex.ai.obteno.stage.quiz.QuizLineMatchStage;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.stage.quiz.SelectQuizStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz world typed on IQuizGame and IQuizAsset. The question stages are non-static inner classes,
 * so their effect actions can call members of this world instance as well as of their own stage
 * base classes.
 */
public class IQuizWorld extends BaseLessonQuizWorld<IQuizGame, IQuizAsset> {

    /**
     * Hands the asset data unchanged to the base world, which owns it from here on.
     */
    public IQuizWorld(IQuizAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, so the stages are registered only after it has
        // finished.
        super.onPrepare();

        // The argument order is the question order: Question1Stage is passed first and
        // Question16Stage last, and each class loads the skeleton with the matching number.
        setGames(
                new Question1Stage(),
                new Question2Stage(),
                new Question3Stage(),
                new Question4Stage(),
                new Question5Stage(),
                new Question6Stage(),
                new Question7Stage(),
                new Question8Stage(),
                new Question9Stage(),
                new Question10Stage(),
                new Question11Stage(),
                new Question12Stage(),
                new Question13Stage(),
                new Question14Stage(),
                new Question15Stage(),
                new Question16Stage()
        );
    }

    @Override
    public void init() {
        // Only delegates to the base initialisation and adds no work of its own.
        super.init();
    }

    @Override
    public void markGameStarted() {
        // Only delegates to the base class, so starting a game triggers nothing extra in this
        // world.
        super.markGameStarted();

    }

    /**
     * 问题1
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // Builds the prompt as talk audio "i_quiz_question_1" tied to speakerButton. Each call
            // returns a new Action, so the stage gets a fresh one whenever it invokes the method
            // reference.
            return playTalkAudio(speakerButton, "i_quiz_question_1");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // The tag and slot are read inside execute, so they are looked up when the action
            // runs, not when it is created by the select-effect lambda.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The frame slot name is built from the tag, so tag 3 shows slot "3_select" at
                    // alpha 1. A tag outside 1 to 4 still shows its frame but matches no case
                    // below, so it plays no sound.
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                    // 语音播放
                    switch (tag) {
                        // Each case plays the effect named for that option, and the break keeps
                        // one selection from playing the sounds of the later cases as well.
                        case 1: // 选项1，india_en
                            playEffectNamed("india_en_$");
                            break;
                        case 2: // 选项2，greece_en
                            playEffectNamed("greece_en_$");
                            break;
                        case 3: // 选项3，brazil_en
                            playEffectNamed("brazil_en_$");
                            break;
                        case 4: // 选项4，hungary_en
                            playEffectNamed("hungary_en_$");
                            break;
                    }
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Deselecting only hides the frame and plays no sound, so switching choices is silent
            // on the option being left.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Mirrors the select action: tag 2 sets slot "2_select" back to alpha 0.
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * The roles are fixed from the order in which findBoneSlots returns the controls, before
         * their positions are shuffled. The screen position of the correct option is therefore
         * random, but its identity always belongs to the first slot found.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_1");
            // The skeleton is set before any slot lookup, and the same local variable is later
            // captured by the effect lambdas.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The first matched control is the correct answer. An empty match list would throw
            // here, because get(0) needs at least one element.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // The distractors are every other control. With four controls this gives one correct
            // answer and three distractors, and both roles are set before the layout shuffle that
            // follows.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // Both lambdas capture the question_1 skeleton, so the frames they toggle are slots of
            // this stage's own skeleton.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题2
     */
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_2", built anew on each call.
            return playTalkAudio(speakerButton, "i_quiz_question_2");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Unlike question 1, selecting here gives only visual feedback: it shows the frame and
            // plays no option sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // With tag 4 the slot "4_select" is set to alpha 1. Any tag value builds a
                    // slot name, so no tag is filtered out here.
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Hides the frame shown by the select action of the same control.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 1 sets slot "1_select" to alpha 0.
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Same setup as question 1 on skeleton question_2: the first found control is correct and
         * the rest are distractors, all before the shuffle.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_2");
            // Sets the question_2 skeleton, which the effect lambdas below also capture.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The correct choice comes from discovery order, not from screen position.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // Every control except the correct one becomes a distractor.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // Select and deselect toggle only the alpha of the "<tag>_select" slots.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题3
     */
    private class Question3Stage extends SelectQuizStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_3".
            return playTalkAudio(speakerButton, "i_quiz_question_3");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Shows the frame for one picked item. This stage accepts several targets, so several
            // frames can be visible at once.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 2 shows slot "2_select" at alpha 1.
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Hides the frame of an item the player unpicks.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 2 sets slot "2_select" back to alpha 0.
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Multi-select question: the first four found controls are the targets and any others are
         * extra entities. The answer set is fixed before the layout shuffle.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_3");
            // Sets the question_3 skeleton before its slots are collected.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            List<BoneSlotEntity> correct = new ArrayList<>(controls.subList(0, 4));
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.withoutAll(controls, correct);
            // The four targets are a new ArrayList copied from subList(0, 4), not a view backed by
            // controls. Fewer than four matched controls would make subList throw
            // IndexOutOfBoundsException.
            setTargets(correct);
            // withoutAll leaves the controls not among the four targets. With six controls, two
            // extra entities remain, and with exactly four the list is empty.
            setExtraEntities(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectAction((control) -> createSelectAction(spine, control));
            // This stage type takes setSelectAction and setDeselectAction rather than the
            // setSelectEffects pair used by the single-choice stages.
            setDeselectAction((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题4
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_4".
            return playTalkAudio(speakerButton, "i_quiz_question_4");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Shows selection by swapping the attachment of the control's own slot, not by
            // changing a separate frame slot's alpha.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The attachment name follows "select_<tag>_2", so tag 3 shows "select_3_2".
                    // Tags outside 1 to 4 still swap the image but play no sound.
                    int tag = (int) control.getTag();
                    // 显示选择框（图片变更）
                    spine.setAttachment(control.getSlotName(), "select_" + tag + "_2");
                    // 语音播放
                    switch (tag) {
                        // Each tag plays its own named effect. Tag 1 uses the "right" sound and
                        // tags 2 to 4 use the "wrong" sounds, with their numbering not following
                        // the tag order.
                        case 1: // 选项1，i_quiz_question_4_right1
                            playEffectNamed("i_quiz_question_4_right1");
                            break;
                        case 2: // 选项2，i_quiz_question_4_wrong3
                            playEffectNamed("i_quiz_question_4_wrong3");
                            break;
                        case 3: // 选项3，i_quiz_question_4_wrong1
                            playEffectNamed("i_quiz_question_4_wrong1");
                            break;
                        case 4: // 选项4，i_quiz_question_4_wrong2
                            playEffectNamed("i_quiz_question_4_wrong2");
                            break;
                    }
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Restores the unselected image of the same slot.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 3 puts "select_3_1" back on the control's slot.
                    int tag = (int) control.getTag();
                    // 隐藏选择框（图片变更）
                    spine.setAttachment(control.getSlotName(), "select_" + tag + "_1");
                }
            };
        }

        /**
         * Single-choice setup on skeleton question_4: the first found control is correct and the
         * rest are distractors, fixed before the shuffle.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_4");
            // Sets the question_4 skeleton, which the effect lambdas capture for their attachment
            // swaps.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The correct option is the first found control, whatever position the shuffle gives
            // it.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // The three remaining options of four become distractors.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // Selection is shown by the "_2" attachments and deselection by the "_1" attachments.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题5
     */
    private class Question5Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_5".
            return playTalkAudio(speakerButton, "i_quiz_question_5");
        }

        /** 播放答题成功 */
        private Action createChoiceAction(final BoneSlotEntity picture, final BoneSlotEntity target) {
            // Chooses the sound from the target's tag and ignores the dragged picture's tag, so
            // the same target always plays the same sound whichever picture lands on it.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Target tag 2 plays "i_quiz_question_5_right2", the same sound its press
                    // listener plays.
                    int tag = (int) target.getTag();
                    // Tags outside 1 to 4 match no case and play nothing.
                    switch (tag) {
                        case 1: // 选项1，i_quiz_question_5_right1
                            playEffectNamed("i_quiz_question_5_right1");
                            break;
                        case 2: // 选项2，i_quiz_question_5_right2
                            playEffectNamed("i_quiz_question_5_right2");
                            break;
                        case 3: // 选项3，i_quiz_question_5_right3
                            playEffectNamed("i_quiz_question_5_right3");
                            break;
                        case 4: // 选项4，i_quiz_question_5_right4
                            playEffectNamed("i_quiz_question_5_right4");
                            break;
                    }
                }
            };
        }

        /** 清理板子上的拖动效果 */
        private Action createClearTargetsAction(final List<BoneSlotEntity> targets) {
            // Removes the touch listeners from every target when the stage completes. This stops
            // the press sound and the scale listener added in prepareQuiz.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Iterates the list captured at setup, so only the question_5 targets are
                    // affected.
                    for (BoneSlotEntity target : targets) {
                        // Clears all touch listeners on the target, not just the ones added in
                        // prepareQuiz.
                        target.clearTouchListeners();
                    }
                }
            };
        }

        /**
         * Drag-to-match setup. The controls are sources matched by nearest slot against the
         * "$_target" slots, both lists are shuffled on their own, and the targets get a press
         * sound and scaling. The completion action removes those listeners again.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_5");
            // Sets the question_5 skeleton, which supplies both the control and the target slots.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // The targets come from the same skeleton as the controls.
            List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
            // Registers the controls as the draggable sources, with a NearestSlotMatcher built
            // over the target list to pair them with targets.
            setSourceList(controls, new QuizMoveEntityStage.NearestSlotMatcher(targets));
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // The targets are shuffled separately from the controls, so a source's starting place
            // says nothing about where its target is.
            EntityLayoutUtil.shufflePositions(targets);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F), new BoneSlotTouchHandler<>());
            // 设置选项的语音播放
            for (BoneSlotEntity target : targets) {
                // The tag is read once at setup and captured as a final local, so later tag
                // changes do not affect the sound this listener plays.
                final int tag = (int) target.getTag();
                // Pressing a target plays that target's sound without anything being dragged. This
                // lets the player hear each target before matching.
                target.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // Target tag 4 plays "i_quiz_question_5_right4". An unlisted tag is
                        // silent.
                        switch (tag) {
                            case 1: // 选项1，i_quiz_question_5_right1
                                playEffectNamed("i_quiz_question_5_right1");
                                break;
                            case 2: // 选项2，i_quiz_question_5_right2
                                playEffectNamed("i_quiz_question_5_right2");
                                break;
                            case 3: // 选项3，i_quiz_question_5_right3
                                playEffectNamed("i_quiz_question_5_right3");
                                break;
                            case 4: // 选项4，i_quiz_question_5_right4
                                playEffectNamed("i_quiz_question_5_right4");
                                break;
                        }
                    }
                });
                // The targets scale on touch with the same 0.9 factor as the sources. This
                // listener is also removed by the completion action.
                target.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            }
            // 设置选中效果
            setPreMatchAction((picture, target) -> createChoiceAction(picture, target));
            // 清理板子上的拖动效果
            setCompleteAction(() -> createClearTargetsAction(targets));
        }
    }

    /**
     * 问题6
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_6".
            return playTalkAudio(speakerButton, "i_quiz_question_6");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Only shows the frame slot. This question plays no per-option sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 1 shows slot "1_select" at alpha 1.
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Reverses the select action for the same control.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 1 hides slot "1_select" with alpha 0.
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Single-choice setup on skeleton question_6: the first found control is correct and the
         * rest are distractors, before the shuffle.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_6");
            // Sets the question_6 skeleton, which the frame-toggling lambdas capture.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The correct answer is the first control returned by findBoneSlots.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // Every other control is a distractor.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // The effects show and hide the "<tag>_select" frames of this skeleton.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题7
     */
    private class Question7Stage extends QuizLineMatchStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_7".
            return playTalkAudio(speakerButton, "i_quiz_question_7");
        }

        /** 被加入连线时的效果 */
        private Action createSecondPointAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Marks an item as joined to a line by giving its "_point" slot the "_2" image.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // A control in slot "select_2" gets slot "select_2_point" changed to the
                    // attachment "select_2_2".
                    spine.setAttachment(control.getSlotName() + "_point", control.getSlotName() + "_2");
                }
            };
        }

        /** 取消加入连线时的效果 */
        private Action createFirstPointAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Puts the point slot back to its "_1" image when the item leaves a line.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // For slot "target_3", slot "target_3_point" gets the attachment "target_3_1".
                    spine.setAttachment(control.getSlotName() + "_point", control.getSlotName() + "_1");
                }
            };
        }

        /**
         * Line-matching setup. Four slot lists are collected by name pattern and handed over as
         * the line's left and right entities and their targets, in the order found. Each side's
         * layout is then permuted by one shuffled index list shared between an item and its point.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_7");
            // Sets the question_7 skeleton, from which all four slot lists are taken.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controlLefts = spine.findBoneSlots("select_$");
            // The point slots are collected apart from their items, and each keeps the same layout
            // index as its item.
            List<BoneSlotEntity> controlRights = spine.findBoneSlots("select_$_point");
            // The "target_$" slots form the other column of the line match.
            List<BoneSlotEntity> entityLefts = spine.findBoneSlots("target_$");
            // These are the point slots of the "target_$" column.
            List<BoneSlotEntity> entityRights = spine.findBoneSlots("target_$_point");
            // 正确连线
            setLeftEntities(controlLefts);
            // The "select_$_point" slots are passed as the left targets.
            setLeftTargets(controlRights);
            // The "target_$" slots are passed as the right entities.
            setRightEntities(entityLefts);
            // The "target_$_point" slots are passed as the right targets.
            setRightTargets(entityRights);
            // 图片打乱排序
            List<Integer> indexListLeft = ListUtils.range(0, controlLefts.size());
            // Shuffles the left indices, using shuffleChecked with the flag true.
            ListUtils.shuffleChecked(indexListLeft, true);
            // Lays out the left items by the shuffled indices.
            EntityLayoutUtil.layoutEntities(controlLefts, indexListLeft);
            // The points use the same index list as their items, so each point moves together with
            // its item. If it were shuffled separately, a point could end up apart from its item.
            EntityLayoutUtil.layoutEntities(controlRights, indexListLeft);
            // The right side gets its own index list, so the two columns are permuted
            // independently.
            List<Integer> indexListRight = ListUtils.range(0, entityLefts.size());
            // Shuffles the right indices in the same way as the left ones.
            ListUtils.shuffleChecked(indexListRight, true);
            // Lays out the right items by their shuffled indices.
            EntityLayoutUtil.layoutEntities(entityLefts, indexListRight);
            // The right points reuse indexListRight and stay with their items.
            EntityLayoutUtil.layoutEntities(entityRights, indexListRight);
            // 设置选中效果和取消选中效果
            setSelectEffects((control) -> createSecondPointAction(spine, control));
            // No touch handlers are set here, unlike the choice stages. Feedback comes only from
            // the point-image swaps.
            setDeselectEffects((control) -> createFirstPointAction(spine, control));
        }
    }


    /**
     * 问题8
     */
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_8".
            return playTalkAudio(speakerButton, "i_quiz_question_8");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Shows selection by swapping the control's own attachment, as in question 4 but
            // without sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 2 sets attachment "select_2_2" on the control's slot.
                    int tag = (int) control.getTag();
                    // 显示选择框（图片变更）
                    spine.setAttachment(control.getSlotName(), "select_" + tag + "_2");
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Swaps the "_1" image back onto the control's slot.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 2 restores "select_2_1".
                    int tag = (int) control.getTag();
                    // 隐藏选择框（图片变更）
                    spine.setAttachment(control.getSlotName(), "select_" + tag + "_1");
                }
            };
        }

        /**
         * Single-choice setup on skeleton question_8: the roles come from discovery order and the
         * layout is shuffled afterwards.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_8");
            // Sets the question_8 skeleton, which the attachment-swapping lambdas capture.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The first found control is the correct answer.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // The remaining controls are distractors.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // Selection uses the "_2" and "_1" attachment swaps and plays no sound.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题9
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_9".
            return playTalkAudio(speakerButton, "i_quiz_question_9");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Shows the frame only, with no sound for the option.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 3 shows "3_select".
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Hides the frame again when the choice moves away.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 3 hides "3_select".
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Single-choice setup on skeleton question_9, in the same order as question 1.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_9");
            // Sets the question_9 skeleton before its controls are collected.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The correct answer is the first control found.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // The distractors are the other controls.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // The effects toggle the alpha of this skeleton's frame slots.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }
    /**
     * 问题10
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_10".
            return playTalkAudio(speakerButton, "i_quiz_question_10");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Shows the frame with no option sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 4 shows "4_select".
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Hides the frame shown on select.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 4 hides "4_select".
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Single-choice setup on skeleton question_10, in the same order as question 1.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_10");
            // Sets the question_10 skeleton before its controls are collected.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The correct answer is the first control found.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // The distractors are the other controls.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // The frames toggle by alpha and no sound is played.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题11
     */
    private class Question11Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_11".
            return playTalkAudio(speakerButton, "i_quiz_question_11");
        }

        /**
         * Single-drag setup: only the first found control can be matched, and only to the one slot
         * named "target". The other controls are set as extra entities. No select or match effects
         * are attached.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_11");
            // Sets the question_11 skeleton before its slots are looked up.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity controlLeft = controls.get(0);
            // The drop target is fetched by its exact name "target", not by pattern.
            BoneSlotEntity correct = spine.getBoneSlot("target");
            // The matcher gets a one-element immutable list, so only that single slot counts as a
            // match for the source.
            setSourceEntity(controlLeft, new QuizMoveEntityStage.NearestSlotMatcher(Collections.singletonList(correct)));
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, controlLeft);
            // The controls other than the source are passed with setExtraEntityList, not as
            // sources.
            setExtraEntityList(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F), new BoneSlotTouchHandler<>());
        }
    }
    /**
     * 问题12
     */
    private class Question12Stage extends OrderQuizStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_12".
            return playTalkAudio(speakerButton, "i_quiz_question_12");
        }

        /**
         * Ordering setup. The expected order is the order in which the controls are found, copied
         * before the positions are shuffled. The player then has to restore that order from a
         * shuffled layout.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_12");
            // Sets the question_12 skeleton before its controls are collected.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 答案
            List<BoneSlotEntity> answer = new ArrayList<>(controls);
            // The checker gets a new ArrayList copy of controls, so the expected order is held in
            // its own list. Only BoneSlotTouchHandler is installed afterwards, with no
            // scale-on-touch.
            setEntitiesAndChecker(controls, new IndexOrderChecker(answer));
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new BoneSlotTouchHandler<>());
        }
    }

    /**
     * 问题13
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_13".
            return playTalkAudio(speakerButton, "i_quiz_question_13");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Shows the frame and plays the option's own sound, as in question 1.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 2 shows "2_select" and reaches the case that plays
                    // "i_quiz_question_13_wrong1".
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                    // 语音播放
                    switch (tag) {
                        // Tag 1 gets the "right" sound and tags 2 to 4 get "wrong" sounds one to
                        // three. An unlisted tag stays silent.
                        case 1: // 选项1，i_quiz_question_13_right1
                            playEffectNamed("i_quiz_question_13_right1");
                            break;
                        case 2: // 选项2，i_quiz_question_13_wrong1
                            playEffectNamed("i_quiz_question_13_wrong1");
                            break;
                        case 3: // 选项3，i_quiz_question_13_wrong2
                            playEffectNamed("i_quiz_question_13_wrong2");
                            break;
                        case 4: // 选项4，i_quiz_question_13_wrong3
                            playEffectNamed("i_quiz_question_13_wrong3");
                            break;
                    }
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Hides the frame and plays no sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 2 hides "2_select".
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Single-choice setup on skeleton question_13: the first found control is correct and the
         * rest are distractors, before the shuffle.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_13");
            // Sets the question_13 skeleton, which the effect lambdas capture.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The correct answer is the first control found.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // The distractors are the other controls.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // The select effects show the frame and play a sound, while deselect only hides the
            // frame.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题14
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_14".
            return playTalkAudio(speakerButton, "i_quiz_question_14");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Shows the frame and plays the per-tag sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 4 shows "4_select" and plays "i_quiz_question_14_wrong3".
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                    // 语音播放
                    switch (tag) {
                        // Tag 1 plays the "right" sound and tags 2 to 4 play "wrong" one to three.
                        // Any other tag plays nothing.
                        case 1: // 选项1，i_quiz_question_14_right1
                            playEffectNamed("i_quiz_question_14_right1");
                            break;
                        case 2: // 选项2，i_quiz_question_14_wrong1
                            playEffectNamed("i_quiz_question_14_wrong1");
                            break;
                        case 3: // 选项3，i_quiz_question_14_wrong2
                            playEffectNamed("i_quiz_question_14_wrong2");
                            break;
                        case 4: // 选项4，i_quiz_question_14_wrong3
                            playEffectNamed("i_quiz_question_14_wrong3");
                            break;
                    }
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Hides the frame only.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 4 hides "4_select".
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Single-choice setup on skeleton question_14, in the same order as question 13.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_14");
            // Sets the question_14 skeleton before its controls are collected.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The correct answer is the first control found.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // The distractors are the other controls.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // These lambdas capture the question_14 skeleton.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题15
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_15".
            return playTalkAudio(speakerButton, "i_quiz_question_15");
        }

        /** 播放选项选中 */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Shows the frame and plays the effect named for each tag.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 3 shows "3_select" and plays the effect "eee_$".
                    int tag = (int) control.getTag();
                    // 显示选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                    // 语音播放
                    switch (tag) {
                        // The effect names are passed to playEffectNamed exactly as written. An
                        // unlisted tag plays nothing.
                        case 1: // 选项1，iii_$
                            playEffectNamed("iii_$");
                            break;
                        case 2: // 选项2，ccc_$
                            playEffectNamed("ccc_$");
                            break;
                        case 3: // 选项3，eee_$
                            playEffectNamed("eee_$");
                            break;
                        case 4: // 选项4，fff_$
                            playEffectNamed("fff_$");
                            break;
                    }
                }
            };
        }

        /** 播放选项未选中 */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity control) {
            // Hides the frame with no sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 3 hides "3_select".
                    int tag = (int) control.getTag();
                    // 隐藏选择框
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Single-choice setup on skeleton question_15, in the same order as question 1.
         */
        @Override
        public void prepareQuiz() {
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_15");
            // Sets the question_15 skeleton before its controls are collected.
            setSpine(spine);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            BoneSlotEntity correct = controls.get(0);
            // The correct answer is the first control found.
            setCorrectEntity(correct);
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.without(controls, correct);
            // The distractors are the other controls.
            setDistractors(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F));
            // 设置选中效果
            setSelectEffects((control) -> createSelectAction(spine, control));
            // The effects toggle the frames of the question_15 skeleton.
            setDeselectEffects((control) -> createDeselectAction(spine, control));
        }
    }

    /**
     * 问题16
     */
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        /** 播放问题 */
        private Action createPrompt() {
            // The prompt is the talk audio "i_quiz_question_16".
            return playTalkAudio(speakerButton, "i_quiz_question_16");
        }

        /** 播放按下选项的语音 */
        private Action createChoiceAction(final BoneSlotEntity control, final Vector2 position) {
            // The action built here is run when a control is pressed. The sound is chosen by the
            // control's tag.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tags 1 to 6 cover the six options. Tag 5, for example, plays
                    // "i_quiz_question_16_wrong2".
                    int tag = (int) control.getTag();
                    // Tags 1 to 3 play the "right" sounds and 4 to 6 the "wrong" ones, which
                    // matches the first three found controls being the sources. Any other tag is
                    // silent.
                    switch (tag) {
                        case 1: // 选项1，i_quiz_question_16_right1
                            playEffectNamed("i_quiz_question_16_right1");
                            break;
                        case 2: // 选项2，i_quiz_question_16_right2
                            playEffectNamed("i_quiz_question_16_right2");
                            break;
                        case 3: // 选项3，i_quiz_question_16_right3
                            playEffectNamed("i_quiz_question_16_right3");
                            break;
                        case 4: // 选项4，i_quiz_question_16_wrong1
                            playEffectNamed("i_quiz_question_16_wrong1");
                            break;
                        case 5: // 选项5，i_quiz_question_16_wrong2
                            playEffectNamed("i_quiz_question_16_wrong2");
                            break;
                        case 6: // 选项6，i_quiz_question_16_wrong3
                            playEffectNamed("i_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Multi-drag setup in DRAG_ONLY mode. The first three found controls are sources, matched
         * by nearest slot against the "$_target" slots, and the rest are extra entities. Every
         * control plays its sound when pressed.
         */
        @Override
        public void prepareQuiz() {
            // Holds this stage in a local so the press lambda below calls createChoiceAction on
            // it.
            Question16Stage thiz = this;
            // 播放题目
            setExitAction(this::createPrompt);
            // 设置问题骨骼
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
            // Sets the question_16 skeleton, which supplies both the controls and the targets.
            setSpine(spine);
            // 只允许拖动
            setTouchMode(TouchMode.DRAG_ONLY);
            // 获取控件数据
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // 正确答案
            List<BoneSlotEntity> correct = new ArrayList<>(controls.subList(0, 3));
            // 错误答案
            List<BoneSlotEntity> distractors = ListUtils.withoutAll(controls, correct);
            // The target slots are collected after the answer split and are not shuffled, so they
            // keep their authored positions.
            List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
            // The three sources come from a copy of subList(0, 3). Fewer than three matched
            // controls would make subList throw.
            setSourceList(correct, new QuizMoveEntityStage.NearestSlotMatcher(targets));
            // The non-source controls are passed as extra entities, so dropping them on a target
            // is not a source match.
            setExtraEntityList(distractors);
            // 随机位置
            EntityLayoutUtil.shufflePositions(controls);
            // 设置触摸缩放效果
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9F), new BoneSlotTouchHandler<>());
            // 设置按下选项的语音播放
            setPressAction((control, position) -> thiz.createChoiceAction(control, position));
        }
    }



}
