/*
 * Sets up a sixteen-question lesson quiz by handing the base world one private stage object per
 * question, from Question1Stage to Question16Stage. Each stage looks up its own Spine entity named
 * question_N and splits the bone slots that match a name pattern into answer roles. It then
 * shuffles their on-screen positions and registers actions that run when a slot is selected,
 * deselected or pressed. Those actions only change the stage's Spine skeleton, through a slot's
 * alpha or its attachment, and play sounds through helpers and the speakerButton and asset fields
 * available to the stages. In every stage, roles are assigned before positions are shuffled or
 * laid out.
 */
package com.obmebex.ai.obteno.game.d.quiz;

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
 * Sixteen inner classes hold all per-question logic; the world itself only registers them and
 * otherwise relies on BaseLessonQuizWorld, typed on DQuizGame and DQuizAsset.
 */
public class DQuizWorld extends BaseLessonQuizWorld<DQuizGame, DQuizAsset> {


    /**
     * Passes the asset bundle straight to the base world; Question13Stage later reads music from
     * it by name through asset.
     */
    public DQuizWorld(DQuizAsset DQuizAsset) {
        super(DQuizAsset);
    }

    @Override
    public void onPrepare() {
        // Base preparation runs before the stages are created, and each call of onPrepare builds a
        // fresh set of sixteen stage objects.
        super.onPrepare();
        // One instance of each question is passed, Question1Stage through Question16Stage in that
        // argument order; adding, removing or reordering a question means editing this list as
        // well as its inner class.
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
     * This override and markGameStarted below only call through to the base class, so their
     * behavior is exactly that of BaseLessonQuizWorld.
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
     * Single-choice question whose correct answer is the first control slot found on question_1;
     * selecting an option shows its highlight slot and plays a per-option sound, and deselecting
     * hides the highlight again.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /**
         * Called by the supplier passed to setExitAction, so each call returns a new action that
         * plays the talk audio d_quiz_question_1 on speakerButton; every stage below has the same
         * method with its own audio name.
         */
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_1");
        }

