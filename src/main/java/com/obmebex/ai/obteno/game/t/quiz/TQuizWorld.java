/*
 * Builds a sixteen-question lesson quiz on top of BaseLessonQuizWorld. onPrepare registers one
 * inner stage per question, and each stage's prepareQuiz fetches its own Spine entity by name
 * ("question_1" to "question_16"), registers it with setSpine, finds its bone slots and hands them
 * to the stage base class with touch handlers and effect factories. Fourteen stages are
 * single-choice questions in which the first control found is the correct answer and the rest are
 * distractors; question 10 is a line-match stage and question 16 a move-entity stage. Feedback
 * happens inside the Spine skeleton, by changing a slot's alpha or swapping an attachment, and
 * many stages also play a sound effect picked by the slot's integer tag. Every stage's exit action
 * is a talk-audio prompt on the shared speakerButton, keyed by its question number.
 */
package com.obmebex.ai.obteno.game.t.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.QuizLineMatchStage;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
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
 * The generic parameters tie this world to TQuizGame and TQuizAsset. The inner stages read the
 * asset passed in as TQuizWorld.this.asset, which question 14 uses to load an extra Spine.
 */
public class TQuizWorld extends BaseLessonQuizWorld<TQuizGame, TQuizAsset> {

    /**
     * Passes the asset straight to the base world; all question setup is deferred to onPrepare and
     * the stages' prepareQuiz methods.
     */
    public TQuizWorld(TQuizAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, before this world registers its own stages.
        super.onPrepare();

        // The stages are non-static inner classes, so each can use world members such as
        // speakerButton, playTalkAudio, playEffectNamed and asset. They are listed in question
        // order 1 to 16 and have no constructors of their own, so creating them does no setup
        // work.
        setGames(new Question1Stage(), new Question2Stage(), new Question3Stage(), new Question4Stage(), new Question5Stage(), new Question6Stage(), new Question7Stage(),
                new Question8Stage(), new Question9Stage(), new Question10Stage(), new Question11Stage(), new Question12Stage(), new Question13Stage(),
                new Question14Stage(), new Question15Stage(), new Question16Stage());
    }

    @Override
    public void init() {
        // Adds nothing to the base implementation.
        super.init();
    }

    @Override
    public void markGameStarted() {
        // Adds nothing to the base implementation.
        super.markGameStarted();
    }

    // question 1
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /**
         * Builds the spoken prompt for this question on the shared speakerButton. A new Action is
         * returned on each call.
         */
        private Action playQuestion() {
            return playTalkAudio(speakerButton, "t_quiz_question_1");
        }

