/*
 * Builds a quiz world of sixteen question stages and registers them with the base class in numeric
 * order, question 1 first. Each nested stage does its setup in prepareQuiz. It sets an exit action
 * that makes a talk-audio action on the shared speakerButton for its prompt, looks up the skeleton
 * entity "question_N" and hands it to the stage. It then collects bone slots by name pattern,
 * assigns the correct, target or extra roles, shuffles positions and installs touch handlers. Most
 * stages also register select and deselect effects built as InstantFunctionAction objects. These
 * change slot alpha or attachments and may play a clip chosen by the entity's Integer tag.
 */
package com.obmebex.ai.obteno.game.x.quiz;

import com.badlogic.gdx.math.Vector2;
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

/**
 * X 自主测试世界
 */
public class XQuizWorld extends BaseLessonQuizWorld<XQuizGame, XQuizAsset> {

    /**
     * The asset goes to the base class. Question 14 reads it back as XQuizWorld.this.asset to
     * build its speaker skeletons.
     */
    public XQuizWorld(XQuizAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Base preparation runs before the stages are created, so anything the base sets up is in
        // place when setGames receives them.
        super.onPrepare();

        // The stages are passed in numeric order, question 1 through question 16, each as a new
        // instance owned by this world.
        this.setGames(
                new QuizQuestion1Stage(),
                new QuizQuestion2Stage(),
                new QuizQuestion3Stage(),
                new QuizQuestion4Stage(),
                new QuizQuestion5Stage(),
                new QuizQuestion6Stage(),
                new QuizQuestion7Stage(),
                new QuizQuestion8Stage(),
                new QuizQuestion9Stage(),
                new QuizQuestion10Stage(),
                new QuizQuestion11Stage(),
                new QuizQuestion12Stage(),
                new QuizQuestion13Stage(),
                new QuizQuestion14Stage(),
                new QuizQuestion15Stage(),
                new QuizQuestion16Stage());

    }

    @Override
    public void init() {
        // Only delegates to the base init; this world adds no setup of its own here.
        super.init();


    }

    @Override
    public void markGameStarted() {
        // Only delegates to the base class; no extra bookkeeping happens when the game starts.
        super.markGameStarted();
    }

