/*
 * Builds a sixteen-question quiz by giving the base lesson quiz world one stage object per
 * question, and each stage is an inner class that loads its own Spine entity, question_1 through
 * question_16. Most stages are single-choice: the first slot found by the control pattern is fixed
 * as the correct answer before positions are shuffled, and select and deselect actions switch a
 * visual marker keyed by the option's integer tag and may play a per-tag sound. Question eleven
 * pairs left and right slot lists for line matching. Questions twelve and sixteen are drag stages
 * whose first three control slots are the sources, and question fourteen attaches a speaker
 * animation to every option. Every stage registers a supplier that rebuilds its spoken prompt
 * through playTalkAudio with speakerButton.
 */
package com.obmebex.ai.obteno.game.s.quiz;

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
 * 测验世界，依次包含十六道题目
 */
public class SQuizWorld extends BaseLessonQuizWorld<SQuizGame, SQuizAsset> {

    /**
     * Hands the asset straight to the base world; no stage objects are created here, they are
     * built in onPrepare.
     */
    public SQuizWorld(SQuizAsset data) {
        super(data);
    }


    @Override
    public void onPrepare() {
        // Base preparation runs before the stages are registered, so the base setup is in place
        // when setGames receives them.
        super.onPrepare();
        // The argument order is the question order, and each stage's position here matches the
        // number in the entity and audio names it loads, e.g. the seventh argument loads
        // question_7. Reordering these calls without renaming assets would pair prompts with the
        // wrong skeletons.
        setGames(
                new QuestionOneStage(),
                new QuestionTwoStage(),
                new QuestionThreeStage(),
                new QuestionFourStage(),
                new QuestionFiveStage(),
                new QuestionSixStage(),
                new QuestionSevenStage(),
                new QuestionEightStage(),
                new QuestionNineStage(),
                new QuestionTenStage(),
                new QuestionElevenStage(),
                new QuestionTwelveStage(),
                new QuestionThirteenStage(),
                new QuestionFourteenStage(),
                new QuestionFifteenStage(),
                new QuestionSixteenStage()
        );
    }


