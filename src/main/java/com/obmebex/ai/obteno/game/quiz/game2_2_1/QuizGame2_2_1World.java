/*
 * Runs a single-choice round on the question skeleton. Each control bone slot gets a choice word
 * drawn as text, slot positions are shuffled, and one slot is set as correct with the other as an
 * extra. Selecting a slot turns its text white, switches its attachment to icon_2 and plays that
 * slot's choice voice. Deselecting restores the default color and icon_1. Each slot's text entity
 * tracks the slot's position and radius every frame.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_1;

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

public class QuizGame2_2_1World extends BaseQuizSingleChoiceWorld<QuizGame2_2_1Game, QuizGame2_2_1Asset, BoneSlotEntity> {

    private static final Color SELECTED_COLOR = Color.WHITE;
    private static final Color DEFAULT_COLOR = Color.valueOf("a2531e");

    public QuizGame2_2_1World(QuizGame2_2_1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();
        setAudioFactory(this::createQuestionAudio);
        // Slot i gets choices index i, and choices has two entries, so a skeleton with more than
        // two matching slots makes get throw IndexOutOfBoundsException.
        List<BoneSlotEntity> options = questionEntity.findBoneSlots("$_control");
        for(int i = 0; i < options.size(); ++i) {
            BoneSlotEntity boneSlotEntity = options.get(i);
            String choice = asset.choices.get(i);
            // The text is made at size 77 in the default color; the select and deselect actions
            // recolor it later.
            DynamicFontText text = new DynamicFontText(formatWord(choice), 77, DEFAULT_COLOR, asset.getFont(Fonts.POPPINS_BOLD));
            TextEntity textEntity = new TextEntity(text);
            addEntity(textEntity);
            // The text is stored on the slot so that the select and deselect actions can fetch and
            // recolor it from the slot alone.
            boneSlotEntity.put(ViewState.ATTACHMENT, text);
            boneSlotEntity.addUpdater((entity, delta) -> syncTextToCard(textEntity, boneSlotEntity, entity, delta));
            boneSlotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }
        EntityLayoutUtil.shufflePositions(options);
        // Slot 0 was given choices index 0, the correctWords pick. q1 and q2 ask which word starts
        // with the sound, so that slot is correct. q3 and q4 ask which does not, so slot 1 with
        // the wrongWords pick is correct.
        if (asset.questionType.equals("q1") || asset.questionType.equals("q2")) {
            setCorrectEntity(options.get(0));
            setExtraEntities(ListUtils.without(options, options.get(0)));
        } else {
            setCorrectEntity(options.get(1));
            setExtraEntities(ListUtils.without(options, options.get(1)));
        }
        setSelectActionProvider(boneSlot -> createSelectAction(boneSlot));
        setDeselectActionProvider(boneSlot -> createDeselectAction(boneSlot));
    }

    @Override
    public void start() {
        super.start();
    }

    static Color getDefaultColor() {
        return DEFAULT_COLOR;
    }

    static Color getSelectedColor() {
        return SELECTED_COLOR;
    }

    private AudioGroup createQuestionAudio() {
        // e.g. questionType "q2" plays "quiz_game2_2_1_q2_yangyang" from VoiceInfo.
        return playTalkSound(tutorEntity, "quiz_game2_2_1_" + asset.questionType + "_yangyang");
    }

    private static void syncTextToCard(TextEntity textEntity, BoneSlotEntity obtenoCard, Entity entity, float delta) {
        textEntity.setPosition(obtenoCard.getPosition());
        textEntity.setScale(obtenoCard.getRadius());
    }

    private Action createSelectAction(BoneSlotEntity boneSlot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The cast holds because init stored a DynamicFontText under ATTACHMENT on every
                // option slot.
                DynamicFontText font = (DynamicFontText) boneSlot.get(ViewState.ATTACHMENT);
                font.setFontColor(getSelectedColor());
                questionEntity.setAttachment(boneSlot.getSlotName(), "icon_2");
                // Plays the voice registered by the asset as v_choice_ followed by this slot's
                // tag.
                playEffectNamed("v_choice_" + boneSlot.getTag());
            }
        };
    }

    private Action createDeselectAction(BoneSlotEntity boneSlot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                DynamicFontText font = (DynamicFontText) boneSlot.get(ViewState.ATTACHMENT);
                font.setFontColor(getDefaultColor());
                // icon_1 is the attachment shown while unselected, and icon_2 the one set by the
                // select action.
                questionEntity.setAttachment(boneSlot.getSlotName(), "icon_1");
            }
        };
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
