/*
 * Builds a sixteen-question quiz on top of BaseLessonQuizWorld by registering one inner stage per
 * question in onPrepare. Each stage's prepareQuiz looks up its own Spine entity by name, from
 * "question_1" to "question_16", and collects that Spine's control bone slots. It then fixes the
 * answer key from list order, shuffles the controls' positions, and hands touch handlers plus
 * select/deselect or press actions to its base stage class. Most stages are single-choice stages:
 * index 0 of the control list is correct, and a selection is shown either by a slot's alpha or by
 * an attachment swap, sometimes with a tag-keyed effect. Question 8 is a select stage that counts
 * its selections, and Questions 12 and 16 are move stages that pair dragged controls with target
 * slots.
 */
package com.obmebex.ai.obteno.game.h.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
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
 * Keeps no state of its own. The stages below read the shared asset and speakerButton members and
 * call helpers such as playTalkAudio, playEffectNamed and playEffects, none of which are declared
 * in this file.
 */
public class HQuizWorld extends BaseLessonQuizWorld<HQuizGame, HQuizAsset> {

    /**
     * Passes the asset bundle straight to the base world. Question11Stage later reads resources
     * through asset.getSpine3 and asset.getMusic.
     */
    public HQuizWorld(HQuizAsset data) {
        super(data);
    }