        /**
         * Factory for one answer slot's selection feedback; the returned action does its work only
         * when it is executed. The cast unboxes the slot's tag, so the tag must be an Integer: a
         * null tag throws NullPointerException and any other type throws ClassCastException.
         */
        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    // The highlight is a separate skeleton slot named after the tag. For example,
                    // tag 3 makes slot "3_select" fully opaque, and deselectAnswer sets that same
                    // slot back to alpha 0.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                    // Tags 1 to 4 each play their own effect. Any other tag still gets the
                    // highlight but no sound, because the switch has no default branch.
                    switch (tag) {
                        case 1:
                            playEffectNamed("turkey_en_$");
                            break;
                        case 2:
                            playEffectNamed("france_en_$");
                            break;
                        case 3:
                            playEffectNamed("mexico_en_$");
                            break;
                        case 4:
                            playEffectNamed("portugal_en_$");
                            break;
                    }
                }

            };
        }

        /**
         * Undoes only the highlight set by selectAnswer; it neither plays nor stops a sound.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The exit action is given as a lambda, so playQuestion builds a fresh talk-audio
            // action each time one is requested instead of sharing one instance.
            setExitAction(() -> playQuestion());

            // The cast assumes the entity registered as "question_1" is a SpineAnimationEntity3;
            // any other type throws ClassCastException here.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_1"));
            setSpine(spine);

            // List order matters below: the element at index 0 becomes the correct answer, so the
            // skeleton must yield the right answer's slot first. An empty list makes get(0) throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            // Every other control found is a distractor; with four controls, that gives one
            // correct answer and three distractors.
            setDistractors(ListUtils.without(controls, controls.get(0)));

            // Runs after the roles are fixed from list order, so whatever this does to the layout
            // cannot change which slot object is correct.
            EntityLayoutUtil.shufflePositions(controls);

            // Uses the same handler and 0.9 factor as the other single-choice stages; changing the
            // value here affects only this question.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Effects are passed as factories that take the touched slot, so each selection gets
            // its own action bound to this stage's spine.
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 2
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            // Same prompt pattern as question 1, keyed "t_quiz_question_2".
            return playTalkAudio(speakerButton, "t_quiz_question_2");
        }

        /**
         * Unlike question 1, selection here only shows the "<tag>_select" highlight and plays no
         * effect; tag 2, for example, makes slot "2_select" opaque.
         */
        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                }

            };
        }

        /**
         * Resets the same tag-named highlight slot to alpha 0.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Each stage reads only the entity named after its own question number, so the stages
            // share no skeleton.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_2"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // The correct answer is again whichever control the lookup returns first.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 3
    private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            return playTalkAudio(speakerButton, "t_quiz_question_3");
        }

        /**
         * Selection is highlight-only, as in question 2; there is no per-tag sound.
         */
        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                }

            };
        }

        /**
         * Hides the "<tag>_select" slot again, for example "4_select" for tag 4.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Fetches and registers this question's own skeleton, "question_3".
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_3"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // The correct answer depends only on the slot order the lookup returns.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 4
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            return playTalkAudio(speakerButton, "t_quiz_question_4");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag picks both the highlight slot and the effect, so one unboxing serves
                    // both.
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                    // Effect names follow tag numbers, not the slot chosen as correct below: the
                    // "right1" clip plays for tag 1, whichever slot sits at index 0 of the
                    // controls.
                    switch (tag) {
                        case 1:
                            playEffectNamed("t_quiz_question_4_right1");
                            break;
                        case 2:
                            playEffectNamed("t_quiz_question_4_wrong1");
                            break;
                        case 3:
                            playEffectNamed("t_quiz_question_4_wrong2");
                            break;
                        case 4:
                            playEffectNamed("t_quiz_question_4_wrong3");
                            break;
                    }
                }


            };
        }

        /**
         * Clears the highlight only; an effect started on selection is left alone.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Same single-choice setup as question 1, on the "question_4" skeleton.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_4"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // For the "right1" sound to match the scored answer, the first control found must be
            // the one tagged 1.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 5
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            // Prompt keyed "t_quiz_question_5".
            return playTalkAudio(speakerButton, "t_quiz_question_5");
        }

        /**
         * Highlight-only selection with no sound, like questions 2 and 3.
         */
        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                }

            };
        }

        /**
         * Restores the highlight slot's alpha to 0.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Uses the "question_5" skeleton for this stage's controls and feedback.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_5"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            // Shuffling the layout happens after the correct entity is chosen.
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 6
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            return playTalkAudio(speakerButton, "t_quiz_question_6");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 1 highlights slot "1_select" and plays "t_quiz_question_6_right1"; tags
                    // 2 to 4 play the matching "wrong" clips.
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                    switch (tag) {
                        case 1:
                            playEffectNamed("t_quiz_question_6_right1");
                            break;
                        case 2:
                            playEffectNamed("t_quiz_question_6_wrong1");
                            break;
                        case 3:
                            playEffectNamed("t_quiz_question_6_wrong2");
                            break;
                        case 4:
                            playEffectNamed("t_quiz_question_6_wrong3");
                            break;
                    }
                }


            };
        }

        /**
         * Deselection only resets the highlight alpha.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_6"));
            setSpine(spine);

            // The controls are looked up on the "question_6" skeleton; an empty result would fail
            // at get(0) below.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 7
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            return playTalkAudio(speakerButton, "t_quiz_question_7");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Same tag-driven highlight and sound scheme as questions 4 and 6, with
                    // question 7's clip names.
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                    switch (tag) {
                        case 1:
                            playEffectNamed("t_quiz_question_7_right1");
                            break;
                        case 2:
                            playEffectNamed("t_quiz_question_7_wrong1");
                            break;
                        case 3:
                            playEffectNamed("t_quiz_question_7_wrong2");
                            break;
                        case 4:
                            playEffectNamed("t_quiz_question_7_wrong3");
                            break;
                    }
                }


            };
        }

        /**
         * Sets the tag-named highlight slot back to alpha 0.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_7"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // Index 0 is scored as correct, whatever its tag.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 8
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            // Prompt keyed "t_quiz_question_8".
            return playTalkAudio(speakerButton, "t_quiz_question_8");
        }



        /**
         * Highlight-only selection; this question plays no per-tag effect.
         */
        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);

                }


            };
        }

        /**
         * Hides the highlight slot shown by selectAnswer.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Binds this stage to the "question_8" skeleton.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_8"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 9
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            return playTalkAudio(speakerButton, "t_quiz_question_9");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // For example, tag 4 highlights "4_select" and plays
                    // "t_quiz_question_9_wrong3".
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                    switch (tag) {
                        case 1:
                            playEffectNamed("t_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("t_quiz_question_9_wrong1");
                            break;
                        case 3:
                            playEffectNamed("t_quiz_question_9_wrong2");
                            break;
                        case 4:
                            playEffectNamed("t_quiz_question_9_wrong3");
                            break;
                    }
                }


            };
        }

        /**
         * Turns the highlight back off; no sound handling.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_9"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // The correct answer is the first control returned for this skeleton.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 10
    private class Question10Stage extends QuizLineMatchStage<BoneSlotEntity> {
        private Action playQuestion() {
            // Prompt keyed "t_quiz_question_10".
            return playTalkAudio(speakerButton, "t_quiz_question_10");
        }

        /**
         * Shows a chosen line end by swapping the attachment in the slot named after the touched
         * slot plus "_point" to the "_2" variant. For example, a slot named "select_1" sets slot
         * "select_1_point" to attachment "select_1_2".
         */
        private Action selectPoint(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(slot.getSlotName() + "_point", slot.getSlotName() + "_2");
                }

            };
        }

        /**
         * Reverses selectPoint by putting the "_1" attachment back in the same "_point" slot.
         */
        private Action deselectPoint(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(slot.getSlotName() + "_point", slot.getSlotName() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // This line-match stage keeps the same exit prompt pattern as the single-choice
            // stages.
            setExitAction(() -> playQuestion());

            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_10"));
            setSpine(spine);

            // 起点
            List<BoneSlotEntity> selectTargets = spine.findBoneSlots("select_$");
            // The entity and point lists are fetched separately and paired only by index, so each
            // "_point" list must come back in the same order as its entity list.
            List<BoneSlotEntity> selectPoints = spine.findBoneSlots("select_$_point");

            // 终点
            List<BoneSlotEntity> rightPoints = spine.findBoneSlots("target_$");
            // Same pairing rule on the right side: the entry at position i in the "target_$" list
            // goes with the entry at position i in the "target_$_point" list.
            List<BoneSlotEntity> rightTargets = spine.findBoneSlots("target_$_point");

            // The line-match base class receives two parallel pairs of lists, one pair for the
            // left side and one for the right.
            setLeftEntities(selectTargets);
            setLeftTargets(selectPoints);
            setRightEntities(rightPoints);
            setRightTargets(rightTargets);

            // 需要随机顺序一致

            List<Integer> leftOrder = ListUtils.range(0, selectTargets.size());
            // The one shuffled order is then applied to both left lists below, so each entity and
            // its point are laid out by the same permutation, as the comment above requires.
            ListUtils.shuffleChecked(leftOrder, true);
            EntityLayoutUtil.layoutEntities(selectTargets, leftOrder);
            EntityLayoutUtil.layoutEntities(selectPoints, leftOrder);
            // The right side gets its own independent order, so left and right rows are shuffled
            // separately.
            List<Integer> rightOrder = ListUtils.range(0, rightPoints.size());
            ListUtils.shuffleChecked(rightOrder, true);
            EntityLayoutUtil.layoutEntities(rightPoints, rightOrder);
            EntityLayoutUtil.layoutEntities(rightTargets, rightOrder);

            // No touch handlers are registered for this stage; only the point effects are set.
            setSelectEffects(c -> selectPoint(spine, c));
            setDeselectEffects(c -> deselectPoint(spine, c));
        }
    }

    // question  11
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            // Prompt keyed "t_quiz_question_11".
            return playTalkAudio(speakerButton, "t_quiz_question_11");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);
                    // The tag picks one of four clips; an unexpected tag leaves the highlight on
                    // with no sound.
                    switch (tag) {
                        case 1:
                            playEffectNamed("t_quiz_question_11_right1");
                            break;
                        case 2:
                            playEffectNamed("t_quiz_question_11_wrong1");
                            break;
                        case 3:
                            playEffectNamed("t_quiz_question_11_wrong2");
                            break;
                        case 4:
                            playEffectNamed("t_quiz_question_11_wrong3");
                            break;
                    }
                }


            };
        }

        /**
         * Only the alpha of the "<tag>_select" slot is reset.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_11"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // The first control returned is scored as correct and the rest become distractors.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 12
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            // Prompt keyed "t_quiz_question_12".
            return playTalkAudio(speakerButton, "t_quiz_question_12");
        }



        /**
         * Highlight-only selection, as in question 8.
         */
        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);

                }


            };
        }

        /**
         * Hides the highlight that selectAnswer showed.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Uses the "question_12" skeleton for this stage.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_12"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }




    // question 13
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            return playTalkAudio(speakerButton, "t_quiz_question_13");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    // The highlight is set before the switch, so it appears even when the tag
                    // matches no case.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("t_quiz_question_13_right1");
                            break;
                        case 2:
                            playEffectNamed("t_quiz_question_13_wrong1");
                            break;
                        case 3:
                            playEffectNamed("t_quiz_question_13_wrong2");
                            break;
                        case 4:
                            playEffectNamed("t_quiz_question_13_wrong3");
                            break;
                    }

                }
            };
        }

        /**
         * Resets the tag-named highlight slot to alpha 0.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_13"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // Index 0 of the controls is the correct entity, regardless of its tag.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }




    // question 14
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            // Prompt keyed "t_quiz_question_14".
            return playTalkAudio(speakerButton, "t_quiz_question_14");
        }

        /**
         * Loads a separate "quiz_speaker2" Spine from the world's asset for each control, so every
         * control gets its own speaker instance.
         */
        private void attachSpeakerFacade(BoneSlotEntity controlSlot) {
            int tag = (int) controlSlot.getTag();
            SpineAnimationEntity3 speakerSpine = new SpineAnimationEntity3(TQuizWorld.this.asset
                    .getSpine3("quiz_speaker2"));
            // The speaker is attached as the control's child under "<tag>_facade" (for example,
            // "2_facade" for tag 2). The control's touch shape is then replaced with the speaker's
            // shape.
            controlSlot.attachChild(speakerSpine, tag + "_facade");

            // overwrite clickable shape
            controlSlot.setShape(speakerSpine.getShape());
        }

        /**
         * Unlike the other stages, the feedback lives in the attached speaker rather than in the
         * question skeleton. That speaker's "select" slot is made opaque and its "idle" animation
         * is set to loop, and the tag picks one of four effects.
         */
        private Action selectAnswerAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    // slot.getChild() must already hold the facade attached in prepareQuiz, so
                    // attachSpeakerFacade has to run on every control before any selection.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1.0f);
                    slot.getChild().setAnimation("idle").loop();
                    switch (tag) {
                        case 1:
                            playEffectNamed("ttt_$").setTask(() -> resetFirstSpeaker(slot));
                            break;
                        case 2:
                            playEffectNamed("kkk_$").setTask(() -> resetSecondSpeaker(slot));
                            break;
                        case 3:
                            playEffectNamed("iii_$").setTask(() -> resetThirdSpeaker(slot));
                            break;
                        case 4:
                            playEffectNamed("hhh_$").setTask(() -> resetFourthSpeaker(slot));
                            break;
                    }

                }

                private void resetFirstSpeaker(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void resetSecondSpeaker(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void resetThirdSpeaker(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void resetFourthSpeaker(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

            };
        }



        /**
         * Hides the attached speaker's "select" highlight again.
         */
        private Action deselectAnswer(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0.0f);

                    slot.getChild().getTracks();
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Fetches the "question_14" skeleton that owns the controls receiving speakers.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_14"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // As elsewhere, the first control found is the correct answer.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            // Facades are attached after the shuffle and to every control, so the correct answer
            // and the distractors all get a speaker. The selection effects depend on these
            // children.
            controls.stream().forEach(c -> attachSpeakerFacade(c));

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Method references work here because these effects need only the slot, not the
            // stage's spine.
            setSelectEffects(this::selectAnswerAction);
            setDeselectEffects(this::deselectAnswer);
        }
    }


    // question 15
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action playQuestion() {
            // Prompt keyed "t_quiz_question_15".
            return playTalkAudio(speakerButton, "t_quiz_question_15");
        }

        /**
         * Instead of a highlight slot, selection swaps the touched slot's own attachment: tag 2
         * sets it to "select_2_2", and deselection sets it back to "select_2_1".
         */
        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    spine.setAttachment(slot.getSlotName(), "select_" + tag + "_2");
                    // Same tag-to-clip scheme as the other sounding stages; the attachment swap
                    // above happens for any tag.
                    switch (tag) {
                        case 1:
                            playEffectNamed("t_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("t_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("t_quiz_question_15_wrong2");
                            break;
                        case 4:
                            playEffectNamed("t_quiz_question_15_wrong3");
                            break;
                    }
                }


            };
        }

        /**
         * Restores the "_1" attachment of the touched slot, named from its tag.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    spine.setAttachment(slot.getSlotName(), "select_" + tag + "_1");

                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Binds this stage to the "question_15" skeleton, whose slots carry the
            // "select_<tag>_1/_2" attachments.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_15"));
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // The correct answer is the first control found.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(c -> selectAnswer(spine, c));
            setDeselectEffects(c -> deselectAnswer(spine, c));
        }
    }

    // question 16
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        private Action playQuestion() {
            // Prompt keyed "t_quiz_question_16".
            return playTalkAudio(speakerButton, "t_quiz_question_16");
        }

        /**
         * Feedback for a pressed control, chosen by tag: tags 1 to 3 play the "right" clips and
         * tags 4 to 6 the "wrong" clips, and any other tag plays nothing. The tag must be an
         * Integer for the cast.
         */
        private Action answerFeedback(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    switch ((int) c.getTag()) {
                        case 1:
                            playEffectNamed("t_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("t_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("t_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("t_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("t_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("t_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> playQuestion());

            // Uses the "question_16" skeleton for both the controls and the target slots.
            SpineAnimationEntity3 spine = ((SpineAnimationEntity3) getEntity("question_16"));
            setSpine(spine);

            // The touch mode is set before the lists and handlers are registered.
            setTouchMode(TouchMode.DRAG_ONLY);

            // the first three controls are dragged onto targets, the rest are extras
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            // Copies the first three controls into a new list, since subList is only a view of
            // allControls; fewer than three controls throws IndexOutOfBoundsException. The lookup
            // order therefore decides which controls become sources.
            List<BoneSlotEntity> sourceControls = new ArrayList<>(allControls.subList(0, 3));
            // Every other control becomes an extra; with six controls, for example, that is three
            // sources and three extras.
            List<BoneSlotEntity> extraControls = ListUtils.withoutAll(allControls, sourceControls);
            // The target slots are used only to build the matcher below.
            List<BoneSlotEntity> targetSlots = spine.findBoneSlots("$_target");
            // Only the three source controls are registered with the matcher built from the
            // targets.
            this.setSourceList(sourceControls, new NearestSlotMatcher(targetSlots));
            this.setExtraEntityList(extraControls);

            // Sources and extras go through the same position shuffle together, after their roles
            // are fixed.
            EntityLayoutUtil.shufflePositions(allControls);

            // Two handlers are registered: the 0.9 scale handler used by the other stages and a
            // BoneSlotTouchHandler.
            this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
            // Presses are routed to answerFeedback, which receives the pressed control and a
            // point.
            this.setPressAction(this::answerFeedback);


        }
    }




}
