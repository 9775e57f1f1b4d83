/*
 * Builds a sixteen-question lesson quiz on BaseLessonQuizWorld, with onPrepare registering one
 * inner stage object per question through setGames. Each stage's prepareQuiz fetches its own Spine
 * entity from the world by name ("question_1" to "question_16"), finds bone-slot entities by name
 * pattern, tells its base stage which entities are answers, targets or extras, and then shuffles
 * their layout. Thirteen stages are single-choice, two are line-matching and one is a drag stage.
 * Visual feedback either sets a "_select" slot's alpha or swaps a slot attachment between "_1" and
 * "_2" names, and several stages also play named effect clips chosen by the entity's Integer tag.
 * Every stage reaches the world's speakerButton and play helpers through FQuizWorld.this and
 * registers a talk-audio prompt as its exit action.
 */
package com.obmebex.ai.obteno.game.f.quiz;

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
 * The inner stages reach speakerButton, playTalkAudio, playEffectNamed and playEffectNames through
 * FQuizWorld.this. They are therefore non-static inner classes, and each one can only be created
 * from an FQuizWorld instance.
 */
public class FQuizWorld extends BaseLessonQuizWorld<FQuizGame, FQuizAsset> {

    /**
     * The asset object goes straight to the base class. This class declares no fields of its own,
     * so all shared state lives in the base world.
     */
    public FQuizWorld(FQuizAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, and then the stages are created. Their constructors do
        // no work, so no Spine entity is looked up until each stage's prepareQuiz runs.
        super.onPrepare();
        // The stages are passed in question-number order from 1 to 16. Keep that order when
        // inserting or removing a question so the numbering in the class names and the clip names
        // stays in step.
        setGames(
                new Question1Stage(),
                new Question2MatchStage(),
                new Question3Stage(),
                new Question4Stage(),
                new Question5Stage(),
                new Question6Stage(),
                new Question7Stage(),
                new Question8Stage(),
                new Question9Stage(),
                new Question10Stage(),
                new Question11MatchStage(),
                new Question12Stage(),
                new Question13Stage(),
                new Question14Stage(),
                new Question15Stage(),
                new Question16DragStage()
        );
    }

