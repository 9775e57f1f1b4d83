/*
 * Builds a sixteen-question lesson quiz on top of BaseLessonQuizWorld. onPrepare registers one
 * stage object per question, and each stage's prepareQuiz later pulls its Spine entity by the name
 * question_N, gathers bone-slot options by name pattern, and tells its base stage which entities
 * are correct, distractors, targets or draggable sources. Stages then shuffle on-screen positions,
 * attach touch handlers, and register select/deselect or press callbacks that build
 * InstantFunctionAction objects. Those actions toggle slot alpha or swap attachments on the shared
 * Spine and play named sound effects keyed on each entity's integer tag.
 */
package com.obmebex.ai.obteno.game.z.quiz;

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

public class ZQuizWorld extends BaseLessonQuizWorld<ZQuizGame, ZQuizAsset> {

    /**
     * Hands the asset bundle to the base world; question 14 later reads Spine data through
     * asset.getSpine3 when it builds its speaker facades.
     */
    public ZQuizWorld(ZQuizAsset asset) {
        super(asset);
    }

    /**
     * Runs the base preparation first, then registers the quiz stages, so the stage list is set
     * after whatever the base class prepares.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Sixteen stages are passed, each bound to the entity question_1 through question_16 in
        // that order; adding or reordering a question means changing this list and the entity name
        // inside the stage together.
        this.setGames(
                new ChoiceQuestion1Stage(),
                new PointMatchQuestion2Stage(),
                new ChoiceQuestion3Stage(),
                new ChoiceQuestion4Stage(),
                new ChoiceQuestion5Stage(),
                new ChoiceQuestion6Stage(),
                new ChoiceQuestion7Stage(),
                new ChoiceQuestion8Stage(),
                new ChoiceQuestion9Stage(),
                new ChoiceQuestion10Stage(),
                new ChoiceQuestion11Stage(),
                new ChoiceQuestion12Stage(),
                new ChoiceQuestion13Stage(),
                new SpeakerChoiceQuestion14Stage(),
                new ChoiceQuestion15Stage(),
                new DragQuestion16Stage()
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

    /**
     * Single-choice stage where every option is a bone slot matching the $_control pattern;
     * selecting lights a per-option highlight slot and plays a spoken name for tags 1 to 4.
     */
    private class ChoiceQuestion1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Builds the action that plays the question's talk audio through the speaker button;
         * prepareQuiz registers it as the stage's exit action by method reference, so a fresh
         * action is built on each call.
         */
        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_1");
        }

        /**
         * Returns a one-shot action rather than acting at once, so the base stage decides when the
         * highlight and sound happen.
         */
        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The option's tag holds its integer number and drives both the highlight slot
                    // name and the sound choice below.
                    int index = (int) entity.getTag();

                    // The highlight slot name is the tag plus _select, so tag 3 turns slot
                    // 3_select fully opaque; a tag with no matching slot in the Spine breaks this
                    // lookup.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);

                    // Tags outside 1 to 4 still get their highlight but play no sound, since there
                    // is no default branch.
                    switch (index) {
                        case 1:
                            playEffectNamed("zambia_en_$");
                            break;
                        case 2:
                            playEffectNamed("warsaw_en_$");
                            break;
                        case 3:
                            playEffectNamed("underground_city_en_$");
                            break;
                        case 4:
                            playEffectNamed("orlando_en_$");
                            break;
                    }
                }

            };
        }

        /**
         * Undoes selectAction's highlight by setting the same tag_select slot back to alpha 0; no
         * sound is played on deselect.
         */
        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        /**
         * Sets up the stage from its Spine; the order below matters because the correct answer is
         * read from the list before any shuffling.
         */
        @Override
        public void prepareQuiz() {
            // Registered by method reference, so each time the base stage asks for the exit action
            // it gets a new talk-audio action.
            setExitAction(this::questionAction);

            // The cast assumes the question_1 entity is a SpineAnimationEntity3; any other entity
            // type fails here with a ClassCastException.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_1");
            this.setSpine(spine);

            // At least one slot must match, because the next line reads index 0 and an empty list
            // throws IndexOutOfBoundsException.
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            // The correct answer is whichever slot findBoneSlots returns first, so the Spine's
            // slot order, not screen position, decides the right option.
            setCorrectEntity(options.get(0));
            // Every other option becomes a distractor, e.g. four control slots give one correct
            // entity and three distractors.
            setDistractors(ListUtils.without(options, options.get(0)));

            // Shuffling happens after the correct entity is fixed, so moving options on screen
            // cannot change which one is right.
            EntityLayoutUtil.shufflePositions(options);

            // The same 0.9f scale handler is used by every stage here except the line-match
            // question, which sets no touch handlers.
            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            // Both callbacks capture the stage's spine so the highlight slots are looked up on the
            // question_1 skeleton.
            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Line-matching stage with a left column of select_$ slots and a right column of target_$
     * slots, each paired with a _point slot; matching swaps the point's attachment between a _1
     * and a _2 version.
     */
    private class PointMatchQuestion2Stage extends QuizLineMatchStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_2");
        }

        /**
         * Used as the select effect: switches the entity's point slot to its _2 attachment, e.g.
         * slot select_2 sets select_2_point to select_2_2.
         */
        private Action matchSecondAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_2");
                }

            };
        }

        /**
         * Used as the deselect effect: restores the point slot to its _1 attachment, reversing
         * matchSecondAction for the same entity.
         */
        private Action matchFirstAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_1");
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_2");
            this.setSpine(spine);

            // Left-side entities and their point slots are fetched separately; each entity must
            // have a point slot at the same list index, since both lists are laid out with one
            // shared permutation.
            List<BoneSlotEntity> selectEntities = spine.findBoneSlots("select_$");
            List<BoneSlotEntity> selectTargets = spine.findBoneSlots("select_$_point");

            List<BoneSlotEntity> targetEntities = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> targetTargets = spine.findBoneSlots("target_$_point");

            // Left and right sides each get entities and their point targets; the base line-match
            // stage does the pairing and scoring.
            setLeftEntities(selectEntities);
            setLeftTargets(selectTargets);

            setRightEntities(targetEntities);
            setRightTargets(targetTargets);

            // Builds indices 0 up to the number of left entities, one per row, e.g. four entities
            // give 0, 1, 2, 3.
            List<Integer> selectIndex = ListUtils.range(0, selectEntities.size());
            // Shuffles the index list in place before it is used for layout.
            ListUtils.shuffleChecked(selectIndex, true);
            // The same shuffled indices lay out both entities and their points, so each point
            // moves with its entity; laying them out with different orders would separate an
            // entity from its point.
            EntityLayoutUtil.layoutEntities(selectEntities, selectIndex);
            EntityLayoutUtil.layoutEntities(selectTargets, selectIndex);

            // The right column gets its own independent permutation, so left and right rows are
            // not kept aligned.
            List<Integer> targetIndex = ListUtils.range(0, targetEntities.size());
            ListUtils.shuffleChecked(targetIndex, true);
            EntityLayoutUtil.layoutEntities(targetEntities, targetIndex);
            EntityLayoutUtil.layoutEntities(targetTargets, targetIndex);

            // Both callbacks capture spine so the point attachments are swapped on the question_2
            // skeleton.
            this.setSelectEffects(entity -> matchSecondAction(spine, entity));
            this.setDeselectEffects(entity -> matchFirstAction(spine, entity));
        }

    }

    /**
     * Same layout and highlight behaviour as question 1, but selecting plays no sound.
     */
    private class ChoiceQuestion3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_3");
        }

        /**
         * Only turns on the tag_select highlight; unlike question 1 there is no per-option sound.
         */
        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_3");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Same as question 1, except the select sound is a right or wrong feedback clip keyed on the
     * option's tag.
     */
    private class ChoiceQuestion4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_4");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);

                    // Tag 1 plays the right clip and tags 2 to 4 play a wrong clip, e.g. tag 3
                    // plays z_quiz_question_4_wrong2; other tags play nothing.
                    switch (index) {
                        case 1:
                            playEffectNamed("z_quiz_question_4_right1");
                            break;
                        case 2:
                            playEffectNamed("z_quiz_question_4_wrong1");
                            break;
                        case 3:
                            playEffectNamed("z_quiz_question_4_wrong2");
                            break;
                        case 4:
                            playEffectNamed("z_quiz_question_4_wrong3");
                            break;
                    }
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_4");
            this.setSpine(spine);

            // As in question 1, the first slot found becomes the correct entity before shuffling.
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Highlight-only single-choice stage like question 3, bound to question_5.
     */
    private class ChoiceQuestion5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_5");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_5");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Right/wrong feedback stage like question 4, bound to question_6.
     */
    private class ChoiceQuestion6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_6");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);

                    // Tag 1 plays the right clip and tags 2 to 4 the wrong clips numbered 1 to 3;
                    // other tags stay silent.
                    switch (index) {
                        case 1:
                            playEffectNamed("z_quiz_question_6_right1");
                            break;
                        case 2:
                            playEffectNamed("z_quiz_question_6_wrong1");
                            break;
                        case 3:
                            playEffectNamed("z_quiz_question_6_wrong2");
                            break;
                        case 4:
                            playEffectNamed("z_quiz_question_6_wrong3");
                            break;
                    }
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_6");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Highlight-only single-choice stage like question 3, bound to question_7.
     */
    private class ChoiceQuestion7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_7");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_7");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Highlight-only single-choice stage like question 3, bound to question_8.
     */
    private class ChoiceQuestion8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_8");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_8");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Right/wrong feedback stage like question 4, bound to question_9.
     */
    private class ChoiceQuestion9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_9");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);

                    switch (index) {
                        case 1:
                            playEffectNamed("z_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("z_quiz_question_9_wrong1");
                            break;
                        case 3:
                            playEffectNamed("z_quiz_question_9_wrong2");
                            break;
                        case 4:
                            playEffectNamed("z_quiz_question_9_wrong3");
                            break;
                    }
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_9");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Highlight-only single-choice stage like question 3, bound to question_10.
     */
    private class ChoiceQuestion10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_10");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_10");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Unlike the others, extends SelectQuizStage: the answer is a list of targets built from the
     * first four options, and extra entities are derived from a second builder.
     */
    private class ChoiceQuestion11Stage extends SelectQuizStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_11");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_11");
            this.setSpine(spine);

            // Exactly the first four slots are read below, so fewer than four matches throw
            // IndexOutOfBoundsException, and any fifth or later slot is used only by withoutAll
            // and the shuffle.
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            // Target entities come from QuizOptionListBuilder given the four options in
            // findBoneSlots order.
            setTargets(QuizOptionListBuilder.buildOptionList(
                    options.get(0),
                    options.get(1),
                    options.get(2),
                    options.get(3)
            ));

            // Extra entities are the options left after removing whatever QuizOptionListBuilderAlt
            // returns for the same four inputs.
            setExtraEntities(ListUtils.withoutAll(options, QuizOptionListBuilderAlt.buildOptionList(
                    options.get(0),
                    options.get(1),
                    options.get(2),
                    options.get(3)
                    )
            ));

            // Shuffled after targets and extras are set, so the target set depends only on slot
            // order, not on screen position.
            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            // This base stage takes setSelectAction and setDeselectAction rather than the
            // setSelectEffects pair used by the single-choice stages.
            setSelectAction(entity -> selectAction(spine, entity));
            setDeselectAction(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Highlight-only single-choice stage like question 3, bound to question_12.
     */
    private class ChoiceQuestion12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_12");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_12");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Right/wrong feedback stage like question 4, bound to question_13.
     */
    private class ChoiceQuestion13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_13");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);

                    // Tag 1 plays the right clip and tags 2 to 4 the numbered wrong clips; any
                    // other tag only highlights.
                    switch (index) {
                        case 1:
                            playEffectNamed("z_quiz_question_13_right1");
                            break;
                        case 2:
                            playEffectNamed("z_quiz_question_13_wrong1");
                            break;
                        case 3:
                            playEffectNamed("z_quiz_question_13_wrong2");
                            break;
                        case 4:
                            playEffectNamed("z_quiz_question_13_wrong3");
                            break;
                    }
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_13");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Single-choice stage where each option carries its own speaker animation; selecting loops the
     * speaker's idle animation while the option's sound plays, and clears it when the sound ends.
     */
    private class SpeakerChoiceQuestion14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_14");
        }

        /**
         * Gives one option its own speaker child; each call builds a separate
         * SpineAnimationEntity3, so options animate independently.
         */
        private void attachFacade(BoneSlotEntity entity) {
            int index = (int) entity.getTag();

            // A new instance per option is built from the quiz_speaker2 data; sharing one instance
            // would make every option animate together.
            SpineAnimationEntity3 spine2 = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker2"));
            // The child is attached at the slot named by the tag plus _facade, e.g. tag 2 attaches
            // at 2_facade.
            entity.attachChild(spine2, index + "_facade");

            // Copying the child's shape makes the option's touch area follow the speaker graphic.
            entity.setShape(spine2.getShape());
        }

        /**
         * Unlike the other stages, this reads the highlight and animation from the option's child
         * rather than from the question Spine.
         */
        private Action selectAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    // Shows the child's own select slot; the slot name is the same for every
                    // option because each child is a separate speaker instance.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 1);
                    // Starts the idle animation looping; it keeps playing until one of the clear
                    // helpers below or deselectAction clears the tracks.
                    entity.getChild().setAnimation("idle").loop();

                    // the speaker animation stops once the option's audio has finished
                    switch (index) {
                        case 1:
                            // setTask is chained on the value playEffectNamed returns, registering
                            // the track clear; the other stages ignore that return value.
                            playEffectNamed("zzz_$")
                                    .setTask(() -> clearZzzTracks(entity));
                            break;
                        case 2:
                            playEffectNamed("lll_$")
                                    .setTask(() -> clearLllTracks(entity));
                            break;
                        case 3:
                            playEffectNamed("vvv_$")
                                    .setTask(() -> clearVvvTracks(entity));
                            break;
                        case 4:
                            playEffectNamed("www_$")
                                    .setTask(() -> clearWwwTracks(entity));
                            break;
                    }
                }

                // The four clear helpers have the same body, so each case stops only the selected
                // option's child animation.
                private void clearZzzTracks(BoneSlotEntity entity) {
                    entity.getChild().clearTracks();
                }

                private void clearLllTracks(BoneSlotEntity entity) {
                    entity.getChild().clearTracks();
                }

                private void clearVvvTracks(BoneSlotEntity entity) {
                    entity.getChild().clearTracks();
                }

                private void clearWwwTracks(BoneSlotEntity entity) {
                    entity.getChild().clearTracks();
                }

            };
        }

        /**
         * Hides the child's select slot and clears its tracks, so a deselected speaker stops even
         * if its sound is still playing.
         */
        private Action deselectAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 0);
                    entity.getChild().clearTracks();
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_14");
            this.setSpine(spine);

            // Needs at least one control slot; the first becomes the correct option, as in
            // question 1.
            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);
            // Facades are attached to every option after positions are shuffled, and each uses the
            // option's tag for its slot name.
            options.stream().forEach(entity -> attachFacade(entity));

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            // These callbacks need no Spine argument because they act on each option's attached
            // child.
            setSelectEffects(entity -> selectAction(entity));
            setDeselectEffects(entity -> deselectAction(entity));
        }

    }

    /**
     * Single-choice stage that marks selection by swapping attachments on the option's own slot
     * instead of changing a highlight slot's alpha.
     */
    private class ChoiceQuestion15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "z_quiz_question_15");
        }

        private Action selectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    // The option's slot gets the attachment select_tag_2, e.g. tag 4 shows
                    // select_4_2; the sounds follow the right/wrong pattern of question 4.
                    spine.setAttachment(entity.getSlotName(), "select_" + index + "_2");

                    switch (index) {
                        case 1:
                            playEffectNamed("z_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("z_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("z_quiz_question_15_wrong2");
                            break;
                        case 4:
                            playEffectNamed("z_quiz_question_15_wrong3");
                            break;
                    }
                }

            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    // Restores the select_tag_1 attachment on the same slot, reversing
                    // selectAction.
                    spine.setAttachment(entity.getSlotName(), "select_" + index + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_15");
            this.setSpine(spine);

            List<BoneSlotEntity> options = spine.findBoneSlots("$_control");

            setCorrectEntity(options.get(0));
            setDistractors(ListUtils.without(options, options.get(0)));

            EntityLayoutUtil.shufflePositions(options);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f));

            setSelectEffects(entity -> selectAction(spine, entity));
            setDeselectEffects(entity -> deselectAction(spine, entity));
        }

    }

    /**
     * Drag stage in which the first three control slots must be dragged onto $_target slots and
     * the rest are distractors that still give feedback when pressed.
     */
    private class DragQuestion16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Calls playTalkAudio through the outer instance explicitly; it builds the same kind of
         * talk action as the other stages.
         */
        private Action questionAction() {
            return ZQuizWorld.this.playTalkAudio(speakerButton, "z_quiz_question_16");
        }

        /**
         * Signature matches what setPressAction expects; only the pressed entity's tag is used to
         * pick the clip.
         */
        private Action feedbackAction(BoneSlotEntity child, Vector2 sourceXy) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The tag picks the feedback clip, so tags must be integers from 1 to 6 for
                    // any sound to play.
                    int tag = (int) child.getTag();

                    // Tags 1 to 3 play the right clips and tags 4 to 6 the wrong ones, e.g. tag 5
                    // plays z_quiz_question_16_wrong2.
                    switch (tag) {
                        case 1:
                            playEffectNamed("z_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("z_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("z_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("z_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("z_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("z_quiz_question_16_wrong3");
                            break;
                    }
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::questionAction);

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
            this.setSpine(spine);

            // Limits input to dragging before the sources and handlers are configured.
            this.setTouchMode(TouchMode.DRAG_ONLY);

            // All draggable and distractor slots share the $_control pattern; their order decides
            // which are sources.
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");

            // the first three controls are the ones to drag onto targets, the rest are distractors
            List<BoneSlotEntity> controls = new ArrayList<>(allControls.subList(0, 3));
            // subList is a view of allControls and throws if fewer than three slots exist; copying
            // it into a new ArrayList makes controls independent of the original list.
            List<BoneSlotEntity> distractors = ListUtils.withoutAll(allControls, controls);
            // Distractors are every control not among the first three, e.g. six controls leave
            // three distractors.
            List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");

            // The drop targets are the $_target slots, and NearestSlotMatcher decides where each
            // dragged source lands.
            setSourceList(controls, new NearestSlotMatcher(targets));
            // Distractors are registered as extra entities so they show and can be pressed without
            // being sources.
            setExtraEntityList(distractors);

            // All controls, sources and distractors alike, are shuffled after the split, so which
            // ones are sources depends on slot order, not on screen position.
            EntityLayoutUtil.shufflePositions(allControls);

            // Adds BoneSlotTouchHandler alongside the scale handler, unlike the single-choice
            // stages.
            setTouchHandlers(
                    new SmoothScaleOnTouchHandler(0.9f),
                    new BoneSlotTouchHandler());

            // Every press, on sources or distractors, runs feedbackAction, so the right or wrong
            // clip plays as soon as an entity is touched.
            setPressAction(this::feedbackAction);
        }

    }

}
