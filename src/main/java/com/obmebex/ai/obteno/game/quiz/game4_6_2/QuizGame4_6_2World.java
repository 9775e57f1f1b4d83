/*
 * Builds a sort-into-order round on top of the base sort world. onPrepare picks the question
 * animation for the letter count and puts image_1 to image_N on that layout's control slots, with
 * each image following its slot. It then shuffles the slots and passes them to setSortData with
 * the original order as the answer. Starting a drag plays that slot's word voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSortEntityWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;
import app.entityorder.EntityDirectionOrder;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_6_2World extends BaseQuizSortEntityWorld<QuizGame4_6_2Game, QuizGame4_6_2Asset,
        BoneSlotEntity> {

    public QuizGame4_6_2World(QuizGame4_6_2Asset data) {
        super(data);
    }

    private AudioGroup getYangyangAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_6_2_" + asset.questionType + "_yangyang");
    }

    /**
     * Scale is the slot radius times 0.6, matching the 0.6 set in onPrepare, so a radius of 1
     * keeps the starting size.
     */
    private static void copyBonePosition(SpriteEntity sprite, BoneSlotEntity boneSlot, Entity entity, float delta) {
        sprite.setPosition(boneSlot.getPosition());
        sprite.setScale(boneSlot.getRadius() * 0.6f);
    }

    private Action createChoiceAction(BoneSlotEntity boneSlot, Vector2 offset) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                playEffectNamed("v_choice_" + boneSlot.getTag());
            };
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Count 3 selects animation "type_3" and, below, slots matching "3_$_control"; the layout
        // must provide at least letterCount slots.
        questionEntity.setAnimationName("type_" + asset.letterCount);
        questionEntity.stopTweens();

        // Tutor key becomes e.g. quiz_game4_6_2_q1_yangyang, matching this package's VoiceInfo.
        setAudioFactory(this::getYangyangAudio);

        List<BoneSlotEntity> choiceSpots = questionEntity.findBoneSlots(asset.letterCount + "_$_control");
        for (int i = 0; i < asset.letterCount; i++) {
            BoneSlotEntity boneSlot = choiceSpots.get(i);

            // Slot i gets image_(i+1), so the original slot order is the answer order.
            SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            image.setPosition(boneSlot.getPosition());
            image.setScale(0.6f);
            addEntity(image);

            boneSlot.addUpdater(
                    (entity, delta) -> { copyBonePosition(image, boneSlot, entity, delta); });
        }

        // 乱序
        List<BoneSlotEntity> originChoiceSpots = new ArrayList<>(choiceSpots);
        // Each pass shuffles and then re-sorts the list by screen x, so list order follows the
        // visible layout; the pass repeats while it still matches the saved original, so the round
        // does not open in answer order.
        while (ListUtils.sameElements(choiceSpots, originChoiceSpots)) {
            EntityLayoutUtil.shufflePositions(choiceSpots);
            choiceSpots.sort(EntityDirectionOrder.leftToRight);
        }

        // The untouched copy holds the slots in image_1-first order and serves as the answer.
        setSortData(choiceSpots, new PositionSortCallback(originChoiceSpots));

        // Drag start plays the word voice for the slot being dragged.
        setDragStartAction(this::createChoiceAction);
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
