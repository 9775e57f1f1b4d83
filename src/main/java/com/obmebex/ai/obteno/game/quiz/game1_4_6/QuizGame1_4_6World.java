/*
 * Builds a single-choice quiz over the whole alphabet. onPrepare places one card per letter a to z
 * on the question's control slots and keeps each card glued to its slot with an updater. It marks
 * the answer letter's slot as correct and the other 25 as extras, and shows or hides a circle on
 * the question skeleton as a slot is selected or deselected.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_6;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame1_4_6World extends BaseQuizSingleChoiceWorld<QuizGame1_4_6Game, QuizGame1_4_6Asset, BoneSlotEntity>{
    private static final Color colorPink = Color.valueOf("f735a7");
    private static final Color colorOrange = Color.valueOf("f79d01");
    private static final Color colorGreen = Color.valueOf("72b32d");
    private static final Color colorBlue = Color.valueOf("07acee");
    private static final Color colorPurple = Color.valueOf("742aa7");


    /**
     * Fixed colour per letter, indexed from a; it holds exactly 26 entries, one for each card
     * built in onPrepare.
     */
    private static final Color[] letterColors = {
            colorPink,
            colorOrange,
            colorGreen,

            colorBlue,
            colorPurple,
            colorGreen,

            colorBlue,
            colorPurple,
            colorPink,

            colorOrange,
            colorPurple,
            colorPink,

            colorOrange,
            colorGreen,
            colorBlue,

            colorOrange,
            colorGreen,
            colorBlue,

            colorPurple,
            colorPink,
            colorBlue,

            colorPurple,
            colorPink,
            colorOrange,

            colorGreen,
            colorBlue
    };

    public QuizGame1_4_6World(QuizGame1_4_6Asset asset) {
        super(asset);
    }

    private AudioGroup createYangyangSound() {
        return playTalkSound(this.tutorEntity,"quiz_game1_4_6_" + asset.questionType + "_yangyang");
    }

    /**
     * Runs as the slot's updater each frame, so the card follows the slot's position and scales to
     * 0.6 of its radius; for example, radius 1.2 gives 0.72.
     */
    private static void alignCardToBone(SpineAnimationEntity3 card, BoneSlotEntity slotEntity, Entity entity, float delta) {
        card.setPosition(slotEntity.getPosition());
        card.setScale(slotEntity.getRadius() * 0.6F);
    }

    private Action showCircle(BoneSlotEntity slotEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The circle slot shares the control slot's name with _control replaced by
                // _circle; alpha 1 shows it, and hideCircle sets 0 to hide it.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slotEntity.getSlotName().replace("_control", "_circle")), 1);
            }
        };
    }

    private Action hideCircle(BoneSlotEntity slotEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slotEntity.getSlotName().replace("_control", "_circle")), 0);
            }
        };

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(this::createYangyangSound);

        // List order decides the letter: slot i gets the card for 'a' + i, so at least 26 slots
        // are needed.
        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");

        // 提前将所有的卡片与 slot 绑定
        for (int i = 0; i < 26; i++) {

            BoneSlotEntity slot = slots.get(i);
            String l = String.valueOf((char)('a' + i));
            SpineAnimationEntity3 card = new SpineAnimationEntity3(this.asset.getSpine3("quiz_card_2_" + l));
            card.setPosition(slot.getPosition());
            card.setScale(0.6F);
            // q1 uses skin b and any other type uses skin s, for every card.
            card.setSkinName(asset.questionType.equals("q1") ? "b" : "s");
            card.findSlotByName("control").getColor().set(letterColors[i]);

            addEntity(card);
            slot.addUpdater((entity, delta) -> alignCardToBone(card, slot, entity, delta));
            // Touch goes to the slot, not the card, so the slots are what the base world treats as
            // choices.
            slot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // The answer's first character picks the slot; for example, "G" lowercases to g, and g
        // minus a gives 6, the seventh slot, holding card g.
        setCorrectEntity(slots.get(Character.toLowerCase(asset.word.charAt(0)) - 'a'));
        // Every other slot, 25 in all, becomes an extra entity.
        setExtraEntities(ListUtils.without(slots, slots.get(Character.toLowerCase(asset.word.charAt(0)) - 'a')));

        setSelectActionProvider(slotEntity -> showCircle(slotEntity));
        setDeselectActionProvider(slotEntity -> hideCircle(slotEntity));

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