    /**
     * Runs the base preparation first and then registers the stages. This is the only place the
     * stage classes are listed, so a stage class that is not passed to setGames is never used by
     * this world.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each stage is a non-static inner class, so every instance holds a reference to this
        // world. A new set of sixteen instances is created on each onPrepare call.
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
     * Only delegates to the base init, so the behaviour is entirely the base class's.
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * Only delegates to the base markGameStarted. Any extra start logic for this quiz would go
     * after the super call.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Single-choice stage on the "question_1" Spine. The highlight is a separate "<tag>_select"
     * slot whose alpha is toggled, and every selection also plays a spoken effect chosen by the
     * tag.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Built on demand by the exit-action lambda in prepareQuiz. It plays the
         * "h_quiz_question_1" talk audio through speakerButton.
         */
        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_1");
        }

        /**
         * Returns an InstantFunctionAction, so all the work happens in execute when the base stage
         * runs the action. Example: a slot tagged 3 sets slot "3_select" to alpha 1 and plays
         * "france_en_$". A tag outside 1 to 4 still gets its highlight but no sound.
         */
        private Action createCorrectSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag is read when the action runs, not when it is built. The cast
                    // requires every control slot to carry an integer tag.
                    int tag = (int) slot.getTag();

                    // The slot name is built by concatenation, so the skeleton must contain a
                    // "<tag>_select" slot for every control tag.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

                    // The sound depends only on the tag, not on whether this slot is the one set
                    // as correct in prepareQuiz.
                    switch (tag) {
                        case 1:
                            playEffectNamed("hungary_en_$");
                            break;
                        case 2:
                            playEffectNamed("canada_en_$");
                            break;
                        case 3:
                            playEffectNamed("france_en_$");
                            break;
                        case 4:
                            playEffectNamed("brazil_en_$");
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Reverses only the visual part of the select action by setting the same "<tag>_select"
         * slot back to alpha 0. Nothing here stops an effect started by the select action.
         */
        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * Order matters here: the answer key is taken from list order before positions are
         * shuffled, and the select and deselect effects are installed last.
         */
        @Override
        public void prepareQuiz() {
            // The lambda builds a new prompt Action each time the base stage asks for one, instead
            // of sharing a single instance.
            setExitAction(() -> createPromptAction());

            // getEntity must return a SpineAnimationEntity3 under "question_1"; an entity of any
            // other type fails here with a ClassCastException.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_1");
            setSpine(spine);

            // Index 0 of the returned list is the correct answer and every other entry is a
            // distractor. The answer therefore follows the order in which findBoneSlots yields
            // slots, and an empty list throws IndexOutOfBoundsException at get(0).
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            // ListUtils.without supplies the distractors minus the correct slot. allEntities
            // itself is still the list passed to shufflePositions below.
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            // Shuffling runs after the correct slot has been chosen, so it cannot change which
            // slot counts as correct.
            EntityLayoutUtil.shufflePositions(allEntities);

            // A single SmoothScaleOnTouchHandler with factor 0.9f, the same value that most of the
            // other stages use.
            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );
            // Both factories receive the slot being acted on plus the captured spine, so select
            // and deselect always address the same "<tag>_select" slot.
            setSelectEffects(GdxRuntimeException -> createCorrectSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));
        }
    }

    /**
     * Same setup as Question1Stage, but a selection is silent: only the "<tag>_select" alpha
     * changes.
     */
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_2");
        }

        /**
         * Example: tag 2 sets "2_select" to alpha 1 and does nothing else.
         */
        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_2");
            setSpine(spine);

            // As in the other single-choice stages, the slot at index 0 is correct, so at least
            // one control is required.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            // The select and deselect factories only flip alpha between 1 and 0, so selecting the
            // same slot twice leaves it at alpha 1.
            setSelectEffects(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));
        }
    }


    /**
     * Single-choice stage whose selection plays per-tag feedback. Tag 1 maps to
     * "h_quiz_question_3_right1", and tags 2 to 4 map to wrong1 to wrong3 in the same order.
     */
    private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_3");
        }

        /**
         * Sets the highlight first and then plays the sound. Tags outside 1 to 4 are highlighted
         * silently.
         */
        private Action createCorrectSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

                    switch (tag) {
                        case 1:
                            playEffectNamed("h_quiz_question_3_right1");
                            break;
                        case 2:
                            playEffectNamed("h_quiz_question_3_wrong1");
                            break;
                        case 3:
                            playEffectNamed("h_quiz_question_3_wrong2");
                            break;
                        case 4:
                            playEffectNamed("h_quiz_question_3_wrong3");
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_3");
            setSpine(spine);

            // Index 0 is set as correct independently of the tag-to-effect switch above. The
            // "right1" sound therefore matches the correct answer only when the slot at index 0
            // carries tag 1.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );
            setSelectEffects(GdxRuntimeException -> createCorrectSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));

        }

    }

    /**
     * Silent, highlight-only stage for "question_4", built the same way as Question2Stage.
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_4");
        }

        /**
         * Example: tag 4 sets "4_select" to alpha 1 and plays nothing.
         */
        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_4");
            setSpine(spine);

            // The slot at index 0 is correct and every other control is a distractor.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );
            setSelectEffects(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));
        }


    }

    /**
     * Shows a selection by swapping the touched slot's attachment rather than by changing the
     * alpha of a separate slot.
     */
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_5");
        }

        /**
         * Example: tag 3 swaps the slot to attachment "select_3_2" and plays
         * "h_quiz_question_5_wrong2". The attachment name comes from the tag while the slot name
         * comes from slot.getSlotName(), so every control needs both its "_1" and "_2"
         * attachments.
         */
        private Action createCorrectSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    spine.setAttachment(slot.getSlotName(), "select_" + tag + "_2");

                    switch (tag) {
                        case 1:
                            playEffectNamed("h_quiz_question_5_right1");
                            break;
                        case 2:
                            playEffectNamed("h_quiz_question_5_wrong1");
                            break;
                        case 3:
                            playEffectNamed("h_quiz_question_5_wrong2");
                            break;
                        case 4:
                            playEffectNamed("h_quiz_question_5_wrong3");
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Restores attachment "select_<tag>_1", for example "select_3_1" for tag 3. Select and
         * deselect therefore only ever alternate between the "_1" and "_2" names.
         */
        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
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
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_5");
            setSpine(spine);

            // The slot at index 0 is correct. The switch above happens to give tag 1 the "right1"
            // effect, so the two agree only if that slot has tag 1.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );
            setSelectEffects(GdxRuntimeException -> createCorrectSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));
        }
    }

    /**
     * Silent, highlight-only single-choice stage for "question_6".
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_6");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            // Like every stage here, it looks up its Spine by a fixed entity name, and that name
            // must exist in the world's entities.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_6");
            setSpine(spine);

            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));

        }

    }

    /**
     * Silent, highlight-only single-choice stage for "question_7", structured like Question2Stage.
     */
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_7");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            // After the Spine lookup, the setup follows the shared pattern: answer key from index
            // 0, then shuffle, then handlers, then effects.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_7");
            setSpine(spine);

            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );
            setSelectEffects(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));
        }


    }

    /**
     * 9个哈密瓜多选
     */
    private class Question8Stage extends SelectQuizStage<BoneSlotEntity> {
        /**
         * Set in prepareQuiz and read again in arrangeEntities, so prepareQuiz must run before
         * arrangeEntities or the sample call receives null.
         */
        private List<BoneSlotEntity> controls;

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_8");
        }

        /**
         * Every selection plays the same "honeydew_melon_en_$" effect whatever the tag; only the
         * highlighted slot differs.
         */
        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

                    playEffectNamed("honeydew_melon_en_$");
                }
            };
        }

        /**
         * Clears the "<tag>_select" highlight. Example: tag 5 sets "5_select" back to alpha 0.
         */
        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        /**
         * No correct entity or distractors are set here. Every control is a target, and
         * isAllCorrect decides the result.
         */
        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_8");
            setSpine(spine);

            // The controls list becomes the targets, is then shuffled, and is later sampled in
            // arrangeEntities.
            controls = spine.findBoneSlots("$_control");
            setTargets(controls);

            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );
            // This stage type uses setSelectAction and setDeselectAction rather than the
            // setSelectEffects pair used by the single-choice stages.
            setSelectAction(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectAction(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));

        }

        /**
         * Pre-selects each slot returned by ListUtils.sample(controls, 9), passing null as the
         * second argument of selectEntity.
         */
        @Override
        public void arrangeEntities() {
            for (BoneSlotEntity melon : ListUtils.sample(controls, 9)) {
                selectEntity(melon, null);
            }
        }

        /**
         * Only the number of selected entities is checked, not which slots they are. Example: 9
         * selected returns true, while 8 or 10 return false.
         */
        @Override
        public boolean isAllCorrect() {
            int color1 = getSelected().size();
            return color1 == 9;
        }
    }

    /**
     * Silent, highlight-only single-choice stage for "question_9".
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_9");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_9");
            setSpine(spine);

            // The slot at index 0 is correct, so the order of findBoneSlots fixes the answer.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );
            setSelectEffects(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));


        }


    }

    /**
     * Tag-keyed feedback in a different order from Question3Stage: tag 1 plays right1, tag 2
     * wrong3, tag 3 wrong1 and tag 4 wrong2.
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_10");
        }

        /**
         * Example: tag 4 sets "4_select" to alpha 1 and plays "h_quiz_question_10_wrong2". Tags
         * outside 1 to 4 only get the highlight.
         */
        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

                    switch (tag) {
                        case 1:
                            playEffectNamed("h_quiz_question_10_right1");
                            break;
                        case 2:
                            playEffectNamed("h_quiz_question_10_wrong3");
                            break;
                        case 3:
                            playEffectNamed("h_quiz_question_10_wrong1");
                            break;
                        case 4:
                            playEffectNamed("h_quiz_question_10_wrong2");
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_10");
            setSpine(spine);

            // The correct slot is index 0, whatever tag it carries, so the "right1" sound lines up
            // with it only when that slot has tag 1.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );
            setSelectEffects(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));
        }

    }

    /**
     * 点头像播放音乐
     */
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * Plays the "h_quiz_question_11" talk audio through speakerButton when the exit-action
         * lambda asks for it.
         */
        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_11");

        }

        /**
         * Attaches a new Spine built from "quiz_speaker1" to the slot under the name
         * "<tag>_facade", so tag 2 gives "2_facade". It then gives the slot entity the facade's
         * shape. Each control gets its own instance, so the animations of one facade do not affect
         * another.
         */
        private void initFacade(BoneSlotEntity entity) {
            int tag = (int) entity.getTag();
            SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker1"));
            entity.attachChild(facade, tag + "_facade");
            entity.setShape(facade.getShape());
        }

        /**
         * Takes only the slot. Every visual change goes through slot.getChild(), and the sound is
         * an asset music chosen by the tag.
         */
        private Action createSelectAction(BoneSlotEntity slot) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Shows the child's "select" slot, then starts a "click" animation whose task
                    // switches the child to a looping "idle" animation.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1);
                    slot.getChild().setAnimation("click").setTask(() -> playIdleAnimation(slot));
                    int tag = (int) slot.getTag();
                    // Tags 1 to 5 each play their own music and attach a task that resets the
                    // child's animations. Any other tag gets the highlight and the click animation
                    // but no music, because the switch has no default branch.
                    switch (tag) {
                        case 1:
                            playEffects(asset.getMusic("h_quiz_question_11_horse")).setTask(() -> resetHorseAnimation(slot));
                            break;
                        case 2:
                            playEffects(asset.getMusic("h_quiz_question_11_goat")).setTask(() -> resetGoatAnimation(slot));
                            break;
                        case 3:
                            playEffects(asset.getMusic("h_quiz_question_11_hen")).setTask(() -> resetHenAnimation(slot));
                            break;
                        case 4:
                            playEffects(asset.getMusic("h_quiz_question_11_rhino")).setTask(() -> resetRhinoAnimation(slot));
                            break;
                        case 5:
                            playEffects(asset.getMusic("h_quiz_question_11_tiger")).setTask(() -> resetTigerAnimation(slot));
                            break;
                    }
                }

                // These helpers belong to the anonymous action and are used only by the tasks set
                // in execute. All five reset helpers make the same resetAnimations call.
                private void playIdleAnimation(BoneSlotEntity slot) {
                    slot.getChild().setAnimation("idle").loop();
                }

                private void resetHorseAnimation(BoneSlotEntity slot) {
                    slot.getChild().resetAnimations();
                }

                private void resetGoatAnimation(BoneSlotEntity slot) {
                    slot.getChild().resetAnimations();
                }

                private void resetHenAnimation(BoneSlotEntity slot) {
                    slot.getChild().resetAnimations();
                }

                private void resetRhinoAnimation(BoneSlotEntity slot) {
                    slot.getChild().resetAnimations();
                }

                private void resetTigerAnimation(BoneSlotEntity slot) {
                    slot.getChild().resetAnimations();
                }

            };

        }

        /**
         * Hides the child's "select" slot and resets its animations. It does not stop music
         * started by createSelectAction.
         */
        private Action createDeselectAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0);
                    slot.getChild().resetAnimations();
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_11");
            setSpine(spine);

            // The slot at index 0 is correct, chosen before the shuffle and before any facade is
            // attached.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            // The TouchDown trigger is set before the effects are installed. Unlike the other
            // single-choice stages, this one makes no setTouchHandlers call.
            setTrigger(MatchTrigger.TouchDown);

            // Positions are shuffled before the facades are attached, and initFacade runs once for
            // each control.
            EntityLayoutUtil.shufflePositions(allEntities);
            allEntities.stream().forEach(entity -> initFacade(entity));

            setSelectEffects(GdxRuntimeException -> createSelectAction(GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(GdxRuntimeException));
        }

    }

    /**
     * Move stage on "question_12" that pairs the dragged control slots with target slots of the
     * same Spine.
     */
    private class Question12Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_12");
        }

        /**
         * Only the entity's tag picks the effect, for example tag 2 plays
         * "h_quiz_question_12_right2". Tags other than 1 to 3 play nothing.
         */
        private Action createTouchResultAction(BoneSlotEntity entity, Vector2 gdxRuntimeException) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    switch (tag) {
                        case 1:
                            playEffectNamed("h_quiz_question_12_right1");
                            break;
                        case 2:
                            playEffectNamed("h_quiz_question_12_right2");
                            break;
                        case 3:
                            playEffectNamed("h_quiz_question_12_right3");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_12");
            setSpine(spine);

            // The touch mode is set before the source list and handlers are installed.
            setTouchMode(TouchMode.DRAG_ONLY);

            // The controls and the targets are two separately named slot groups from the same
            // Spine.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");

            // The controls become the draggable sources, and IndexedSlotMatcher receives the full
            // target list.
            setSourceList(controls, new IndexedSlotMatcher(targets));

            // Only the controls are shuffled; the targets are not passed to shufflePositions.
            EntityLayoutUtil.shufflePositions(controls);

            // Two handlers: the 0.9f scale handler plus a BoneSlotTouchHandler, the same pair used
            // in Question16Stage.
            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f),
                    new BoneSlotTouchHandler<>()
            );

            // The press action receives the entity and the Vector2 from the base stage and
            // forwards both to the factory.
            setPressAction((entity, vector) -> createTouchResultAction(entity, vector));
        }
    }

    /**
     * Silent, highlight-only single-choice stage for "question_13".
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_13");

        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
                }
            };

        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_13");
            setSpine(spine);

            // The slot at index 0 is correct and the rest are distractors, so this stage needs at
            // least one control.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));

        }

    }

    /**
     * Single-choice stage with a highlight plus a per-tag effect: "hhh_$", "ggg_$", "eee_$" and
     * "fff_$" for tags 1 to 4 in that order.
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_14");
        }

        /**
         * Example: tag 3 sets "3_select" to alpha 1 and plays "eee_$". Other tags are highlighted
         * silently.
         */
        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

                    switch (tag) {
                        case 1:
                            playEffectNamed("hhh_$");
                            break;
                        case 2:
                            playEffectNamed("ggg_$");
                            break;
                        case 3:
                            playEffectNamed("eee_$");
                            break;
                        case 4:
                            playEffectNamed("fff_$");
                            break;
                        default:
                            break;
                    }
                }
            };

        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_14");
            setSpine(spine);

            // The correct slot comes from list order, independent of the tag switch above.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(GdxRuntimeException -> createSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));
        }
    }

    /**
     * Attachment-swap stage like Question5Stage, using the feedback order of Question10Stage: tag
     * 2 plays wrong3, tag 3 wrong1 and tag 4 wrong2.
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_15");
        }

        /**
         * Example: tag 2 swaps the slot to "select_2_2" and plays "h_quiz_question_15_wrong3".
         */
        private Action createCorrectSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();

                    spine.setAttachment(slot.getSlotName(), "select_" + tag + "_2");

                    switch (tag) {
                        case 1:
                            playEffectNamed("h_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("h_quiz_question_15_wrong3");
                            break;
                        case 3:
                            playEffectNamed("h_quiz_question_15_wrong1");
                            break;
                        case 4:
                            playEffectNamed("h_quiz_question_15_wrong2");
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Puts back "select_<tag>_1" on the slot's own name, which undoes the "_2" swap made on
         * selection.
         */
        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {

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
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_15");
            setSpine(spine);

            // The slot at index 0 is correct, fixed before the shuffle.
            List<BoneSlotEntity> allEntities = spine.findBoneSlots("$_control");
            setCorrectEntity(allEntities.get(0));
            setDistractors(ListUtils.without(allEntities, allEntities.get(0)));

            EntityLayoutUtil.shufflePositions(allEntities);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f)
            );

            setSelectEffects(GdxRuntimeException -> createCorrectSelectAction(spine, GdxRuntimeException));
            setDeselectEffects(GdxRuntimeException -> createDeselectAction(spine, GdxRuntimeException));

        }


    }

    /**
     * Move stage in which only the first three controls are real sources; the remaining controls
     * are extras handed to the base stage separately.
     */
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createPromptAction() {
            return playTalkAudio(speakerButton, "h_quiz_question_16");
        }

        /**
         * Tags 1 to 3 play the right effects and tags 4 to 6 play the wrong ones. The tag, not the
         * list position, picks the effect, and other tags play nothing.
         */
        private Action createTouchResultAction(BoneSlotEntity slot, Vector2 gdxRuntimeException) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) slot.getTag();
                    switch (tag) {
                        case 1:
                            playEffectNamed("h_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("h_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("h_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("h_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("h_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("h_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> createPromptAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
            setSpine(spine);

            // The touch mode is set before sources, extras and handlers are installed, matching
            // the order in Question12Stage.
            setTouchMode(TouchMode.DRAG_ONLY);

            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // Copying the first three controls into a new ArrayList detaches the sources from the
            // controls list, since subList is a live view of that list. Fewer than three controls
            // throws IndexOutOfBoundsException. Example: six controls give three sources and three
            // extras.
            List<BoneSlotEntity> sourceList = new ArrayList<>(controls.subList(0, 3));
            // ListUtils.withoutAll supplies every control that is not among the three sources.
            List<BoneSlotEntity> extraList = ListUtils.withoutAll(controls, sourceList);

            List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");

            // NearestSlotMatcher is given all of the targets, unlike the IndexedSlotMatcher used
            // in Question12Stage.
            setSourceList(sourceList, new NearestSlotMatcher(targets));

            // The extras are registered after the sources, as a list separate from them.
            setExtraEntityList(extraList);

            // The whole control list is shuffled, extras included, so the extras take part in the
            // same shuffle as the sources.
            EntityLayoutUtil.shufflePositions(controls);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f),
                    new BoneSlotTouchHandler<>()
            );

            // Whatever entity the base stage passes to the press action, only its tag chooses the
            // effect in createTouchResultAction.
            setPressAction((entity, vector) -> createTouchResultAction(entity, vector));
        }
    }

}
