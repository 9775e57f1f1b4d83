/*
 * Builds a sixteen-question quiz world: onPrepare creates one stage object per question and hands
 * them to setGames in order, and each stage's prepareQuiz wires a named Spine entity from the
 * scene into a base quiz stage type. Fourteen stages are single-choice: the bone slots matching
 * "$_control" are collected, the first becomes the correct answer and the rest distractors,
 * positions are shuffled, and select and deselect effects toggle a highlight and, in most stages,
 * play an effect chosen by the slot's integer tag. Question 3 is a line-match stage with left and
 * right slot lists plus point slots. Question 16 is a drag stage whose first three controls are
 * sources matched against target slots. Every stage sets an exit action that plays its own talk
 * audio through speakerButton.
 */
package com.obmebex.ai.obteno.game.y.quiz;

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
 * The type arguments bind this world to YQuizGame and YQuizAsset; the asset given to the
 * constructor is later read by Question14Stage through YQuizWorld.this.asset to build one speaker
 * Spine per choice.
 */
public class YQuizWorld extends BaseLessonQuizWorld<YQuizGame, YQuizAsset> {

    /**
     * Only forwards the asset to the base world; no stage is created here, they are all created in
     * onPrepare.
     */
    public YQuizWorld(YQuizAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs before any stage is created, so the stage objects are built
        // against an already prepared world; each stage is an inner class and can reach the
        // world's members directly.
        super.onPrepare();

        // Sixteen new stage objects are built on every call and passed in order from
        // Question1Stage to Question16Stage; adding a question means writing another stage class
        // and adding an instance to this list.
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

    /**
     * Adds nothing to the base implementation and only delegates to it.
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * Also only delegates to the base class; no state specific to this world is touched when the
     * game is marked started.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Single-choice stage on the "question_1" entity; choices are highlighted through a slot named
     * after the choice's tag, and selecting one also plays a named effect picked by that tag.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Called from the supplier lambda set in prepareQuiz, so playTalkAudio runs each time the
         * stage asks for the exit action, not once while preparing.
         */
        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_1");
        }

