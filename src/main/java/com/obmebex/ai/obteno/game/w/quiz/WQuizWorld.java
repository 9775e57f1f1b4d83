/*
 * Builds a fifteen-question quiz world for the letter W. Each question is a private inner stage.
 * onPrepare hands them to setGames in question-number order, and the base world drives them from
 * there. Each stage's prepareQuiz first casts the world entity named question_N to a Spine
 * skeleton. It then collects bone-slot entities by slot-name pattern, tells its base stage which
 * pieces are correct, draggable or paired, shuffles their positions and registers callbacks. Those
 * callbacks return InstantFunctionActions that read an entity's integer tag to choose which slot
 * alpha, attachment or sound effect to change. The tags, slot names and effect names inside the
 * skeletons must therefore agree with the strings built here. Every stage gives setExitAction a
 * supplier that builds a playTalkAudio action on the shared speakerButton with the key
 * w_quiz_question_N.
 */
package com.obmebex.ai.obteno.game.w.quiz;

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
 * 字母W的单元评估游戏。
 */
public class WQuizWorld extends BaseLessonQuizWorld<WQuizGame, WQuizAsset> {

    /**
     * Passes the asset bundle straight to the base world. No stage is created here; all fifteen
     * are built in onPrepare.
     */
    public WQuizWorld(WQuizAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The base preparation runs first, then one new stage per question is registered in order
        // 1 through 15. Twelve are single-choice stages, two are drag stages (2 and 15) and one is
        // a line-match stage (8). Each stage looks up an entity named question_N, so the world
        // must hold one such Spine entity for every number listed here.
        setGames(
                new Question1ChoiceStage(), // 单选
                new Question2DragStage(),   // 拖拽
                new Question3ChoiceStage(), // 单选
                new Question4ChoiceStage(), // 单选
                new Question5ChoiceStage(), // 单选
                new Question6ChoiceStage(), // 单选
                new Question7ChoiceStage(), // 单选
                new Question8MatchStage(),  // 连线
                new Question9ChoiceStage(), // 单选
                new Question10ChoiceStage(), // 单选
                new Question11ChoiceStage(), // 单选
                new Question12ChoiceStage(), // 单选
                new Question13FacadeStage(), // 单选
                new Question14ChoiceStage(), // 单选
                new Question15DragStage()   // 拖拽

        );
    }

    /**
     * Only delegates to the base init; nothing is added for this world.
     */
    @Override
    public void init() {
        super.init();

    }

    /**
     * Only delegates to the base implementation.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * Drag question on the question_15 skeleton. The first three control slots are sources matched
     * against the target slots. All remaining control slots are extra pieces. Pressing any piece
     * plays a voice line chosen by its tag.
     */
    private class Question15DragStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question15DragStage stage = this;

            // Each time the supplier is invoked it builds a new narration action through
            // createIntroAction, rather than reusing one action object.
            setExitAction(() -> stage.createIntroAction());

            // The cast throws ClassCastException if the entity registered as question_15 is not a
            // SpineAnimationEntity3. Every stage below makes the same assumption about its own
            // question_N entity.
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_15");
            setSpine(spine);
            setTouchMode(QuizMoveEntityStage.TouchMode.DRAG_ONLY);

            // 设置可拖拽目标
            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");

            // Copies the first three found control slots into an independent list. subList returns
            // only a view, whose behaviour becomes undefined if the backing list is structurally
            // changed. It also throws IndexOutOfBoundsException when fewer than three control
            // slots exist. Example: with six control slots, the sources are the slots at indices
            // 0, 1 and 2.
            List<BoneSlotEntity> dragList = new ArrayList<>(dragEntityList.subList(0, 3));
            // Every control slot not chosen as a source becomes an extra. With six control slots
            // this leaves the three at indices 3 to 5.
            List<BoneSlotEntity> extraList = ListUtils.withoutAll(dragEntityList, dragList);

            // 目标构成
            List<BoneSlotEntity> targetList = spine.findBoneSlots("$_target");
            // The sources go to the base stage together with a NearestSlotMatcher built over the
            // whole $_target list; no source is given its own fixed target here.
            setSourceList(dragList, new NearestSlotMatcher(targetList));
            setExtraEntityList(extraList);
            // Positions are shuffled across the full control list, extras included. The
            // source/extra split was fixed above, so the shuffle cannot change which slots are
            // sources.
            EntityLayoutUtil.shufflePositions(dragEntityList);
            // Both drag stages install the scale handler plus a BoneSlotTouchHandler. The choice
            // stages install only the scale handler.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());

