/*
 * Builds a drag-into-slot screen in which each choice is a text label drawn over a control slot of
 * the question spine. The first two choices must be dragged onto targets, and the rest are extras.
 * init selects the animation and slots by wordCount and pins each label to its slot on every
 * update. It then shuffles the slot positions and gives the cards, extras and a distance-based
 * match to the base move world. In q2 and q3, starting a drag plays that choice's voice.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_6;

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
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;

import java.util.ArrayList;
import java.util.List;

public class QuizGame2_2_6World extends BaseQuizMoveEntityWorld<QuizGame2_2_6Game, QuizGame2_2_6Asset, BoneSlotEntity, BoneSlotEntity> {

    private static final float TEXT_WIDTH = 250f;

    public QuizGame2_2_6World(QuizGame2_2_6Asset asset) {
        super(asset);
    }

    private AudioGroup createNarrationAction() {
        return playTalkSound(tutorEntity, "quiz_game2_2_6_" + asset.questionType + "_yangyang");
    }

    /**
     * Copies position, z order and the slot's radius as scale on every update, so the label
     * follows the slot while it is dragged or scaled by touch.
     */
    private static void placeTextOnEntity(TextEntity textEntity, BoneSlotEntity refEntity, Entity source, float value) {
        textEntity.setPosition(refEntity.getPosition());
        textEntity.setScale(refEntity.getRadius());
        textEntity.setZOrder(refEntity.getZOrder());
    }

    private Action createChoiceAction(BoneSlotEntity entity, Vector2 point) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // q1 stays silent on drag, since for q1 the asset registers no v_choice_ voices.
                if(asset.questionType.equals("q2") || asset.questionType.equals("q3")) {
                    playEffectNamed("v_choice_" + entity.getTag());
                }
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();

        // set animation
        questionEntity.setAnimationName("type_" + asset.wordCount);
        questionEntity.stopTweens();

        // set audio
        setAudioFactory(() -> createNarrationAction());

        // Slots are looked up per word count, and entry i carries choice i, so at least wordCount
        // slots are needed.
        List<BoneSlotEntity> controlEntities = questionEntity.findBoneSlots(asset.wordCount + "_$_control");

        List<BoneSlotEntity> cardEntities = new ArrayList<>();
        List<BoneSlotEntity> extras = new ArrayList<>();

        for(int i = 0; i < asset.wordCount; i++) {
            // 卡片
            BoneSlotEntity control = controlEntities.get(i);
            String word = asset.choices.get(i);

            TextEntity textEntity = new TextEntity(
                formatWord(word),
                57,
                Color.valueOf("ffa92e"),
                asset.getFont(Fonts.POPPINS_SEMI_BOLD)
            );
            textEntity.setPosition(control.getPosition());
            // Shrinks long words so that the label fits within 250 units.
            textEntity.fitToWidth(TEXT_WIDTH);
            addEntity(textEntity);

            control.addUpdater((entity, delta) -> placeTextOnEntity(textEntity, control, entity, delta));
            control.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            control.addTouchListener(new BoneSlotTouchHandler<>());

            // Choices 0 and 1 are the lead words and become draggable cards with targets; all
            // later choices become extras.
            if(i < 2) {
                cardEntities.add(control);
            } else {
                extras.add(control);
            }
        }

        // The shuffle happens after the split, so cards and extras land in random places but keep
        // their roles.
        EntityLayoutUtil.shufflePositions(controlEntities);

        // 目标
        List<BoneSlotEntity> targets = questionEntity.findBoneSlots("$_target");
        // Every "$_target" slot is handed to the distance match for the two cards.
        setTargets(cardEntities, new BaseQuizMoveEntityWorld.DistanceMatchStrategy(targets));
        setExtras(extras);
        setOnDragStartAction((moveEntity, target) -> createChoiceAction(moveEntity, target));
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
