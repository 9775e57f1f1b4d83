/*
 * Defines the seventeen stages of a lesson quiz and hands them, in numeric order, to the base quiz
 * world when it is prepared. Each stage is an inner class whose prepareQuiz looks up a Spine
 * entity named question_N, makes it the stage's spine, and splits its bone slots into judged and
 * unjudged groups. It then shuffles slot positions and registers touch handlers and callbacks.
 * Thirteen stages are single-choice, two pick a fixed group of four targets, and two are drag
 * stages. Every callback returns an Action that reads the touched slot's integer tag to choose a
 * highlight slot, attachment or sound.
 */
package com.obmebex.ai.obteno.game.g.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.SelectQuizStage;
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
 * The stages are non-static inner classes, so calls such as getEntity, playTalkAudio and
 * playEffectNamed resolve either on the stage base classes or on this enclosing world instance.
 */
public class GQuizWorld extends BaseLessonQuizWorld<GQuizGame, GQuizAsset> {

    /**
     * The asset object goes straight to the base world; this class keeps no fields of its own.
     */
    public GQuizWorld(GQuizAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, and the stage list is installed only after it returns.
        super.onPrepare();

        // Argument order fixes the play order: Question1Stage comes first and Question17Stage
        // last. A new set of seventeen stage objects is created on every onPrepare call.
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
                new Question16Stage(),
                new Question17Stage()
        );
    }

    /**
     * Adds nothing to the base behaviour; any code placed after super.init() would run once the
     * base initialisation has finished.
     */
    @Override
    public void init () {
         super.init();
    }

    /**
     * Delegates only; extra work added here would run after the base has recorded the start.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Single-choice stage on question_1. Choosing a slot shows its highlight and plays one of four
     * sounds, one for each tag from 1 to 4.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds a new talk-audio Action on speakerButton each time it is called, rather than
            // holding one prebuilt instance.
            return playTalkAudio(speakerButton, "g_quiz_question_1");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Nothing runs when this Action is created; the tag is read and the highlight and
            // sound are applied only when execute() runs.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag picks both the highlight slot and the sound: tag 3 sets slot
                    // "3_select" to alpha 1 and then plays the third case's effect.
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                    // The switch has no default branch, so a tag outside 1 to 4 still shows its
                    // highlight but plays no sound.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("greece_en_$");
                            break;
                        case 2:
                            playEffectNamed("canada_en_$");
                            break;
                        case 3:
                            playEffectNamed("denmark_en_$");
                            break;
                        case 4:
                            playEffectNamed("france_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Undoes the select effect by setting the same "<tag>_select" slot back to alpha 0, so
            // tag 2 hides "2_select". No sound plays on deselection.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // A method reference is passed, so the base stage calls questionAudio itself and
            // receives a fresh Action for each call.
            setExitAction(this::questionAudio);

            // The cast throws ClassCastException if the entity named question_1 is not a
            // SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_1");
            setSpine(question);

            // Roles follow the order findBoneSlots returns: the first slot is the answer and every
            // other slot is a distractor. An empty result makes get(0) throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            // Roles are assigned before the shuffle below, so the answer is fixed by list order
            // and not by the place where it ends up on screen.
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both lambdas capture question, so the highlight slot is looked up on this stage's
            // spine whichever choice fires the effect.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_2 with three sounding tags: tag 1 plays the right1 effect,
     * and tags 2 and 3 play wrong1 and wrong2.
     */
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Same supplier pattern as the first stage, using the question_2 talk audio.
            return playTalkAudio(speakerButton, "g_quiz_question_2");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // The Action defers all work to execute(), which shows the highlight first and then
            // plays the sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 1 makes slot "1_select" opaque and plays the right1 effect.
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                    // Tags other than 1, 2 or 3 show their highlight and play nothing.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("g_quiz_question_2_right1");
                            break;
                        case 2:
                            playEffectNamed("g_quiz_question_2_wrong1");
                            break;
                        case 3:
                            playEffectNamed("g_quiz_question_2_wrong2");
                            break;
                    }
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Hides "<tag>_select" again; this is the inverse of the select effect above, with no
            // audio.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The stage keeps no audio Action; it builds one through questionAudio whenever the
            // base asks for it.
            setExitAction(this::questionAudio);

            // Fails with ClassCastException if question_2 is some other entity type.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_2");
            setSpine(question);

            // The first slot found becomes the correct entity, and the rest are distractors; with
            // three slots, that is one answer and two distractors.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            // The distractor list is built from choices before shufflePositions receives the same
            // list.
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // The select and deselect effects are registered as a pair, so every highlight shown
            // by one can be hidden by the other.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Drag stage on question_3: "$_control" slots are the draggable sources, and "$_target" slots
     * are handed to the matcher that judges them.
     */
    private class Question3Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_3 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_3");
        }

        /**
         * 根据选项播放对应的声音
         */
        private Action onDropped(BoneSlotEntity audioEntity, Vector2 dropLocation) {
            // Unlike the choice stages, this Action changes no slot alpha; it only plays a sound
            // chosen by the slot's tag.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tags 1 to 7 map in order to seven effects, so tag 4 plays the fourth case's
                    // effect.
                    int choiceTag = (int) audioEntity.getTag();
                    // There is no default, so a tag of 0 or above 7 produces no sound.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("a_$");
                            break;
                        case 2:
                            playEffectNamed("b_$");
                            break;
                        case 3:
                            playEffectNamed("c_$");
                            break;
                        case 4:
                            playEffectNamed("d_$");
                            break;
                        case 5:
                            playEffectNamed("e_$");
                            break;
                        case 6:
                            playEffectNamed("f_$");
                            break;
                        case 7:
                            playEffectNamed("g_$");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {

            // Registers the audio supplier before any entity lookup, in the same order as every
            // other stage.
            setExitAction(this::questionAudio);

            // The cast requires question_3 to be a SpineAnimationEntity3, or ClassCastException is
            // thrown.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_3");
            setSpine(question);

            // 判断集合
            List<BoneSlotEntity> dragList = question.findBoneSlots("$_control");
            // Sources and targets both come from this one spine; setSourceList below pairs the
            // drag list with a matcher built over this target list.
            List<BoneSlotEntity> dropList = question.findBoneSlots("$_target");
            // 设置判断集合
            setSourceList(dragList, new IndexedSlotMatcher(dropList));

            // 随机
            EntityLayoutUtil.shufflePositions(dragList);

            // Two handlers are installed together: one scales the pressed slot to 0.9, and the
            // other handles bone-slot dragging and hit testing.
            setTouchHandlers(
                    // 点击时缩放到0.9倍
                    new SmoothScaleOnTouchHandler<>(0.9f),
                    // 拖动点击碰撞
                    new BoneSlotTouchHandler<BoneSlotEntity>()
            );

            // The sound Action is registered through setPressAction, which passes the slot and a
            // Vector2; the body reads only the slot's tag.
            setPressAction(this::onDropped);
        }
    }

    /**
     * Multi-select stage on question_4. Unlike the single-choice stages it uses setSelectAction
     * and setDeselectAction, and choosing a slot only toggles its highlight, with no sound.
     */
    private class Question4Stage extends SelectQuizStage<BoneSlotEntity> {
        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_4 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_4");
        }

        /**
         * 选中
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() sets "<tag>_select" to alpha 1; tag 1 shows "1_select".
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                }
            };
        }

        /**
         * 取消选中
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Sets the same "<tag>_select" slot back to alpha 0, mirroring the select action.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first, as in every stage.
            setExitAction(this::questionAudio);

            // The cast requires question_4 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_4");
            setSpine(question);

            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            // subList returns a view, and copying it into an ArrayList gives targets its own
            // storage. Fewer than four slots makes subList(0, 4) throw IndexOutOfBoundsException.
            List<BoneSlotEntity> targets = new ArrayList<>(choices.subList(0, 4));
            setTargets(targets);
            // With six slots, indices 0 to 3 become targets and the remaining two become extra
            // entities; the split is made before the shuffle, so it follows list order.
            setExtraEntities(ListUtils.withoutAll(choices, targets));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // The lambdas capture question, so the highlight is looked up on this stage's spine.
            setSelectAction(choice -> onChoiceSelected(question, choice));
            setDeselectAction(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_5, where choosing a slot only toggles its highlight and no
     * sound is played.
     */
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_5 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_5");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() makes "<tag>_select" opaque; the tag is read only when the Action runs.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Returns "<tag>_select" to alpha 0.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // Registered as a method reference, so the audio Action is built only on request.
            setExitAction(this::questionAudio);

            // The cast throws ClassCastException if question_5 is a different entity type.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_5");
            setSpine(question);

            // The first slot returned is the answer; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            // Roles are fixed here, before the positions are shuffled.
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Highlight-only effects for select and deselect, both bound to this stage's spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_6. Tag 1 plays right1, and tags 2 and 3 play wrong1 and
     * wrong2.
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_6 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_6");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // The highlight is shown before the sound starts, inside execute().
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 2 makes slot "2_select" opaque and plays the wrong1 effect.
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                    // A tag outside 1 to 3 gets its highlight but no sound.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("g_quiz_question_6_right1");
                            break;
                        case 2:
                            playEffectNamed("g_quiz_question_6_wrong1");
                            break;
                        case 3:
                            playEffectNamed("g_quiz_question_6_wrong2");
                            break;
                    }
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Hides "<tag>_select" again, without audio.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_6 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_6");
            setSpine(question);

            // The slot at index 0 becomes the answer; with three slots, two distractors remain.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            // Distractors are taken before the shuffle.
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both lambdas work on the captured question_6 spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_7; choosing a slot only toggles its highlight.
     */
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_7 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_7");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() sets "<tag>_select" to alpha 1.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Sets "<tag>_select" back to alpha 0.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered before the spine is set up.
            setExitAction(this::questionAudio);

            // The cast throws ClassCastException if question_7 is not a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_7");
            setSpine(question);

            // Index 0 is the answer; an empty slot list throws IndexOutOfBoundsException at
            // get(0).
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Highlight-only effects, both bound to this stage's spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_8; choosing a slot only toggles its highlight, with no
     * sound.
     */
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_8 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_8");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() makes "<tag>_select" opaque.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Returns "<tag>_select" to alpha 0.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_8 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_8");
            setSpine(question);

            // The first slot found is the answer, and the rest are distractors, assigned before
            // the shuffle.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both effects look up their highlight on the captured question_8 spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_9 with four sounding tags. The wrong sounds are not in tag
     * order: tag 2 plays wrong3, tag 3 plays wrong2 and tag 4 plays wrong1.
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_9 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_9");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() shows the highlight, then plays the sound for the tag.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 1 makes "1_select" opaque and plays right1.
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                    // Tags outside 1 to 4 show their highlight and stay silent.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("g_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("g_quiz_question_9_wrong3");
                            break;
                        case 3:
                            playEffectNamed("g_quiz_question_9_wrong2");
                            break;
                        case 4:
                            playEffectNamed("g_quiz_question_9_wrong1");
                            break;
                    }
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Hides "<tag>_select" again, without audio.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_9 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_9");
            setSpine(question);

            // Index 0 is the answer; with four slots, three distractors remain.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both lambdas capture the question_9 spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_10; choosing a slot only toggles its highlight.
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_10 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_10");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() sets "<tag>_select" to alpha 1.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Sets "<tag>_select" back to alpha 0.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_10 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_10");
            setSpine(question);

            // The first slot is the answer; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Highlight-only effects bound to this stage's spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Multi-select stage on question_11, built the same way as the question_4 stage: the first
     * four slots are targets, and choosing a slot only toggles its highlight.
     */
    private class Question11Stage extends SelectQuizStage<BoneSlotEntity> {
        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_11 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_11");
        }

        /**
         * 选中
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() makes "<tag>_select" opaque.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                }
            };
        }

        /**
         * 取消选中
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Returns "<tag>_select" to alpha 0.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_11 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_11");
            setSpine(question);

            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            // An independent copy of indices 0 to 3; fewer than four slots makes subList throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> targets = new ArrayList<>(choices.subList(0, 4));
            setTargets(targets);
            // Every slot after the fourth becomes an extra entity, so five slots leave exactly one
            // extra.
            setExtraEntities(ListUtils.withoutAll(choices, targets));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Uses setSelectAction and setDeselectAction, with both lambdas bound to the captured
            // spine.
            setSelectAction(choice -> onChoiceSelected(question, choice));
            setDeselectAction(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_12; choosing a slot only toggles its highlight.
     */
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_12 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_12");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() sets "<tag>_select" to alpha 1.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Sets "<tag>_select" back to alpha 0.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_12 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_12");
            setSpine(question);

            // Index 0 is the answer, and the rest are distractors, assigned before the shuffle.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both effects are bound to the captured question_12 spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_13; choosing a slot only toggles its highlight.
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_13 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_13");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() makes "<tag>_select" opaque.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Returns "<tag>_select" to alpha 0.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_13 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_13");
            setSpine(question);

            // The first slot is the answer; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Highlight-only effects bound to this stage's spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_14. It alone swaps attachments on the chosen slot instead of
     * changing the alpha of a separate "<tag>_select" slot.
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_14 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_14");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() changes the attachment on the choice's own slot and then plays the tag's
            // sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The attachment name is built from the tag: tag 2 sets "select_2_2" on the
                    // choice's slot. Tag 1 plays right1, and tags 2 to 4 play wrong1 to wrong3 in
                    // order.
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    entity.setAttachment(choice.getSlotName(), "select_" + choiceTag + "_2");
                    // A tag outside 1 to 4 still switches attachment but plays nothing.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("g_quiz_question_14_right1");
                            break;
                        case 2:
                            playEffectNamed("g_quiz_question_14_wrong1");
                            break;
                        case 3:
                            playEffectNamed("g_quiz_question_14_wrong2");
                            break;
                        case 4:
                            playEffectNamed("g_quiz_question_14_wrong3");
                            break;
                    }
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    // Deselection puts back the "_1" attachment, so tag 2 returns to "select_2_1";
                    // it plays no sound.
                    entity.setAttachment(choice.getSlotName(), "select_" + choiceTag + "_1");
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_14 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_14");
            setSpine(question);

            // Index 0 is the answer and the rest are distractors, assigned before the shuffle.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both lambdas capture the spine whose attachments they swap.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_15. Tag 1 plays right1, tag 2 plays wrong1, tag 3 plays
     * wrong3 and tag 4 plays wrong2.
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_15 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_15");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // execute() shows the highlight first and then plays the sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 3 makes "3_select" opaque and plays wrong3.
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                    // Tags outside 1 to 4 show their highlight and stay silent.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("g_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("g_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("g_quiz_question_15_wrong3");
                            break;
                        case 4:
                            playEffectNamed("g_quiz_question_15_wrong2");
                            break;
                    }
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Hides "<tag>_select" again, without audio.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_15 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_15");
            setSpine(question);

            // The first slot found is the answer; with four slots, three distractors remain.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both effects are bound to the captured question_15 spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Single-choice stage on question_16, where each of the tags 1 to 4 plays its own effect after
     * showing its highlight.
     */
    private class Question16Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_16 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_16");
        }

        /**
         * 选中选项
         */
        private Action onChoiceSelected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // All work is deferred to execute(), which reads the tag when the Action runs.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tag 4 makes "4_select" opaque and plays the fourth case's effect.
                    int choiceTag = (int) choice.getTag();
                    // 显示选中效果
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 1f);
                    // There is no default, so other tags get a highlight and no sound.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("ggg_$");
                            break;
                        case 2:
                            playEffectNamed("aaa_$");
                            break;
                        case 3:
                            playEffectNamed("bbb_$");
                            break;
                        case 4:
                            playEffectNamed("eee_$");
                            break;
                    }
                }
            };
        }

        /**
         * 取消选中选项
         */
        private Action onChoiceDeselected(SpineAnimationEntity3 entity, BoneSlotEntity choice) {
            // Returns "<tag>_select" to alpha 0.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int choiceTag = (int) choice.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(choiceTag + "_select"), 0f);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_16 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_16");
            setSpine(question);

            // Index 0 is the answer; an empty list makes get(0) throw IndexOutOfBoundsException.
            List<BoneSlotEntity> choices = question.findBoneSlots("$_control");
            setCorrectEntity(choices.get(0));
            setDistractors(ListUtils.without(choices, choices.get(0)));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(choices);

            // 设置成支持点击
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            // Both lambdas capture the question_16 spine.
            setSelectEffects(choice -> onChoiceSelected(question, choice));
            setDeselectEffects(choice -> onChoiceDeselected(question, choice));
        }
    }

    /**
     * Drag stage on question_17. Only the first three "$_control" slots are judged against the
     * "$_target" slots, and the others are registered as extras.
     */
    private class Question17Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 问题音频
         */
        private Action questionAudio() {
            // Builds the question_17 talk audio on speakerButton each time it is called.
            return playTalkAudio(speakerButton, "g_quiz_question_17");
        }

        /**
         * 根据选项播放对应的声音
         */
        private Action onDropped(BoneSlotEntity dropEntity, Vector2 dropLocation) {
            // Like the question_3 drag stage, this Action plays a sound only and changes no slot.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag is cast to Integer and auto-unboxed, so a null tag throws
                    // NullPointerException here.
                    int choiceTag = (Integer) dropEntity.getTag();
                    // Tags 1 to 3 play right1 to right3, and tags 4 to 6 play wrong1 to wrong3;
                    // any other tag is silent.
                    switch (choiceTag) {
                        case 1:
                            playEffectNamed("g_quiz_question_17_right1");
                            break;
                        case 2:
                            playEffectNamed("g_quiz_question_17_right2");
                            break;
                        case 3:
                            playEffectNamed("g_quiz_question_17_right3");
                            break;
                        case 4:
                            playEffectNamed("g_quiz_question_17_wrong1");
                            break;
                        case 5:
                            playEffectNamed("g_quiz_question_17_wrong2");
                            break;
                        case 6:
                            playEffectNamed("g_quiz_question_17_wrong3");
                            break;
                    }
                }
            };
        }


        @Override
        public void prepareQuiz() {

            // The audio supplier is registered first.
            setExitAction(this::questionAudio);

            // The cast requires question_17 to be a SpineAnimationEntity3.
            SpineAnimationEntity3 question = (SpineAnimationEntity3) getEntity("question_17");
            setSpine(question);

            // This stage restricts touch to dragging; the question_3 drag stage makes no
            // setTouchMode call.
            setTouchMode(TouchMode.DRAG_ONLY);

            // 只取前3个来判断
            List<BoneSlotEntity> allChoices = question.findBoneSlots("$_control");
            // An independent copy of indices 0 to 2; fewer than three slots makes subList throw.
            // With five slots, indices 3 and 4 become extras. The shuffle below takes allChoices,
            // so the extras are repositioned along with the judged three.
            List<BoneSlotEntity> choices = new ArrayList<>(allChoices.subList(0, 3));

            // 判断集合
            List<BoneSlotEntity> dropLocations = question.findBoneSlots("$_target");
            // 设置判断集合
            setSourceList(choices, new NearestSlotMatcher(dropLocations));
            // 不用判断的集合
            setExtraEntityList(ListUtils.withoutAll(allChoices, choices));

            // 打乱选项
            EntityLayoutUtil.shufflePositions(allChoices);

            // Installs the same pair of handlers as question_3: one scales the pressed slot to
            // 0.9, and the other handles bone-slot dragging and hit testing.
            setTouchHandlers(
                    // 点击时缩放到0.9倍
                    new SmoothScaleOnTouchHandler<>(0.9f),
                    // 拖动点击碰撞
                    new BoneSlotTouchHandler<BoneSlotEntity>()
            );

            // The sound Action is registered through setPressAction and reads only the slot's tag
            // from the two arguments it receives.
            setPressAction(this::onDropped);
        }
    }



}