    /**
     * Adds nothing beyond the base initialisation.
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * Only forwards to the base implementation.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Question one is a single-choice stage. The options are the slots found by the control
     * pattern, and choosing one shows its highlight slot and plays a sound picked by the option's
     * tag.
     */
    private class QuestionOneStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        /**
         * Builds a new talk-audio action on each call, so every use through the exit-action
         * supplier gets its own action instance.
         */
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_1");
        }

        /**
         * Returns an instant action built for the option passed in by the stage, with the stage's
         * spine captured so the action can reach the option's highlight slot.
         */
        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    // The tag must hold an Integer. The cast unboxes it, so a null tag or a tag of
                    // another type throws when the option is selected.
                    int point = (int) boneSlot.getTag();
                    // The highlight slot name is the tag plus _select, e.g. tag 3 gives slot
                    // 3_select, set to alpha 1 to show it. The skeleton needs such a slot for
                    // every tag in use.
                    spine.getBoneSlot(point + "_select").setAlpha(1f);

                    // Tags 1 to 4 each have their own sound. Any other tag is still highlighted
                    // but plays nothing, because there is no default branch.
                    switch (point) {
                        case 1:
                            playEffectNamed("space_city_en_$");
                            break;
                        case 2:
                            playEffectNamed("hungary_en_$");
                            break;
                        case 3:
                            playEffectNamed("denmark_en_$");
                            break;
                        case 4:
                            playEffectNamed("luxembourg_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * Counterpart of selectAction. It hides the same tag-derived slot by setting its alpha to
         * 0 and plays no sound, so a deselected option goes back to its plain look.
         */
        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // A supplier is stored rather than a built action, so each time it is called it
            // produces a fresh prompt action.
            setExitAction(() -> questionAction());

            // The cast assumes the entity named question_1 is a SpineAnimationEntity3; any other
            // type throws ClassCastException here.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_1");
            setSpine(spine);

            // The order of this list, not screen position, decides which option is correct.
            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            // The first slot found is the correct answer, so the list must not be empty; get(0) on
            // an empty list throws IndexOutOfBoundsException.
            setCorrectEntity(childrenList.get(0));
            // All remaining options become distractors. With only one option the distractor list
            // is empty.
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            // The shuffle comes after correctness is assigned, so the correct answer stays bound
            // to the same slot object and only its on-screen position moves.
            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // Select and deselect effects are factories that receive the touched option, so one
            // action is built per touch with this method's spine captured.
            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));

        }
    }

    /**
     * Same single-choice flow as question one on entity question_2, except that selecting only
     * toggles the highlight and plays no sound.
     */
    private class QuestionTwoStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_2");
        }

        /**
         * Highlight only: tag 2 shows slot 2_select. There is no switch on the tag in this stage.
         */
        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            // Loads question_2. The rest of the setup keeps the rule that the first control slot
            // found is the correct one.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_2");
            setSpine(spine);

            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Single-choice question three. Each tag from 1 to 4 plays a separate feedback effect named
     * after the question number.
     */
    private class QuestionThreeStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_3");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                    // Tag 1 plays the name ending right1 and tags 2 to 4 play wrong1 to wrong3.
                    // Whether tag 1 is also the entity marked correct depends on the skeleton's
                    // slot order, not on this switch.
                    switch (point) {
                        case 1:
                            playEffectNamed("s_quiz_question_3_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_3_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_3_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_3_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_3");
            setSpine(spine);

            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            // Correctness comes from list position, which is separate from the tag that the sound
            // switch reads.
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Question four repeats the question-three pattern on entity question_4, with its own right
     * and wrong effect names.
     */
    private class QuestionFourStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_4");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                    // Any tag outside 1 to 4 leaves the highlight visible and plays no effect.
                    switch (point) {
                        case 1:
                            playEffectNamed("s_quiz_question_4_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_4_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_4_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_4_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_4");
            setSpine(spine);

            // The same control pattern is searched in this question's skeleton; each stage reads
            // only its own entity's slots.
            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Question five follows the single-choice pattern with per-tag right and wrong effects for
     * question_5.
     */
    private class QuestionFiveStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_5");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    // The highlight is shown before the sound starts, inside the same instant
                    // action.
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                    switch (point) {
                        case 1:
                            playEffectNamed("s_quiz_question_5_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_5_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_5_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_5_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_5");
            setSpine(spine);

            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            // The correct entity is again taken by list index, before the shuffle.
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Question six is highlight-only like question two: no feedback sound is tied to the tag.
     */
    private class QuestionSixStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_6");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_6");
            setSpine(spine);

            // With no per-tag sound, the tags here only have to name existing _select slots.
            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Question seven uses the single-choice pattern with four tag-specific effects for question_7.
     */
    private class QuestionSevenStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_7");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                    switch(point){
                        case 1:
                            playEffectNamed("s_quiz_question_7_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_7_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_7_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_7_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    // Deselecting never stops a sound that selection started; it only hides the
                    // highlight slot.
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_7");
            setSpine(spine);

            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Question eight repeats the question-three pattern for entity question_8.
     */
    private class QuestionEightStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_8");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                    switch(point){
                        case 1:
                            playEffectNamed("s_quiz_question_8_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_8_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_8_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_8_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_8");
            setSpine(spine);

            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            // Shuffling moves screen positions only; the tag, and with it the sound and highlight
            // slot, stays with each slot.
            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Question nine repeats the question-three pattern for entity question_9.
     */
    private class QuestionNineStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_9");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                    switch(point){
                        case 1:
                            playEffectNamed("s_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_9_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_9_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_9_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_9");
            setSpine(spine);

            // A skeleton with fewer options simply yields fewer distractors; tags with no case
            // stay silent.
            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Question ten repeats the question-three pattern for entity question_10.
     */
    private class QuestionTenStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_10");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                    switch(point){
                        case 1:
                            playEffectNamed("s_quiz_question_10_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_10_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_10_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_10_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_10");
            setSpine(spine);

            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            // The touch handler is attached to the stage as a whole through setTouchHandlers.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Line-matching question. Left pictures and right targets each have a separate
     * connection-point list, and matching swaps the point slot's attachment.
     */
    private class QuestionElevenStage extends QuizLineMatchStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_11");
        }

        /**
         * Built for each selected slot from either side. sourceList is the left list, which is how
         * the action tells the two sides apart.
         */
        private Action matchAction(SpineAnimationEntity3 spine,List<BoneSlotEntity> sourceList,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    // Sets the slot named this slot's name plus _point to the attachment named
                    // with _2, e.g. slot select_2 makes slot select_2_point show attachment
                    // select_2_2. This runs for slots on both sides.
                    spine.setAttachment(boneSlot.getSlotName() + "_point", boneSlot.getSlotName() + "_2");

                    // List.contains compares with equals, so right-side slots skip the sound and
                    // only change their point graphic.
                    if(sourceList.contains(boneSlot)){
                        int point = (int) boneSlot.getTag();
                        // Tags 1 to 4 map to four separate sounds; any other tag plays nothing.
                        switch(point){
                            case 1:
                                playEffectNamed("5_en2_$");
                                break;
                            case 2:
                                playEffectNamed("7_en2_$");
                                break;
                            case 3:
                                playEffectNamed("4_en2_$");
                                break;
                            case 4:
                                playEffectNamed("6_en2_$");
                                break;
                        }
                    }
                }
            };

        }

        /**
         * Used as the deselect effect. It puts back the _1 attachment on the point slot, undoing
         * the _2 set on match.
         */
        private Action pointAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    spine.setAttachment(boneSlot.getSlotName()+"_point",boneSlot.getSlotName()+"_1");
                }
            };
        }


        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_11");
            setSpine(spine);

            // Four lists: the pictures and their points on each side. Pairing relies on index i of
            // a picture list and of its point list referring to the same item.
            List<BoneSlotEntity> left = spine.findBoneSlots("select_$");
            List<BoneSlotEntity> leftPoint = spine.findBoneSlots("select_$_point");
            List<BoneSlotEntity> right = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> rightPoint = spine.findBoneSlots("target_$_point");
            setLeftEntities(left);
            setLeftTargets(leftPoint);
            setRightEntities(right);
            setRightTargets(rightPoint);

            // 排列图片
            List<Integer> layout = ListUtils.range(0, left.size());
            ListUtils.shuffleChecked(layout, true);
            // The same permutation is applied to the pictures and to their points, keeping each
            // picture beside its own connection point. Shuffling them separately would separate
            // points from their pictures.
            EntityLayoutUtil.layoutEntities(left, layout);
            EntityLayoutUtil.layoutEntities(leftPoint, layout);

            // The right side gets its own permutation, so the left and right orders are shuffled
            // independently.
            List<Integer> layout2 = ListUtils.range(0, right.size());
            ListUtils.shuffleChecked(layout2, true);
            EntityLayoutUtil.layoutEntities(right, layout2);
            EntityLayoutUtil.layoutEntities(rightPoint, layout2);

            // left is passed as the source list so that matchAction can tell the sides apart;
            // deselect needs no such list.
            setSelectEffects(baseSlot->matchAction(spine,left,baseSlot));
            setDeselectEffects(baseSlot->pointAction(spine,baseSlot));
        }
    }

    /**
     * Drag question. Three source slots are dragged onto targets, the remaining control slots are
     * extras, and each option's shadow slot is hidden while it is held.
     */
    private class QuestionTwelveStage extends QuizMoveEntityStage<BoneSlotEntity,BoneSlotEntity>{
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_12");
        }

        /**
         * Press action: hides the shadow slot built from the tag, e.g. tag 2 hides 2_shadow.
         */
        private Action shadowOffAction(SpineAnimationEntity3 spine,BoneSlotEntity slotEntity,Vector2 vector){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) slotEntity.getTag();
                    spine.getBoneSlot(point + "_shadow").setAlpha(0f);
                }
            };
        }

        /**
         * Release action: shows that shadow again at full alpha, whatever the drop result.
         */
        private Action shadowOnAction(SpineAnimationEntity3 spine,BoneSlotEntity slotEntity){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) slotEntity.getTag();
                    spine.getBoneSlot(point + "_shadow").setAlpha(1f);
                }
            };
        }


        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_12");
            setSpine(spine);

            // The first three slots found are the sources. get(2) needs at least three slots, and
            // List.of rejects null elements.
            List<BoneSlotEntity> list = spine.findBoneSlots("$_control");
            // Wrapping in ArrayList gives a modifiable list, unlike the fixed list that List.of
            // returns.
            List<BoneSlotEntity> source = new ArrayList<>(List.of(list.get(0), list.get(1), list.get(2)));
            // The extras are every control that is not a source, and they are registered
            // separately from the sources.
            List<BoneSlotEntity> extra = ListUtils.withoutAll(list, source);
            List<BoneSlotEntity> toList = spine.findBoneSlots("$_target");
            // Sources are checked through a NearestSlotMatcher built over the target slots.
            setSourceList(source, new NearestSlotMatcher(toList));
            setExtraEntityList(extra);
            // Positions are shuffled across the full list after the source/extra split, so each
            // role stays with its slot object rather than with a place on screen.
            EntityLayoutUtil.shufflePositions(list);

            // Two handlers are combined: the scaling handler and a BoneSlotTouchHandler.
            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f),
                    new BoneSlotTouchHandler<>()
            );

            // The press factory receives a vector along with the entity, while the release factory
            // receives only the entity.
            setPressAction((entity, vector) -> shadowOffAction(spine,entity,vector));
            setReleaseAction(entity -> shadowOnAction(spine,entity));
        }
    }

    /**
     * Question thirteen uses the single-choice pattern with four tag-specific effects for
     * question_13.
     */
    private class QuestionThirteenStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_13");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(1f);
                    switch(point){
                        case 1:
                            playEffectNamed("s_quiz_question_13_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_13_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_13_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_13_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    spine.getBoneSlot(point + "_select").setAlpha(0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_13");
            setSpine(spine);

            // As in the other single-choice stages, the slot at index 0 of this list is the
            // correct one.
            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Single-choice listening question. Each option gets a newly created speaker animation as its
     * facade, and selecting one plays a sound while that speaker loops idle.
     */
    private class QuestionFourteenStage extends QuizSingleChoiceStage<BoneSlotEntity>{
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_14");
        }

        /**
         * Creates a new speaker entity for this option from the enclosing world's asset and
         * attaches it at the option's tag-named facade slot, e.g. tag 1 goes to 1_facade.
         */
        private void replaceFacade(BoneSlotEntity boneSlotEntity){
            int point = (int) boneSlotEntity.getTag();
            SpineAnimationEntity3 speaker = new SpineAnimationEntity3(SQuizWorld.this.asset.getSpine3("quiz_speaker2"));
            boneSlotEntity.attachChild(speaker, point + "_facade");
            // The option takes the speaker's shape, so the option's shape matches the attached
            // speaker.
            boneSlotEntity.setShape(speaker.getShape());
        }

        private Action selectAction(BoneSlotEntity boneSlotEntity){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    // Works on the child attached in replaceFacade, so that method must have run
                    // for this option first. prepareQuiz runs it for every option before the
                    // effects are registered.
                    int point = (int)boneSlotEntity.getTag();
                    boneSlotEntity.getChild().getBoneSlot("select").setAlpha(1f);
                    // The idle animation loops until deselection or the sound's task resets the
                    // speaker.
                    boneSlotEntity.getChild().setAnimation("idle").loop();

                    // Each case registers a task on the effect that playEffectNamed returns, and
                    // that task resets the speaker's animations. This depends on playEffectNamed
                    // returning an object for every name used.
                    switch(point){
                        case 1:
                            playEffectNamed("sss_$").setTask(()->{
                                resetSlotSound1(boneSlotEntity);
                            });
                            break;
                        case 2:
                            playEffectNamed("ooo_$").setTask(()->{
                                resetSlotSound2(boneSlotEntity);
                            });
                            break;
                        case 3:
                            playEffectNamed("ddd_$").setTask(()->{
                                resetSlotSound3(boneSlotEntity);
                            });
                            break;
                        case 4:
                            playEffectNamed("fff_$").setTask(()->{
                                resetSlotSound4(boneSlotEntity);
                            });
                            break;
                    }

                }

                /**
                 * 重置第一个插槽的音效动画
                 */
                private void resetSlotSound1(BoneSlotEntity boneSlotEntity){
                    // The four reset helpers do the same thing: each clears the attached speaker's
                    // animations.
                    boneSlotEntity.getChild().resetAnimations();
                }
                /**
                 * 重置第二个插槽的音效动画
                 */
                private void resetSlotSound2(BoneSlotEntity boneSlotEntity){
                    boneSlotEntity.getChild().resetAnimations();
                }
                /**
                 * 重置第三个插槽的音效动画
                 */
                private void resetSlotSound3(BoneSlotEntity boneSlotEntity){
                    boneSlotEntity.getChild().resetAnimations();
                }
                /**
                 * 重置第四个插槽的音效动画
                 */
                private void resetSlotSound4(BoneSlotEntity boneSlotEntity){
                    boneSlotEntity.getChild().resetAnimations();
                }

            };
        }

        /**
         * Hides the speaker's select slot and resets its animations, undoing both visual changes
         * made by selectAction.
         */
        private Action deselectAction(BoneSlotEntity boneSlotEntity){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    boneSlotEntity.getChild().getBoneSlot("select").setAlpha(0f);

                    boneSlotEntity.getChild().resetAnimations();
                }
            };
        }


        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_14");
            setSpine(spine);

            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            // Facades are attached after correctness is fixed and after the shuffle; attaching
            // does not change which option is correct.
            EntityLayoutUtil.shufflePositions(childrenList);

            // Visits each option once and creates a separate speaker entity for each.
            childrenList.stream().forEach(boneSlotEntity -> replaceFacade(boneSlotEntity));

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // These effects take only the option, because they act on its attached speaker rather
            // than on the question skeleton.
            setSelectEffects(baseSlot->selectAction(baseSlot));

            setDeselectEffects(baseSlot->deselectAction(baseSlot));
        }
    }

    /**
     * Single-choice question that shows the selection by swapping the option slot's own attachment
     * instead of using a separate highlight slot.
     */
    private class QuestionFifteenStage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_15");
        }

        private Action selectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    // An option with tag 2 gets attachment select_2_2 on its own slot. The
                    // skeleton needs _1 and _2 variants for each tag in use.
                    spine.setAttachment(boneSlot.getSlotName(), "select_" + point + "_2");
                    switch(point){
                        case 1:
                            playEffectNamed("s_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_15_wrong2");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_15_wrong3");
                            break;
                    }
                }
            };
        }

        private Action deselectAction(SpineAnimationEntity3 spine,BoneSlotEntity boneSlot){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) boneSlot.getTag();
                    // Puts back the _1 variant, reversing the swap made on select.
                    spine.setAttachment(boneSlot.getSlotName(), "select_" + point + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_15");
            setSpine(spine);

            List<BoneSlotEntity> childrenList = spine.findBoneSlots("$_control");
            setCorrectEntity(childrenList.get(0));
            setDistractors(ListUtils.without(childrenList,childrenList.get(0)));

            EntityLayoutUtil.shufflePositions(childrenList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(baseSlot->selectAction(spine,baseSlot));

            setDeselectEffects(baseSlot->deselectAction(spine,baseSlot));
        }
    }

    /**
     * Drag-only question. The first three control slots are sources, and pressing any option plays
     * a sound chosen by its tag.
     */
    private class QuestionSixteenStage extends QuizMoveEntityStage<BoneSlotEntity,BoneSlotEntity>{
        private Action questionAction(){
            return playTalkAudio(speakerButton,"s_quiz_question_16");
        }

        /**
         * Press action. The switch covers tags 1 to 6: names end right1 to right3 for tags 1 to 3
         * and wrong1 to wrong3 for tags 4 to 6, and any other tag plays nothing.
         */
        private Action answerAction(BoneSlotEntity slotEntity,Vector2 vector){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    int point = (int) slotEntity.getTag();
                    switch(point) {
                        case 1:
                            playEffectNamed("s_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("s_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("s_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("s_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("s_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("s_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }


        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
            setSpine(spine);

            // Touch mode is set to DRAG_ONLY before the entities and handlers are set up.
            setTouchMode(TouchMode.DRAG_ONLY);

            List<BoneSlotEntity> list = spine.findBoneSlots("$_control");
            // subList returns a view, so it is copied into a new ArrayList. subList(0,3) throws if
            // there are fewer than three controls.
            List<BoneSlotEntity> source = new ArrayList<>(list.subList(0,3));
            List<BoneSlotEntity> extra = ListUtils.withoutAll(list, source);
            List<BoneSlotEntity> toList = spine.findBoneSlots("$_target");
            setSourceList(source, new NearestSlotMatcher(toList));
            setExtraEntityList(extra);
            // As in question twelve, shuffling after the split keeps source and extra roles tied
            // to slot objects.
            EntityLayoutUtil.shufflePositions(list);

            setTouchHandlers(
                    new SmoothScaleOnTouchHandler<>(0.9f),
                    new BoneSlotTouchHandler<>()
            );

            // Only a press action is registered here; this stage sets no release action.
            setPressAction((entity, vector) -> answerAction(entity,vector));
        }
    }

}
