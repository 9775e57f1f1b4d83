/*
 * Assembles a lesson quiz of sixteen question stages and hands them to the inherited quiz world in
 * question order. Each stage is a non-static inner class whose prepareQuiz looks up the Spine
 * entity named after its question and registers it with setSpine. It then collects option bone
 * slots by name pattern and assigns roles from list order before positions are shuffled. It also
 * registers callbacks that build InstantFunctionAction objects, which change the shown artwork by
 * setting a tag-named slot's alpha or swapping an attachment, and sometimes also play a per-option
 * effect. Question 2 is multi-select, question 3 is line matching and question 16 is
 * drag-and-drop.
 */
package com.obmebex.ai.obteno.game.j.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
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
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own. The stages reach the entities, audio and effects they need
 * through members called without qualification, such as getEntity, playTalkAudio, playEffectNamed
 * and speakerButton, which come from the base classes.
 */
public class JQuizWorld extends BaseLessonQuizWorld<JQuizGame, JQuizAsset> {

    /**
     * Passes the asset to the base world unchanged and does nothing else. No stage exists until
     * onPrepare runs.
     */
    public JQuizWorld(JQuizAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, so whatever it sets up is already in place before the
        // stages are constructed and registered.
        super.onPrepare();
        // The sixteen stages are listed in question-number order, one instance per question.
        // Constructing them runs none of their setup, because nothing here calls prepareQuiz.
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
        // Only delegates to the base initialisation and adds nothing of its own.
        super.init();

    }

    @Override
    public void markGameStarted() {
        // Only delegates to the base class; no stage-specific state is touched when the game is
        // marked as started.
        super.markGameStarted();

    }

    /**
     * Single-choice question 1. The first slot matching "$_control" is the correct answer and
     * every other match is a distractor. Selecting an option shows its highlight slot and plays an
     * effect chosen by its tag; deselecting hides the highlight again.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /**
         * The select and deselect lambdas capture the local spine, so they always act on this
         * question's entity without looking it up again. The exit action is given as a lambda, so
         * the audio action is built only when the stage invokes it, not during preparation.
         */
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            // The cast assumes the entity named "question_1" is a SpineAnimationEntity3; any other
            // type throws ClassCastException, and a null result makes the findBoneSlots call below
            // throw NullPointerException.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_1");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The correct option is chosen by the order findBoneSlots returns, not by screen
            // position: whichever slot comes first is correct. If no slot matches the pattern,
            // get(0) throws IndexOutOfBoundsException.
            setCorrectEntity(options.get(0));
            // Roles are fixed on the entities before the shuffle that follows, so moving the
            // options around the screen never changes which one is correct.
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both callbacks receive the touched option and return an Action instead of acting
            // directly. The two builders are mirror images: one sets the highlight alpha to 1, the
            // other sets it back to 0.
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        /**
         * Plays the spoken prompt through the inherited speaker button, using the audio key
         * "j_quiz_question_1".
         */
        private Action playQuestionAudio() {
            return playTalkAudio(speakerButton, "j_quiz_question_1");
        }

        /**
         * Builds an instant action without running it. The tag is read and the slot is looked up
         * only when execute runs, not when the action is created.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // getTag returns an object that is unboxed to int here, so every option slot
                    // must carry an Integer tag. A null tag throws NullPointerException and any
                    // other type throws ClassCastException.
                    int tag = (int) choice.getTag(); // 取出标记点
                    // The highlight slot name is built from the tag: tag 3 gives "3_select", whose
                    // alpha becomes 1 so it shows. The highlight is set before the switch, so it
                    // appears even when no effect plays.
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                    // 根据选择进行图片对应正确错误动画
                    switch (tag) {
                        // Tag 1 plays the right-answer effect and tags 2 to 4 play wrong-answer
                        // effects. In this question the wrong effects are not in tag order (tag 2
                        // plays wrong2, tag 3 plays wrong3, tag 4 plays wrong1), so this table
                        // alone decides which sound goes with which option.
                        case 1:
                            playEffectNamed("j_quiz_question_1_right1");
                            break;
                        case 2:
                            playEffectNamed("j_quiz_question_1_wrong2");
                            break;
                        case 3:
                            playEffectNamed("j_quiz_question_1_wrong3");
                            break;
                        case 4:
                            playEffectNamed("j_quiz_question_1_wrong1");
                            break;
                        // Any other tag still gets its highlight from the line above but plays no
                        // effect.
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Reverses showSelectedChoice by setting the same "<tag>_select" slot back to alpha 0. It
         * plays no effect, so deselecting is silent.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Multi-select question 2, built on SelectQuizStage. The first two "$_control" slots are the
     * answers and the rest are extra options. Selecting and deselecting only toggle highlights and
     * play no per-option effect.
     */
    private class Question2Stage extends SelectQuizStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_2");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The first two found slots become the targets. subList returns a view, so it is
            // copied into a new list, which keeps answers independent of later structural changes
            // to options. Fewer than two matching slots makes subList throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> answers = new ArrayList<>(options.subList(0, 2));
            // The extras are every option not among the answers. With four matching slots, the
            // third and fourth in list order end up here.
            List<BoneSlotEntity> extraEntities = ListUtils.withoutAll(options, answers);

