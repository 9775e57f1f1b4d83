/*
 * Builds a lesson quiz of sixteen question stages: fifteen single-choice stages and one stage
 * where pieces are dragged onto targets. onPrepare runs the base preparation and then hands the
 * stages to setGames in question order. Each stage's prepareQuiz looks up a Spine entity named
 * question_N, collects its "$_control" bone slots, marks the first one found as correct and
 * shuffles the layout. Select and deselect effects are small InstantFunctionAction objects that
 * turn a highlight on or off and, in most stages, play a sound chosen by the slot's integer tag.
 * Each stage also registers an exit action that builds a talk-audio action on speakerButton for
 * that question.
 */
package com.obmebex.ai.obteno.game.n.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The stages are non-static inner classes, so their bodies can reach members of this enclosing
 * world as well as those of their own stage base classes. The two generic arguments bind the world
 * to NQuizGame and NQuizAsset.
 */
public class NQuizWorld extends BaseLessonQuizWorld<NQuizGame, NQuizAsset> {

    /**
     * The asset bundle goes straight to the base world. Stages 5 and 14 read it later through
     * asset, so it must provide the spines "quiz_speaker1" and "quiz_speaker2" and the
     * "n_quiz_question_5_*" music.
     */
    public NQuizWorld(NQuizAsset data) {
        super(data);
    }

    /**
     * 功能:准备测验的内容
     */
    @Override
    public void onPrepare() {
        // The base preparation runs before the stages are registered, so anything it sets up
        // already exists when setGames is called.
        super.onPrepare();
        // Sixteen fresh stage instances are passed in question order. Constructing a stage does no
        // setup, because every stage does its work in prepareQuiz. Adding or removing a question
        // means changing both this list and the matching inner class.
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
        // Only delegates to the base. The override adds no behaviour of its own.
        super.init();
    }

    @Override
    public void markGameStarted() {
        // Only delegates to the base. Base start-of-game handling is unchanged.
        super.markGameStarted();
    }

    /**
     * Single choice among the question_1 controls. Selecting a control shows that control's
     * "<tag>_select" slot on the question spine and plays a spoken word picked by the tag.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            // Builds, rather than plays at once, a talk-audio action for "n_quiz_question_1" tied
            // to speakerButton, so the caller decides when it runs.
            return playTalkAudio(speakerButton, "n_quiz_question_1");
        }

        /**
         * Returns an action whose execute reads the slot tag, shows the highlight and picks a
         * sound. For tag 3, the slot "3_select" gets alpha 1 and "india_en_$" is played.
         */
        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The cast unboxes the tag, so every control must carry an Integer tag. A null
                    // tag throws NullPointerException and a tag of any other type throws
                    // ClassCastException.
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // There is no default branch. A tag outside 1 to 4 still gets its highlight
                    // but plays no sound.
                    switch (id) {
                        case 1:
                            playEffectNamed("norway_en_$");
                            break;
                        case 2:
                            playEffectNamed("korea_en_$");
                            break;
                        case 3:
                            playEffectNamed("india_en_$");
                            break;
                        case 4:
                            playEffectNamed("canada_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * Mirrors the select action at alpha 0 and plays no sound. Both actions build the slot
         * name the same way, so a highlight shown on select is the one hidden on deselect.
         */
        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            // The lambda builds a new question-audio action each time it is invoked instead of
            // reusing one shared instance.
            setExitAction(() -> buildQuestionAction());

            // The cast assumes "question_1" is a SpineAnimationEntity3. Any other entity type
            // throws ClassCastException here.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_1");
            setSpine(question);

            // These control slots are the answer choices. Their order in this list, not their
            // tags, decides which one is correct below.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            // The first control found is the correct answer. An empty list makes get(0) throw
            // IndexOutOfBoundsException, so the spine must have at least one control.
            setCorrectEntity(list.get(0));
            // The call receives the full list together with the chosen correct control, so the
            // remaining controls become the distractors.
            setDistractors(ListUtils.without(list, list.get(0)));
            // The shuffle runs after the correct entity has been chosen. Correctness stays with
            // that control object while its on-screen position varies.
            EntityLayoutUtil.shufflePositions(list);

            // Every control gets a SmoothScaleOnTouchHandler built with 0.9f. The same setting is
            // used in each stage except Question14Stage.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // Both lambdas capture question, so the actions they build change highlight slots on
            // this stage's spine for whichever control x is passed in.
            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Same layout as Question1Stage, but selecting a control only shows its highlight and plays no
     * sound.
     */
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_2");
        }

        /**
         * Only turns on the "<tag>_select" slot, with no switch. A tag of 2, for example, shows
         * "2_select".
         */
        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_2");
            setSpine(question);

            // Controls come from the "question_2" spine. As in every stage, list position, not
            // tag, decides the correct one.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            // This runs after setCorrectEntity and setDistractors, so the answer roles are fixed
            // before any control moves.
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Highlight-only single choice over the question_3 controls, built the same way as
     * Question2Stage.
     */
    private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_3");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag must be an Integer because of the unboxing cast.
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // Registering the exit action first has no dependency on the entity lookups that
            // follow.
            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_3");
            setSpine(question);

            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            // The correct answer is whichever control findBoneSlots returns first.
            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Single choice where each tag has its own feedback sound. Tag 1 plays the "right1" clip and
     * tags 2 to 4 play "wrong1" to "wrong3".
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_4");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // The sound is picked by tag, not by which control setCorrectEntity marked, so
                    // the "right" clip always follows tag 1 whatever the list order.
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_4_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_4_wrong1");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_4_wrong2");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_4_wrong3");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Deselect only hides the highlight, and any sound started on select is left
                    // alone.
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_4");
            setSpine(question);

