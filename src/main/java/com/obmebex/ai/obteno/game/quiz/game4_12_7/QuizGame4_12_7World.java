/*
 * Sets up a single-choice quiz over four control bone slots, each paired with a Spine animation
 * for one of the asset's spineWords. An updater keeps each animation on its slot's position,
 * scaled by the slot's radius. Slot positions are then shuffled, and the slot given the first
 * word, the target, becomes the correct answer. Selecting a slot shows its circle slot and
 * deselecting hides it. The prompt is the tutor's talk sound for this quiz.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_7;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_12_7World extends
        BaseQuizSingleChoiceWorld<QuizGame4_12_7Game, QuizGame4_12_7Asset, BoneSlotEntity> {

    public QuizGame4_12_7World(QuizGame4_12_7Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    private AudioGroup createWordAudio() {
        return this.playTalkSound(this.tutorEntity, "quiz_game4_12_7_q1_yangyang");
    }

    /**
     * Called each frame from the slot updater, so the animation follows the slot as it moves and
     * uses the slot radius as a uniform scale.
     */
    private static void bindSpineToBone(final SpineAnimationEntity3 spineControl, final BoneSlotEntity slot, Entity controlEntity, float dt) {
        spineControl.setPosition(slot.getPosition());
        spineControl.setScale(slot.getRadius());
    }

    private Action createShowCircleAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Here the circle is looked up by swapping the slot name's control suffix for the circle suffix.
                questionEntity.getBoneSlot(slot.getSlotName().replace("_control", "_circle")).setAlpha(1f);
            }
        };
    }

    /**
     * Uses the same name mapping as the show action; alpha 0 hides the circle again when the
     * choice is deselected.
     */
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

        // Four entries are read below, so at least four control slots and four spine words are
        // needed, or get throws.
        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");

        for (int i = 0; i < 4; i++) {
            String spineWord = asset.spineWords.get(i);

            BoneSlotEntity slotEntity = slots.get(i);

            slotEntity.suspendBoneSlots();
            slotEntity.setZOrder(1);

            SpineAnimationEntity3 spineControl = new SpineAnimationEntity3(asset.getSpine3("spine_" + spineWord));
            // Position and scale are set once here so the animation is placed correctly before the
            // first updater run.
            spineControl.setPosition(slotEntity.getPosition());
            spineControl.setScale(slotEntity.getRadius());
            this.addEntity(spineControl);

            slotEntity.addUpdater((controlEntity, dt) -> bindSpineToBone(spineControl, slotEntity, controlEntity, dt));

            slotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Pairing is done before shuffling, so slot index 0 keeps spineWords index 0, the target,
        // while only its screen position moves.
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
