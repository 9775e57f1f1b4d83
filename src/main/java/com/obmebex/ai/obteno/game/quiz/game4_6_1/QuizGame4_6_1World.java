/*
 * Builds a drag-to-card round on top of the base move world. onPrepare puts a card spine on each
 * of two "$_target" slots and a picked-word image on each of two "$_control" slots, then shuffles
 * the control slots. The slots and targets go to setTargets with an index-based strategy. Each
 * image follows its slot through an updater, and starting a drag plays that slot's word voice.
 * Tutor speech uses the voice key for the asset's question type.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_1;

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
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;

import java.util.List;

public class QuizGame4_6_1World
        extends BaseQuizMoveEntityWorld<QuizGame4_6_1Game, QuizGame4_6_1Asset, BoneSlotEntity, BoneSlotEntity> {

    public QuizGame4_6_1World(QuizGame4_6_1Asset data) {
        super(data);
    }

    /**
     * Key becomes e.g. quiz_game4_6_1_q1_yangyang, matching the entries in this package's
     * VoiceInfo.
     */
    private AudioGroup getYangyangAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_6_1_" + asset.questionType + "_yangyang");
    }

    /**
     * Runs every update, copying position, radius as scale, and z-order, so the image tracks the
     * slot while it is dragged or scaled by touch handlers.
     */
    private static void copyBoneTransform(SpriteEntity sprite, BoneSlotEntity boneSlot, Entity entity, float delta) {
        sprite.setPosition(boneSlot.getPosition());
        sprite.setScale(boneSlot.getRadius());
        sprite.setZOrder(boneSlot.getZOrder());
    }

    private Action createChoiceAction(BoneSlotEntity boneSlot, Vector2 offset) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The name is only found when the slot's tag equals an index suffix the asset
                // registered, such as "v_choice_1".
                playEffectNamed("v_choice_" + boneSlot.getTag());
            };
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(this::getYangyangAudio);

        // The loop reads indexes 0 and 1, so the skeleton must have at least two target slots or
        // get throws.
        List<BoneSlotEntity> targetSpots = questionEntity.findBoneSlots("$_target");
        for (int i = 0; i < 2; i++) {
            String card = asset.cardNames.get(i);
            BoneSlotEntity target = targetSpots.get(i);

            SpineAnimationEntity3 quizCard =
                    new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + card));
            quizCard.setPosition(target.getPosition());
            quizCard.setScale(0.5f);
            quizCard.setSkinName("b");
            quizCard.findSlotByName("control").getColor().set(Color.valueOf("9a602d"));
            addEntity(quizCard);
        }

        // Control slots must also number at least two.
        List<BoneSlotEntity> choiceSpots = questionEntity.findBoneSlots("$_control");
        for (int i = 0; i < 2; i++) {
            BoneSlotEntity boneSlot = choiceSpots.get(i);

            boneSlot.suspendBoneSlots();
            // Slot and image share z-order 1; the updater keeps copying the slot's z-order onto
            // the image each frame.
            boneSlot.setZOrder(1);

            // Slot i gets image_(i+1), the word picked from card i's list.
            SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            image.setZOrder(1);
            addEntity(image);

            boneSlot.addUpdater(
                    (entity, delta) -> { copyBoneTransform(image, boneSlot, entity, delta); });

            boneSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            boneSlot.addTouchListener(new LayerRestoreHandler<>());
        }

        // 乱位
        EntityLayoutUtil.shufflePositions(choiceSpots);

        // Target i holds card i, so matching by index pairs each word image with its own card.
        setTargets(choiceSpots, new IndexMatchStrategy(targetSpots));

        // Drag start plays the word voice for the slot being dragged.
        setOnDragStartAction(this::createChoiceAction);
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
