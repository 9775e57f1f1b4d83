/*
 * Sets up a sixteen-question lesson quiz in which each question is an inner stage bound to a Spine
 * entity on this world named question_1 to question_16. onPrepare prepares the base world first
 * and then registers the stages. Each stage's prepareQuiz fetches its entity, finds its option
 * slot entities by name pattern, decides which options are answers, shuffles their layout and
 * installs touch handlers. Touch feedback comes from small factories that return one-shot
 * InstantFunctionAction objects; these change a slot's alpha or attachment, or drive a child
 * animation, and may play a clip through createSoundNamed. Thirteen stages are single choice, one
 * is line matching, one is multi-select and one is drag and drop, and all of them use the world's
 * entities, speakerButton, asset and audio helpers through UQuizWorld.this.
 */
package com.obmebex.ai.obteno.game.u.quiz;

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
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The stages are non-static inner classes, so each stage object is tied to the one UQuizWorld
 * instance that created it and reads that world's members directly.
 */
public class UQuizWorld extends BaseLessonQuizWorld<UQuizGame, UQuizAsset> {

    public UQuizWorld(UQuizAsset asset) {
        super(asset);
    }

    /**
     * The base preparation runs first, and then sixteen fresh stage objects are passed in question
     * order 1 to 16. Adding a question means writing a stage class and listing it here, with a
     * matching entity name for its prepareQuiz to look up.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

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
        super.init();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 1.单选
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Builds a single-choice question on entity question_1. The first slot entity that
         * findBoneSlots returns for "$_control" becomes the correct answer and the rest become
         * distractors. Positions are shuffled only after that, so the answer is fixed by the order
         * in which slots are found, not by where they end up on screen. If no slot matches, get(0)
         * throws IndexOutOfBoundsException.
         */
        @Override
        public void prepareQuiz() {
            // A method reference is passed rather than a built action, so the prompt action is
            // created each time the base stage calls it, not once here.
            setExitAction(this::buildQuestionAudioAction);

            // The cast assumes the entity registered as question_1 is a SpineAnimationEntity3; any
            // other type throws ClassCastException here.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_1");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            // ListUtils.without drops the answer from the list to form the distractors; four
            // option slots would leave three distractors.
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            // Passes 0.9f as the scale value of the touch feedback handler for every option.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // Both lambdas capture the local spine fetched above, so the effects act on that
            // entity. Each call builds a fresh one-shot action for the slot that was touched.
            setSelectEffects(boneSlot -> buildRightWrongAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));

        }

        /**
         * Builds the spoken prompt through playTalkAudio, tied to the world's speakerButton. The
         * prompt builder in each stage differs only in its clip name, u_quiz_question_N.
         */
        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_1");
        }

        /**
         * Makes the option's highlight slot, named tag + "_select", fully opaque and then plays a
         * clip chosen by tag. Tracing tag 2: slot "2_select" gets alpha 1 and "japan_en_$" is
         * played. Because the switch has no default, a tag outside 1 to 4 still shows its
         * highlight but plays no clip.
         */
        private Action buildRightWrongAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The tag has to hold an integer value for this cast to work. Every tag-based
                    // slot and clip name in this file is built from it.
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                    switch (tag) {
                        case 1:
                            UQuizWorld.this.createSoundNamed("underground_city_en_$");
                            break;
                        case 2:
                            UQuizWorld.this.createSoundNamed("japan_en_$");
                            break;
                        case 3:
                            UQuizWorld.this.createSoundNamed("norway_en_$");
                            break;
                        case 4:
                            UQuizWorld.this.createSoundNamed("space_city_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * Undoes the select effect by setting the same tag + "_select" slot back to alpha 0, with
         * no sound.
         */
        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 2.单选
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Uses the same single-choice setup as question 1, on entity question_2, but its select
         * effect only highlights the option and plays no per-option clip.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_2");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildSelectAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));
        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_2");
        }

        /**
         * Select effect that only highlights: for tag 3 it sets slot "3_select" to alpha 1.
         */
        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                }
            };
        }

        /**
         * Hides the highlight again by setting the same tag-named slot to alpha 0.
         */
        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 3.单选
    private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_3; apart from the entity and prompt names it matches
         * question 2.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_3");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildSelectAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));
        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_3");
        }

        /**
         * Highlights the option by setting its tag + "_select" slot to alpha 1; no clip is played.
         */
        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                }
            };
        }

        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 4.单选
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_4 with highlight-only feedback, as in question 2.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_4");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildSelectAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));
        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_4");
        }

        /**
         * Sets the tag + "_select" slot to alpha 1 when the option is chosen.
         */
        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                }
            };
        }

        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 5.单选
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_5. Unlike the earlier questions, feedback swaps slot
         * attachments instead of fading a highlight slot.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_5");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildSelectAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));
        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_5");
        }

        /**
         * Selecting tag 3 puts attachment "select_3_2" into slot "select_3". The matching deselect
         * effect puts "select_3_1" back, so the slot name and both attachment names come from one
         * tag.
         */
        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    spine.setAttachment("select_" + tag, "select_" + tag + "_2");
                }
            };
        }

        /**
         * Restores the "_1" attachment in slot "select_" + tag, which reverses the select swap.
         */
        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    spine.setAttachment("select_" + tag, "select_" + tag + "_1");
                }
            };
        }
    }

    // 6.连线
    private class Question6Stage extends QuizLineMatchStage<BoneSlotEntity> {

        /**
         * Builds a line-match question on question_6. Four slot lists are looked up: items and
         * connection points for the left column, whose names start with select_, and for the right
         * column, whose names start with target_. The entity lists and point lists are then handed
         * to the base stage side by side.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_6");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("select_$");
            List<BoneSlotEntity> selectPoints = spine.findBoneSlots("select_$_point");
            List<BoneSlotEntity> targetItems = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> targetPoints = spine.findBoneSlots("target_$_point");

            setLeftEntities(selectItems);
            setLeftTargets(selectPoints);
            setRightEntities(targetItems);
            setRightTargets(targetPoints);

            // 每一列的物体和连线点使用同一种打乱顺序
            List<Integer> layouts = ListUtils.range(0, selectItems.size());
            // range(0, n) yields 0 to n-1, and this list is then shuffled. With three items it
            // might become [2, 0, 1]. Passing that same list to both layoutEntities calls gives
            // the items and their points the same arrangement, so each point stays with its item.
            ListUtils.shuffleChecked(layouts, true);
            EntityLayoutUtil.layoutEntities(selectItems, layouts);
            EntityLayoutUtil.layoutEntities(selectPoints, layouts);

            // The right column gets its own permutation, so the left and right orders are
            // independent. Each range is sized from its own item list.
            layouts = ListUtils.range(0, targetItems.size());
            ListUtils.shuffleChecked(layouts, true);
            EntityLayoutUtil.layoutEntities(targetItems, layouts);
            EntityLayoutUtil.layoutEntities(targetPoints, layouts);

            // Both effects change the attachment in the slot named after the touched entity's slot
            // plus "_point".
            setSelectEffects(boneSlot -> buildPointAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildPointAction2(spine, boneSlot));
        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_6");
        }

        /**
         * For an entity in slot "select_2" this puts attachment "select_2_2" into slot
         * "select_2_point". Unlike the other stages, the names come from getSlotName rather than
         * from the tag.
         */
        private Action buildPointAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    spine.setAttachment(boneSlot.getSlotName() + "_point", boneSlot.getSlotName() + "_2");
                }
            };
        }

        /**
         * The counterpart of buildPointAction: for slot "select_2" it puts "select_2_1" back into
         * "select_2_point".
         */
        private Action buildPointAction2(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    spine.setAttachment(boneSlot.getSlotName() + "_point", boneSlot.getSlotName() + "_1");
                }
            };
        }
    }

    // 7.单选
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_7 whose select effect also plays a clip for each option;
         * the rest matches question 1.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_7");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildRightWrongAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));

        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_7");
        }

        /**
         * Highlights the tag + "_select" slot, then picks a clip by tag: tag 1 plays right1 and
         * tags 2 to 4 play wrong1 to wrong3. The clip depends only on the tag, not on which entity
         * prepareQuiz set as correct. Any other tag highlights with no sound.
         */
        private Action buildRightWrongAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                    switch (tag) {
                        case 1:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_7_right1");
                            break;
                        case 2:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_7_wrong1");
                            break;
                        case 3:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_7_wrong2");
                            break;
                        case 4:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_7_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Clears the highlight by setting the tag + "_select" slot to alpha 0.
         */
        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 8.单选
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_8 with per-option clips, following the same pattern as
         * question 7.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_8");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildRightWrongAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));

        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_8");
        }

        /**
         * Same highlight-then-clip logic as question 7, using the u_quiz_question_8 clips. For
         * example, tag 4 shows "4_select" and plays wrong3.
         */
        private Action buildRightWrongAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                    switch (tag) {
                        case 1:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_8_right1");
                            break;
                        case 2:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_8_wrong1");
                            break;
                        case 3:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_8_wrong2");
                            break;
                        case 4:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_8_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Sets the tag + "_select" slot back to alpha 0 on deselect.
         */
        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 9.单选
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_9 with highlight-only feedback.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_9");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildSelectAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));

        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_9");
        }

        /**
         * Shows the tag + "_select" slot at alpha 1; no clip is played.
         */
        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                }
            };
        }

        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 10.多选
    private class Question10Stage extends SelectQuizStage<BoneSlotEntity> {

        /**
         * Builds a multi-select question on question_10. A random subset of the "$_control"
         * options becomes the targets, and each target is marked by mirroring one of its bones.
         * The remaining options are registered as extras.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_10");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            // 随机取3或4个作为正确答案
            List<BoneSlotEntity> targetItems = ListUtils.sample(selectItems, RandomUtil.pickFrom(new Integer[]{3, 4}));

            // Each sampled target's bone, named tag + "_letter", gets a world Y scale of -1, which
            // mirrors it vertically. If there are six options and 4 is picked, four bones are
            // flipped and those four slots become the targets, while the other two stay as
            // authored.
            for (BoneSlotEntity boneSlotEntity : targetItems) {
                int tag = (int) boneSlotEntity.getTag();
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleY(spine.findBone(tag + "_letter"), -1f);
            }

            spine.stopTweens();
            setTargets(targetItems);
            // Extras are every option that was not sampled, so the targets and the extras together
            // split the option list.
            setExtraEntities(ListUtils.withoutAll(selectItems, targetItems));

            // The shuffle runs after the random pick, so which options are targets and where they
            // sit are chosen independently.
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // This stage registers its feedback through SelectQuizStage's setSelectAction and
            // setDeselectAction rather than the effect setters used by the single-choice stages.
            // Both actions toggle the tag + "_select" slot's alpha.
            setSelectAction(boneSlot -> buildSelectAction(spine, boneSlot));
            setDeselectAction(boneSlot -> buildDeselectAction(spine, boneSlot));

        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_10");
        }

        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                }
            };
        }

        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 11.单选
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_11 with highlight-only feedback.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_11");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildSelectAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));
        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_11");
        }

        /**
         * Sets the tag + "_select" slot to alpha 1 when the option is selected.
         */
        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                }
            };
        }

        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 12.单选
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_12 with per-option clips.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_12");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildRightWrongAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildDeselectAction(spine, boneSlot));

        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_12");
        }

        /**
         * Highlights the tag + "_select" slot and plays the u_quiz_question_12 clip for tags 1 to
         * 4; tag 1 maps to right1.
         */
        private Action buildRightWrongAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                    switch (tag) {
                        case 1:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_12_right1");
                            break;
                        case 2:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_12_wrong1");
                            break;
                        case 3:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_12_wrong2");
                            break;
                        case 4:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_12_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Hides the tag + "_select" slot at alpha 0.
         */
        private Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 13.单选
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_13 with per-option clips. Its deselect effect is the
         * method named buildSelectAction.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_13");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildRightWrongAction(spine, boneSlot));
            // The deselect effect is buildSelectAction, which sets the highlight alpha to 0.
            setDeselectEffects(boneSlot -> buildSelectAction(spine, boneSlot));

        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_13");
        }

        /**
         * Same tag-to-clip mapping as questions 7 and 12, using the u_quiz_question_13 clips,
         * after the highlight slot is made opaque.
         */
        private Action buildRightWrongAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1f);
                    switch (tag) {
                        case 1:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_13_right1");
                            break;
                        case 2:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_13_wrong1");
                            break;
                        case 3:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_13_wrong2");
                            break;
                        case 4:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_13_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Runs when an option is deselected: it hides the tag + "_select" slot and plays no sound.
         */
        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }
    }

    // 14.单选
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Builds a single-choice question on question_14 where every option carries its own
         * attached speaker animation. The highlight and the looping animation live on that child,
         * not on the question spine.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_14");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            // This has to run before any effect fires, because the effects reach the speaker
            // through getChild(). It runs after the shuffle and attaches to the same option
            // entities.
            selectItems.stream().forEach(this::attachFacade);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildRightWrongAction(boneSlot));
            setDeselectEffects(boneSlot -> buildSelectAction(boneSlot));

        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_14");
        }

        // 给每个选项挂上喇叭动画，并用它的形状作为点击区域
        private void attachFacade(BoneSlotEntity boneSlotEntity) {
            // Each option gets its own new speaker entity built from the asset "quiz_speaker2". It
            // is attached at the name tag + "_facade", which is "3_facade" for tag 3.
            int tag = (int) boneSlotEntity.getTag();
            SpineAnimationEntity3 speaker = new SpineAnimationEntity3(UQuizWorld.this.asset.getSpine3("quiz_speaker2"));
            boneSlotEntity.attachChild(speaker, tag + "_facade");
            boneSlotEntity.setShape(speaker.getShape());
        }

        /**
         * Makes the child's "select" slot opaque, loops the child's "idle" animation, and plays
         * the clip for the tag: uuu_$ for 1, ddd_$ for 2, ooo_$ for 3 and rrr_$ for 4. Each clip
         * is given a task built from the child's tracks. Any other tag still highlights and loops
         * but plays nothing.
         */
        private Action buildRightWrongAction(BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(boneSlot.getChild().findSlotByName("select"), 1f);
                    boneSlot.getChild().setAnimation("idle").loop();
                    switch (tag) {
                        case 1:
                            UQuizWorld.this.createSoundNamed("uuu_$").setTask(() -> boneSlot.getChild().getTracks());
                            break;
                        case 2:
                            UQuizWorld.this.createSoundNamed("ddd_$").setTask(() -> boneSlot.getChild().getTracks());
                            break;
                        case 3:
                            UQuizWorld.this.createSoundNamed("ooo_$").setTask(() -> boneSlot.getChild().getTracks());
                            break;
                        case 4:
                            UQuizWorld.this.createSoundNamed("rrr_$").setTask(() -> boneSlot.getChild().getTracks());
                            break;
                    }
                }
            };
        }

        /**
         * Deselect effect for this stage: it sets the child's "select" slot back to alpha 0.
         */
        private Action buildSelectAction(BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(boneSlot.getChild().findSlotByName("select"), 0);
                    boneSlot.getChild().getTracks();
                }
            };
        }
    }

    // 15.单选
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Single-choice setup on question_15. Feedback swaps the attachment in each option's own
         * slot and plays a clip for each option.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_15");
            setSpine(spine);

            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            setCorrectEntity(selectItems.get(0));
            setDistractors(ListUtils.without(selectItems, selectItems.get(0)));
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(boneSlot -> buildRightWrongAction(spine, boneSlot));
            setDeselectEffects(boneSlot -> buildSelectAction(spine, boneSlot));

        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_15");
        }

        /**
         * Selecting tag 2 puts "select_2_2" into the slot returned by getSlotName, and the tag
         * then picks the clip: right1 for 1 and wrong1 to wrong3 for 2 to 4. The slot name comes
         * from the entity, but the attachment name comes from the tag, so the two have to agree in
         * the skeleton.
         */
        private Action buildRightWrongAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    spine.setAttachment(boneSlot.getSlotName(), "select_" + tag + "_2");
                    switch (tag) {
                        case 1:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_15_right1");
                            break;
                        case 2:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_15_wrong1");
                            break;
                        case 3:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_15_wrong2");
                            break;
                        case 4:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_15_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Used as the deselect effect: it puts "select_" + tag + "_1" back into the option's own
         * slot.
         */
        private Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    spine.setAttachment(boneSlot.getSlotName(), "select_" + tag + "_1");
                }
            };
        }
    }

    // 16.拖拽
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Builds a drag question on question_16 in DRAG_ONLY touch mode. The first three
         * "$_control" slots are the sources and the rest are extras. A NearestSlotMatcher built
         * over the "$_target" slots is registered together with the sources.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(this::buildQuestionAudioAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) UQuizWorld.this.getEntity("question_16");
            setSpine(spine);
            setTouchMode(QuizMoveEntityStage.TouchMode.DRAG_ONLY);

            // 前3个为需要拖到目标的物体，其余为干扰项
            List<BoneSlotEntity> selectItems = spine.findBoneSlots("$_control");
            // subList(0, 3) needs at least three control slots, or it throws
            // IndexOutOfBoundsException. Copying it into a new ArrayList keeps the sources
            // independent of later changes to selectItems.
            List<BoneSlotEntity> sources = new ArrayList<>(selectItems.subList(0, 3));
            // With six control slots, the extras are the fourth to sixth slots in find order.
            List<BoneSlotEntity> extras = ListUtils.withoutAll(selectItems, sources);
            List<BoneSlotEntity> targetItems = spine.findBoneSlots("$_target");
            setSourceList(sources, new QuizMoveEntityStage.NearestSlotMatcher(targetItems));
            setExtraEntityList(extras);
            // The shuffle comes after the sources are fixed, so which pieces must be placed
            // depends on find order, not on screen position.
            EntityLayoutUtil.shufflePositions(selectItems);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
            // The press action receives the touched option and a touch point. The action built
            // below picks its clip from the option's tag alone.
            setPressAction((boneSlot, v) -> buildTouchAction(boneSlot, v));
        }

        private Action buildQuestionAudioAction() {
            return UQuizWorld.this.playTalkAudio(UQuizWorld.this.speakerButton, "u_quiz_question_16");
        }

        /**
         * Tags 1 to 3 play clips right1 to right3 and tags 4 to 6 play wrong1 to wrong3; any other
         * tag plays nothing. The clip plays on press, before any drop is matched.
         */
        private Action buildTouchAction(BoneSlotEntity boneSlot, Vector2 v) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) boneSlot.getTag();
                    switch (tag) {
                        case 1:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_16_right1");
                            break;
                        case 2:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_16_right2");
                            break;
                        case 3:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_16_right3");
                            break;
                        case 4:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_16_wrong1");
                            break;
                        case 5:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_16_wrong2");
                            break;
                        case 6:
                            UQuizWorld.this.createSoundNamed("u_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }
    }
}