            // 定义对应
            setTargets(answers);
            // Targets and extras are both registered before the shuffle, so the answer set stays
            // tied to the entities themselves rather than to where they are laid out.
            setExtraEntities(extraEntities);
            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // This stage registers its builders through setSelectAction and setDeselectAction
            // rather than the effect setters used by the single-choice stages. The builders below
            // still only show or hide a highlight.
            setSelectAction((choice) -> showSelectedChoice(spine, choice));
            setDeselectAction((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_2" through the same inherited speaker button as
            // the other stages.
            return playTalkAudio(speakerButton, "j_quiz_question_2");
        }

        /**
         * Shows the option's highlight by raising its "<tag>_select" slot to alpha 1; for example,
         * tag 2 gives slot "2_select". No effect is played for this question.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                }
            };
        }

        /**
         * Hides the same "<tag>_select" slot with alpha 0, the exact reverse of
         * showSelectedChoice.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     *  连线题目
     */
    private class Question3Stage extends QuizLineMatchStage<BoneSlotEntity> {
        /**
         * Line-matching question 3. Left items and their connection points come from the
         * "select_$" and "select_$_point" patterns; right items and their points come from
         * "target_$" and "target_$_point".
         */
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            // Same cast assumption as the other stages, here for the entity named "question_3".
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_3");
            setSpine(spine);

            // 获取框和点
            List<BoneSlotEntity> leftEntities = spine.findBoneSlots("select_$");
            // Each point list is laid out with its item list's indices below, so the i-th point
            // must belong to the i-th item for the point to stay with its box.
            List<BoneSlotEntity> leftTarget = spine.findBoneSlots("select_$_point");
            List<BoneSlotEntity> rightEntities = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> rightTarget = spine.findBoneSlots("target_$_point");
            // 设置左右数据
            setLeftEntities(leftEntities);
            // All four lists are handed over in findBoneSlots order; only their layout positions
            // are shuffled afterwards.
            setLeftTargets(leftTarget);
            setRightEntities(rightEntities);
            setRightTargets(rightTarget);

            // 点随机
            List<Integer> leftIndices = ListUtils.range(0, leftEntities.size());
            // The index list covers 0 to size-1 of the left items and is shuffled in place.
            // Because it is sized from leftEntities, the point list has to be the same size for
            // both layout calls to line up.
            ListUtils.shuffleChecked(leftIndices, true);
            EntityLayoutUtil.layoutEntities(leftEntities, leftIndices);
            // The same leftIndices are applied to the points, so each connection point is laid out
            // in the same order as its box. Shuffling the points separately would place them in a
            // different order from the boxes.
            EntityLayoutUtil.layoutEntities(leftTarget, leftIndices);

            // 点随机
            List<Integer> rightIndices = ListUtils.range(0, rightEntities.size());
            // The right column gets its own, independent index shuffle, so the right order is not
            // tied to the left one.
            ListUtils.shuffleChecked(rightIndices, true);
            EntityLayoutUtil.layoutEntities(rightEntities, rightIndices);
            EntityLayoutUtil.layoutEntities(rightTarget, rightIndices);

            // Selection swaps the attachment of the slot named after the choice plus "_point". For
            // slot "select_2", the slot "select_2_point" switches to attachment "select_2_2", and
            // deselection restores "select_2_1".
            setSelectEffects(choice -> createPointSecondAction(spine, choice)); // 选择已经对号上
            setDeselectEffects(choice -> createPointFirstAction(spine, choice)); // 没有选择对号上
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_3".
            return playTalkAudio(speakerButton, "j_quiz_question_3");
        }

        /**
         * Both the slot name and the attachment name come from the choice's slot name, so every
         * selectable item needs a matching "_point" slot that has "_2" and "_1" attachments in the
         * Spine data.
         */
        private Action createPointSecondAction(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    spine.setAttachment(choice.getSlotName()+"_point", choice.getSlotName() + "_2");
                }
            };
        }

        /**
         * The reverse of createPointSecondAction: it puts the "_1" attachment back on the same
         * point slot.
         */
        private Action createPointFirstAction(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    spine.setAttachment(choice.getSlotName()+"_point", choice.getSlotName() + "_1");
                }
            };
        }
    }

    /**
     * Single-choice question 4 is set up exactly like question 1. Its effect table plays right1
     * for tag 1, and wrong1 to wrong3 for tags 2 to 4, in order.
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            // Same cast assumption, here for the entity named "question_4".
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_4");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // As in question 1, the first returned slot is correct, and get(0) throws on an empty
            // match list.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_4".
            return playTalkAudio(speakerButton, "j_quiz_question_4");
        }

        /**
         * Highlights the option through its "<tag>_select" slot, then plays the effect that
         * matches its tag.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                    // 根据选择进行图片对应正确错误动画
                    switch (tag) {
                        case 1:
                            playEffectNamed("j_quiz_question_4_right1");
                            break;
                        case 2:
                            playEffectNamed("j_quiz_question_4_wrong1");
                            break;
                        case 3:
                            playEffectNamed("j_quiz_question_4_wrong2");
                            break;
                        case 4:
                            playEffectNamed("j_quiz_question_4_wrong3");
                            break;
                        // Tags outside 1 to 4 are highlighted but play nothing.
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Hides the "<tag>_select" highlight without playing any sound.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 5 has the same structure as question 4: tag 1 plays the right effect
     * and tags 2 to 4 play wrong1 to wrong3.
     */
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_5");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The first slot returned for "$_control" is the correct answer; the rest become
            // distractors on the next line.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_5".
            return playTalkAudio(speakerButton, "j_quiz_question_5");
        }

        /**
         * Sets alpha 1 on the tag-named highlight slot, then plays the per-tag effect listed
         * below.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                    // 根据选择进行图片对应正确错误动画
                    switch (tag) {
                        case 1:
                            playEffectNamed("j_quiz_question_5_right1");
                            break;
                        case 2:
                            playEffectNamed("j_quiz_question_5_wrong1");
                            break;
                        case 3:
                            playEffectNamed("j_quiz_question_5_wrong2");
                            break;
                        case 4:
                            playEffectNamed("j_quiz_question_5_wrong3");
                            break;
                        // No effect is played for an unlisted tag; only the highlight changes.
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Resets the highlight alpha to 0 for the option's tag.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 6 shows a selection by swapping attachments on the option's own slot,
     * instead of changing the alpha of a separate highlight slot.
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> { // 统一在setattachment模面做
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_6");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // As in the other single-choice stages, list order decides the correct option before
            // positions are shuffled.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_6".
            return playTalkAudio(speakerButton, "j_quiz_question_6");
        }

        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    // For an option tagged 3, the option's own slot gets attachment "select_3_2".
                    // Because the slot and the tag come from the same option, each option slot
                    // needs its own "select_<tag>_2" and "select_<tag>_1" attachments.
                    spine.setAttachment(choice.getSlotName(), "select_" + tag + "_2"); // 通过标签进行对IMAGE的指定
                    // 根据选择进行图片对应正确错误动画
                    switch (tag) {
                        // Tag 1 plays the right effect; tags 2 to 4 play wrong1 to wrong3.
                        case 1:
                            playEffectNamed("j_quiz_question_6_right1");
                            break;
                        case 2:
                            playEffectNamed("j_quiz_question_6_wrong1");
                            break;
                        case 3:
                            playEffectNamed("j_quiz_question_6_wrong2");
                            break;
                        case 4:
                            playEffectNamed("j_quiz_question_6_wrong3");
                            break;
                        // Unlisted tags still swap the attachment but play no effect.
                        default:
                            break;
                    }
                }
            };
        }

        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    // Restores the unselected "select_<tag>_1" attachment; for example, tag 3
                    // gives "select_3_1".
                    spine.setAttachment(choice.getSlotName(), "select_" + tag + "_1");
                }
            };
        }
    }

    /**
     * Single-choice question 7 only toggles highlights; it has no per-option effect table.
     */
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_7");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The first found slot is the correct answer, fixed before the shuffle.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_7".
            return playTalkAudio(speakerButton, "j_quiz_question_7");
        }

        /**
         * Shows the "<tag>_select" highlight only; no sound follows.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                }
            };
        }

        /**
         * Hides the same highlight slot by setting alpha 0.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 8 has the same highlight-only behaviour as question 7.
     */
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_8");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // List order, not layout, decides the correct option; an empty match list makes get(0)
            // throw.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_8".
            return playTalkAudio(speakerButton, "j_quiz_question_8");
        }

        /**
         * Raises the option's "<tag>_select" slot to alpha 1; tag 4, for example, gives
         * "4_select".
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                }
            };
        }

        /**
         * Lowers that same slot back to alpha 0.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 9, highlight-only like questions 7 and 8.
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_9");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The first "$_control" slot is correct and the others are distractors.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_9".
            return playTalkAudio(speakerButton, "j_quiz_question_9");
        }

        /**
         * Shows the tag-named highlight without playing an effect.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                }
            };
        }

        /**
         * Hides the tag-named highlight.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 10 plays per-tag effects: right1 for tag 1 and wrong1 to wrong3 for
     * tags 2 to 4.
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_10");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The correct option is the first found slot; the rest become distractors on the next
            // line.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_10".
            return playTalkAudio(speakerButton, "j_quiz_question_10");
        }

        /**
         * Highlights the option first and then picks its effect from the tag.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                    // 根据选择进行图片对应正确错误动画
                    switch (tag) {
                        case 1:
                            playEffectNamed("j_quiz_question_10_right1");
                            break;
                        case 2:
                            playEffectNamed("j_quiz_question_10_wrong1");
                            break;
                        case 3:
                            playEffectNamed("j_quiz_question_10_wrong2");
                            break;
                        case 4:
                            playEffectNamed("j_quiz_question_10_wrong3");
                            break;
                        // Unlisted tags are highlighted but silent.
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Clears the highlight and plays nothing.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 11 only toggles highlights.
     */
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_11");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The first matching slot is correct; this is fixed before positions are shuffled.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_11".
            return playTalkAudio(speakerButton, "j_quiz_question_11");
        }

        /**
         * Sets the "<tag>_select" slot to alpha 1.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                }
            };
        }

        /**
         * Sets the "<tag>_select" slot back to alpha 0.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 12 uses attachment swapping like question 6, but plays no effects.
     */
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_12");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // As elsewhere, the first found slot is the correct answer.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_12".
            return playTalkAudio(speakerButton, "j_quiz_question_12");
        }

        /**
         * Puts the "select_<tag>_2" attachment on the option's own slot; tag 2 gives "select_2_2".
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.setAttachment(choice.getSlotName(), "select_" + tag + "_2"); // 通过标签进行对IMAGE的指定
                }
            };
        }

        /**
         * Puts back the "select_<tag>_1" attachment on the option's own slot.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.setAttachment(choice.getSlotName(), "select_" + tag + "_1");
                }
            };
        }
    }

    /**
     * Single-choice question 13, highlight-only.
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_13");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The first slot returned for "$_control" is the correct one.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_13".
            return playTalkAudio(speakerButton, "j_quiz_question_13");
        }

        /**
         * Shows the option's tag-named highlight.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                }
            };
        }

        /**
         * Hides the option's tag-named highlight.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 14 plays right1 for tag 1 and wrong1 to wrong3 for tags 2 to 4, after
     * showing the highlight.
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_14");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The correct option comes from list order; get(0) throws if nothing matches.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_14".
            return playTalkAudio(speakerButton, "j_quiz_question_14");
        }

        /**
         * Highlights via "<tag>_select", then plays the effect for the tag.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                    // 根据选择进行图片对应正确错误动画
                    switch (tag) {
                        case 1:
                            playEffectNamed("j_quiz_question_14_right1");
                            break;
                        case 2:
                            playEffectNamed("j_quiz_question_14_wrong1");
                            break;
                        case 3:
                            playEffectNamed("j_quiz_question_14_wrong2");
                            break;
                        case 4:
                            playEffectNamed("j_quiz_question_14_wrong3");
                            break;
                        // Tags outside 1 to 4 get the highlight only.
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Hides the highlight without sound.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Single-choice question 15 has the usual highlight behaviour, but its effect names follow a
     * different pattern from the other questions.
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // 音频
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_15");
            setSpine(spine);

            // 正确答案
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The first found slot is correct; the rest are distractors.
            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0))); // 定义对和错的

            // 随机排放位置
            EntityLayoutUtil.shufflePositions(options);

            // 主题函数调用和事件
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects((choice) -> showSelectedChoice(spine, choice));
            setDeselectEffects((choice) -> hideSelectedChoice(spine, choice));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_15".
            return playTalkAudio(speakerButton, "j_quiz_question_15");
        }

        /**
         * Highlights the option and then plays one of four effects chosen by its tag.
         */
        private Action showSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag(); // 取出标记点
                    spine.getBoneSlot(tag + "_select").setAlpha(1f); // 通过标签进行对IMAGE的指定
                    // 根据选择进行图片对应正确错误动画
                    switch (tag) {
                        // Unlike the other questions, these effect names are not prefixed with the
                        // question key and contain "$"; they are passed to playEffectNamed
                        // unchanged.
                        case 1:
                            playEffectNamed("jjj_$");
                            break;
                        case 2:
                            playEffectNamed("ggg_$");
                            break;
                        case 3:
                            playEffectNamed("aaa_$");
                            break;
                        case 4:
                            playEffectNamed("ddd_$");
                            break;
                        // An unlisted tag plays nothing beyond the highlight.
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Resets the highlight alpha to 0.
         */
        private Action hideSelectedChoice(SpineAnimationEntity3 spine, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) choice.getTag();
                    spine.getBoneSlot(tag + "_select").setAlpha(0f);
                }
            };
        }
    }

    /**
     * Drag-and-drop question 16. The first three "$_control" slots are draggable sources, the
     * remaining matches are extra entities, and the sources are matched against the "$_target"
     * slots.
     */
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
            // The prompt audio is supplied lazily through a lambda, as in the other stages.
            setExitAction(() -> playQuestionAudio());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
            setSpine(spine);

            // The touch mode is set before the handlers and press action are registered further
            // down.
            setTouchMode(TouchMode.DRAG_ONLY);

            //可拖拽的选项
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
            // The sources are copied out of the first three found slots so they are not a view
            // backed by options. Fewer than three matches makes subList throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> sourceList = new ArrayList<>(options.subList(0, 3));
            // Every option that is not a source becomes an extra entity; with six matches, the
            // last three in list order end up here.
            List<BoneSlotEntity> extraEntities = ListUtils.withoutAll(options, sourceList);

            // 最近匹配
            List<BoneSlotEntity> answer = spine.findBoneSlots("$_target");
            // The sources are registered together with a NearestSlotMatcher built from the
            // "$_target" slots, which it receives in findBoneSlots order.
            setSourceList(sourceList, new NearestSlotMatcher(answer));

            //额外选项
            setExtraEntityList(extraEntities);

            // Sources and extras are shuffled together after their roles are assigned, so the
            // layout never changes which slots are the draggable answers.
            EntityLayoutUtil.shufflePositions(options);

            // Two handlers are attached: the 0.9 scale handler used by the other stages, plus a
            // BoneSlotTouchHandler.
            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f),
                    new BoneSlotTouchHandler<BoneSlotEntity>());
            // The press callback receives the touched slot and a position; the feedback chosen
            // depends only on the slot's tag.
            setPressAction((sourceEntity, position) -> createChoiceFeedback(sourceEntity, position));
        }

        private Action playQuestionAudio() {
            // Uses the audio key "j_quiz_question_16".
            return playTalkAudio(speakerButton, "j_quiz_question_16");
        }

        /**
         * Tags 1 to 3 play the three right-answer effects and tags 4 to 6 play the three
         * wrong-answer ones. No highlight or attachment is changed in this stage.
         */
        private Action createChoiceFeedback(BoneSlotEntity choice, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The same Integer tag requirement applies as in the other stages: a null or
                    // non-Integer tag makes this cast throw.
                    int tag = (int) choice.getTag(); // 取出标记点
                    switch (tag) {
                        case 1:
                            playEffectNamed("j_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("j_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("j_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("j_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("j_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("j_quiz_question_16_wrong3");
                            break;
                        // Tags outside 1 to 6 produce no feedback at all.
                        default:
                            break;
                    }
                }
            };
        }
    }
}
