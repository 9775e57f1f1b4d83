/*
 * Builds a click-and-drag round in which the two pictures of the picked word are matched to the
 * question spine's targets. onPrepare chooses the spine animation and control slots by the asset's
 * count, binds one picture to each control, shuffles the controls' positions, then registers the
 * first two controls as the pair to match and the rest as extras.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_3;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_13_3World
        extends BaseQuizMoveEntityWorld<QuizGame4_13_3Game, QuizGame4_13_3Asset, BoneSlotEntity, BoneSlotEntity> {

    public QuizGame4_13_3World(QuizGame4_13_3Asset data) {
        super(data);
    }

    @Override
    public void init() {
        super.init();
    }

    private AudioGroup questionAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_13_3_q1_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // With count 4 the animation is type_4 and the controls are the slots matching
        // 4_$_control; at least count controls must be found or controls.get(i) fails.
        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();
        setAudioFactory(this::questionAudio);

        List<BoneSlotEntity> controls = questionEntity.findBoneSlots(asset.count + "_$_control");

        // 遍历每一个图片位置，创建一个图片，和这个位置一起动
        for (int i = 0; i < asset.count; i++) {
            BoneSlotEntity control = controls.get(i);
            SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));

            addEntity(image);

            // Each update copies the control's position, radius as scale, and z order onto its
            // picture, so the picture follows the control through animation, dragging and the
            // shuffle below.
            control.addUpdater((e, dt) -> {
                image.setPosition(control.getPosition());
                image.setScale(control.getRadius());
                image.setZOrder(control.getZOrder());
            });

            control.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            control.addTouchListener(new BoneSlotTouchHandler<>());
        }

        EntityLayoutUtil.shufflePositions(controls);

        List<BoneSlotEntity> targets = questionEntity.findBoneSlots("$_target");

        // Controls 0 and 1 carry image_1 and image_2, the two copies of the picked word; the
        // pairing is by list index, so those two must still sit at indexes 0 and 1 after the
        // shuffle.
        setTargets(QuizGame4_13_3FirstPairFamily.group(controls.get(0), controls.get(1)),
                new DistanceMatchStrategy(targets));

        List<BoneSlotEntity> extras = ListUtils.withoutAll(controls, QuizGame4_13_3SecondPairFamily.group(controls.get(0), controls.get(1)));

        setExtras(extras);
        setTouchMode(TouchMode.ClickAndDrag);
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
