/*
 * Builds a drag-to-slot round. Each sampled word becomes a card that is placed on the question
 * skeleton's numbered control bones and then shuffled. Correct cards become targets for the
 * question's target slots, and the rest become extras. correctCount chooses both the question
 * animation and the target slot names. Each card's text follows its card every frame, and starting
 * a drag plays the voice whose key matches the card's tag.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_4;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame2_1_4World extends BaseQuizMoveEntityWorld<QuizGame2_1_4Game, QuizGame2_1_4Asset, SpineAnimationEntity3, BoneSlotEntity> {

    private static final float TEXT_WIDTH = 160;

    public QuizGame2_1_4World(QuizGame2_1_4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();
        // e.g. correctCount 2 plays "type_2", which pairs with the "2_$_target" slot lookup
        // further down.
        questionEntity.setAnimationName("type_" + asset.correctCount);
        questionEntity.stopTweens();
        setAudioFactory(this::createQuestionAudio);
        List<SpineAnimationEntity3> answers = new ArrayList<>();
        List<SpineAnimationEntity3> extras = new ArrayList<>();
        for(int i = 0; i < asset.choiceCount; ++i) {
            SpineAnimationEntity3 card = createOption(asset.choices.get(i));
            // Relies on the asset putting correct words first in choices, so the first
            // correctCount cards are the answers.
            if (i < asset.correctCount) {
                answers.add(card);
            } else {
                extras.add(card);
            }
        }
        // Putting answers before extras keeps options in the same order as choices, so tag i + 1
        // matches the asset's voice key v_choice_(i + 1), which it built from choices index i.
        List<SpineAnimationEntity3> options = ListUtils.concatAll(answers, extras);
        for(int i = 0; i < options.size(); ++i) {
            SpineAnimationEntity3 option = options.get(i);
            option.setTag(i + 1);
            // The skeleton needs a control bone "1_control" up to "N_control" for each of the N
            // cards.
            String controlBoneName = (i + 1) + "_control";
            option.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(controlBoneName)));
        }
        // Tags are set before this shuffle, so each card keeps the tag for its own word's voice
        // wherever it ends up.
        EntityLayoutUtil.shufflePositions(options);

        // The slot name pattern depends on the answer count, e.g. "3_$_target" for three answers,
        // so the skeleton needs slots for each count the arguments allow.
        List<BoneSlotEntity> boneSlotEntities = questionEntity.findBoneSlots(asset.correctCount + "_$_target");
        setTargets(answers, new DistanceMatchStrategy(boneSlotEntities));
        setExtras(extras);

        // Runs when a card drag starts and plays that card's word voice.
        setOnDragStartAction((optionCard, optionPos) -> createChoiceClickAction(optionCard, optionPos));
    }

    @Override
    public void start() {
        super.start();
    }

    private SpineAnimationEntity3 createOption(String choice) {
        SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
        addEntity(card);

        // The text is fitted to TEXT_WIDTH so that long words stay within the card.
        TextEntity textEntity = new TextEntity(formatWord(choice), 44, Color.WHITE, asset.getFont(Fonts.POPPINS_SEMI_BOLD));
        textEntity.fitToWidth(TEXT_WIDTH);
        addEntity(textEntity);
        // The text is a separate entity, so this updater copies the card's position, radius (used
        // as the text's scale) and z-order each frame, keeping the text on the card through drags
        // and touch scaling.
        card.addUpdater((entity, delta) -> syncTextToCard(textEntity, card, entity, delta));

        card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        card.addTouchListener(new LayerRestoreHandler<>());
        return card;
    }

    private static void syncTextToCard(TextEntity textEntity, SpineAnimationEntity3 obtenoCard, Entity entity, float delta) {
        textEntity.setPosition(obtenoCard.getPosition());
        textEntity.setScale(obtenoCard.getRadius());
        textEntity.setZOrder(obtenoCard.getZOrder());
    }

    private AudioGroup createQuestionAudio() {
        // e.g. questionType "q3" plays "quiz_game2_1_4_q3_yangyang", one of the keys defined in
        // VoiceInfo.
        return playTalkSound(tutorEntity, "quiz_game2_1_4_" + asset.questionType + "_yangyang");
    }

    private Action createChoiceClickAction(SpineAnimationEntity3 choice, Vector2 choicePos) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // A tag of N plays v_choice_N, which the asset mapped to the word at choices index
                // N - 1.
                playEffectNamed("v_choice_" + choice.getTag());
            }
        };
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
