/*
 * Builds the alphabet-order board: the run of letters is laid on target slots with the two answer
 * letters left open, and the choice cards go on shuffled control slots for click-and-drag play.
 * Answer slots and answer choice slots are both gathered in ascending letter order, so the two
 * lists line up by index when handed to IndexMatchStrategy. Distractor cards are passed as extras.
 * Picking a card switches its attachment to card_2 and plays its letter voice, and a pairing sets
 * it back to card_1.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_3;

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

public class QuizGame1_4_3World extends BaseQuizMoveEntityWorld<QuizGame1_4_3Game, QuizGame1_4_3Asset, BoneSlotEntity, BoneSlotEntity> {

    public QuizGame1_4_3World(QuizGame1_4_3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The animation name encodes the board size: 4 letters and 4 choices give type_4_4.
        questionEntity.setAnimationName("type_" + asset.letterCount + "_" + asset.patternSize);
        questionEntity.stopTweens();
        setAudioFactory(this::createQuestionAudio);

        List<BoneSlotEntity> answerSlotList = new ArrayList<BoneSlotEntity>();

        // Slot i holds alphabet letter i, so the skeleton needs at least letterCount matching
        // slots.
        List<BoneSlotEntity> slots = questionEntity.findBoneSlots(asset.letterCount + "_$_target");
        for (int i = 0; i < asset.letterCount; i++) {
            String word = asset.alphabet.get(i);
            BoneSlotEntity entity = slots.get(i);
            // A shown letter gets a frame and its card tinted with the fixed control colour; an
            // answer letter's slot stays open as a target.
            if (!asset.answerLetters.contains(word)) {
                questionEntity.setAttachment(entity.getSlotName(), "frame");
                SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + word.toLowerCase()));
                spine.setPosition(entity.getPosition());
                spine.setSkinName("b");
                spine.findSlotByName("control").getColor().set(Color.valueOf("6b59c1"));
                addEntity(spine);
            } else {
                answerSlotList.add(entity);
            }
        }

        // Control slot i receives choiceLetters i, so the answers fill the first two slots before
        // shuffling.
        List<BoneSlotEntity> slots2 = questionEntity.findBoneSlots(asset.patternSize + "_$_control");
        List<BoneSlotEntity> choiceSlotList = new ArrayList<BoneSlotEntity>();
        List<BoneSlotEntity> distractorSlotList = new ArrayList<BoneSlotEntity>();
        for (int i = 0; i < asset.patternSize; i++) {
            String choiceWord = asset.choiceLetters.get(i);
            BoneSlotEntity entity = slots2.get(i);
            // 选项
            SpineAnimationEntity3 choiceEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + choiceWord.toLowerCase()));
            choiceEntity.setSkinName("b");
            choiceEntity.findSlotByName("control").getColor().set(Color.WHITE);
            // The card is attached at the slot whose name is this one's with _control replaced by
            // _facade.
            entity.attachChild(choiceEntity, entity.getSlotName().replace("_control", "_facade"));
            entity.addTouchListener(new BoneSlotTouchHandler<>());
            entity.addTouchListener(new LayerRestoreHandler<>());
            entity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            // Classification is by letter value; the words were drawn with the answer letters as
            // the exclusion list.
            if (asset.answerLetters.contains(choiceWord)) {
                choiceSlotList.add(entity);
            } else {
                distractorSlotList.add(entity);
            }
        }

        // Shuffling comes after both lists are built, so their order is fixed by choiceLetters and
        // not by screen position.
        EntityLayoutUtil.shufflePositions(slots2);

        setTargets(choiceSlotList, new IndexMatchStrategy(answerSlotList));
        setExtras(distractorSlotList);
        // Drag start shows the card_2 attachment and plays the card's voice; a pairing restores
        // card_1.
        setOnDragStartAction(this::createChoiceSelectAction);
        setOnPairAction(this::createChoiceResetAction);
        setTouchMode(TouchMode.ClickAndDrag);
    }

    private AudioGroup createQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game1_4_3_q1_yangyang");
    }

    /**
     * 选择
     */
    private Action createChoiceSelectAction(BoneSlotEntity choice, Vector2 vector) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(choice.getSlotName(), "card_2");
                // The tag selects one of the v_choice_ keys the asset registers.
                playEffectNamed("v_choice_" + choice.getTag());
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
