/*
 * Sets up a drag-to-target round. The word's card animation is placed on the question skeleton,
 * and each of three bone slots carries one choice image that follows it every frame. Slot
 * positions are shuffled after the images are bound. Slot 0, which holds image_1 (the correct
 * word), is then made the single draggable item matched against the "target" slot, and the other
 * two slots become extras. Starting a drag plays the dragged choice's voice, and when the popup
 * ends the correct answer's voice is played again.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_10;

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
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame2_2_10World extends BaseQuizMoveEntityWorld<QuizGame2_2_10Game, QuizGame2_2_10Asset, BoneSlotEntity, BoneSlotEntity> {

    /**
     * These are upper bounds for a choice image's drawn size. Images are only ever shrunk to fit
     * them, never enlarged.
     */
    private static final float MAX_WIDTH = 270;
    private static final float MAX_HEIGHT = 243;

    public QuizGame2_2_10World(QuizGame2_2_10Asset data) {
        super(data);
    }

    /**
     * The tutor line key is built from the question type, for example q2 gives
     * "quiz_game2_2_10_q2_yangyang", which VoiceInfo defines.
     */
    private AudioGroup getYangyangAudio() {
        return playTalkSound(tutorEntity, "quiz_game2_2_10_" + asset.questionType + "_yangyang");
    }

    /**
     * Runs every frame through the slot updater. It copies the slot's position and z-order to the
     * image and scales the image by the slot radius times the fit scale, so the image grows and
     * shrinks with the slot.
     */
    private static void syncEntity(SpriteEntity entity, BoneSlotEntity parent, float idScale,
                                   Entity self, float deltaTime) {
        entity.setPosition(parent.getPosition());
        entity.setScale(parent.getRadius() * idScale);
        entity.setZOrder(parent.getZOrder());
    }

    /**
     * The slot's tag selects which v_choice_N voice plays, so tags must follow the same 1 to 3
     * numbering as the choices.
     */
    private Action createChoiceAction(final BoneSlotEntity slot, Vector2 downPosition){
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                playEffectNamed("v_choice_" + slot.getTag());
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        setAudioFactory(this::getYangyangAudio);
        // 配置图像
        SpineAnimationEntity3 cardControl = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + asset.words.toLowerCase()));
        cardControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("card_control")));
        cardControl.setSkinName("b");
        cardControl.findSlotByName("control").getColor().set(Color.valueOf("df632b"));
        addEntity(cardControl);
        // 配置图片
        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");
        for (int i = 0; i < 3; i++) {
            BoneSlotEntity slot = slots.get(i);
            SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            image.setPosition(slot.getPosition());
            addEntity(image);
            // Example: a 540×243 image gives min(270/540 = 0.5, 243/243 = 1) = 0.5, and the outer
            // min with 1 keeps small images at their natural size.
            float imgScale = Math.min(Math.min(MAX_WIDTH / image.getWidth(), MAX_HEIGHT / image.getHeight()), 1);

            // Binding the image to the slot through an updater means the image keeps following the
            // slot after the shuffle below moves it.
            slot.addUpdater((self, deltaTime) -> {
                syncEntity(image, slot, imgScale, self, deltaTime);
            });
            slot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            slot.addTouchListener(new BoneSlotTouchHandler<>());
        }
        // Shuffling happens after binding, so the correct answer does not always sit in the first
        // position.
        EntityLayoutUtil.shufflePositions(slots);

        // 配置拖拽
        BoneSlotEntity bodyBoneSlot = questionEntity.getBoneSlot("target");
        // slots.get(0) carries image_1, which is choices[0], the correct word.
        BoneSlotEntity noteSlot = slots.get(0);

        setSingleTarget(noteSlot, new DistanceMatchStrategy(ObjectListUtil.toList(bodyBoneSlot)));
        setExtras(ListUtils.without(slots, slots.get(0)));
        setTouchMode(TouchMode.ClickAndDrag);
        setOnDragStartAction(this::createChoiceAction);
    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();
        // Replays the correct answer's voice once the popup closes.
        playEffectNamed("v_choice_1");
    }
}
