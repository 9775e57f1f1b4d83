/*
 * Holds a lesson-quiz world whose lifecycle overrides only forward to the base class, plus six
 * private inner stages that each set up one quiz type in prepareQuiz. Each stage registers an exit
 * action that plays talk audio through the outer world's speakerButton. It then fetches the
 * question's Spine entity, gathers bone slots by name pattern and assigns answer and distractor
 * roles from list order. Last, it rearranges on-screen positions and adds touch or selection
 * feedback. Roles are fixed before positions change, so answers follow the order findBoneSlots
 * returns, not where slots appear on screen.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.animation.spine3.SpineSlots;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;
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
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

// 测试模板
public class DemoQuizWorld<G extends BaseLessonQuizGame<?, ?>, A extends BaseLessonQuizAsset> extends BaseLessonQuizWorld<G, A> {

    public DemoQuizWorld(A game) {
        super(game);
    }

    /**
     * The three lifecycle overrides below only call super; any setup added to them should keep
     * that call so the base preparation still runs.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    /**
     * 世界数据初始化
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 游戏开始标志
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // region Quiz

    // 普通模式
    private class QuestionControlStage extends OrderQuizStage<BoneSlotEntity> {

        /**
         * Handed to setExitAction as a method reference rather than as a built action, so no
         * talk-audio action is created until the stage invokes it.
         */
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "?");
        }

        @Override
        public void prepareQuiz() {
            // 标准设置
            setExitAction(this::createQuestionAction);
            // The cast assumes the entity registered under this key is a SpineAnimationEntity3;
            // any other type throws ClassCastException here.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_?");
            setSpine(spine);

            // The order of this list matters, because it becomes the expected answer order below.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // The copy fixes the current slot order as the correct sequence, independent of later
            // changes to controls; slots found as A, B, C must be ordered A, B, C wherever they
            // end up on screen.
            List<BoneSlotEntity> answer = new ArrayList<>(controls);
            setEntitiesAndChecker(controls, new OrderQuizStage.IndexOrderChecker(answer));

            EntityLayoutUtil.shufflePositions(controls);

            // 触摸反馈
            setTouchHandlers(new BoneSlotTouchHandler<>());
        }

    }

    // 两个选择
    private class TwoChoiceStage extends SelectQuizStage<BoneSlotEntity> {

        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "?");
        }

        /**
         * Maps the slot's tag to a highlight slot name: a tag of 2 targets slot "2_select" and
         * shows it at alpha 1. The tag must be a non-null Integer, or the cast or unboxing throws
         * when the action runs.
         */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int answer = (int) target.getTag();
                    SpineSlots.setAlpha(spine.findSlotByName(answer + "_select"), 1f);
                }
            };
        }

        /**
         * Mirrors the select action, setting the same tag-numbered "_select" slot back to alpha 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int answer = (int) target.getTag();
                    SpineSlots.setAlpha(spine.findSlotByName(answer + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // 标准设置
            setExitAction(this::createQuestionAction);
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_?");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // subList is a view of the first two slots and throws IndexOutOfBoundsException if
            // fewer than two were found; with five controls, two become targets and the other
            // three extras.
            List<BoneSlotEntity> options = controls.subList(0, 2);
            setTargets(options);
            setExtraEntities(ListUtils.withoutAll(controls, options));

            // All controls are shuffled together, so the two targets do not stay in the first two
            // positions.
            EntityLayoutUtil.shufflePositions(controls);

            // 触摸反馈
            // 添加弹性动画: 需要将setTouchHandlers添加到对应的控件内
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            //添加选中反馈动画
            setSelectAction(target -> createSelectAction(spine, target));
            // Select shows and deselect hides the tag-numbered highlight slot, through the spine
            // captured above.
            setDeselectAction(target -> createDeselectAction(spine, target));
        }

    }

    // 选择一个
    private class SingleChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "?");
        }

        /**
         * Same tag-to-slot highlight as in TwoChoiceStage: a tag of 1 sets "1_select" to alpha 1,
         * and deselecting sets it back to 0.
         */
        private Action createSelectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int answer = (int) target.getTag();
                    SpineSlots.setAlpha(spine.findSlotByName(answer + "_select"), 1f);
                }
            };
        }

        private Action createDeselectAction(final SpineAnimationEntity3 spine, final BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int answer = (int) target.getTag();
                    SpineSlots.setAlpha(spine.findSlotByName(answer + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // 标准设置
            setExitAction(this::createQuestionAction);
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_?");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // The first slot returned is the correct answer, and an empty slot list makes get(0)
            // throw; with four controls, one is correct and three are distractors.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            // 触摸反馈
            // 添加弹性动画: 需要将setTouchHandlers添加到对应的控件内
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            //添加选中反馈动画
            setSelectEffects(target -> createSelectAction(spine, target));
            // The single-choice stage takes its feedback through setSelectEffects and
            // setDeselectEffects, not the setters used by TwoChoiceStage.
            setDeselectEffects(target -> createDeselectAction(spine, target));

        }

    }

    // 选择匹配关系
    private class SelectTargetStage extends QuizLineMatchStage<BoneSlotEntity> {

        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "?");
        }

        /**
         * The highlight name comes from the slot name, not the tag: a slot named X lights the slot
         * "X_point_hot".
         */
        private Action createShowHotAction(final SpineAnimationEntity3 spine, final BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineSlots.setAlpha(spine.findSlotByName(target.getSlotName() + "_point_hot"), 1f);
                }
            };
        }

        private Action createHideHotAction(final SpineAnimationEntity3 spine, final BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineSlots.setAlpha(spine.findSlotByName(target.getSlotName() + "_point_hot"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(this::createQuestionAction);
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_?");
            setSpine(spine);

            // Four parallel lists, items and their connection points on each side; the layout
            // below pairs each point list with its item list by index.
            List<BoneSlotEntity> entities = spine.findBoneSlots("select$");
            List<BoneSlotEntity> entityTargets = spine.findBoneSlots("select$_point");
            List<BoneSlotEntity> targets = spine.findBoneSlots("target$");
            List<BoneSlotEntity> targetTargets = spine.findBoneSlots("target$_point");

            setLeftEntities(entities);
            setLeftTargets(entityTargets);
            setRightEntities(targets);
            setRightTargets(targetTargets);

            // One permutation serves both an item list and its point list, so each item keeps its
            // point; with three items, [0,1,2] might become [2,0,1], and both lists are laid out
            // in that order.
            List<Integer> indexes = ListUtils.range(0, entities.size());
            ListUtils.shuffleChecked(indexes, true);

            EntityLayoutUtil.layoutEntities(entities, indexes);
            EntityLayoutUtil.layoutEntities(entityTargets, indexes);

            // The right side gets a separate permutation sized by targets, so the left and right
            // orders are independent of each other.
            indexes = ListUtils.range(0, targets.size());
            ListUtils.shuffleChecked(indexes, true);
            EntityLayoutUtil.layoutEntities(targets, indexes);
            EntityLayoutUtil.layoutEntities(targetTargets, indexes);

            //添加选中反馈动画
            setSelectEffects(target -> createShowHotAction(spine, target));
            // Selecting an item shows its hot-point slot, and deselecting it hides that slot
            // again.
            setDeselectEffects(target -> createHideHotAction(spine, target));

        }

    }

    // 将控件移动到对应的目标
    private class MoveControlTargetStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "?");
        }

        @Override
        public void prepareQuiz() {
            // 标准设置
            setExitAction(this::createQuestionAction);
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_?");
            setSpine(spine);
            // Controls and targets are found by separate patterns; the matcher receives the target
            // list that the dragged controls are checked against.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");

            setSourceList(controls, new QuizMoveEntityStage.IndexedSlotMatcher(targets));

            // Only the controls are shuffled, so the targets keep their authored positions.
            EntityLayoutUtil.shufflePositions(controls);

            // 触摸反馈
            // 添加弹性动画: 需要将setTouchHandlers添加到对应的控件内
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f),
                    new BoneSlotTouchHandler<>());
        }

    }

    // 前三个控件为答案，其余为干扰项
    private class MoveThreeChoiceStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "?");
        }

        /**
         * Plays a sound chosen by the pressed slot's tag. Tags 1 to 3 pick the three right
         * effects, 4 and 5 pick the first two wrong ones, and every other tag, such as 0 or 7,
         * picks the third wrong effect. The tag must be a non-null Integer.
         */
        private Action createFeedbackAction(final BoneSlotEntity entity, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    if (tag == 1) {
                        playEffectNamed("?_quiz_question_16_right1");
                    } else if (tag == 2) {
                        playEffectNamed("?_quiz_question_16_right2");
                    } else if (tag == 3) {
                        playEffectNamed("?_quiz_question_16_right3");
                    } else if (tag == 4) {
                        playEffectNamed("?_quiz_question_16_wrong1");
                    } else if (tag == 5) {
                        playEffectNamed("?_quiz_question_16_wrong2");
                    } else {
                        playEffectNamed("?_quiz_question_16_wrong3");
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::createQuestionAction);
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_?");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // The first three slots are the answers, and fewer than three slots makes subList
            // throw IndexOutOfBoundsException. Copying the subList detaches it from controls.
            List<BoneSlotEntity> answerControls = new ArrayList<>(controls.subList(0, 3));
            // Every slot after the first three becomes a distractor, so five controls give two
            // distractors.
            List<BoneSlotEntity> distractorControls = ListUtils.withoutAll(controls, answerControls);
            List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");

            // Only the answers are registered as sources, matched to targets by
            // NearestSlotMatcher; the distractors are passed separately as extra entities.
            setSourceList(answerControls, new QuizMoveEntityStage.NearestSlotMatcher(targets));
            setExtraEntityList(distractorControls);

            // Answers and distractors are shuffled together, so the answer group cannot be told
            // apart by position.
            EntityLayoutUtil.shufflePositions(controls);

            // 触摸反馈
            // 添加弹性动画: 需要将setTouchHandlers添加到对应的控件内
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f),
                    new BoneSlotTouchHandler<>());

            // createFeedbackAction takes the pressed entity and a position, so each press plays
            // the effect chosen by that entity's tag.
            setPressAction(this::createFeedbackAction);
        }
    }

    // endregion

}
