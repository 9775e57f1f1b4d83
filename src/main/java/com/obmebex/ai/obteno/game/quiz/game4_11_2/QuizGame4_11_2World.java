/*
 * Builds the drag-and-drop scene for the place-words-in-spoken-order quiz on the Spine question
 * entity. init picks a skin by choice count and makes the mouth slot replay the v_mouth voice. It
 * labels each control slot with its choice word, shuffles the slot positions, and passes all
 * controls to setTargets with an IndexMatchStrategy over the count-specific target slots. Starting
 * a drag plays the control's v_choice voice. Labels follow their bone through an updater.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_2;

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
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.text.TextEntity;

import listener.ClickListener;

import java.util.List;

public class QuizGame4_11_2World
        extends BaseQuizMoveEntityWorld<QuizGame4_11_2Game, QuizGame4_11_2Asset, BoneSlotEntity, BoneSlotEntity> {

    /**
     * Width passed to fitToWidth for each choice label.
     */
    private static final float labelWidth = 160;

    public QuizGame4_11_2World(QuizGame4_11_2Asset al) {
        super(al);
    }

    private AudioGroup createYangyangAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_11_2_" + asset.questionType + "_yangyang");
    }

    /**
     * Copies the slot's position, its radius as the scale, and its z-order onto the label, so the
     * label tracks the slot as it moves or animates.
     */
    private static void alignLabelToBone(TextEntity label, BoneSlotEntity childBone, Entity parentBone, float delta) {
        label.setPosition(childBone.getPosition());
        label.setScale(childBone.getRadius());
        label.setZOrder(childBone.getZOrder());
    }

    private Action createChoiceTouchAction(BoneSlotEntity entity, Vector2 initialTouchPoint) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Plays the voice whose id is v_choice_ followed by the entity's tag; the asset
                // registers these ids from v_choice_1 upward.
                QuizGame4_11_2World.this.playEffectNamed("v_choice_" + entity.getTag());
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
        // The skin name picks the layout for the choice count; updateBones follows so the slot
        // lookups below see that skin.
        questionEntity.setSkinName("type_" + asset.count);
        questionEntity.updateBones();
        setAudioFactory(this::createYangyangAudio);

        // Tapping the mouth plays v_mouth, which the asset points at the bracketed list of choice
        // words.
        Entity mouth = questionEntity.getBoneSlot("mouth");
        mouth.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity target) {
                QuizGame4_11_2World.this.playEffectNamed("v_mouth");
            }
        });
        mouth.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

        // controls.get(i) gets the label for choiceWords.get(i), so the i-th control carries the
        // i-th spoken word; there must be at least count slots.
        List<BoneSlotEntity> controls = questionEntity.findBoneSlots(asset.count + "_$_control");

        for (int i = 0; i < asset.count; i++) {
            String choiceWord = asset.choiceWords.get(i);
            BoneSlotEntity choice = controls.get(i);
            TextEntity label = new TextEntity(formatWord(choiceWord), 44, Color.WHITE, asset.getFont(Fonts.POPPINS_SEMI_BOLD));
            label.fitToWidth(labelWidth);
            addEntity(label);
            // The label is a separate world entity, so this updater realigns it with its slot on
            // every update.
            choice.addUpdater((entity, delta) -> {
                alignLabelToBone(label, choice, entity, delta);
            });
            choice.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            choice.addTouchListener(new BoneSlotTouchHandler<>());
        }
        // Positions are shuffled after the labels are bound; each updater keeps its label on its
        // own control.
        EntityLayoutUtil.shufflePositions(controls);

        // Unlike game 4_11_1, the target slot names include the count, for example 4_$_target.
        List<BoneSlotEntity> targets = questionEntity.findBoneSlots(asset.count + "_$_target");
        // All controls are passed, in choiceWords order, together with an IndexMatchStrategy over
        // those target slots.
        setTargets(
                controls,
                new BaseQuizMoveEntityWorld.IndexMatchStrategy(targets));

        // Each drag start builds a fresh action that plays the dragged control's choice voice.
        setOnDragStartAction((entity, initialTouchPoint) -> {
            return createChoiceTouchAction(entity, initialTouchPoint);
        });
    }
}
