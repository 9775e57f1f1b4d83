/*
 * Sets up a single-choice quiz over four tappable control bone slots of the question skeleton.
 * onPrepare pairs each slot with a sprite of image_1 to image_4 and makes each sprite follow a
 * matching image bone every frame. It then shuffles the slot positions and marks the slot holding
 * image_1, the target, as correct. Selecting a slot shows its circle slot and deselecting hides
 * it. The prompt audio is the tutor's talk sound for this quiz.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_5;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;
import com.esotericsoftware.spine.Bone;

import java.util.List;

public class QuizGame4_12_5World extends
        BaseQuizSingleChoiceWorld<QuizGame4_12_5Game, QuizGame4_12_5Asset, BoneSlotEntity> {

    public QuizGame4_12_5World(QuizGame4_12_5Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    private AudioGroup createWordAudio() {
        return this.playTalkSound(this.tutorEntity, "quiz_game4_12_5_q1_yangyang");
    }

    /**
     * Runs each frame from the slot's updater and copies the bone's world position and world scale
     * onto the sprite, so the picture tracks the skeleton's animation.
     */
    private static void bindImageToBone(final SpriteEntity imageEntity, final Bone bone, Entity controlEntity, float dt) {
        imageEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        imageEntity.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
    }

    /**
     * The circle slot is found by replacing _control in the slot name with _circle, so each
     * control slot needs a sibling named that way; alpha 1 makes it visible.
     */
    private Action createShowCircleAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.getBoneSlot(slot.getSlotName().replace("_control", "_circle")).setAlpha(1f);
            }
        };
    }

    private Action createHideCircleAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.getBoneSlot(slot.getSlotName().replace("_control", "_circle")).setAlpha(0f);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.setAudioFactory(this::createWordAudio);

        // The loop reads four entries, so the skeleton must provide at least four matching control
        // slots and the asset at least four images, or get throws.
        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");
        for (int i = 0; i < 4; i++) {
            BoneSlotEntity slotEntity = slots.get(i);
            // The image bone is named like the control bone, with _control swapped for _image.
            Bone bone = questionEntity.findBone(slotEntity.getBoneName().replace("_control", "_image"));

            SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            // The sprite is placed once here so it is already in position before the first updater
            // call.
            image.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            this.addEntity(image);

            slotEntity.addUpdater(((controlEntity, dt) -> bindImageToBone(image, bone, controlEntity, dt)));
            slotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            slotEntity.suspendBoneSlots();
            slotEntity.setZOrder(1);
        }

        // Pairing happens before the shuffle, so slot index i still maps to image_(i+1) and index
        // 0 stays the target while only its screen position changes.
        EntityLayoutUtil.shufflePositions(slots);

        // the first slot shows the target word
        this.setCorrectEntity(slots.get(0));

        // Every other slot returned by the lookup counts as a wrong choice.
        this.setExtraEntities(ListUtils.without(slots, slots.get(0)));

        this.setSelectActionProvider(this::createShowCircleAction);
        this.setDeselectActionProvider(this::createHideCircleAction);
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
