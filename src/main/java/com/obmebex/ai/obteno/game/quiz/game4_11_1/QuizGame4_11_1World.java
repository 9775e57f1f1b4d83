/*
 * Builds the drag-and-drop scene for the find-the-same-word quiz on the Spine question entity.
 * init picks a skin by choice count and labels each control bone slot with its choice word. It
 * then shuffles the slot positions and passes the two duplicate-word controls to setTargets with a
 * DistanceMatchStrategy over the $_target slots. The remaining controls become extras. Starting a
 * drag plays the control's v_choice voice, whose ids the asset registers.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_1;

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
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_11_1World
        extends BaseQuizMoveEntityWorld<QuizGame4_11_1Game, QuizGame4_11_1Asset, BoneSlotEntity, BoneSlotEntity> {

    /**
     * Width passed to fitToWidth for each choice label.
     */
    private static final float labelWidth = 250;

    public QuizGame4_11_1World(QuizGame4_11_1Asset al) {
        super(al);
    }

    private AudioGroup createYangyangAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_11_1_" + asset.questionType + "_yangyang");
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
                QuizGame4_11_1World.this.playEffectNamed("v_choice_" + entity.getTag());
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
        // The skin name picks the layout for the choice count, for example count 3 gives type_3;
        // updateBones follows so the slot lookups below see that skin.
        questionEntity.setSkinName("type_" + asset.count);
        questionEntity.updateBones();
        setAudioFactory(this::createYangyangAudio);

        // The slot pattern depends on count, for example 3_$_control. controls.get(i) is paired
        // with choiceWords.get(i), so there must be at least count slots and count words.
        List<BoneSlotEntity> controls = questionEntity.findBoneSlots(asset.count + "_$_control");

        for (int i = 0; i < asset.count; i++) {
            String choiceWord = asset.choiceWords.get(i);
            BoneSlotEntity choice = controls.get(i);
            TextEntity label = new TextEntity(formatWord(choiceWord), 57, Color.valueOf("ffa92e"), asset.getFont(Fonts.POPPINS_SEMI_BOLD));
            label.fitToWidth(labelWidth);
            addEntity(label);
            // The label is a separate world entity and not a child of the slot, so this updater
            // realigns it on every update.
            choice.addUpdater((entity, delta) -> {
                alignLabelToBone(label, choice, entity, delta);
            });
            choice.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            choice.addTouchListener(new BoneSlotTouchHandler<>());
        }
        // Positions are shuffled after the labels are bound; each updater keeps its label on its
        // own control wherever that control lands.
        EntityLayoutUtil.shufflePositions(controls);

        List<BoneSlotEntity> targets = questionEntity.findBoneSlots("$_target");
        setTargets(
                ChoicePairFamily.pairFamily(controls.get(0), controls.get(1)),
                new BaseQuizMoveEntityWorld.DistanceMatchStrategy(targets));

        // Every control except the duplicate pair becomes an extra; with three choices, that is
        // controls[2], the second-list word.
        setExtras(ListUtils.withoutAll(controls, TargetPairFamily.pairFamily(controls.get(0), controls.get(1))));

        // Each drag start builds a fresh action that plays the dragged control's choice voice.
        setOnDragStartAction((entity, initialTouchPoint) -> {
            return createChoiceTouchAction(entity, initialTouchPoint);
        });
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
