/*
 * Shows the odd-one-out choices as text on the Spine question's control slots. onPrepare puts each
 * choice word on a slot and keeps the label aligned with it every frame. It then shuffles slot
 * positions and marks the slot carrying the first choice correct and the rest extra. The select
 * and deselect actions recolour a slot's label and swap its icon attachment, and select also plays
 * that choice's voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_2;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_10_2World extends BaseQuizSingleChoiceWorld<QuizGame4_10_2Game, QuizGame4_10_2Asset, BoneSlotEntity> {

    private static final Color WHITE = Color.WHITE;
    private static final Color TEXT_COLOR = Color.valueOf("a2531e");

    public QuizGame4_10_2World(QuizGame4_10_2Asset pAssets) {
        super(pAssets);
    }

    static Color getTextColor() {
        return TEXT_COLOR;
    }

    static Color getWhiteColor() {
        return WHITE;
    }

    private AudioGroup playQuestionAudio() {
        // The prompt name follows the type argument, so q2 gives quiz_game4_10_2_q2_yangyang;
        // VoiceInfo defines only q1 and q2.
        return playTalkSound(tutorEntity, "quiz_game4_10_2_" + asset.questionType + "_yangyang");
    }

    /**
     * Copies the slot's position and uses its radius as the label's scale; bounds and delta are
     * unused.
     */
    private static void alignTextToSlot(TextEntity target, BoneSlotEntity slot, Entity bounds, float delta) {
        target.setPosition(slot.getPosition());
        target.setScale(slot.getRadius());
    }

    private Action createSelectAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                ((DynamicFontText) slot.get(ViewState.ATTACHMENT)).setFontColor(getWhiteColor());
                questionEntity.setAttachment(slot.getSlotName(), "icon_2");
                // The tag must be the slot's 1-based number so this names one of the v_choice
                // entries built in the asset.
                playEffectNamed("v_choice_" + slot.getTag());
            }
        };
    }

    private Action createDeselectAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                ((DynamicFontText) slot.get(ViewState.ATTACHMENT)).setFontColor(getTextColor());
                questionEntity.setAttachment(slot.getSlotName(), "icon_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(this::playQuestionAudio);

        List<BoneSlotEntity> choiceList = questionEntity.findBoneSlots("$_control");

        // Slot i gets choices[i], so more than three matching slots throws
        // IndexOutOfBoundsException, and fewer leaves some words unshown.
        for (int i = 0; i < choiceList.size(); i++) {
            BoneSlotEntity choice = choiceList.get(i);
            String word = asset.choices.get(i);

            DynamicFontText text = new DynamicFontText(formatWord(word), 77, TEXT_COLOR, asset.getFont(Fonts.POPPINS_BOLD));
            TextEntity textEntity = new TextEntity(text);
            addEntity(textEntity);
            // Storing the text on the slot lets the select and deselect actions find and recolour
            // it later.
            choice.put(ViewState.ATTACHMENT, text);
            choice.addUpdater((target, delta) -> alignTextToSlot(textEntity, choice, target, delta));
            choice.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Shuffling comes after the labels are bound, so the odd word lands in a random place;
        // get(0) below is still the slot holding choices[0] as long as only positions move and the
        // list order stays.
        EntityLayoutUtil.shufflePositions(choiceList);

        setSelectActionProvider(this::createSelectAction);
        setDeselectActionProvider(this::createDeselectAction);
        setCorrectEntity(choiceList.get(0));
        // Every slot except the correct one is passed as an extra entity.
        setExtraEntities(ListUtils.without(choiceList, choiceList.get(0)));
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
