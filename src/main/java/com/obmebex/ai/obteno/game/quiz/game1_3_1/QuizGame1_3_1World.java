/*
 * Builds a single-choice quiz in which the board shows the answer letter and the player picks the
 * matching card. onPrepare first runs the base preparation and picks the layout animation for
 * choiceCount. It then sets the board attachment by question type, attaches one tinted card per
 * control slot, shuffles slot positions and tells the base world which slot is correct. Selection
 * feedback comes from two factories that set the chosen slot's alpha to 1 or to 0.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_1;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.List;

public class QuizGame1_3_1World extends BaseQuizSingleChoiceWorld<QuizGame1_3_1Game, QuizGame1_3_1Asset, BoneSlotEntity> {
    /**
     * These are the card control tints, drawn through colorBag, which is rebuilt on each
     * onPrepare.
     */
    private static final Color[] COLORS = new Color[] {
            Color.valueOf("35a08c"),
            Color.valueOf("fb3562"),
            Color.valueOf("4c48ca"),
            Color.valueOf("df632b"),
    };

    private ShuffleBag<Color> colorBag;

    public QuizGame1_3_1World(QuizGame1_3_1Asset asset) {
        super(asset);
    }

    private AudioGroup playQuestionAudio() {
        // questionType becomes part of the voice name, so q1 and q2 select the two prompts
        // registered in VoiceInfo.
        return playTalkSound(tutorEntity, "quiz_game1_3_1_" + this.asset.questionType + "_yangyang");
    }

    private Action createShowControlAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName()), 1f);
            }
        };
    }

    private Action createHideControlAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName()), 0f);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        colorBag = new ShuffleBag<>(COLORS);
        questionEntity.setAnimationName("type_" + asset.choiceCount);
        questionEntity.stopTweens();

        QuizGame1_3_1World world = this;
        setAudioFactory(() -> world.playQuestionAudio());

        // q1 uses the board_b prefix and any other type uses board_s, followed by the answer word,
        // so answer a with q1 gives board_ba.
        if (asset.questionType.equals("q1")) { // 小写
            questionEntity.setAttachment("board_letter", "board_b" + asset.answerWord);
        } else { // 大写
            questionEntity.setAttachment("board_letter", "board_s" + asset.answerWord);
        }

        List<BoneSlotEntity> slotList = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
        // Slot i gets optionWords[i], so the slot count must not exceed the option count, or
        // get(i) throws.
        for (int i = 0; i < slotList.size(); i += 1) {
            BoneSlotEntity slot = slotList.get(i);
            String word = asset.optionWords.get(i);
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + word.toLowerCase()));
            // The card skin is the opposite letter to the board prefix: q1 gives skin s, and other
            // types give b.
            card.setSkinName(asset.questionType.equals("q1") ? "s" : "b");
            card.findSlotByName("control").getColor().set(colorBag.next());
            // The card hangs on the slot under the matching facade name, so x_control becomes
            // x_facade.
            slot.attachChild(card, slot.getSlotName().replace("_control", "_facade"));
            slot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Only positions are shuffled, so each slot keeps its word, and index 0 below is still the
        // answer slot.
        EntityLayoutUtil.shufflePositions(slotList);

        // The first slot is correct because it received answerWord, and all remaining slots become
        // extra entities.
        setCorrectEntity(slotList.get(0));
        setExtraEntities(ListUtils.without(slotList, slotList.get(0)));

        setSelectActionProvider((slot) -> world.createShowControlAction(slot));
        setDeselectActionProvider((slot) -> world.createHideControlAction(slot));
    }

    /**
     * init, start and markGameStarted only delegate to the base world.
     */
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