    /**
     * This override and markGameStarted below only call the base class, so their behaviour matches
     * the inherited methods. Any extra steps for this quiz would go after the super calls.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * This single-choice question uses options from the "$_control" bone slots. Selecting an
     * option raises its "<tag>_select" slot to full alpha and plays an English clip chosen by its
     * tag, and deselecting it drops that alpha back to zero.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * The supplier registered in prepareQuiz calls this method, so each call returns a new
         * Action that plays the "f_quiz_question_1" talk clip on the shared speaker button.
         */
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_1");
        }

        /**
         * The returned action changes nothing until the stage runs it. The entity's tag must be a
         * non-null Integer, because the cast throws on any other type and unboxing throws on null.
         */
        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // For example, tag 3 builds the slot name "3_select" and plays "brazil_en_$".
                    // A tag outside 1 to 4 still sets the alpha but matches no case, so no clip
                    // plays.
                    int i = (Integer) entity.getTag();
                    // The deselect action below sets this same slot back to 0, so both methods
                    // must build the slot name the same way.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(i + "_select"), 1f);
                    switch (i) {
                        case 1:
                            FQuizWorld.this.playEffectNamed("france_en_$");
                            break;
                        case 2:
                            FQuizWorld.this.playEffectNamed("africa_en_$");
                            break;
                        case 3:
                            FQuizWorld.this.playEffectNamed("brazil_en_$");
                            break;
                        case 4:
                            FQuizWorld.this.playEffectNamed("canada_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * This action only hides the highlight and plays no clip. It does not touch a clip started
         * on select.
         */
        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(i + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The variable stage is the same object as this. The exit-action lambda uses it to
            // call this stage's createPrompt.
            Question1Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            // The cast assumes the world entity "question_1" is a SpineAnimationEntity3, and any
            // other type throws ClassCastException here. The effect lambdas below capture this
            // spine.
            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_1");
            setSpine(spine);

            // The order of this list matters. Index 0 becomes the correct answer, so which option
            // is right follows the order findBoneSlots returns.
            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            // An empty slot list throws IndexOutOfBoundsException at get(0). The rest of the list,
            // minus this entity, becomes the distractors.
            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            // Positions are shuffled only after the correct entity and distractors are fixed. The
            // correct entity stays the one at list index 0 wherever it lands on screen.
            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            // Each lambda call builds a new Action bound to the captured spine and to the entity
            // the stage passes in. The select and deselect actions always address the same
            // "<tag>_select" slot for a given entity.
            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This line-matching question pairs left entities from "select_$" with right entities from
     * "target_$", and each side has its own "_point" slots. Selecting an entity swaps its point
     * attachment to the "_2" name. Deselecting swaps it back to "_1".
     */
    private class Question2MatchStage extends QuizLineMatchStage<BoneSlotEntity> {
        /**
         * This works the same as Question1Stage's prompt, using the "f_quiz_question_2" clip.
         */
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_2");
        }

        /**
         * The matches parameter receives the left-side select list. For an entity whose slot is S,
         * slot "S_point" gets attachment "S_2". The contains check means only left-side entities
         * also play clips.
         */
        private Action createPointTwoAction(SpineAnimationEntity3 spine, List<BoneSlotEntity> matches, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_2");
                    if (matches.contains(entity)) {
                        // Tags 1, 2 and 3 map to clip pairs, an "_en_" clip followed by a "_zh_"
                        // clip, and any other tag plays nothing. Here tag 1 plays the Canada pair,
                        // which differs from Question1Stage, where tag 1 plays the France clip.
                        switch ((Integer) entity.getTag()) {
                            case 1:
                                FQuizWorld.this.playEffectNames("canada_en_$", "canada_zh_$");
                                break;
                            case 2:
                                FQuizWorld.this.playEffectNames("brazil_en_$", "brazil_zh_$");
                                break;
                            case 3:
                                FQuizWorld.this.playEffectNames("france_en_$", "france_zh_$");
                                break;
                        }
                    }
                }
            };
        }

        /**
         * Deselecting only reverts slot "S_point" to attachment "S_1" and plays no clip, for
         * entities on either side.
         */
        private Action createPointOneAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question2MatchStage stage = this;
            setExitAction(() -> stage.createPrompt());

            // This lookup uses the same cast rule as the single-choice stages. A non-Spine entity
            // named "question_2" throws here.
            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_2");
            setSpine(spine);

            // All four lists come from the same spine. The base stage receives two entity lists
            // and two target lists, and the layout below keeps each entity list in step with its
            // point list by index.
            List<BoneSlotEntity> select = spine.findBoneSlots("select_$");
            List<BoneSlotEntity> selectTarget = spine.findBoneSlots("select_$_point");
            List<BoneSlotEntity> option = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> optionTarget = spine.findBoneSlots("target_$_point");

            // The left and right lists are handed to the stage before the layout changes
            // positions. The layout afterwards only moves the entities and does not reorder these
            // lists.
            setLeftEntities(select);
            setLeftTargets(selectTarget);
            setRightEntities(option);
            setRightTargets(optionTarget);

            // each entity and its point share one shuffled order
            List<Integer> selectOrder = ListUtils.range(0, select.size());
            ListUtils.shuffleChecked(selectOrder, true);
            EntityLayoutUtil.layoutEntities(select, selectOrder);
            EntityLayoutUtil.layoutEntities(selectTarget, selectOrder);
            // The right side gets its own order, independent of selectOrder, so the two columns
            // are shuffled separately.
            List<Integer> optionOrder = ListUtils.range(0, option.size());
            ListUtils.shuffleChecked(optionOrder, true);
            EntityLayoutUtil.layoutEntities(option, optionOrder);
            EntityLayoutUtil.layoutEntities(optionTarget, optionOrder);

            // Passing select as the match list restricts the clips to left-side entities. Passing
            // option instead would move the sounds to the right column.
            setSelectEffects((e) -> createPointTwoAction(spine, select, e));
            setDeselectEffects((i) -> createPointOneAction(spine, i));
        }
    }

    /**
     * This single-choice stage has the same setup as Question1Stage, on spine "question_3".
     * Selecting only toggles the highlight slot and plays no clip.
     */
    private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_3");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag is concatenated without a cast, so any tag object works and its
                    // string form names the slot. For example, tag 2 gives "2_select", and a null
                    // tag gives "null_select".
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 1f);
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question3Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_3");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            // The correct answer is the first entity findBoneSlots returns for "$_control".
            // Reordering the slots in the spine changes which option counts as correct.
            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This stage has the same form as Question3Stage, bound to spine "question_4" and the talk
     * clip "f_quiz_question_4".
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_4");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 1f);
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question4Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_4");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            // Index 0 is again the correct entity, and an empty list throws
            // IndexOutOfBoundsException here.
            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            // The shuffle happens after the answer roles are assigned, so the on-screen order does
            // not affect which entity is correct.
            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This highlight-only stage is bound to spine "question_5". Its select and deselect actions
     * differ only in the alpha they set.
     */
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_5");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 1f);
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question5Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_5");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            // The correct entity is fixed by list index 0 before the shuffle, just as in the other
            // single-choice stages.
            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This single-choice stage gives spoken feedback. Tag 1 plays the "right1" clip, and tags 2, 3
     * and 4 play "wrong1", "wrong2" and "wrong3" alongside the highlight toggle.
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_6");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The feedback stays consistent only while the entity at list index 0, the one
                    // marked correct in prepareQuiz, carries tag 1, the tag that plays "right1".
                    int i = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(i + "_select"), 1f);
                    switch (i) {
                        case 1:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_6_right1");
                            break;
                        case 2:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_6_wrong1");
                            break;
                        case 3:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_6_wrong2");
                            break;
                        case 4:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_6_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Deselecting only hides the highlight, because no cast is needed to build the slot name
         * here.
         */
        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question6Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_6");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            // Changing which entity is correct here also means changing the tag-to-clip mapping in
            // createSelectedAction.
            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This single-choice stage draws its feedback by swapping attachments instead of setting
     * alpha. Selecting sets the entity's own slot to "select_<tag>_2", and deselecting sets it to
     * "select_<tag>_1".
     */
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_7");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // For example, an entity tagged 3 gets attachment "select_3_2" in its own
                    // slot. Unlike the alpha stages, no separate "_select" slot is involved.
                    spine.setAttachment(entity.getSlotName(), "select_" + entity.getTag() + "_2");
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // This restores the "_1" attachment in the same slot the select action
                    // changed.
                    spine.setAttachment(entity.getSlotName(), "select_" + entity.getTag() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question7Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_7");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This highlight-only stage has the same form as Question3Stage, bound to spine "question_8".
     */
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_8");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 1f);
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question8Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_8");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            // The correct entity is whatever entity comes first in the slot list, which depends on
            // the spine data and not on this code.
            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This stage combines Question7Stage's attachment swap with right and wrong clips. Tag 1 plays
     * "right1", and tags 2 to 4 play "wrong1" to "wrong3".
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_9");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The cast happens once and the int is reused for the attachment name and the
                    // switch. A null or non-Integer tag throws before anything changes.
                    int i = (Integer) entity.getTag();
                    // The attachment swap happens before the clip is chosen, so tags outside 1 to
                    // 4 still swap but stay silent.
                    spine.setAttachment(entity.getSlotName(), "select_" + i + "_2");
                    switch (i) {
                        case 1:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_9_right1");
                            break;
                        case 2:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_9_wrong1");
                            break;
                        case 3:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_9_wrong2");
                            break;
                        case 4:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_9_wrong3");
                            break;
                    }
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // This reverts the attachment to "_1" without casting the tag, because string
                    // concatenation accepts any tag.
                    spine.setAttachment(entity.getSlotName(), "select_" + entity.getTag() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question9Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_9");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This highlight-only stage is bound to spine "question_10" and plays no clips.
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_10");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 1f);
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question10Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_10");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            // Index 0 becomes the correct answer, and the remaining entities become the
            // distractors.
            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This is the second line-matching stage. Unlike Question2MatchStage it has no clips, so
     * entities on both sides only swap their point attachments on select and deselect.
     */
    private class Question11MatchStage extends QuizLineMatchStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_11");
        }

        /**
         * Without a match list, every selected entity behaves alike. For slot S, slot "S_point"
         * takes attachment "S_2".
         */
        private Action createPointTwoAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_2");
                }
            };
        }

        /**
         * This reverts slot "S_point" to attachment "S_1". It mirrors createPointTwoAction, so the
         * two methods must build the same slot name.
         */
        private Action createPointOneAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question11MatchStage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_11");
            setSpine(spine);

            // The pattern names match Question2MatchStage, but they are looked up on spine
            // "question_11", so the two stages share no entities.
            List<BoneSlotEntity> select = spine.findBoneSlots("select_$");
            List<BoneSlotEntity> selectTarget= spine.findBoneSlots("select_$_point");
            List<BoneSlotEntity> option = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> optionTarget = spine.findBoneSlots("target_$_point");

            setLeftEntities(select);
            setLeftTargets(selectTarget);
            setRightEntities(option);
            setRightTargets(optionTarget);

            // each entity and its point share one shuffled order
            List<Integer> selectOrder = ListUtils.range(0, select.size());
            ListUtils.shuffleChecked(selectOrder, true);
            EntityLayoutUtil.layoutEntities(select, selectOrder);
            EntityLayoutUtil.layoutEntities(selectTarget, selectOrder);
            // The right column gets its own shuffled order, independent of the left column's
            // order.
            List<Integer> optionOrder = ListUtils.range(0, option.size());
            ListUtils.shuffleChecked(optionOrder, true);
            EntityLayoutUtil.layoutEntities(option, optionOrder);
            EntityLayoutUtil.layoutEntities(optionTarget, optionOrder);

            // Neither lambda takes the select list, so there is no left-only behaviour in this
            // stage.
            setSelectEffects((e) -> createPointTwoAction(spine, e));
            setDeselectEffects((i) -> createPointOneAction(spine, i));

        }
    }

    /**
     * This single-choice stage has clips whose wrong-answer numbering does not follow the tags.
     * Tag 1 plays "right1", tag 2 plays "wrong2", tag 3 plays "wrong3" and tag 4 plays "wrong1".
     */
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_12");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // A highlight alpha of 1 is set before the clip, and tags outside 1 to 4 only
                    // highlight.
                    int i = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(i + "_select"), 1f);
                    switch (i) {
                        case 1:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_12_right1");
                            break;
                        case 2:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_12_wrong2");
                            break;
                        case 3:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_12_wrong3");
                            break;
                        case 4:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_12_wrong1");
                            break;
                    }
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question12Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_12");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            // The right-answer clip is tied to tag 1, so the entity at index 0 here is expected to
            // carry that tag.
            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This single-choice stage plays clips in a shuffled wrong-answer numbering. Tag 1 plays
     * "right1", tag 2 plays "wrong3", tag 3 plays "wrong1" and tag 4 plays "wrong2".
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_13");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The cast result is used both for the slot name and for the switch. For
                    // example, tag 2 highlights "2_select" and plays "f_quiz_question_13_wrong3".
                    int i = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(i + "_select"), 1f);
                    switch (i) {
                        case 1:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_13_right1");
                            break;
                        case 2:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_13_wrong3");
                            break;
                        case 3:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_13_wrong1");
                            break;
                        case 4:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_13_wrong2");
                            break;
                    }
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question13Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_13");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This single-choice stage plays clips in tag order. Tag 1 plays "right1", and tags 2 to 4
     * play "wrong1" to "wrong3".
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_14");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(i + "_select"), 1f);
                    switch (i) {
                        case 1:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_14_right1");
                            break;
                        case 2:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_14_wrong1");
                            break;
                        case 3:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_14_wrong2");
                            break;
                        case 4:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_14_wrong3");
                            break;
                    }
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getTag() + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question14Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_14");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            setCorrectEntity(select.get(0));
            // The distractors are every found control other than the first one.
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * This stage uses the attachment swap with clips. Tag 1 plays "right1", tag 2 plays "wrong1",
     * tag 3 plays "wrong3" and tag 4 plays "wrong2".
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_15");
        }

        private Action createSelectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (Integer) entity.getTag();

                    // The entity's own slot receives "select_<tag>_2". For example, tag 4 gives
                    // "select_4_2" and then plays "f_quiz_question_15_wrong2".
                    spine.setAttachment(entity.getSlotName(), "select_" + i + "_2");
                    switch (i) {
                        case 1:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_15_right1");
                            break;
                        case 2:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_15_wrong1");
                            break;
                        case 3:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_15_wrong3");
                            break;
                        case 4:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_15_wrong2");
                            break;
                    }
                }
            };
        }

        private Action createDeselectedAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // This restores "select_<tag>_1" in the same slot and plays no clip.
                    spine.setAttachment(entity.getSlotName(), "select_" + entity.getTag() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question15Stage stage = this;
            setExitAction(() -> stage.createPrompt());

            final SpineAnimationEntity3 spine = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_15");
            setSpine(spine);

            List<BoneSlotEntity> select = spine.findBoneSlots("$_control");

            setCorrectEntity(select.get(0));
            setDistractors(ListUtils.without(select, select.get(0)));

            EntityLayoutUtil.shufflePositions(select);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(e -> createSelectedAction(spine, e));
            setDeselectEffects(e -> createDeselectedAction(spine, e));
        }
    }

    /**
     * In this drag question, the first three "$_control" slots are sources matched onto "$_target"
     * slots, and the remaining controls are extras. Pressing any entity plays a clip chosen by its
     * tag.
     */
    private class Question16DragStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        private Action createPrompt() {
            return FQuizWorld.this.playTalkAudio(FQuizWorld.this.speakerButton, "f_quiz_question_16");
        }

        /**
         * Tags 1 to 3 play "right1" to "right3", and tags 4 to 6 play "wrong1" to "wrong3". Any
         * other tag plays nothing, and a null or non-Integer tag throws on the cast or unboxing.
         */
        private Action createDragFeedbackAction(BoneSlotEntity entity, Vector2 worldPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    switch ((Integer) entity.getTag()) {
                        case 1:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_16_right1");
                            break;
                        case 2:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_16_right2");
                            break;
                        case 3:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_16_right3");
                            break;
                        case 4:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_16_wrong1");
                            break;
                        case 5:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_16_wrong2");
                            break;
                        case 6:
                            FQuizWorld.this.playEffectNamed("f_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {
            Question16DragStage stage = this;
            // The exit action follows the same pattern as the other stages and plays
            // "f_quiz_question_16".
            setExitAction(() -> stage.createPrompt());

            // The cast assumes "question_16" is a Spine entity. The spine serves as the source of
            // the controls and the targets alike.
            final SpineAnimationEntity3 question = (SpineAnimationEntity3) FQuizWorld.this.getEntity("question_16");
            setSpine(question);

            // This sets the stage to the drag-only value of the base stage's TouchMode enum.
            setTouchMode(TouchMode.DRAG_ONLY);

            // the first three controls belong on the targets, the rest are extras
            List<BoneSlotEntity> rightOption = question.findBoneSlots("$_control");
            // subList(0, 3) throws IndexOutOfBoundsException if fewer than three controls are
            // found. Copying it into a new ArrayList stops entityList from being a view backed by
            // rightOption.
            List<BoneSlotEntity> entityList = new ArrayList<>(rightOption.subList(0, 3));
            // The extras are taken from list order before any shuffling, so the source/extra split
            // does not depend on where controls appear on screen.
            List<BoneSlotEntity> extra = ListUtils.withoutAll(rightOption, entityList);

            List<BoneSlotEntity> target = question.findBoneSlots("$_target");

            // One NearestSlotMatcher is built from the whole target list and passed along with the
            // sources.
            setSourceList(entityList, new QuizMoveEntityStage.NearestSlotMatcher(target));
            setExtraEntityList(extra);

            // This shuffles the sources and extras together after the split, so extras can land
            // anywhere among the sources.
            EntityLayoutUtil.shufflePositions(rightOption);

            // This stage installs two touch handlers, while every single-choice stage installs
            // only the scale handler.
            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f),
                    new BoneSlotTouchHandler<>()
            );

            // Only a press action is registered here, and this stage sets no select or deselect
            // effects. The lambda builds a new feedback action for each press.
            setPressAction((e, p) -> createDragFeedbackAction(e, p));
        }
    }
}