        /**
         * The returned action does its work when run, not when built. The highlight slot name is
         * the tag followed by "_select": a slot tagged 3 makes "3_select" fully opaque and plays
         * "india_en_$". A tag outside 1 to 4 still gets its highlight but plays nothing, because
         * the switch has no default.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("yummy_town_en_$");
                            break;
                        case 2:
                            playEffectNamed("hungary_en_$");
                            break;
                        case 3:
                            playEffectNamed("india_en_$");
                            break;
                        case 4:
                            playEffectNamed("mexico_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * Reverses the select highlight by setting the same tag-named slot back to alpha 0; no
         * effect is played, so the sound started on select is not touched here.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The lambda defers building the action; createIntroAction is invoked each time the
            // supplier is called.
            setExitAction(() -> createIntroAction());

            // The cast requires the scene entity named "question_1" to be a SpineAnimationEntity3;
            // any other type throws ClassCastException here, before any slot is looked up.
            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_1");

            setSpine(entity);

            // These control slots are the answer choices; the list must not be empty, because
            // get(0) below throws IndexOutOfBoundsException otherwise.
            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The correct answer is whichever slot findBoneSlots returns first; the reference is
            // taken before shufflePositions runs, so the shuffle cannot change which slot is
            // correct.
            setCorrectEntity(slots.get(0));
            // Every other control becomes a distractor; with four controls that gives one correct
            // answer and three distractors.
            setDistractors(ListUtils.without(slots, slots.get(0)));

            // Shuffled after the correct and distractor sets are fixed, so only the layout changes
            // between runs, not the scoring.
            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            // Both factories capture entity, so each action looks up the highlight slot on the
            // same Spine the choice belongs to.
            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Same single-choice wiring as question 1, on the "question_2" entity, except that selecting a
     * choice only shows its highlight and plays no effect.
     */
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_2");
        }

        /**
         * Example: a slot tagged 2 makes the "2_select" slot fully opaque; any tag value is used
         * as is, with no range check.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);
                }
            };
        }

        /**
         * Sets the tag-named highlight slot back to alpha 0, the reverse of the select action
         * above.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            // Throws ClassCastException if the "question_2" entity is not a SpineAnimationEntity3.
            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_2");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The first control found is the correct answer and must exist; it is fixed before the
            // positions are shuffled.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            // Select and deselect both target the highlight slot on entity, so a choice's
            // highlight is shown or hidden on the same Spine it belongs to.
            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Line-match stage on "question_3": select slots form the left side and target slots the right
     * side, each with a matching list of point slots, and the two sides are shuffled
     * independently.
     */
    private class Question3Stage extends QuizLineMatchStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_3");
        }

        /**
         * When run, the touched slot's point slot switches to its "_2" attachment: if getSlotName
         * returns "target_2", slot "target_2_point" gets attachment "target_2_2". The effect then
         * depends on the side: a slot found in targetSlots plays from the first set of names, any
         * other slot from the second set, both chosen by tag 1 to 4.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final List<BoneSlotEntity> targetSlots, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.setAttachment(slot.getSlotName() + "_point", slot.getSlotName() + "_2");

                    // List.contains compares with equals, so this relies on the factory receiving
                    // the same slot objects that prepareQuiz collected into targetSlots.
                    if (targetSlots.contains(slot)) {
                        int tag = ((int) slot.getTag());
                        switch (tag) {
                            case 1:
                                playEffectNamed("y_quiz_question_3_yummy");
                                break;
                            case 2:
                                playEffectNamed("y_quiz_question_3_cold");
                                break;
                            case 3:
                                playEffectNamed("y_quiz_question_3_old");
                                break;
                            case 4:
                                playEffectNamed("y_quiz_question_3_white");
                                break;
                        }
                    } else {
                        // Any slot not in targetSlots is treated as a left-side slot here; a tag
                        // outside 1 to 4 plays nothing on either side.
                        int tag = ((int) slot.getTag());
                        switch (tag) {
                            case 1:
                                playEffectNamed("y_quiz_question_3_yucky");
                                break;
                            case 2:
                                playEffectNamed("y_quiz_question_3_hot");
                                break;
                            case 3:
                                playEffectNamed("y_quiz_question_3_young");
                                break;
                            case 4:
                                playEffectNamed("y_quiz_question_3_black");
                                break;
                        }
                    }
                }
            };
        }

        /**
         * Returns the point slot to its "_1" attachment, the counterpart of the "_2" set on
         * select; no effect is played.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.setAttachment(slot.getSlotName() + "_point", slot.getSlotName() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            // Throws ClassCastException if the "question_3" entity is not a SpineAnimationEntity3.
            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_3");

            setSpine(entity);

            // Four lookups: the selectable slots and their point slots, then the target slots and
            // theirs; each slot list must line up index by index with its point list, since one
            // shuffled index list positions both.
            List<BoneSlotEntity> selectSlots = entity.findBoneSlots("select_$");
            List<BoneSlotEntity> selectPoints = entity.findBoneSlots("select_$_point");

            List<BoneSlotEntity> targetSlots = entity.findBoneSlots("target_$");
            List<BoneSlotEntity> targetPoints = entity.findBoneSlots("target_$_point");

            // Points are registered as the targets of their own side, so each side has an entity
            // list and a target list of equal length.
            setLeftEntities(selectSlots);
            setLeftTargets(selectPoints);
            setRightEntities(targetSlots);
            setRightTargets(targetPoints);

            // the same shuffled order is applied to each slot and its point
            List<Integer> selectIndices = ListUtils.range(0, selectSlots.size());

            // The index list is shuffled in place, then used for both the select slots and the
            // select points below.
            ListUtils.shuffleChecked(selectIndices, true);

            // Running layoutEntities on both lists with the same indices keeps slot i and point i
            // at the same layout place; shuffling the points on their own would leave a point away
            // from its slot.
            EntityLayoutUtil.layoutEntities(selectSlots, selectIndices);
            EntityLayoutUtil.layoutEntities(selectPoints, selectIndices);

            // The right side gets its own index list and its own shuffle, so its order has no
            // relation to the left side's order.
            List<Integer> targetIndices = ListUtils.range(0, targetSlots.size());

            ListUtils.shuffleChecked(targetIndices, true);

            EntityLayoutUtil.layoutEntities(targetSlots, targetIndices);
            EntityLayoutUtil.layoutEntities(targetPoints, targetIndices);

            // targetSlots is passed in so the select action can tell which side a touched slot
            // belongs to; the deselect action needs only the slot name.
            setSelectEffects(slot -> createSelectAction(entity, targetSlots, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_4" whose select effects follow a naming by tag: tag 1 plays
     * "y_quiz_question_4_right1" and tags 2 to 4 play the "_wrong" effects.
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_4");
        }

        /**
         * Shows the "<tag>_select" highlight, then plays the effect for the tag; for example, tag
         * 2 lights "2_select" and plays "y_quiz_question_4_wrong1". Tags outside 1 to 4 play no
         * effect.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_4_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_4_wrong1");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_4_wrong2");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_4_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Hides the same tag-named highlight by setting its alpha to 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            // The "question_4" entity must be a SpineAnimationEntity3, or the cast throws
            // ClassCastException.
            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_4");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The first control found is the correct answer and must exist; it is fixed before the
            // layout shuffle below.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }

    /**
     * Same structure as question 4, on the "question_5" entity and its own "y_quiz_question_5_"
     * effect names.
     */
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_5");
        }

        /**
         * Example: tag 4 lights "4_select" and plays "y_quiz_question_5_wrong3"; a tag outside 1
         * to 4 gets the highlight only.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_5_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_5_wrong1");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_5_wrong2");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_5_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Sets the tag-named highlight back to alpha 0; no effect is played on deselect.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_5");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The correct slot is the first one findBoneSlots returns, and every other control is
            // a distractor.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            // Only changes where the choices sit; the correct and distractor sets chosen above
            // stay the same.
            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_6" that, like question 2, only toggles highlights and plays
     * no effect on select.
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_6");
        }

        /**
         * Example: tag 1 makes the "1_select" slot fully opaque.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);
                }
            };
        }

        /**
         * Sets the highlight back to alpha 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_6");

            setSpine(entity);

            // The first control is taken as the correct answer below, so this list must not be
            // empty.
            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_7", again with highlight-only selection and no effect.
     */
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_7");
        }

        /**
         * Lights the "<tag>_select" slot on entity; no effect is played for any tag.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);
                }
            };
        }

        /**
         * Sets that highlight back to alpha 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_7");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The correct choice is fixed by find order before the shuffle that follows.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }

    /**
     * Single-choice stage on "question_8" using the right/wrong effect naming of question 4 with
     * the "y_quiz_question_8_" prefix.
     */
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_8");
        }

        /**
         * Example: tag 3 lights "3_select" and plays "y_quiz_question_8_wrong2".
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_8_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_8_wrong1");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_8_wrong2");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_8_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Sets the highlight back to alpha 0 without playing any effect.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_8");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // First control found is correct; the rest become distractors.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_9" with the "y_quiz_question_9_" right/wrong effects.
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_9");
        }

        /**
         * Tag 1 plays the "_right1" effect and tags 2 to 4 the "_wrong" effects, after the tag's
         * highlight is shown.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_9_wrong1");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_9_wrong2");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_9_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Sets the highlight back to alpha 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_9");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The correct answer is fixed by find order before shuffling.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_10" whose select effects are keyed by tag to four named
     * effects rather than to right/wrong names.
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_10");
        }

        /**
         * Example: tag 2 lights "2_select" and plays "white_en_$"; tags outside 1 to 4 play
         * nothing.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("yellow_en_$");
                            break;
                        case 2:
                            playEffectNamed("white_en_$");
                            break;
                        case 3:
                            playEffectNamed("purple_en_$");
                            break;
                        case 4:
                            playEffectNamed("green_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * Sets the highlight back to alpha 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_10");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // First control found is the correct answer; the list must not be empty.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_11" with the "y_quiz_question_11_" right/wrong effects.
     */
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_11");
        }

        /**
         * Example: tag 4 lights "4_select" and plays "y_quiz_question_11_wrong3".
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_11_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_11_wrong1");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_11_wrong2");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_11_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Sets the tag-named highlight back to alpha 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_11");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // Chosen by find order, before the positions are shuffled.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_12" with the "y_quiz_question_12_" right/wrong effects.
     */
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_12");
        }

        /**
         * Tag 1 maps to "_right1" and tags 2 to 4 to "_wrong1" through "_wrong3"; the highlight is
         * shown first in every case.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_12_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_12_wrong1");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_12_wrong2");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_12_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Sets the highlight back to alpha 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_12");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The first control is correct and the others are distractors.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_13" with the "y_quiz_question_13_" right/wrong effects.
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_13");
        }

        /**
         * Example: tag 2 lights "2_select" and plays "y_quiz_question_13_wrong1".
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1.0f);

                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_13_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_13_wrong1");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_13_wrong2");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_13_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Sets the highlight back to alpha 0.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0.0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_13");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The correct answer is fixed before shuffling.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Single-choice stage on "question_14" where each choice gets its own child Spine built from
     * the "quiz_speaker2" asset, and the highlight and animation are driven on that child instead
     * of on the question entity.
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_14");
        }

        /**
         * Builds a new facade Spine for this slot, attaches it under the name tag plus "_facade"
         * (for example "2_facade" for tag 2) and gives the slot the facade's shape. Each call
         * creates a separate instance, so no two choices share a facade.
         */
        private void attachFacade(BoneSlotEntity slot) {
            int tag = ((int) slot.getTag());

            SpineAnimationEntity3 facade = new SpineAnimationEntity3(
                    YQuizWorld.this.asset.getSpine3("quiz_speaker2")
            );

            slot.attachChild(facade, tag + "_facade");

            slot.setShape(facade.getShape());
        }

        /**
         * Works on slot.getChild(), which depends on attachFacade having attached a child to this
         * slot; prepareQuiz does that for every slot before the effects are registered.
         */
        private Action createSelectAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1.0f);
                    // The child's "idle" animation is set to loop once the choice is selected.
                    slot.getChild().setAnimation("idle").loop();

                    // The tag picks which effect is played, for tags 1 to 4; other tags play
                    // nothing.
                    switch (tag) {
                        case 1:
                            playEffectNamed("yyy_$").setTask(()->
                                    slot.getChild().getTracks());
                            break;
                        case 2:
                            playEffectNamed("ttt_$").setTask(()->
                                    slot.getChild().getTracks());
                            break;
                        case 3:
                            playEffectNamed("bbb_$").setTask(()->
                                    slot.getChild().getTracks());
                            break;
                        case 4:
                            playEffectNamed("uuu_$").setTask(()->
                                    slot.getChild().getTracks());
                            break;
                    }
                }
            };
        }

        /**
         * Hides the "select" highlight on the slot's child; the question entity itself is not
         * touched.
         */
        private Action createDeselectAction(final BoneSlotEntity slot) {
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
            setExitAction(() -> createIntroAction());

            // Throws ClassCastException if the "question_14" entity is not a
            // SpineAnimationEntity3.
            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_14");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // The correct choice is fixed by find order before shuffling, as in the other choice
            // stages.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            // The shuffle runs before the facades are attached, and attachFacade then runs on
            // every slot, the correct answer and the distractors alike.
            EntityLayoutUtil.shufflePositions(slots);

            // 生成说话的Spine对象
            slots.stream().forEach(slot -> attachFacade(slot));

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            // These factories take only the slot, since the highlight lives on the slot's child
            // and not on the question entity.
            setSelectEffects(slot -> createSelectAction(slot));
            setDeselectEffects(slot -> createDeselectAction(slot));
        }
    }


    /**
     * Single-choice stage on "question_15" that shows selection by swapping the attachment on each
     * choice's own slot instead of changing alpha.
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createIntroAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_15");
        }

        /**
         * Tag n switches the slot to attachment "select_n_2", so tag 4 shows "select_4_2" and
         * plays "y_quiz_question_15_wrong3"; tags outside 1 to 4 swap the attachment but play
         * nothing.
         */
        private Action createSelectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    // The attachment is set on the slot's own name, unlike question 3, which sets
                    // it on a separate "_point" slot.
                    entity.setAttachment(slot.getSlotName(), "select_" + tag + "_2");

                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_15_wrong2");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_15_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Restores attachment "select_n_1" for tag n, the counterpart of the "_2" attachment set
         * on select.
         */
        private Action createDeselectAction(final SpineAnimationEntity3 entity, final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    entity.setAttachment(slot.getSlotName(), "select_" + tag + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createIntroAction());

            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_15");

            setSpine(entity);

            List<BoneSlotEntity> slots = entity.findBoneSlots("$_control");

            // First control found is the correct answer; the list must not be empty.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(.9f)
            );

            setSelectEffects(slot -> createSelectAction(entity, slot));
            setDeselectEffects(slot -> createDeselectAction(entity, slot));
        }
    }


    /**
     * Drag stage on "question_16": the controls are read in find order, the first three become
     * sources matched to target slots and the rest are extras, and a press plays an effect chosen
     * by the pressed slot's tag.
     */
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Used by the supplier lambda in prepareQuiz, so the talk audio action is built each time
         * that supplier is invoked.
         */
        private Action createSpeakAction() {
            return playTalkAudio(speakerButton, "y_quiz_question_16");
        }

        /**
         * The effect depends on the tag: tags 1 to 3 play the "_right" effects and tags 4 to 6 the
         * "_wrong" ones, so tag 5 plays "y_quiz_question_16_wrong2". A tag outside 1 to 6 plays
         * nothing.
         */
        private Action createResultAction(final BoneSlotEntity slot, Vector2 worldTouch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = ((int) slot.getTag());
                    switch (tag) {
                        case 1:
                            playEffectNamed("y_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("y_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("y_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("y_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("y_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("y_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createSpeakAction());

            // Throws ClassCastException if the "question_16" entity is not a
            // SpineAnimationEntity3.
            SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("question_16");
            setSpine(entity);

            setTouchMode(TouchMode.DRAG_ONLY);

            // the first three controls are matched to the targets, the others are extras
            List<BoneSlotEntity> soruceSlots = entity.findBoneSlots("$_control");
            // subList needs at least three controls or it throws IndexOutOfBoundsException;
            // wrapping it in a new ArrayList makes a separate copy instead of a view backed by
            // soruceSlots.
            List<BoneSlotEntity> pickSlots = new ArrayList<>(soruceSlots.subList(0, 3));
            // The extras are every control not among the first three; with six controls that gives
            // three extras.
            List<BoneSlotEntity> distractorSlots = ListUtils.withoutAll(soruceSlots, pickSlots);
            List<BoneSlotEntity> targetSlots = entity.findBoneSlots("$_target");

            // Only pickSlots are registered as sources, and each one is resolved against
            // targetSlots by the NearestSlotMatcher.
            setSourceList(pickSlots, new NearestSlotMatcher(targetSlots));
            setExtraEntityList(distractorSlots);

            // All controls share one layout shuffle. It runs after the split, so which controls
            // are sources depends on find order, not on where they appear on screen.
            EntityLayoutUtil.shufflePositions(soruceSlots);

            // Two handlers are installed here, scale feedback and a BoneSlotTouchHandler, where
            // the choice stages install only the scale handler.
            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f),
                    new BoneSlotTouchHandler<>()
            );

            // Each press builds a new result action from the pressed slot and its world position.
            setPressAction((slot, worldPos) -> createResultAction(slot, worldPos));
        }
    }
}
