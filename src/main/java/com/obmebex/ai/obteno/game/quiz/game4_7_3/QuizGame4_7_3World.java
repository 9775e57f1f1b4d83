/*
 * Builds a three-item drag quiz on the Spine question entity. Three chosen images are placed once
 * at fixed bones, and three word labels ride on draggable control slots. The control slots get
 * touch handlers for press scaling and dragging. Their positions are shuffled, and they are then
 * bound to the target slots through an index match strategy. Starting a drag plays the dragged
 * word's voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;

import java.util.List;

public class QuizGame4_7_3World
        extends BaseQuizMoveEntityWorld<QuizGame4_7_3Game, QuizGame4_7_3Asset, BoneSlotEntity, BoneSlotEntity> {

    private static final float IMAGE_MAX_WIDTH = 270f;
    private static final float IMAGE_MAX_HEIGHT = 243f;
    private static final float TEXT_WIDTH = 250f;

    public QuizGame4_7_3World(QuizGame4_7_3Asset data) {
        super(data);
    }

    /**
     * The voice key ends with the question type, such as quiz_game4_7_3_q2_yangyang for q2.
     */
    private AudioGroup createYangyangVoice() {
        return playTalkSound(tutorEntity, "quiz_game4_7_3_" + asset.questionType + "_yangyang");
    }

    /**
     * Also copies the slot's z order, so the label is drawn at the same depth as the slot being
     * dragged.
     */
    private static void alignTextToBone(TextEntity textEntity, BoneSlotEntity target, Entity entity, float delta) {
        textEntity.setPosition(target.getPosition());
        textEntity.setScale(target.getRadius());
        textEntity.setZOrder(target.getZOrder());
    }

    private Action createVoiceChoiceAction(BoneSlotEntity slot, Vector2 position) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The slot tag forms the v_choice key, so tags must match the asset's 1-based
                // numbering.
                playEffectNamed("v_choice_" + slot.getTag());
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

        // YANGYANG语音
        setAudioFactory(() -> createYangyangVoice());

        // 各种图片和文字

        for (int i = 0; i < 3; i++) {

            // Bones are looked up as 1_image, 2_image and 3_image, matching image_1 to image_3.
            Bone bone = questionEntity.findBone((i + 1) + "_image");

            // 图片
            SpriteEntity imageEntity = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            imageEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            // Fits the image inside 270x243 without enlarging it. For example, a 135x486 image
            // gives min(2, 0.5, 1) = 0.5.
            float imageScaleWidth = IMAGE_MAX_WIDTH / imageEntity.getWidth();
            float imageScaleHeight = IMAGE_MAX_HEIGHT / imageEntity.getHeight();
            float imageScale = Math.min(Math.min(imageScaleWidth, imageScaleHeight), 1);
            // Unlike the labels, the image scale is set once from the bone's world scale at init
            // and is not updated afterward.
            imageEntity.setScale(bone.getWorldScaleX() * imageScale);
            addEntity(imageEntity);
        }

        // This list is indexed 0 to 2 in parallel with choices, so the skeleton must supply at
        // least three control slots.
        List controlSlots = questionEntity.findBoneSlots("$_control");
        for (int i = 0; i < 3; i++) {

            BoneSlotEntity boneSlot = (BoneSlotEntity) controlSlots.get(i);
            String word = asset.choices.get(i);

            // 文字
            TextEntity text = new TextEntity(formatWord(word), 57, Color.valueOf("ffa92e"),
                    asset.getFont(Fonts.POPPINS_SEMI_BOLD));
            text.fitToWidth(TEXT_WIDTH);
            addEntity(text);
            boneSlot.addUpdater((entity, delta) -> alignTextToBone(text, boneSlot, entity, delta));

            // 事件
            boneSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            boneSlot.addTouchListener(new BoneSlotTouchHandler<>());
        }

        // The shuffle runs after the updaters are attached, so the labels follow their slots to
        // the new positions.
        EntityLayoutUtil.shufflePositions(controlSlots);
        List targetSlots = questionEntity.findBoneSlots("$_target");
        // Matching is configured after shuffling and receives the target slots as found by name.
        setTargets(controlSlots, new BaseQuizMoveEntityWorld.IndexMatchStrategy(targetSlots));

        // 事件
        setOnDragStartAction((slot, position) -> createVoiceChoiceAction(slot, position));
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