        /**
         * The work happens in execute, not when the action is created, so the spine and entity are
         * captured here and only read when the quiz runs the action.
         */
        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag must be a non-null Integer: the cast throws ClassCastException for
                    // any other type, and unboxing a null tag throws NullPointerException.
                    int index = (Integer) entity.getTag();
                    // The highlight slot name is built from the tag, so a tag of 2 sets alpha 1 on
                    // slot 2_select; the skeleton must have a slot under that name for every
                    // option.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                    // Tags 1 to 4 each map to one sound, with tag 1 playing the right-answer clip;
                    // there is no default branch, so any other tag is highlighted but silent.
                    switch (index) {
                        case 1:
                            playEffectNamed("d_quiz_question_1_right1");
                            break;
                        case 2:
                            playEffectNamed("d_quiz_question_1_wrong1");
                            break;
                        case 3:
                            playEffectNamed("d_quiz_question_1_wrong2");
                            break;
                        case 4:
                            playEffectNamed("d_quiz_question_1_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Mirror of selectAnswer without sound: alpha 0 on the same index_select slot hides the
         * highlight, so a select followed by a deselect leaves the slot hidden again.
         */
        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The supplier builds a new talk-audio action each time it is called rather than
            // sharing one instance.
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_1");
            setSpine(spine);

            // Every option is a bone slot whose name matches this pattern, and the order of the
            // returned list decides which option is correct.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // the first control is the correct answer, the rest are distractors
            setCorrectEntity(controls.get(0));
            // without drops the correct entity, so with four controls the distractors are the
            // other three.
            setDistractors(ListUtils.without(controls, controls.get(0)));
            // The correct entity is already held by reference before this shuffle, so only where
            // each option appears changes, not which option is right.
            EntityLayoutUtil.shufflePositions(controls);

            // Each option gets a SmoothScaleOnTouchHandler created with 0.9f, the same setting
            // used by every stage in this world that registers touch handlers.
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            // Select and deselect effects are registered as factories, so a new action is built
            // for the given entity each time the base stage calls them.
            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Multi-select question in which the first two controls are the targets to pick and the rest
     * are extras; selecting or deselecting only toggles the highlight slot and plays no sound.
     */
    private class Question2Stage extends SelectQuizStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_2");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_2");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // subList returns a view backed by controls, so it is copied into a new ArrayList and
            // no longer depends on that list. With four controls, indices 0 and 1 become targets;
            // fewer than two controls makes subList throw IndexOutOfBoundsException.
            List<BoneSlotEntity> targets = new ArrayList<>(controls.subList(0, 2));
            setTargets(targets);
            // Extras are every control not in targets, so with four controls they are the two from
            // index 2 onward.
            setExtraEntities(ListUtils.withoutAll(controls, targets));
            // Positions are shuffled only after both lists are handed over, so which controls are
            // targets is fixed by the slot order returned from findBoneSlots.
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            // This base class takes its hooks through setSelectAction and setDeselectAction, not
            // the effect setters used by the single-choice stages.
            setSelectAction((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectAction((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Same single-choice structure as Question1Stage, on question_3 and with its own per-option
     * sounds.
     */
    private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_3");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                    // The sounds are listed here as tag 3 playing wrong3 and tag 4 playing wrong2,
                    // not in tag order, so renumbering tags or clips must keep this pairing in
                    // step with the art.
                    switch (index) {
                        case 1:
                            playEffectNamed("d_quiz_question_3_right1");
                            break;
                        case 2:
                            playEffectNamed("d_quiz_question_3_wrong1");
                            break;
                        case 3:
                            playEffectNamed("d_quiz_question_3_wrong3");
                            break;
                        case 4:
                            playEffectNamed("d_quiz_question_3_wrong2");
                            break;
                    }
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_3");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // get(0) throws IndexOutOfBoundsException when no slot matches the pattern, so
            // question_3 must define at least one control.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Single-choice question that marks the chosen option by swapping the attachment on its own
     * slot, instead of fading a separate highlight slot, and plays no sound on selection.
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_4");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    // Attachment names are built from the tag: tag 3 switches the entity's own
                    // slot to select_3_2 while it is selected.
                    spine.setAttachment(entity.getSlotName(),"select_" + index + "_2");
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    // Restores the unselected attachment, for example select_3_1 for tag 3, so the
                    // skeleton needs both the _1 and the _2 variant for every tag.
                    spine.setAttachment(entity.getSlotName(),"select_" + index + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_4");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // As in the other single-choice stages, the first matched control is the correct one
            // and the rest become distractors.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Line-matching question with left items on slots named select_N and right items on target_N,
     * each with a point slot; selecting an item switches the attachment on that item's point slot.
     */
    private class Question5Stage extends QuizLineMatchStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_5");
        }

        private Action createPointSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // For an entity on slot select_1 this sets slot select_1_point to attachment
                    // select_1_2, so every item slot needs a sibling slot with the _point suffix.
                    spine.setAttachment(entity.getSlotName() + "_point",entity.getSlotName() + "_2");
                }
            };
        }

        private Action createPointDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Puts the point back to its _1 attachment, for example select_1_1 on slot
                    // select_1_point.
                    spine.setAttachment(entity.getSlotName() + "_point",entity.getSlotName() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_5");
            setSpine(spine);

            // Item and point lists on each side must have the same length and order, because one
            // permutation is later applied to both lists of that side.
            List<BoneSlotEntity> select_entities = spine.findBoneSlots("select_$");
            List<BoneSlotEntity> select_targets = spine.findBoneSlots("select_$_point");
            List<BoneSlotEntity> target_entities = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> target_targets = spine.findBoneSlots("target_$_point");
            // All four lists are registered before layout, so the base stage receives both sides
            // and their points before any of them are moved.
            setLeftEntities(select_entities);
            setLeftTargets(select_targets);
            setRightEntities(target_entities);
            setRightTargets(target_targets);
            // the same shuffled order keeps each entity next to its point
            List<Integer> select_index = ListUtils.range(0, select_entities.size());
            ListUtils.shuffleChecked(select_index, true);
            EntityLayoutUtil.layoutEntities(select_entities, select_index);
            EntityLayoutUtil.layoutEntities(select_targets, select_index);
            // The right side gets its own independent permutation, so the left and right orders on
            // screen are not tied to each other.
            List<Integer> target_index = ListUtils.range(0, target_entities.size());
            ListUtils.shuffleChecked(target_index, true);
            EntityLayoutUtil.layoutEntities(target_entities, target_index);
            EntityLayoutUtil.layoutEntities(target_targets, target_index);
            // Only select and deselect effects are set here; unlike the choice stages, this stage
            // registers no touch handlers.
            setSelectEffects((entity) -> {
                return createPointSelectAction(spine, entity);
            });
            setDeselectEffects((entity) -> {
                return createPointDeselectAction(spine, entity);
            });
        }
    }

    /**
     * Multi-select question on question_6 with three targets instead of two; highlighting works as
     * in Question2Stage.
     */
    private class Question6Stage extends SelectQuizStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_6");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_6");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // Indices 0 to 2 become targets, so question_6 needs at least three controls or
            // subList throws.
            List<BoneSlotEntity> targets = new ArrayList<>(controls.subList(0, 3));
            setTargets(targets);
            setExtraEntities(ListUtils.withoutAll(controls, targets));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectAction((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectAction((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Line-matching question wired the same way as Question5Stage, but reading its slots from
     * question_7.
     */
    private class Question7Stage extends QuizLineMatchStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_7");
        }

        private Action createPointSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point",entity.getSlotName() + "_2");
                }
            };
        }