            // The question_4 spine is expected to expose the four tagged controls that the switch
            // above handles.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Single choice where each control is covered by its own speaker animation built from
     * "quiz_speaker2". Selecting a control highlights that speaker, loops its "idle" animation and
     * plays a music clip picked by tag.
     */
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_5");
        }

        /**
         * Gives one control a speaker facade. Every later select and deselect action works on
         * slot.getChild(), so this must run before any control is touched.
         */
        private void attachSpeakerFacade(BoneSlotEntity slot) {
            int id = (int) slot.getTag();
            // A new entity is built for each slot, so each control has its own speaker with its
            // own highlight and animation state.
            SpineAnimationEntity3 speakerFacade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker2"));
            // The child is attached under "<tag>_facade". For tag 2 that is "2_facade".
            slot.attachChild(speakerFacade, id + "_facade");
            // The slot takes the facade's shape, so the control's shape matches the speaker drawn
            // on it.
            slot.setShape(speakerFacade.getShape());
        }

        /**
         * There is no spine parameter, because the highlight lives in the slot's own child entity
         * and not on the question spine.
         */
        private com.obmebex.gdx.action.Action buildSelectAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {

                private void stopNailAnimation(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void stopCameraAnimation(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void stopCarAnimation(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void stopStoneAnimation(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    // The slot name is the plain "select", not "<tag>_select", because each facade
                    // is a separate spine with its own highlight slot.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1);
                    // The facade's "idle" animation is set to loop while the clip plays.
                    slot.getChild().setAnimation("idle").loop();
                    switch (id) {
                        case 1:
                            // Unlike the other stages, this plays a music asset fetched from asset
                            // through playEffects. setTask registers a follow-up task on the
                            // returned playback.
                            playEffects(asset.getMusic("n_quiz_question_5_nail")).setTask(() -> stopNailAnimation(slot));
                            break;
                        case 2:
                            playEffects(asset.getMusic("n_quiz_question_5_camera")).setTask(() -> stopCameraAnimation(slot));
                            break;
                        case 3:
                            playEffects(asset.getMusic("n_quiz_question_5_car")).setTask(() -> stopCarAnimation(slot));
                            break;
                        case 4:
                            playEffects(asset.getMusic("n_quiz_question_5_stone")).setTask(() -> stopStoneAnimation(slot));
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hides the facade's own highlight and leaves the question spine untouched.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0);
                    slot.getChild().getTracks();
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_5");
            setSpine(question);

            // The controls of "question_5" are gathered exactly as in the plain stages, and the
            // facades are layered on top afterwards.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            EntityLayoutUtil.shufflePositions(list);

            // The facades are attached after the shuffle and before the effects are registered.
            // This order guarantees getChild() is set by the time any select action runs.
            list.stream().forEach(this::attachSpeakerFacade);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // Only the slot is captured, since all visual changes go through the slot's child.
            setSelectEffects(x -> buildSelectAction(x));
            setDeselectEffects(x -> buildDeselectAction(x));
        }
    }

    /**
     * Tag-keyed single choice for question_6: tag 1 plays the "right1" clip and tags 2 to 4 play
     * "wrong1" to "wrong3".
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_6");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // The switch is keyed on the tag value, so a control tagged 3 plays
                    // "n_quiz_question_6_wrong2" whatever its shuffled position.
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_6_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_6_wrong1");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_6_wrong2");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_6_wrong3");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_6");
            setSpine(question);

            // At least one control is required, because get(0) below has no empty-list guard.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Same pattern as Question6Stage, with clip names prefixed "n_quiz_question_7_".
     */
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_7");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // Tags 1 to 4 map to right1, wrong1, wrong2 and wrong3. Any other tag is
                    // silent but still highlighted.
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_7_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_7_wrong1");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_7_wrong2");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_7_wrong3");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_7");
            setSpine(question);

            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            // The correct control is chosen from list order before this shuffle, so the shuffle
            // never changes which answer is accepted.
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Tag-keyed single choice where each control has its own spoken clip from a numbered set.
     */
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_8");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // The tag maps to a clip name: tag 1 plays "6_en2_$", tag 2 "5_en2_$", tag 3
                    // "4_en2_$" and tag 4 "2_en2_$". The tag number and the number in the clip
                    // name differ.
                    switch (id) {
                        case 1:
                            playEffectNamed("6_en2_$");
                            break;
                        case 2:
                            playEffectNamed("5_en2_$");
                            break;
                        case 3:
                            playEffectNamed("4_en2_$");
                            break;
                        case 4:
                            playEffectNamed("2_en2_$");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_8");
            setSpine(question);

            // The highlight names "<tag>_select" must exist on "question_8" for each control tag.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Same tag-to-clip pattern as Question6Stage, with names prefixed "n_quiz_question_9_".
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_9");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // Only tags 1 to 4 have clips. A control with any other tag gets a highlight
                    // and no sound.
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_9_wrong1");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_9_wrong2");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_9_wrong3");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_9");
            setSpine(question);

            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            // List order decides the correct answer here as well, and tags decide only which clip
            // plays.
            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Same tag-to-clip pattern, with names prefixed "n_quiz_question_10_".
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_10");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // Tag 1 plays "n_quiz_question_10_right1". Tags 2 to 4 play the three "wrong"
                    // clips in order.
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_10_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_10_wrong1");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_10_wrong2");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_10_wrong3");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_10");
            setSpine(question);

            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            // The shuffle covers the whole list, correct control included.
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Highlight-only single choice over the question_11 controls, like Question2Stage.
     */
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_11");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // No sound is played, so the only feedback on select is the highlight slot.
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_11");
            setSpine(question);

            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            // The correct control is the first one returned for "question_11".
            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Same tag-to-clip pattern, with names prefixed "n_quiz_question_12_".
     */
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_12");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // Four tags are handled, and any other tag has no clip.
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_12_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_12_wrong1");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_12_wrong2");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_12_wrong3");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_12");
            setSpine(question);

            // Highlight slot names are derived from the same tags, so "question_12" needs
            // "1_select" to "4_select".
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Same tag-to-clip pattern, with names prefixed "n_quiz_question_13_".
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_13");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
                    // For example, tag 4 shows "4_select" and plays "n_quiz_question_13_wrong3".
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_13_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_13_wrong1");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_13_wrong2");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_13_wrong3");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_13");
            setSpine(question);

            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));
            // Roles are assigned before the shuffle, as in every stage.
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Single choice over controls covered by "quiz_speaker1" facades. It reacts on touch-down,
     * plays a "click" animation and then loops "idle", and no SmoothScaleOnTouchHandler is
     * registered.
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_14");
        }

        /**
         * Works the same way as Question5Stage's facade setup but uses the "quiz_speaker1" spine.
         * It must run before any select action, which reads slot.getChild().
         */
        private void attachSpeakerFacade(BoneSlotEntity slot) {
            int id = (int) slot.getTag();
            SpineAnimationEntity3 speakerFacade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker1"));
            slot.attachChild(speakerFacade, id + "_facade");
            slot.setShape(speakerFacade.getShape());
        }

        private com.obmebex.gdx.action.Action buildSelectAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                private void stopNnnAnimation(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void stopKkkAnimation(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void stopDddAnimation(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void stopEeeAnimation(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                // Used as the follow-up task of the "click" animation, so the speaker returns to a
                // looping "idle".
                private void playIdleAnimation(BoneSlotEntity slot) {
                    slot.getChild().setAnimation("idle").loop();
                }

                @Override
                public void execute() {
                    // Shows the facade's own "select" slot.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1);
                    // The "click" animation is set first, and the task registered on it switches
                    // the speaker to looping "idle".
                    slot.getChild().setAnimation("click").setTask(() -> playIdleAnimation(slot));
                    // The tag is read after the highlight and animation calls, so those run for
                    // every control and only the sound depends on the tag.
                    int id = (int) slot.getTag();
                    switch (id) {
                        case 1:
                            // Sounds are keyed by tag: 1 plays "nnn_$", 2 "kkk_$", 3 "ddd_$" and 4
                            // "eee_$". Other tags play nothing.
                            playEffectNamed("nnn_$").setTask(() -> stopNnnAnimation(slot));
                            break;
                        case 2:
                            playEffectNamed("kkk_$").setTask(() -> stopKkkAnimation(slot));
                            break;
                        case 3:
                            playEffectNamed("ddd_$").setTask(() -> stopDddAnimation(slot));
                            break;
                        case 4:
                            playEffectNamed("eee_$").setTask(() -> stopEeeAnimation(slot));
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hides the facade's "select" slot and does not reset the animation that
                    // select started.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0);
                    slot.getChild().getTracks();
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_14");
            setSpine(question);

            // The answer roles come from the control list of "question_14", with the first control
            // correct.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));

            // Unlike the other stages, the match trigger is set explicitly to
            // MatchTrigger.TouchDown.
            setTrigger(MatchTrigger.TouchDown);

            // The shuffle runs after the roles and the trigger are set.
            EntityLayoutUtil.shufflePositions(list);

            // Facades are attached after the shuffle and before the effects are registered, so
            // every control has a child when an effect runs.
            list.stream().forEach(this::attachSpeakerFacade);

            // No setTouchHandlers call is made in this stage, so these controls get no
            // SmoothScaleOnTouchHandler.
            setSelectEffects(x -> buildSelectAction(x));
            setDeselectEffects(x -> buildDeselectAction(x));
        }
    }

    /**
     * Single choice where selection swaps the attachment shown in each control's own slot on the
     * question spine, instead of changing a highlight's alpha.
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_15");
        }

        private com.obmebex.gdx.action.Action buildSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    // Selecting shows attachment "select_<tag>_2" in the slot named by
                    // getSlotName(). For tag 3 that is "select_3_2".
                    spine.setAttachment(slot.getSlotName(), "select_" + id + "_" + 2);
                    // Feedback sounds follow the same tag-to-clip pattern as Question6Stage, with
                    // names prefixed "n_quiz_question_15_".
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_15_wrong2");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_15_wrong3");
                            break;
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action buildDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    // Deselecting restores "select_<tag>_1", so every control needs both the "_1"
                    // and "_2" attachments.
                    spine.setAttachment(slot.getSlotName(), "select_" + id + "_" + 1);
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_15");
            setSpine(question);

            // Both attachment names are built from each control's tag on this list.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            setCorrectEntity(list.get(0));
            setDistractors(ListUtils.without(list, list.get(0)));

            // Roles are fixed before this shuffle.
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(x -> buildSelectAction(question, x));
            setDeselectEffects(x -> buildDeselectAction(question, x));
        }
    }

    /**
     * Drag stage: the controls taken as sources can be dragged onto target slots, and the
     * remaining controls stay on screen as extras. Pressing any control plays a clip picked by its
     * tag.
     */
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        private com.obmebex.gdx.action.Action buildQuestionAction() {
            return playTalkAudio(speakerButton, "n_quiz_question_16");
        }

        /**
         * Returns an action that plays a sound by tag and changes no visuals.
         */
        private com.obmebex.gdx.action.Action buildTouchAction(BoneSlotEntity slot, Vector2 boneXY) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) slot.getTag();
                    // Six tags are handled: 1 to 3 play right1 to right3, and 4 to 6 play wrong1
                    // to wrong3. Any other tag is silent.
                    switch (id) {
                        case 1:
                            playEffectNamed("n_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("n_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("n_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("n_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("n_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("n_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {

            setExitAction(() -> buildQuestionAction());

            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_16");
            setSpine(question);

            // Only dragging is allowed as input in this stage.
            setTouchMode(TouchMode.DRAG_ONLY);

            // subList(0, 3) needs at least three controls or it throws IndexOutOfBoundsException.
            // Copying the view into a new ArrayList keeps the sources from being tied to this
            // list.
            List<BoneSlotEntity> list = question.findBoneSlots("$_control");

            // the first three controls are the ones to drag onto the targets
            List<BoneSlotEntity> source = new ArrayList<>(list.subList(0, 3));
            // The extras are the list minus the three sources. With exactly three controls this is
            // empty.
            List<BoneSlotEntity> extras = ListUtils.withoutAll(list, source);

            // The targets are the "$_target" slots of the same spine and are separate from the
            // controls.
            List<BoneSlotEntity> target = question.findBoneSlots("$_target");

            // The sources are registered together with a NearestSlotMatcher built over the target
            // slots.
            setSourceList(source, new NearestSlotMatcher(target));
            // The extras are registered separately from the sources.
            setExtraEntityList(extras);

            // The whole control list is shuffled, so sources and extras mix on screen. The sources
            // were sliced by list position before this, so the shuffle does not change which
            // controls are sources.
            EntityLayoutUtil.shufflePositions(list);

            // Two handlers are installed: SmoothScaleOnTouchHandler with 0.9f, and a
            // BoneSlotTouchHandler.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());

            // The press callback receives the control and a Vector2. Only the control's tag
            // affects which clip plays.
            setPressAction((x, y) -> buildTouchAction(x, y));
        }
    }
}
