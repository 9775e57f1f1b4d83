/*
 * Builds a sixteen-question quiz by handing the base world one stage object per question, in
 * order, from onPrepare. Each stage's prepareQuiz looks up its own Spine entity by name
 * (question_1 to question_16), registers its question audio as the exit action and gathers bone
 * slots as choices. The fifteen single-choice stages make the first slot found the correct answer
 * and the rest distractors, shuffle the slots, then register factories for the actions run on
 * selection and deselection. The last stage is a drag stage whose first three slots are sources
 * matched against separate target slots.
 */
package com.obmebex.ai.obteno.game.b.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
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
 * The generic parameters tie this world to its game and asset types. Its only added behavior is
 * the stage list built in onPrepare; init and markGameStarted only forward to the base.
 */
public class BQuizWorld extends BaseLessonQuizWorld<BQuizGame, BQuizAsset> {

    public BQuizWorld(BQuizAsset data) {
        // The asset bundle goes straight to the base world.
        super(data);
    }

    @Override
    public void onPrepare() {
        // Base preparation runs first, then the stage list is set.
        super.onPrepare();
        // The argument order is the question order: Question1Stage first through Question16Stage
        // last, sixteen stages in all. Each is a fresh inner-class instance bound to this world.
        setGames(new Question1Stage(),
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
                new Question16Stage());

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
     * Single-choice question on question_1. Selecting a choice shows a highlight slot derived from
     * its tag and plays the effect listed for that tag.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            // Calls playTalkAudio with speakerButton and the key b_quiz_question_1 each time it is
            // invoked, and returns the resulting Action.
            return playTalkAudio(speakerButton, "b_quiz_question_1");
        }