        private Action createPointDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point",entity.getSlotName() + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_7");
            setSpine(spine);

            List<BoneSlotEntity> select_entities = spine.findBoneSlots("select_$");
            List<BoneSlotEntity> select_targets = spine.findBoneSlots("select_$_point");
            List<BoneSlotEntity> target_entities = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> target_targets = spine.findBoneSlots("target_$_point");
            setLeftEntities(select_entities);
            setLeftTargets(select_targets);
            setRightEntities(target_entities);
            setRightTargets(target_targets);
            // One shuffled index list drives both the left items and their points, so each point
            // moves with its item; the right side below repeats this with its own list.
            List<Integer> select_index = ListUtils.range(0, select_entities.size());
            ListUtils.shuffleChecked(select_index, true);
            EntityLayoutUtil.layoutEntities(select_entities, select_index);
            EntityLayoutUtil.layoutEntities(select_targets, select_index);
            List<Integer> target_index = ListUtils.range(0, target_entities.size());
            ListUtils.shuffleChecked(target_index, true);
            EntityLayoutUtil.layoutEntities(target_entities, target_index);
            EntityLayoutUtil.layoutEntities(target_targets, target_index);
            setSelectEffects((entity) -> {
                return createPointSelectAction(spine, entity);
            });
            setDeselectEffects((entity) -> {
                return createPointDeselectAction(spine, entity);
            });
        }
    }

    /**
     * Three-target multi-select on question_8, otherwise the same as Question6Stage.
     */
    private class Question8Stage extends SelectQuizStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_8");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_8");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // Copied out of the subList view before controls is shuffled below; the controls after
            // index 2 become extras.
            List<BoneSlotEntity> targets = new ArrayList<>(controls.subList(0, 3));
            setTargets(targets);
            setExtraEntities(ListUtils.withoutAll(controls, targets));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectAction((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectAction((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Single-choice question on question_9 whose sounds follow Question1Stage's pattern: tag 1
     * plays right1 and tags 2 to 4 play wrong1 to wrong3.
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_9");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                    switch (index) {
                        case 1:
                            playEffectNamed("d_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("d_quiz_question_9_wrong1");
                            break;
                        case 3:
                            playEffectNamed("d_quiz_question_9_wrong2");
                            break;
                        case 4:
                            playEffectNamed("d_quiz_question_9_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_9");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Same structure as Question9Stage, for question_10.
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_10");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                    // Tag 1 plays the right-answer clip, tags 2, 3 and 4 play wrong1, wrong2 and
                    // wrong3, and any other tag plays nothing.
                    switch (index) {
                        case 1:
                            playEffectNamed("d_quiz_question_10_right1");
                            break;
                        case 2:
                            playEffectNamed("d_quiz_question_10_wrong1");
                            break;
                        case 3:
                            playEffectNamed("d_quiz_question_10_wrong2");
                            break;
                        case 4:
                            playEffectNamed("d_quiz_question_10_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_10");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Single-choice question on question_11 whose select effect only shows the highlight slot; no
     * sound is tied to the chosen option.
     */
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_11");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_11");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Attachment-swapping single choice like Question4Stage, on question_12.
     */
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_12");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    // Same naming rule as Question4Stage: tag 1 gives select_1_2 while selected
                    // and select_1_1 once cleared.
                    spine.setAttachment(entity.getSlotName(),"select_" + index + "_2");
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    spine.setAttachment(entity.getSlotName(),"select_" + index + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_12");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Single-choice question on question_13 that plays a music asset per option through
     * playEffects instead of a named effect.
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_13");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                    // Each case fetches a Music from the asset bundle by name and passes it to
                    // playEffects, so all four names must be loadable from asset.
                    switch (index) {
                        case 1:
                            playEffects(asset.getMusic("d_quiz_question_13_duck"));
                            break;
                        case 2:
                            playEffects(asset.getMusic("d_quiz_question_13_snake"));
                            break;
                        case 3:
                            playEffects(asset.getMusic("d_quiz_question_13_hen"));
                            break;
                        case 4:
                            playEffects(asset.getMusic("d_quiz_question_13_pigeon"));
                            break;
                    }
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_13");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Single-choice question on question_14 that highlights the option and plays one of four named
     * effects chosen by its tag.
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_14");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 1);
                    // The effect names are passed to playEffectNamed exactly as written, one per
                    // tag from 1 to 4.
                    switch (index) {
                        case 1:
                            playEffectNamed("ddd_$");
                            break;
                        case 2:
                            playEffectNamed("aaa_$");
                            break;
                        case 3:
                            playEffectNamed("bbb_$");
                            break;
                        case 4:
                            playEffectNamed("ccc_$");
                            break;
                    }
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(index + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_14");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Attachment-swapping single choice on question_15 that, unlike Question4Stage and
     * Question12Stage, also plays a sound for the chosen option.
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_15");
        }

        private Action selectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    spine.setAttachment(entity.getSlotName(),"select_" + index + "_2");
                    // Clip order differs from tag order here: tag 2 plays wrong2, tag 3 plays
                    // wrong3 and tag 4 plays wrong1.
                    switch (index) {
                        case 1:
                            playEffectNamed("d_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("d_quiz_question_15_wrong2");
                            break;
                        case 3:
                            playEffectNamed("d_quiz_question_15_wrong3");
                            break;
                        case 4:
                            playEffectNamed("d_quiz_question_15_wrong1");
                            break;
                    }
                }
            };
        }

        private Action deselectAnswer(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    // Deselecting restores the _1 attachment and plays nothing.
                    spine.setAttachment(entity.getSlotName(),"select_" + index + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_15");
            setSpine(spine);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls, controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));

            setSelectEffects((entity) -> {
                return selectAnswer(spine, entity);
            });

            setDeselectEffects((entity) -> {
                return deselectAnswer(spine, entity);
            });
        }
    }

    /**
     * Drag question in which control slots of question_16 are moved onto target slots, and a press
     * on any control plays a sound chosen by its tag.
     */
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "d_quiz_question_16");
        }

        /**
         * Tags 1 to 3 play right1 to right3 and tags 4 to 6 play wrong1 to wrong3, so extras as
         * well as sources get a sound.
         */
        private Action createAnswerAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Same tag rule as the other stages: it must be a non-null Integer, and a tag
                    // outside 1 to 6 plays nothing.
                    int tag = (Integer) entity.getTag();
                    switch (tag) {
                        case 1:
                            playEffectNamed("d_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("d_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("d_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("d_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("d_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("d_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createQuestionAction());
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
            setSpine(spine);

            setTouchMode(TouchMode.DRAG_ONLY);

            // the first three controls belong on the targets, the rest are extras
            List<BoneSlotEntity> select_bones = spine.findBoneSlots("$_control");
            // The subList view is copied so the source list keeps the entities taken here; with
            // six controls, indices 0 to 2 are sources and 3 to 5 are extras.
            List<BoneSlotEntity> select_bones_use = new ArrayList<>(select_bones.subList(0,3));
            List<BoneSlotEntity> select_bones_dis = ListUtils.withoutAll(select_bones, select_bones_use);

            // Target slots come from a second name pattern and are only given to the
            // NearestSlotMatcher paired with the source list; they are not registered as entities
            // themselves.
            List<BoneSlotEntity> target_bones = spine.findBoneSlots("$_target");
            setSourceList(select_bones_use, new NearestSlotMatcher(target_bones));
            setExtraEntityList(select_bones_dis);

            // The shuffle covers sources and extras together and runs after both roles are set.
            EntityLayoutUtil.shufflePositions(select_bones);

            // Two handlers are set here, the scale handler used elsewhere plus a
            // BoneSlotTouchHandler, where the choice stages set only the scale handler.
            setTouchHandlers(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f), new BoneSlotTouchHandler<BoneSlotEntity>());

            // The press action is a factory taking the entity and the touch point, and each call
            // builds a new InstantFunctionAction.
            setPressAction((entity, point) -> {
                return createAnswerAction(entity, point);
            });
        }
    }
}