    /**
     * Single-choice question. The first "$_control" slot is the correct answer and the rest are
     * distractors. Selecting any option reveals its highlight slot and plays a clip keyed by its
     * tag.
     */
    private class QuizQuestion1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            // Called through the exit-action supplier, so each request yields a new talk action
            // for prompt 1 on speakerButton.
            return playTalkAudio(speakerButton, "x_quiz_question_1");
        }

        /**
         * Registered through setSelectEffects, so it runs for whichever option is selected,
         * correct or distractor alike. A new action is built per selection and bound to this
         * stage's skeleton.
         */
        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    // The tag must be an Integer. Any other type throws ClassCastException, and a
                    // null tag throws NullPointerException on unboxing.
                    int entityTag = (Integer) entity.getTag();    //获取标签

                    // The highlight slot name is built from the tag. For example, tag 3 makes slot
                    // "3_select" fully visible with alpha 1.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                    // Tags 1 to 4 each play their own clip. Any other tag still shows the
                    // highlight but plays nothing.
                    switch (entityTag) {
                        case 1:
                            playEffectNamed("jinx_town_en_$"); //播放音频
                            break;
                        case 2:
                            playEffectNamed("orlando_en_$");
                            break;
                        case 3:
                            playEffectNamed("russia_en_$");
                            break;
                        case 4:
                            playEffectNamed("turkey_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * Deselect counterpart. It sets the same "<tag>_select" slot back to alpha 0, undoing what
         * rightAnswerAction showed for that entity.
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            // A supplier rather than a ready action, so the prompt action is created fresh
            // whenever the stage asks for it.
            setExitAction(() -> questionAction());
            // The cast assumes the entity named "question_1" is a SpineAnimationEntity3. Any other
            // type throws ClassCastException here.
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_1");
            setSpine(spine);



            // The order returned by findBoneSlots decides correctness, because element 0 becomes
            // the correct answer. An empty result makes get(0) throw IndexOutOfBoundsException,
            // and a single slot leaves no distractors.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            // Distractors are all found slots except the correct one. For example, four slots give
            // one correct entity and three distractors.
            setDistractors(ListUtils.without(controls, controls.get(0)));
            // Roles are fixed before positions are shuffled, so the correct answer stays the same
            // entity while its place on screen varies between runs.
            EntityLayoutUtil.shufflePositions(controls);


            // Scales to 0.9 while touched, giving pressed feedback.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果

            // Both lambdas capture this stage's skeleton so the effects can find the
            // "<tag>_select" slots in it.
            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Multi-select question. The first two "$_control" slots are targets and any others are
     * extras. Selection only toggles the highlight, with no clip.
     */
    private class QuizQuestion2Stage extends SelectQuizStage<BoneSlotEntity> {

        private Action questionAction() {
            // Prompt 2, built fresh on each request from the exit-action supplier.
            return playTalkAudio(speakerButton, "x_quiz_question_2");
        }

        /**
         * Used for every selected entity. It shows "<tag>_select" at alpha 1 and plays no audio.
         */
        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    // Same tag rule as question 1: a non-Integer tag throws ClassCastException and
                    // a null tag throws NullPointerException.
                    int entityTag = (Integer) entity.getTag();    //获取标签

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                }
            };
        }

        /**
         * Hides "<tag>_select" again when an entity is deselected.
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            // The cast assumes "question_2" is a SpineAnimationEntity3.
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_2");
            setSpine(spine);



            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            // Needs at least two control slots, otherwise get(1) throws IndexOutOfBoundsException.
            // For example, five slots give two targets and three extras.
            setTargets(List.of(controls.get(0),controls.get(1)));
            // Extras are whatever remains once both targets are removed. With exactly two slots
            // the extra list is empty.
            setExtraEntities(ListUtils.withoutAll(controls,List.of(controls.get(0),controls.get(1))));
            // Shuffling after the roles are set moves the targets on screen without changing which
            // entities they are.
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            // This base class takes setSelectAction and setDeselectAction rather than the
            // setSelectEffects pair used by the single-choice stages.
            setSelectAction(entity -> rightAnswerAction(spine,entity));
            setDeselectAction(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Single-choice with the same wiring as question 1. Only the prompt, the entity "question_3"
     * and the tag-keyed clips differ.
     */
    private class QuizQuestion3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            // Prompt 3, created on each call through the exit-action supplier.
            return playTalkAudio(speakerButton, "x_quiz_question_3");
        }

        /**
         * Runs for any selected option. It shows "<tag>_select" and then plays the clip for that
         * tag.
         */
        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                    // Tag 1 plays the clip named right1, and tags 2 to 4 play wrong1 to wrong3.
                    // Tags outside 1 to 4 play nothing but keep the highlight.
                    switch (entityTag) {
                        case 1:
                            playEffectNamed("x_quiz_question_3_right1"); //播放音频
                            break;
                        case 2:
                            playEffectNamed("x_quiz_question_3_wrong1");
                            break;
                        case 3:
                            playEffectNamed("x_quiz_question_3_wrong2");
                            break;
                        case 4:
                            playEffectNamed("x_quiz_question_3_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Clears the "<tag>_select" highlight on deselect.
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_3");
            setSpine(spine);



            // Element 0 of the found slots is the correct answer; an empty result throws
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            // Positions are shuffled after the correct entity is fixed.
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Single-choice like question 1, but silent: selection only changes the highlight slot's
     * alpha.
     */
    private class QuizQuestion4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_4");
        }

        /**
         * Shows "<tag>_select" at alpha 1 for the selected option and plays no clip.
         */
        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                }
            };
        }

        /**
         * Sets "<tag>_select" back to alpha 0.
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            // The cast assumes "question_4" is a SpineAnimationEntity3.
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_4");
            setSpine(spine);



            // Slot 0 is correct and the others are distractors; at least one "$_control" slot must
            // exist.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Line-matching question. Left "select_$" slots and right "target_$" slots are each paired
     * with a "_point" slot given as their target. Both sides are laid out in shuffled order.
     */
    private class QuizQuestion5Stage extends QuizLineMatchStage<BoneSlotEntity> {

        private Action questionAction() {
            // Prompt 5, built fresh on each request.
            return playTalkAudio(speakerButton, "x_quiz_question_5");
        }

        /**
         * Runs for entities on either side. It switches the entity's point slot to its "_2"
         * attachment; for example, entity slot "select_2" sets slot "select_2_point" to attachment
         * "select_2_2". A clip plays only for left-hand entities.
         */
        private Action rightAnswerAction(SpineAnimationEntity3 spine, List<BoneSlotEntity> selects, BoneSlotEntity entity){
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_2");

                    // The check uses the left list captured in prepareQuiz, so right-hand targets
                    // change attachment silently.
                    if (selects.contains(entity)) {

                        // The tag is read only for left entities, so right-hand slots never need
                        // an Integer tag here.
                        int entityTag = (Integer) entity.getTag();

                        // Tags 1 to 4 map to their own clips; other tags play nothing.
                        switch (entityTag) {
                            case 1:

                                playEffectNamed("6_en2_$"); //播放音频

                                break;
                            case 2:

                                playEffectNamed("5_en2_$");

                                break;
                            case 3:

                                playEffectNamed("3_en2_$");

                                break;
                            case 4:
                                playEffectNamed("2_en2_$");
                                break;
                        }

                    }
                }
            };
        }

        /**
         * Restores the "_1" attachment on the point slot; for example, "select_2_point" goes back
         * to "select_2_1".
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_1");
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_5");
            setSpine(spine);


            // The entity and point lists are expected to line up index by index, since one
            // shuffled index list is applied to both.
            List<BoneSlotEntity> selects = spine.findBoneSlots("select_$");
            List<BoneSlotEntity> select_point = spine.findBoneSlots("select_$_point");
            List<BoneSlotEntity> targets = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> target_point = spine.findBoneSlots("target_$_point");


            // Left entities with their point slots, then right entities with theirs; each entity
            // list and its point list are passed as a pair.
            setLeftEntities(selects);
            setLeftTargets(select_point);
            setRightEntities(targets);
            setRightTargets(target_point);

            //左边选项位置随机处理
            List<Integer> selectIndexList = ListUtils.range(0, selects.size());
            // The shuffled index list is shared by selects and their points, so each point follows
            // its entity.
            ListUtils.shuffleChecked(selectIndexList, true);

            // Both calls receive the same index list, keeping select k and its point together
            // after layout.
            EntityLayoutUtil.layoutEntities(selects, selectIndexList);
            EntityLayoutUtil.layoutEntities(select_point, selectIndexList);


            //右边选项位置随机处理
            List<Integer> rightIndexList = ListUtils.range(0, targets.size());
            // The right side is shuffled with its own index list, so left and right rows are
            // ordered independently.
            ListUtils.shuffleChecked(rightIndexList, true);

            // Targets and their points share rightIndexList, just as the left side shares
            // selectIndexList.
            EntityLayoutUtil.layoutEntities(targets, rightIndexList);
            EntityLayoutUtil.layoutEntities(target_point, rightIndexList);



            // Passing selects lets the effect tell left entities from right ones when deciding
            // whether to play audio.
            setSelectEffects(entity -> rightAnswerAction(spine,selects,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Silent single-choice for "question_6", wired like question 4.
     */
    private class QuizQuestion6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_6");
        }

        /**
         * Shows the "<tag>_select" highlight only; no clip.
         */
        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                }
            };
        }

        /**
         * Hides the highlight again on deselect.
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_6");
            setSpine(spine);



            // Slot 0 is correct and the rest are distractors; shuffling follows the role
            // assignment.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Single-choice for "question_7" with tag-keyed clips, wired like question 3.
     */
    private class QuizQuestion7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_7");
        }

        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                    // Tag 1 plays right1 and tags 2 to 4 play wrong1 to wrong3. Any other tag only
                    // shows the highlight.
                    switch (entityTag) {
                        case 1:
                            playEffectNamed("x_quiz_question_7_right1"); //播放音频
                            break;
                        case 2:
                            playEffectNamed("x_quiz_question_7_wrong1");
                            break;
                        case 3:
                            playEffectNamed("x_quiz_question_7_wrong2");
                            break;
                        case 4:
                            playEffectNamed("x_quiz_question_7_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Clears "<tag>_select" on deselect.
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_7");
            setSpine(spine);



            // Element 0 is correct; an empty slot list throws IndexOutOfBoundsException at get(0).
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Silent single-choice for "question_8".
     */
    private class QuizQuestion8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_8");
        }

        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    // Highlight only, with alpha 1 on "<tag>_select".
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                }
            };
        }

        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_8");
            setSpine(spine);



            // Same role split as question 1: slot 0 is correct and the rest are distractors.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Silent single-choice for "question_9".
     */
    private class QuizQuestion9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_9");
        }

        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    // Highlight only, with alpha 1 on "<tag>_select".
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                }
            };
        }

        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_9");
            setSpine(spine);



            // Slot 0 is correct and the rest are distractors, with positions shuffled afterwards.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Silent single-choice for "question_10".
     */
    private class QuizQuestion10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_10");
        }

        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    // Highlight only; the reset action restores alpha 0.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                }
            };
        }

        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_10");
            setSpine(spine);



            // Slot 0 is correct and the rest are distractors.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Silent single-choice for "question_11".
     */
    private class QuizQuestion11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_11");
        }

        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    // Highlight only, with alpha 1 on "<tag>_select".
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                }
            };
        }

        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_11");
            setSpine(spine);



            // Slot 0 is correct; at least one control slot is required.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Ordering question. The controls are judged against the order in which findBoneSlots returned
     * them, and no select effects are registered.
     */
    private class QuizQuestion12Stage extends OrderQuizStage<BoneSlotEntity> {

        private Action questionAction() {
            // Prompt 12, created on each call through the exit-action supplier.
            return playTalkAudio(speakerButton, "x_quiz_question_12");
        }


        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_12");
            setSpine(spine);



            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // A snapshot of the found order, taken before shuffling. The checker receives this
            // copy, so later changes to the controls list cannot alter the order it was given.
            List<BoneSlotEntity> originalList = new ArrayList<BoneSlotEntity>(controls);

            // The live list and the checker are set together, pairing the entities being moved
            // with the order they are checked against.
            setEntitiesAndChecker(controls, new OrderQuizStage.IndexOrderChecker(originalList));


            // Positions are shuffled only after the checker holds its copy of the original order.
            EntityLayoutUtil.shufflePositions(controls);


            // Uses BoneSlotTouchHandler alone, with no 0.9 scale feedback, unlike the other
            // stages.
            setTouchHandlers(new BoneSlotTouchHandler<>());


        }
    }

    /**
     * Single-choice for "question_13" with tag-keyed clips, wired like question 3.
     */
    private class QuizQuestion13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_13");
        }

        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1);

                    // Tag 1 plays right1 and tags 2 to 4 play wrong1 to wrong3. Other tags only
                    // show the highlight.
                    switch (entityTag) {
                        case 1:
                            playEffectNamed("x_quiz_question_13_right1"); //播放音频
                            break;
                        case 2:
                            playEffectNamed("x_quiz_question_13_wrong1");
                            break;
                        case 3:
                            playEffectNamed("x_quiz_question_13_wrong2");
                            break;
                        case 4:
                            playEffectNamed("x_quiz_question_13_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Clears "<tag>_select" when the option is deselected.
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0);
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_13");
            setSpine(spine);



            // Element 0 is correct and the rest are distractors.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Single-choice where each control carries its own speaker skeleton as a child. Selection
     * highlights that child, loops its idle animation and plays a tag-keyed clip.
     */
    private class QuizQuestion14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_14");
        }

        /**
         * Creates a new SpineAnimationEntity3 from asset "quiz_speaker2" for each control and
         * attaches it at slot "<tag>_facade"; tag 2, for example, attaches at "2_facade". One
         * instance per control keeps their alpha and animation state separate.
         */
        private void setupSpeakerFace(BoneSlotEntity entity) {
            int entityTag = (Integer) entity.getTag();

            SpineAnimationEntity3 spineSpeaker = new SpineAnimationEntity3(XQuizWorld.this.asset.getSpine3("quiz_speaker2"));
            entity.attachChild(spineSpeaker, entityTag + "_facade");

            // The control takes its shape from the child skeleton, so it follows the speaker
            // rather than the original slot.
            entity.setShape(spineSpeaker.getShape());


        }



        /**
         * Works on the attached child, so setupSpeakerFace must already have run for the entity.
         * prepareQuiz attaches the children before registering this effect.
         */
        private Action answerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    // The highlight is the child's own "select" slot, not a slot on the question
                    // skeleton. The idle animation is then set to loop.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 1);
                    entity.getChild().setAnimation("idle").loop();


                    // Each of tags 1 to 4 plays its clip and attaches a task through setTask on
                    // the value playEffectNamed returns. Other tags only highlight and animate.
                    switch (entityTag) {
                        case 1:
                            playEffectNamed("xxx_$").setTask(()-> clearChildOne(entity));
                            break;
                        case 2:
                            playEffectNamed("fff_$").setTask(()-> clearChildTwo(entity));
                            break;
                        case 3:
                            playEffectNamed("hhh_$").setTask(()-> clearChildThree(entity));
                            break;
                        case 4:
                            playEffectNamed("iii_$").setTask(()-> clearChildFour(entity));
                            break;
                    }
                }

                private void clearChildOne(BoneSlotEntity entity) {
                    entity.getChild().getTracks();
                }

                private void clearChildTwo(BoneSlotEntity entity) {
                    entity.getChild().getTracks();
                }

                private void clearChildThree(BoneSlotEntity entity) {
                    entity.getChild().getTracks();
                }

                private void clearChildFour(BoneSlotEntity entity) {
                    entity.getChild().getTracks();
                }
            };

        }

        /**
         * Deselect counterpart that hides the child's "select" slot again.
         */
        private Action resetAnswerAction(BoneSlotEntity entity){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 0);
                    entity.getChild().getTracks();



                }
            };
        }


        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_14");
            setSpine(spine);



            // Slot 0 is correct and the rest are distractors, as in question 1.
            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);
            // Runs after shuffling and before effects are registered, giving every control,
            // correct or not, its own speaker child.
            controls.stream().forEach(entity -> setupSpeakerFace(entity));


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            // Both effects take only the entity, because they work on its child rather than the
            // question skeleton.
            setSelectEffects(entity -> answerAction(entity));
            setDeselectEffects(entity -> resetAnswerAction(entity));


        }
    }

    /**
     * Single-choice for "question_15" that swaps attachments on the control's own slot instead of
     * changing a highlight's alpha.
     */
    private class QuizQuestion15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_15");
        }

        private Action rightAnswerAction(SpineAnimationEntity3 spine,BoneSlotEntity entity) {
            return new InstantFunctionAction() {  //InstantFunctionAction(即时函数行为)
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();    //获取标签

                    // The attachment name is built from the tag. For example, tag 2 sets the
                    // control's slot to "select_2_2", and the reset action restores "select_2_1".
                    spine.setAttachment(entity.getSlotName(), "select_" + entityTag + "_2");

                    // Tag 1 plays right1 and tags 2 to 4 play wrong1 to wrong3. Other tags change
                    // the attachment silently.
                    switch (entityTag) {
                        case 1:
                            playEffectNamed("x_quiz_question_15_right1"); //播放音频
                            break;
                        case 2:
                            playEffectNamed("x_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("x_quiz_question_15_wrong2");
                            break;
                        case 4:
                            playEffectNamed("x_quiz_question_15_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Puts the "_1" attachment back on the same slot the select effect changed.
         */
        private Action resetAnswerAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (Integer) entity.getTag();
                    spine.setAttachment(entity.getSlotName(), "select_" + entityTag + "_1");
                }

            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_15");
            setSpine(spine);


            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // Element 0 is correct and the rest are distractors; positions are shuffled
            // afterwards.
            setCorrectEntity(controls.get(0));
            setDistractors(ListUtils.without(controls,controls.get(0)));
            EntityLayoutUtil.shufflePositions(controls);


            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)); //点中时有小效果


            setSelectEffects(entity -> rightAnswerAction(spine,entity));
            setDeselectEffects(entity -> resetAnswerAction(spine,entity));


        }
    }

    /**
     * Drag question. The first three control slots are sources for the "$_target" slots and any
     * others are extras. Pressing a control plays a clip keyed by its tag.
     */
    private class QuizQuestion16Stage extends QuizMoveEntityStage<BoneSlotEntity,BoneSlotEntity> {

        private Action questionAction() {
            return playTalkAudio(speakerButton, "x_quiz_question_16");
        }

        /**
         * Each of tags 1 to 6 picks its own clip, and any other tag plays nothing. The position
         * argument is not read by this action.
         */
        private Action answerAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    int entityTag = (Integer) entity.getTag();


                    switch (entityTag) {
                        case 1:
                            playEffectNamed("x_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("x_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("x_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("x_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("x_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("x_quiz_question_16_wrong3");
                            break;
                    }
                }
            };
        }


        @Override
        public void prepareQuiz() {
            setExitAction(() -> questionAction());
            SpineAnimationEntity3 spine= (SpineAnimationEntity3) getEntity("question_16");
            setSpine(spine);

            // Touch mode is set to DRAG_ONLY before the sources and handlers are configured.
            setTouchMode(TouchMode.DRAG_ONLY);


            List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");

            // Requires at least three controls, or subList throws IndexOutOfBoundsException.
            // Copying into an ArrayList detaches the result from controls, since a subList view
            // becomes invalid if its parent list is structurally changed.
            List<BoneSlotEntity> matchedControls = new ArrayList<>(controls.subList(0,3));
            // Extras are the controls beyond the first three. For example, six controls give three
            // matched and three extras; exactly three gives none.
            List<BoneSlotEntity> extraControls = ListUtils.withoutAll(controls,matchedControls);

            List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");


            // The matcher is built over every "$_target" slot found on this skeleton.
            setSourceList(matchedControls,new NearestSlotMatcher(targets));


            setExtraEntityList(extraControls);

            // Shuffles every control, matched and extra alike, after the source and extra lists
            // are fixed.
            EntityLayoutUtil.shufflePositions(controls);


            // Two handlers are installed together: the 0.9 scale feedback and a
            // BoneSlotTouchHandler.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f),new BoneSlotTouchHandler<>()); //点中时有小效果


            // A press action rather than select effects; each press builds a new action for the
            // pressed entity.
            setPressAction((entity, position)-> answerAction(entity, position));


        }
    }
}