        /**
         * 选中时显示高亮并播放对应语音
         */
        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot){
            // The action is only built here; the highlight and sound happen when the stage
            // executes it on selection. The highlight slot is found by name from the tag, so a
            // slot tagged 3 makes slot 3_select fully opaque (alpha 1).
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag chooses both the highlight slot name and the sound below.
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);

                    // Tag 2 plays b_quiz_question_1_wrong2 and tags 1, 3 and 4 play their own
                    // named effects. The switch has no default, so a tag outside 1 to 4 still gets
                    // the highlight but plays nothing.
                    switch (tag){
                        case 1:
                            playEffectNamed("brazil_en_$");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_1_wrong2");
                            break;
                        case 3:
                            playEffectNamed("france_en_$");
                            break;
                        case 4:
                            playEffectNamed("africa_en_$");
                            break;
                    }
                }
            };
        }

        /**
         * 取消选中时隐藏高亮
         */
        private Action createDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity slot){
            // This mirrors the select action: the same tag-derived slot, for example 3_select,
            // goes back to alpha 0. It does not touch any effect already started by the select
            // action.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            // Passed as a method reference, so the question-audio action is built whenever the
            // base invokes it rather than once here.
            setExitAction(this::playQuestionAudio);

            // The cast assumes the entity named question_1 is a SpineAnimationEntity3; any other
            // type throws ClassCastException here.
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_1");

            setSpine(animation);

            // Every bone slot matching the $_control pattern becomes a choice. At least one must
            // be found, or slots.get(0) below throws IndexOutOfBoundsException.
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");

            // The correct answer is the first slot in findBoneSlots order. It is captured as an
            // object before the shuffle, so changing where slots sit on screen never changes which
            // one is correct.
            setCorrectEntity(slots.get(0));

            // Distractors are all the remaining slots; with four slots found, one is correct and
            // three are distractors.
            setDistractors(ListUtils.without(slots, slots.get(0)));

            // The shuffle runs after both roles are assigned, so the layout varies without
            // changing which object was registered as correct.
            EntityLayoutUtil.shufflePositions(slots);

            // 0.9f is the scale handed to the smooth-scale touch feedback for the choices.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // Select and deselect effects are factories: the stage calls them with a slot and gets
            // a new action bound to that slot and to this animation.
            setSelectEffects(slot -> createSelectAction(animation, slot));

            setDeselectEffects(slot -> createDeselectAction(animation, slot));
        }
    }

    /**
     * Same setup as Question1Stage on question_2, except that selecting a choice only shows its
     * highlight and plays no sound.
     */
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_2");
        }


        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    // Only the highlight changes; for example, tag 4 sets slot 4_select to alpha
                    // 1.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                }

            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_2");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            // Here too the first control slot found is the answer, wherever the shuffle places it.
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));
            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));
        }
    }

    /**
     * Same behavior as Question2Stage, with the question_3 entity and its own audio key.
     */
    private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_3");
        }


        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                }

            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_3");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));
        }
    }

    /**
     * Speaker-style question. Each choice slot gets its own facade animation from quiz_speaker1,
     * and selection drives that child's select slot and click animation while playing a music clip
     * chosen by tag.
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_4");
        }

        /** 添加第二层皮肤 */
        private void attachFacade (BoneSlotEntity slot) {
            // The tag names the attachment: a slot tagged 2 receives its facade under 2_facade,
            // and the slot then takes the facade's shape.
            int tag = (int)slot.getTag();
            // A new SpineAnimationEntity3 is built on each call, so each slot owns a separate
            // facade instance and its own animation state.
            SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker1"));
            slot.attachChild(facade, tag + "_facade");
            slot.setShape(facade.getShape());
        }

        /**
         * 播放点击效果
         * @param slot
         * @return
         */
        private Action createChoiceAction(BoneSlotEntity slot) {
            // This works on the slot's attached child, not on the question animation, so it relies
            // on attachFacade having already run for this slot. It makes the child's select slot
            // opaque and starts its click animation.
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1);
                    // The task set on the click animation switches the child to a looping idle
                    // animation.
                    slot.getChild().setAnimation("click").setTask(() -> {slot.getChild().setAnimation("idle").loop();
                    });
                    // selectedNumber is the same tag used for the facade name, so a slot tagged 2
                    // owns 2_facade and plays b_quiz_question_4_chinese.
                    int selectedNumber = (int)slot.getTag();
                    // Tags 1 to 3 each play their own music clip through playEffects. Any other
                    // tag gets only the visual change.
                    switch (selectedNumber) {
                        case 1:
                            playEffects(asset.getMusic("b_quiz_question_4_brazil")).setTask(() -> {
                                slot.getChild().getTracks();
                            });
                            break;
                        case 2:
                            playEffects(asset.getMusic("b_quiz_question_4_chinese")).setTask(() -> {
                                slot.getChild().getTracks();
                            });
                            break;
                        case 3:
                            playEffects(asset.getMusic("b_quiz_question_4_japan")).setTask(() -> {
                                slot.getChild().getTracks();
                            });
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    // Deselect turns the child's select slot back to alpha 0, mirroring the alpha
                    // 1 set on selection.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0);
                    slot.getChild().getTracks();
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_4");

            setSpine(animation);
            List<BoneSlotEntity> slotList = animation.findBoneSlots("$_control");

            setCorrectEntity(slotList.get(0));
            setDistractors(ListUtils.without(slotList, slotList.get(0)));
            // The TouchDown trigger is set only in this stage. This stage also installs no touch
            // handlers, so its choices get no scale feedback from this class.
            setTrigger(MatchTrigger.TouchDown);

            EntityLayoutUtil.shufflePositions(slotList);
            // Facades are attached after the shuffle and before the effect factories are
            // registered, so each slot has its child by the time a select or deselect action runs.
            slotList.stream().forEach(slot -> {
                attachFacade(slot);
            });

            setSelectEffects(slot -> createChoiceAction(slot));
            setDeselectEffects(slot -> createDeselectAction(slot));
        }
    }

    /**
     * Single-choice question on question_5 that swaps attachments instead of fading highlight
     * slots.
     */
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_5");
        }

        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    // The slot's attachment is replaced by a name built from the tag. Tag 2 shows
                    // select_2_2 while selected and select_2_1 after deselection, so the animation
                    // must provide both attachments for every tag used.
                    entity.setAttachment(slot.getSlotName(), "select_" + tag + "_2");
                    // Tag 1 plays the clip ending in right1 and tags 2 to 4 play wrong1 to wrong3.
                    // Because setCorrectEntity uses the first slot found, that slot needs tag 1
                    // for the sound to agree with the registered answer.
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_5_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_5_wrong1");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_5_wrong2");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_5_wrong3");
                            break;
                    }
                }
            };
        }


        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    entity.setAttachment(slot.getSlotName(), "select_" + tag + "_1");
                }

            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_5");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));

        }
    }

    /**
     * Same as Question2Stage on question_6: the highlight changes on selection and no sound plays.
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_6");
        }

        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_6");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));
        }
    }

    /**
     * Five-choice highlight question. Tags 1 to 5 each map to a clip, and the wrong clips are not
     * in tag order: tag 2 plays wrong2, tag 3 wrong1, tag 4 wrong3 and tag 5 wrong4.
     */
    private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_7");
        }

        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                    // The highlight is made opaque before the sound starts; both come from the
                    // same tag.
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_7_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_7_wrong2");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_7_wrong1");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_7_wrong3");
                            break;
                        case 5:
                            playEffectNamed("b_quiz_question_7_wrong4");
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_7");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));
            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));
        }
    }

    /**
     * Like Question7Stage on question_8, except that tags 2 to 5 play wrong1 to wrong4 in order.
     */
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_8");
        }

        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_8_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_8_wrong1");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_8_wrong2");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_8_wrong3");
                            break;
                        case 5:
                            playEffectNamed("b_quiz_question_8_wrong4");
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_8");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));
        }
    }

    /**
     * Four-choice highlight question; tag 1 plays right1, and tags 2, 3 and 4 play wrong2, wrong3
     * and wrong1.
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_9");
        }

        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_9_wrong2");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_9_wrong3");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_9_wrong1");
                            break;
                    }
                }
            };

        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_9");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));        }
    }

    /**
     * Second speaker-style question, using quiz_speaker2 facades. Unlike Question4Stage it keeps
     * the scale touch handler and the default trigger, and selection sets the child straight to a
     * looping idle animation instead of playing click.
     */
    private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_10");
        }

        private void attachFacade(BoneSlotEntity slot) {
            int tag = (int)slot.getTag();
            // As in Question4Stage, each slot gets a separate facade instance, named from its tag,
            // for example 4_facade.
            SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker2"));
            slot.attachChild(facade, tag + "_facade");
            slot.setShape(facade.getShape());
        }

        private Action createChoiceAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The child's select slot becomes opaque first; the looping idle animation and
                    // the sound follow.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1);
                    slot.getChild().setAnimation("idle").loop();
                    int tag = (int)slot.getTag();
                    // 取得了tag的值
                    switch (tag) {
                        case 1:
                            playEffects(asset.getMusic("b_quiz_question_10_beach")).setTask(() -> resetBeach(slot));
                            break;
                        case 2:
                            playEffects(asset.getMusic("b_quiz_question_10_insect")).setTask(() -> resetInsect(slot));
                            break;
                        case 3:
                            playEffects(asset.getMusic("b_quiz_question_10_road")).setTask(() -> resetRoad(slot));
                            break;
                        case 4:
                            playEffects(asset.getMusic("b_quiz_question_10_sheep")).setTask(() -> resetSheep(slot));
                            break;
                    }

                }

                private void resetBeach(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void resetInsect(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void resetRoad(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }

                private void resetSheep(BoneSlotEntity slot) {
                    slot.getChild().getTracks();
                }
            };
        }
        // 撤回
        private Action createDeselectAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Deselect hides the child's select slot, mirroring the alpha 1 set on
                    // selection.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0);
                    slot.getChild().getTracks();
                }
            };
        }


        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_10");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            // Facade attachment follows the shuffle here too and must come before any selection,
            // since both effect factories read slot.getChild().
            slots.stream().forEach(slot -> {
                attachFacade(slot);
            });

            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createChoiceAction(slot));
            setDeselectEffects(slot -> createDeselectAction(slot));
        }
    }

    /**
     * Four-choice highlight question on question_11; tags 2, 3 and 4 play wrong2, wrong3 and
     * wrong1.
     */
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_11");
        }

        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                    // Tag 1 plays right1, so the first slot found should carry tag 1 for the sound
                    // to match the registered answer.
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_11_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_11_wrong2");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_11_wrong3");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_11_wrong1");
                            break;
                    }
                }
            };
        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_11");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));
        }
    }

    /**
     * Four-choice highlight question on question_12, with tags 2 to 4 playing wrong1 to wrong3 in
     * order.
     */
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_12");
        }


        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_12_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_12_wrong1");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_12_wrong2");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_12_wrong3");
                            break;
                    }
                }
            };

        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_12");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));        }
    }

    /**
     * Four-choice highlight question on question_13 with the wrong clips reversed: tag 2 plays
     * wrong3 and tag 4 plays wrong1.
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_13");
        }

        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_13_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_13_wrong3");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_13_wrong2");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_13_wrong1");
                            break;
                    }
                }
            };

        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_13");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));        }
    }

    /**
     * Four-choice highlight question on question_14. Its effect names are not in tag order: tag 1
     * plays bbb_$ and tag 2 plays aaa_$.
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_14");
        }

        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 1);
                    switch (tag) {
                        case 1:
                            playEffectNamed("bbb_$");
                            break;
                        case 2:
                            playEffectNamed("aaa_$");
                            break;
                        case 3:
                            playEffectNamed("ccc_$");
                            break;
                        case 4:
                            playEffectNamed("ddd_$");
                            break;
                    }
                }
            };

        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(tag + "_select"), 0);
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_14");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));
        }
    }

    /**
     * Attachment-swap question like Question5Stage, for question_15.
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_15");
        }


        private Action createSelectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    // Selection shows the _2 attachment, so tag 3 switches its slot to select_3_2.
                    entity.setAttachment(slot.getSlotName(), "select_" + tag + "_2");
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_15_wrong2");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_15_wrong3");
                            break;
                    }
                }
            };

        }

        private Action createDeselectAction(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    // Deselect restores the _1 attachment, for example select_3_1 for tag 3.
                    entity.setAttachment(slot.getSlotName(), "select_" + tag + "_1");
                }
            };

        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_15");
            setSpine(animation);
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");
            setCorrectEntity(slots.get(0));
            setDistractors(ListUtils.without(slots, slots.get(0)));

            EntityLayoutUtil.shufflePositions(slots);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            setSelectEffects(slot -> createSelectAction(animation, slot));
            setDeselectEffects(slot -> createDeselectAction(animation, slot));        }
    }

    /**
     * Drag question in which both type parameters are BoneSlotEntity. Source slots are dragged
     * toward target bone slots, and the press action plays feedback chosen by the slot's tag.
     */
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        private Action playQuestionAudio(){
            return playTalkAudio(speakerButton, "b_quiz_question_16");
        }

        /**
         * 根据拖动的选项播放对应语音
         * @param slot
         * @param newLocation
         * @return
         */
        private Action createFeedbackAction(BoneSlotEntity slot, Vector2 newLocation) {
            // The sound depends on the tag: tags 1 to 3 play right1 to right3, and tags 4 to 6
            // play wrong1 to wrong3.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)slot.getTag();
                    // Tags outside 1 to 6 play nothing.
                    switch (tag) {
                        case 1:
                            playEffectNamed("b_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("b_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("b_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("b_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("b_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("b_quiz_question_16_wrong3");
                    }
                }
            };
        }

        @Override
        public void prepareQuiz() {
            setExitAction(this::playQuestionAudio);
            SpineAnimationEntity3 animation = (SpineAnimationEntity3)getEntity("question_16");

            setSpine(animation);
            // The touch mode is set to DRAG_ONLY before any source list is registered.
            setTouchMode(TouchMode.DRAG_ONLY);

            // At least three control slots must be found, because the sources come from subList(0,
            // 3), which throws IndexOutOfBoundsException when there are fewer.
            List<BoneSlotEntity> slots = animation.findBoneSlots("$_control");

            // 前三个为可拖动选项，其余为干扰项
            List<BoneSlotEntity> sourceList = new ArrayList<BoneSlotEntity>(slots.subList(0, 3));
            // sourceList is a new ArrayList copy of the first three slots rather than a subList
            // view, so it stays independent of slots. The extras are all the other slots; for
            // example, six slots found give three sources and three extras.
            List<BoneSlotEntity> extraList =  ListUtils.withoutAll(slots, sourceList);

            // Targets come from a separate name pattern and are handed to NearestSlotMatcher for
            // pairing with the dragged sources.
            List<BoneSlotEntity> targetSlotList = animation.findBoneSlots("$_target");

            setSourceList(sourceList, new QuizMoveEntityStage.NearestSlotMatcher(targetSlotList));
            // The remaining slots are registered as extra entities, kept apart from the source
            // list.
            setExtraEntityList(extraList);
            // The whole slot list, sources and extras together, is shuffled after the roles are
            // fixed. The roles stay with the first three slots found, wherever they land.
            EntityLayoutUtil.shufflePositions(slots);
            // Two handlers are installed: the 0.9f scale feedback and a BoneSlotTouchHandler.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f)
                    , new BoneSlotTouchHandler<>());
            // The lambda forwards each pressed slot and its new location to createFeedbackAction,
            // which builds a new action for each press.
            setPressAction((slot, newLocation) -> createFeedbackAction(slot, newLocation));
        }
    }


}
