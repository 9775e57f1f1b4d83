/*
 * Builds the drag-and-match board. It switches the question skeleton to the skin for the choice
 * count and puts a word label on each choice slot. It then shuffles slot positions and marks the
 * first two choices as targets and the rest as extras. Starting a drag plays that choice's voice
 * effect.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_2;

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
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_8_2World extends BaseQuizMoveEntityWorld<QuizGame4_8_2Game, QuizGame4_8_2Asset, BoneSlotEntity, BoneSlotEntity> {

    /**
     * Each label is shrunk to fit within this width.
     */
    private static final float WRAP_WIDTH = 250 * 1f;

    public QuizGame4_8_2World(QuizGame4_8_2Asset asset) {
        super(asset);
    }

    private AudioGroup questionAudio() {
        // questionType q1 to q4 picks the matching prompt id registered in VoiceInfo.
        String id = "quiz_game4_8_2_" + asset.questionType + "_yangyang";
        return playTalkSound(tutorEntity, id);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();

        // The skin type_<choiceCount> must exist in the skeleton, and updateBones refreshes the
        // bones after the skin change.
        questionEntity.setSkinName("type_" + asset.choiceCount);
        questionEntity.updateBones();

        setAudioFactory(this::questionAudio);

        // The slot pattern is prefixed with the choice count. Slot i gets asset.choices entry i,
        // so slots 0 and 1 carry the two correct words.
        List<BoneSlotEntity> choices = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
        for (int i = 0; i < asset.choiceCount; i++) {
            String w = asset.choices.get(i);
            BoneSlotEntity choiceEntity = choices.get(i);

            TextEntity label = new TextEntity(formatWord(w), 57, Color.valueOf("ffa92e"), asset.getFont(Fonts.POPPINS_SEMI_BOLD));
            label.fitToWidth(WRAP_WIDTH);
            addEntity(label);

            // the word label follows its choice slot
            choiceEntity.addUpdater((entity, delta) -> {
                label.setPosition(choiceEntity.getPosition());
                label.setScale(choiceEntity.getRadius());
                label.setZOrder(choiceEntity.getZOrder());
            });

            choiceEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            choiceEntity.addTouchListener(new BoneSlotTouchHandler<>());
        }

        // Shuffling moves only positions, and each label follows its slot through the updater.
        // List order therefore still marks which slots are correct.
        EntityLayoutUtil.shufflePositions(choices);

        List<BoneSlotEntity> targets = questionEntity.findBoneSlots("$_target");
        // The first two slots are the answers, each matched to a target slot by index.
        setTargets(PairChoiceFactory.create(choices.get(0), choices.get(1)), new IndexMatchStrategy(targets));
        // Every other slot becomes an extra that has no target.
        setExtras(ListUtils.withoutAll(choices, ChoiceListFactory.create(choices.get(0), choices.get(1))));
        setOnDragStartAction((entity, touchPosition) -> choiceTouchAction(entity, touchPosition));
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private Action choiceTouchAction(BoneSlotEntity choiceEntity, Vector2 touchPosition) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Plays the voice the asset registered as v_choice_ plus this slot's tag.
                playEffectNamed("v_choice_" + choiceEntity.getTag());
            }
        };
    }

}
