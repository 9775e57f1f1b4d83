/*
 * Builds the alphabet board for a pick-two-letters quiz. onPrepare puts one coloured letter card
 * on each of the first 26 control slots of the question skeleton. It marks the slots of the two
 * chosen letters as correct and the rest as extras, and wires the prompt audio and the circle
 * shown on selection. An updater on each slot keeps its card in place.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_7;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

/**
 * 游戏主循环
 */
public class QuizGame1_4_7World extends BaseQuizMultiChoiceWorld<QuizGame1_4_7Game, QuizGame1_4_7Asset, BoneSlotEntity> {

    private static final Color pink = Color.valueOf("f735a7");
    private static final Color orange = Color.valueOf("f79d01");
    private static final Color green = Color.valueOf("72b32d");
    private static final Color blue = Color.valueOf("07acee");
    private static final Color purple = Color.valueOf("742aa7");

    /**
     * One colour per letter in alphabet order, 26 entries, read as cardColors[i] for letter 'a' +
     * i.
     */
    private static final Color[] cardColors = new Color[]{
            pink, orange, green, blue, purple,
            green, blue, purple, pink, orange,
            purple, pink, orange, green, blue,
            orange, green, blue, purple, pink,
            blue, purple, pink, orange, green, blue
    };

    public QuizGame1_4_7World(QuizGame1_4_7Asset asset) {
        super(asset);
    }

    /**
     * The key is built from the question type, e.g. "q2" gives "quiz_game1_4_7_q2_yangyang", which
     * must match an entry in VoiceInfo.
     */
    private AudioGroup createPromptAudio() {
        return playTalkSound(tutorEntity, "quiz_game1_4_7_" + asset.questionType + "_yangyang");
    }

    /**
     * Runs on every slot update so the card follows the slot's position and size; scale is slot
     * radius times 0.6, and from and dt are unused.
     */
    private static void alignToSlot(SpineAnimationEntity3 animation, BoneSlotEntity slot, Entity from, float dt) {
        animation.setPosition(slot.getPosition());
        animation.setScale(slot.getRadius() * 0.6f);
    }

    /**
     * Maps a control slot name to its circle slot, e.g. "k_control" to "k_circle", and makes that
     * circle fully opaque when run.
     */
    private Action showCircle(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName().replace("_control", "_circle")), 1);
            }
        };
    }

    /**
     * Same name mapping as showCircle, but sets the circle's alpha to 0.
     */
    private Action hideCircle(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName().replace("_control", "_circle")), 0);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        setAudioFactory(this::createPromptAudio);

        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");

        // Slot i gets the card for letter 'a' + i, so the slots must come back in alphabet order;
        // fewer than 26 makes get(i) throw.
        for (int i = 0; i < 26; ++i) {
            final BoneSlotEntity slot = slots.get(i);
            final String alphabet = String.valueOf((char) ('a' + i));

            final SpineAnimationEntity3 animation = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + alphabet));
            animation.setPosition(slot.getPosition());
            animation.setScale(0.6f);
            // Skin "b" for q1, whose prompt asks for capital letters, and "s" for any other type.
            animation.setSkinName(asset.questionType.equals("q1") ? "b" : "s");
            animation.findSlotByName("control").getColor().set(cardColors[i]);
            addEntity(animation);

            slot.addUpdater((from, dt) -> alignToSlot(animation, slot, from, dt));
            slot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Index is first letter minus 'a', e.g. "sun" picks slot 18; if both words start with the
        // same letter the pair holds one slot twice.
        setCorrectEntities(
                WordFamilyPair.wordFamilyPair(
                        slots.get(asset.firstWord.charAt(0) - 'a'),
                        slots.get(asset.secondWord.charAt(0) - 'a')
                )
        );

        // The two answer slots are handed to ListUtils.withoutAll as the ones to leave out of the
        // extras.
        setExtraEntities(ListUtils.withoutAll(slots, WordFamilyPairOptions.wordFamilyOptions(
                slots.get(asset.firstWord.charAt(0) - 'a'),
                slots.get(asset.secondWord.charAt(0) - 'a')
        )));

        // Selecting a slot shows its circle and deselecting hides it.
        setSelectActionProvider(this::showCircle);
        setDeselectActionProvider(this::hideCircle);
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
