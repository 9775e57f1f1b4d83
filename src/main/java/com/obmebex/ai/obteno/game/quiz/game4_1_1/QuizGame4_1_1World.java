/*
 * Builds the drag-to-target quiz scene. It picks the Spine animation for the choice count and
 * places image_1 onward on the matching control slots. It then shuffles slot positions and
 * registers the first control as the single item to be matched against the target slot. Per-frame
 * updaters keep each image on its control's animated position, scale and z-order. All other
 * controls become extras, and touch allows both click and drag.
 */
package com.obmebex.ai.obteno.game.quiz.game4_1_1;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_1_1World extends BaseQuizMoveEntityWorld<QuizGame4_1_1Game, QuizGame4_1_1Asset, BoneSlotEntity, BoneSlotEntity> {

    private static final float MAX_IMAGE_WIDTH = 270f;
    private static final float MAX_IMAGE_HEIGHT = 243f;

    public QuizGame4_1_1World(QuizGame4_1_1Asset data) {
        super(data);
    }

    private AudioGroup getQuestionVoice() {
        return playTalkSound(tutorEntity, "quiz_game4_1_1_q1_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        questionEntity.setAnimationName("type_" + asset.choiceCount);
        questionEntity.stopTweens();
        setAudioFactory(this::getQuestionVoice);

        // Needs at least choiceCount matching slots, because controls.get(i) below reads one per
        // image.
        List<BoneSlotEntity> controls = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
        for (int i = 0; i < asset.choiceCount; i++) {
            BoneSlotEntity control = controls.get(i);

            SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            image.setPosition(control.getPosition());
            addEntity(image);

            // shrink the image to fit the slot, never enlarge it
            float scale = Math.min(Math.min(MAX_IMAGE_WIDTH / image.getWidth(), MAX_IMAGE_HEIGHT / image.getHeight()), 1f);

            // Worked example: a 540x243 image gives min(0.5, 1.0, 1) = 0.5, and each frame that
            // factor is multiplied by the control's radius, so the image grows and shrinks with
            // the slot.
            control.addUpdater((entity, delta) -> {
                image.setPosition(control.getPosition());
                image.setScale(control.getRadius() * scale);
                image.setZOrder(control.getZOrder());
            });
            control.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            control.addTouchListener(new BoneSlotTouchHandler<>());
        }
        // Runs after the updaters are attached, and because each image copies its control's
        // position every frame, images move with their controls.
        EntityLayoutUtil.shufflePositions(controls);

        BoneSlotEntity targetEntity = questionEntity.getBoneSlot("target");
        // controls.get(0) becomes the one correct item, checked by distance against the bone slot
        // named target.
        setSingleTarget(controls.get(0), new DistanceMatchStrategy(SingleItemListHelper.of(targetEntity)));
        setExtras(ListUtils.without(controls, controls.get(0)));
        setTouchMode(TouchMode.ClickAndDrag);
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