            // 绑定选择音效
            setPressAction((entity, position) -> stage.createSelectionAction(entity, position));
        }

        /**
         * Builds the question 15 narration action on the outer world's speakerButton.
         */
        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_15");
        }

        /**
         * The returned action only plays a sound; it changes no slot or attachment on the
         * skeleton.
         */
        private Action createSelectionAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // The sound depends only on the tag, not on whether the pressed piece is a
                    // source or an extra. Tags 1 to 3 play right1 to right3 and tags 4 to 6 play
                    // wrong1 to wrong3. Any other tag plays nothing, because the switch has no
                    // default.
                    switch (entityTag) {
                        case 1:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_15_right1");
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_15_right2");
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_15_right3");
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_15_wrong1");
                            break;
                        case 5:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_15_wrong2");
                            break;
                        case 6:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_15_wrong3");
                            break;
                    }
                }
            };
        }

    }

    /**
     * Single-choice question on question_14. Selection is shown by swapping the control slot's own
     * attachment between select_<tag>_1 and select_<tag>_2, not by changing a slot's alpha.
     */
    private class Question14ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question14ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_14");
            setSpine(spine);

            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The first found control slot is the answer. It is captured before shufflePositions
            // runs below, so moving the pieces never changes which entity counts as correct. An
            // empty slot list makes get(0) throw.
            setCorrectEntity(dragEntityList.get(0));
            // Every other control slot becomes a distractor; four control slots give three
            // distractors.
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // The select and deselect builders receive the skeleton, because the attachment is set
            // on it using the entity's slot name.
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_14");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // Example: tag 3 sets attachment select_3_2 on the entity's slot, and the
                    // deselect action puts back select_3_1. The attachment is swapped before the
                    // switch runs. A tag outside 1 to 4 therefore still changes its look but plays
                    // no sound.
                    spine.setAttachment(entity.getSlotName(), "select_" + entityTag + "_2");
                    switch (entityTag) {
                        case 1:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_14_right1");
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_14_wrong1");
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_14_wrong2");
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_14_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Restores the _1 attachment for the entity's tag, undoing the _2 attachment set on
         * selection. No sound is played.
         */
        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    spine.setAttachment(entity.getSlotName(), "select_" + entityTag + "_1");
                }
            };
        }
    }


    /**
     * Single-choice question on question_13. Each control slot carries its own child skeleton
     * built from the quiz_speaker2 asset. Selecting a slot highlights and animates its child and
     * plays a sound chosen by tag; deselecting resets the child.
     */
    private class Question13FacadeStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question13FacadeStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_13");
            setSpine(spine);

            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));
            // The correct entity is fixed before this shuffle, exactly as in the other choice
            // stages.
            EntityLayoutUtil.shufflePositions(dragEntityList);

            // Facades are attached after the shuffle, once for each control slot, so every choice,
            // correct or not, gets a child. The select and deselect actions call getChild on the
            // entity and depend on this having run.
            dragEntityList.stream().forEach(slot -> stage.applyFacade(slot));
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(entity));
            setDeselectEffects(entity -> stage.createDeselectAction(entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_13");
        }

        /**
         * Builds a new child skeleton for each slot and attaches it under the name <tag>_facade;
         * tag 2 gives 2_facade. The child's shape is then copied onto the slot entity.
         */
        private void applyFacade(BoneSlotEntity entity) {
            int tag = (int) entity.getTag();
            SpineAnimationEntity3 speakerOrange = new SpineAnimationEntity3(WQuizWorld.this.asset.getSpine3("quiz_speaker2"));
            entity.attachChild(speakerOrange, tag + "_facade");
            // The shape is read from the freshly attached child, so the slot entity takes on the
            // speaker skeleton's shape.
            entity.setShape(speakerOrange.getShape());
        }

        private Action createSelectAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // Shows the child's select slot at full alpha and starts its idle animation
                    // looping before the sound starts. The highlight and the motion therefore
                    // begin immediately.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 1f);
                    entity.getChild().setAnimation("idle").loop();
                    // Each tag plays its own effect and registers a task on the returned object
                    // that clears the child's tracks. All four helpers below make the same
                    // clearTracks call, so the case only decides which sound plays. With a tag
                    // outside 1 to 4, no task is registered and the idle loop keeps running until
                    // deselection.
                    switch (entityTag) {
                        case 1:
                            WQuizWorld.this.playEffectNamed("www_$").setTask(
                                    () -> {
                                        clearRight1(entity);
                                    }
                            );
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("kkk_$").setTask(
                                    () -> clearRight2(entity)
                            );
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("ooo_$").setTask(
                                    () -> {
                                        clearWrong2(entity);
                                    }
                            );
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("nnn_$").setTask(
                                    () -> {
                                        clearWrong3(entity);
                                    }
                            );
                            break;
                    }
                }

                // Helpers of the anonymous action. Each one clears the given entity's child tracks
                // and leaves the select slot's alpha unchanged.
                private void clearWrong3(BoneSlotEntity entity) {
                    entity.getChild().clearTracks();
                }

                private void clearWrong2(BoneSlotEntity entity) {
                    entity.getChild().clearTracks();
                }

                private void clearRight2(BoneSlotEntity entity) {
                    entity.getChild().clearTracks();
                }

                private void clearRight1(BoneSlotEntity entity) {
                    entity.getChild().clearTracks();
                }
            };
        }

        private Action createDeselectAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hides the child's select slot and clears its tracks straight away.
                    // Deselecting therefore stops the idle loop even before any task registered on
                    // selection has run.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 0f);
                    entity.getChild().clearTracks();
                }
            };
        }
    }


    /**
     * Single-choice question on question_12. The skeleton's <tag>_select slot fades in on
     * selection and out on deselection, and each tag plays its own right or wrong voice line.
     */
    private class Question12ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question12ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_12");
            setSpine(spine);

            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The answer is the first found slot, captured before the shuffle; the rest become
            // distractors.
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_12");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();

                    // Example: selecting the entity tagged 2 sets slot 2_select to alpha 1 and
                    // plays the wrong1 line. Tag 1 is the only tag wired to a right line in this
                    // switch.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);

                    switch (entityTag) {
                        case 1:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_12_right1");
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_12_wrong1");
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_12_wrong2");
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_12_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * Only hides the <tag>_select slot again; deselection plays no sound.
         */
        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }


    /**
     * Question 11 works like question 12, using the question_11 skeleton and the
     * w_quiz_question_11 sound names.
     */
    private class Question11ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question11ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_11");
            setSpine(spine);

            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The first found control slot is correct and every other one is a distractor.
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_11");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();

                    // The slot name is the tag followed by _select, so tag 4 gives 4_select. The
                    // skeleton needs one such slot for each control tag.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);

                    switch (entityTag) {
                        case 1:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_11_right1");
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_11_wrong1");
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_11_wrong2");
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_11_wrong3");
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }


    /**
     * Choice question on question_10 with visual feedback only. Selecting toggles the <tag>_select
     * slot alpha, and no effect is played.
     */
    private class Question10ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question10ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_10");
            setSpine(spine);

            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The answer is captured as the first found slot before any shuffling.
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_10");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // Alpha 1 shows the highlight for this tag only. Other tags' highlights are
                    // left as they are, and deselection sets this slot back to 0.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }


    /**
     * Visual-only choice question on question_9, with the same select-slot toggling as question
     * 10.
     */
    private class Question9ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question9ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_9");
            setSpine(spine);


            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The first found slot is correct; the remaining slots are distractors.
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_9");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // Example: tag 3 makes slot 3_select fully visible, and nothing else changes.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }


    /**
     * Line-matching question on question_8. The left column holds the select_$ slots and the right
     * column holds the target_$ slots. Each of those slots has a companion _point slot, whose
     * attachment shows whether it is selected.
     */
    private class Question8MatchStage extends QuizLineMatchStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question8MatchStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_8");
            setSpine(spine);

            // 获取左列可操作对象
            List<BoneSlotEntity> leftEntityList = spine.findBoneSlots("select_$");
            // The point slots are collected with their own pattern and passed as targets. Below
            // they are laid out with the same index list as the entities in their column.
            List<BoneSlotEntity> leftTargetList = spine.findBoneSlots("select_$_point");

            // 获取右列可操作对象
            List<BoneSlotEntity> rightEntityList = spine.findBoneSlots("target_$");
            List<BoneSlotEntity> rightTargetList = spine.findBoneSlots("target_$_point");

            // Entities and targets are given to the base stage separately for each column.
            setLeftEntities(leftEntityList);
            setLeftTargets(leftTargetList);

            setRightEntities(rightEntityList);
            setRightTargets(rightTargetList);

            // Builds an index list the size of the left column and shuffles it. The same list is
            // then passed to both layoutEntities calls, so the select_ entities and their _point
            // slots are placed by one shared permutation.
            List<Integer> leftIndexList = ListUtils.range(0, leftEntityList.size());
            ListUtils.shuffleChecked(leftIndexList, true);
            EntityLayoutUtil.layoutEntities(leftEntityList, leftIndexList);
            EntityLayoutUtil.layoutEntities(leftTargetList, leftIndexList);

            // The right column gets its own independent permutation, so shuffling one column never
            // changes the order of the other.
            List<Integer> rightIndexList = ListUtils.range(0, rightEntityList.size());
            ListUtils.shuffleChecked(rightIndexList, true);
            EntityLayoutUtil.layoutEntities(rightEntityList, rightIndexList);
            EntityLayoutUtil.layoutEntities(rightTargetList, rightIndexList);

            // rightEntityList goes into the select action so it can tell which column the touched
            // entity is in. Selection and deselection both come back to this skeleton.
            setSelectEffects(entity -> stage.createCorrectPairAction(spine, rightEntityList, entity));
            setDeselectEffects(entity -> stage.createPointAction(spine, entity));

        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_8");
        }

        private Action createCorrectPairAction(SpineAnimationEntity3 spine, List<BoneSlotEntity> rightEntityList, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Sets the _2 attachment on the entity's _point slot for either column.
                    // Example: entity target_3 sets slot target_3_point to attachment target_3_2.
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_2");

                    // 只在右列对象被选中时播放音效
                    if (rightEntityList.contains(entity)) {
                        // Tags 1 to 4 each pick one named sound. A tag outside that range plays
                        // nothing, although the point attachment has already changed.
                        int entityTag = (int) entity.getTag();
                        switch (entityTag) {
                            case 1:
                                WQuizWorld.this.playEffectNamed("w_quiz_question_8_orange");
                                break;
                            case 2:
                                WQuizWorld.this.playEffectNamed("w_quiz_question_8_watermelon");
                                break;
                            case 3:
                                WQuizWorld.this.playEffectNamed("w_quiz_question_8_lemon");
                                break;
                            case 4:
                                WQuizWorld.this.playEffectNamed("w_quiz_question_8_cucumber");
                                break;

                        }
                    }
                }
            };
        }

        /**
         * Resets the entity's _point slot to its _1 attachment, in either column and without
         * sound; for example select_2_point gets select_2_1 again.
         */
        private Action createPointAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_1");
                }
            };
        }

    }

    /**
     * Visual-only choice question on question_7, using <tag>_select alpha toggling with no sounds.
     */
    private class Question7ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question7ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_7");
            setSpine(spine);


            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The first found control slot is correct; the others become distractors.
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_7");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // Shows only this tag's select slot; the deselect action sets the same slot's
                    // alpha back to 0.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }

    /**
     * Choice question on question_6 with <tag>_select highlighting and a right or wrong voice line
     * for each tag. Its switch has an explicit default that does nothing.
     */
    private class Question6ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question6ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_6");
            setSpine(spine);


            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The answer is fixed as the first found slot before positions are shuffled.
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_6");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // The highlight is set before the switch, so any tag gets its slot shown even
                    // when it has no sound.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);
                    switch (entityTag) {
                        case 1:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_6_right1");
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_6_wrong1");
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_6_wrong2");
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_6_wrong3");
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }


    /**
     * Visual-only choice question on question_5, built the same way as questions 7, 9 and 10.
     */
    private class Question5ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question5ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_5");
            setSpine(spine);


            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The first found slot is correct and the rest are distractors. A skeleton with a
            // single control slot would leave the distractor list empty.
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_5");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }


    /**
     * Choice question on question_4 with select-slot highlighting and a voice line for each tag.
     */
    private class Question4ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question4ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_4");
            setSpine(spine);


            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_4");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // Highlight first, then sound: tag 1 plays right1, and tags 2 to 4 play wrong1
                    // to wrong3.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);
                    switch (entityTag) {

                        case 1:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_4_right1");
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_4_wrong1");
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_4_wrong2");
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_4_wrong3");
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }


    /**
     * Choice question on question_3, highlighted and voiced in the same way as question 4.
     */
    private class Question3ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question3ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_3");
            setSpine(spine);


            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_3");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // Example: tag 4 shows slot 4_select and plays the wrong3 line.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);
                    switch (entityTag) {

                        case 1:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_3_right1");
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_3_wrong1");
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_3_wrong2");
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("w_quiz_question_3_wrong3");
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }


    /**
     * Drag question on question_2. The first two control slots are the sources and the rest are
     * extras. Each piece's <tag>_shadow slot is hidden while it is pressed and shown again on
     * release.
     */
    private class Question2DragStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question2DragStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_2");
            setSpine(spine);


            // 设置可拖拽目标
            List<BoneSlotEntity> rowList = spine.findBoneSlots("$_control");

            // Throws if fewer than two control slots exist. The pair is copied into a new
            // ArrayList, so the source list does not depend on the list pairAsList returns.
            List<BoneSlotEntity> dragList = new ArrayList<>(ObjectPairLists.pairAsList(rowList.get(0), rowList.get(1))); // 注意此处插入顺序
            // Extras are all the other control slots; five control slots leave three extras.
            List<BoneSlotEntity> extraList = ListUtils.withoutAll(rowList, dragList);

            // 目标构成
            List<BoneSlotEntity> targetList = spine.findBoneSlots("$_target");
            setSourceList(dragList, new NearestSlotMatcher(targetList));
            setExtraEntityList(extraList);
            // Positions of all control slots, sources and extras, are shuffled together after the
            // split is fixed.
            EntityLayoutUtil.shufflePositions(rowList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());

            // 反馈隐藏阴影
            setPressAction((entity, position) -> stage.createShadowHideAction(spine, entity, position));
            // 反馈显示阴影
            setReleaseAction(entity -> stage.createShadowShowAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_2");
        }

        /**
         * Takes the press position to fit the press callback but uses only the tag. For example,
         * tag 1 hides slot 1_shadow.
         */
        private Action createShadowHideAction(SpineAnimationEntity3 spine, BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // 设置为0，隐藏
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_shadow"), 0f);
                }
            };
        }

        /**
         * Counterpart of the press action: it restores the <tag>_shadow slot to alpha 1. The
         * action itself does not look at where the piece was dropped.
         */
        private Action createShadowShowAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // 设置为1，显示
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_shadow"), 1f);

                }
            };
        }
    }

    /**
     * Choice question on question_1 with <tag>_select highlighting. Its per-tag effect names do
     * not follow the w_quiz_question_ pattern used by the other questions.
     */
    private class Question1ChoiceStage extends QuizSingleChoiceStage<BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            final Question1ChoiceStage stage = this;

            setExitAction(() -> stage.createIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) WQuizWorld.this.getEntity("question_1");
            setSpine(spine);


            List<BoneSlotEntity> dragEntityList = spine.findBoneSlots("$_control");
            // The first found slot is the answer, taken before the positions are shuffled.
            setCorrectEntity(dragEntityList.get(0));
            setDistractors(ListUtils.without(dragEntityList, dragEntityList.get(0)));

            EntityLayoutUtil.shufflePositions(dragEntityList);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(entity -> stage.createSelectAction(spine, entity));
            setDeselectEffects(entity -> stage.createDeselectAction(spine, entity));
        }

        private Action createIntroAction() {
            return WQuizWorld.this.playTalkAudio(WQuizWorld.this.speakerButton, "w_quiz_question_1");
        }

        private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 1f);
                    // Tags 1 to 4 each play one named effect. The default leaves other tags
                    // silent, while their highlight still appears.
                    switch (entityTag) {
                        case 1:
                            WQuizWorld.this.playEffectNamed("warsaw_en_$");
                            break;
                        case 2:
                            WQuizWorld.this.playEffectNamed("france_en_$");
                            break;
                        case 3:
                            WQuizWorld.this.playEffectNamed("japan_en_$");
                            break;
                        case 4:
                            WQuizWorld.this.playEffectNamed("africa_en_$");
                            break;

                        default:
                            break;
                    }
                }
            };
        }

        /**
         * Hides the highlight for the deselected tag only; other select slots are left as they
         * are.
         */
        private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entityTag + "_select"), 0f);

                }
            };
        }
    }
}
