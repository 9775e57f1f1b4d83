/*
 * Builds a two-group letter board: each group's two letters sit on their own target slots, with
 * the non-answer letter shown as a scaled card and the answer slot left open. The choice cards go
 * on control slots that are then shuffled, and play is click-and-drag. Answer slots are gathered
 * first group then second, which matches the first two entries of choices, so the target and
 * answer lists line up by index. Word cards become extras.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_4;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_4_4World extends BaseQuizMoveEntityWorld<QuizGame1_4_4Game, QuizGame1_4_4Asset, BoneSlotEntity, BoneSlotEntity> {

    public QuizGame1_4_4World(QuizGame1_4_4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Only the choice count picks the animation, so five cards give type_5.
        questionEntity.setAnimationName("type_" + asset.letterCount);
        questionEntity.stopTweens();
        setAudioFactory(this::createQuestionAudio);

        List<BoneSlotEntity> answerSlotList = new ArrayList<BoneSlotEntity>();
        // Slots named 1_$_target hold the first group; index i matches firstLetters i, so two such
        // slots are needed.
        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("1_$_target");
        for (int i = 0; i < asset.firstLetters.size(); i++) {
            String word = asset.firstLetters.get(i);
            BoneSlotEntity entity = slots.get(i);
            // The visible letter gets a frame and a card at 0.8 scale placed on the slot position.
            if (!asset.firstAnswer.equals(word)) {
                questionEntity.setAttachment(entity.getSlotName(), "frame");
                SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + word.toLowerCase()));
                spine.setScale(0.8f);
                spine.setPosition(entity.getPosition());
                spine.setSkinName("b");
                addEntity(spine);
            } else {
                // Added first so it sits at index 0, matching firstAnswer at the head of choices.
                answerSlotList.add(entity);
            }
        }
        List<BoneSlotEntity> slots2 = questionEntity.findBoneSlots("2_$_target");
        for (int i = 0; i < asset.secondLetters.size(); i++) {
            String word = asset.secondLetters.get(i);
            BoneSlotEntity entity = slots2.get(i);
            if (!asset.secondAnswer.equals(word)) {
                questionEntity.setAttachment(entity.getSlotName(), "frame");
                SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + word.toLowerCase()));
                spine.setScale(0.8f);
                spine.setPosition(entity.getPosition());
                spine.setSkinName("b");
                addEntity(spine);
            } else {
                // The second group's answer slot lands at index 1, matching secondAnswer.
                answerSlotList.add(entity);
            }
        }

        // Control slots for the choice row; slot i gets choices i, so the two answers take the
        // first two.
        List<BoneSlotEntity> slots3 = questionEntity.findBoneSlots(asset.letterCount + "_$_control");
        List<BoneSlotEntity> choiceSlotList = new ArrayList<BoneSlotEntity>();
        List<BoneSlotEntity> distractorSlotList = new ArrayList<BoneSlotEntity>();
        for (int i = 0; i < asset.letterCount; i++) {
            String choiceWord = asset.choices.get(i);
            BoneSlotEntity entity = slots3.get(i);
            // 选项
            SpineAnimationEntity3 choiceEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + choiceWord.toLowerCase()));
            choiceEntity.setSkinName("b");
            choiceEntity.findSlotByName("control").getColor().set(Color.WHITE);
            // The card is attached at the slot named like this one but with _facade instead of
            // _control.
            entity.attachChild(choiceEntity, entity.getSlotName().replace("_control", "_facade"));
            entity.addTouchListener(new BoneSlotTouchHandler<>());
            entity.addTouchListener(new LayerRestoreHandler<>());
            entity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            // Words were drawn with all four group letters excluded, so only the two answers land
            // in choiceSlotList.
            if (asset.firstAnswer.equals(choiceWord) || asset.secondAnswer.equals(choiceWord)) {
                choiceSlotList.add(entity);
            } else {
                distractorSlotList.add(entity);
            }
        }

        // Shuffled after the lists are built, so their order still follows choices and not screen
        // position.
        EntityLayoutUtil.shufflePositions(slots3);

        // choiceSlotList and answerSlotList both run first answer then second, so they line up by
        // index.
        setTargets(choiceSlotList, new BaseQuizMoveEntityWorld.IndexMatchStrategy(answerSlotList));
        setExtras(distractorSlotList);
        setTouchMode(TouchMode.ClickAndDrag);
        // Dragging a card marks its slot with card_2 and plays its letter voice; a pairing puts
        // card_1 back.
        setOnDragStartAction(this::createChoiceSelectAction);
        setOnPairAction(this::createChoiceResetAction);
    }

    private AudioGroup createQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game1_4_4_q1_yangyang");
    }


    /**
     * 选择
     */
    private Action createChoiceSelectAction(BoneSlotEntity choice, Vector2 vector) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(choice.getSlotName(), "card_2");
                // The tag picks one of the v_choice_ keys that the asset numbers from 1 in choices
                // order.
                playEffectNamed(("v_choice_" + choice.getTag()));
            }
        };
    }

    /**
     * 选择套牌重置
     */
    private Action createChoiceResetAction(BoneSlotEntity choice, BoneSlotEntity target) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(choice.getSlotName(), "card_1");
            }
        };
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
