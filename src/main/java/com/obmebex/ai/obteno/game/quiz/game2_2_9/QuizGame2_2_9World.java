/*
 * Builds the drag-to-target board on the question skeleton. onPrepare picks the skeleton animation
 * from the two counts and hangs each choice image on a control bone slot that it follows every
 * frame. It gives the first primaryCount slots to the targets and the rest to the extras. Dragging
 * a slot plays its choice voice. The tutor prompt comes from the question type. When the popup
 * ends, the voices of the correct answers play in order.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_9;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;

import java.util.ArrayList;
import java.util.List;

public class QuizGame2_2_9World extends BaseQuizMoveEntityWorld<QuizGame2_2_9Game, QuizGame2_2_9Asset, BoneSlotEntity, BoneSlotEntity> {

    public QuizGame2_2_9World(QuizGame2_2_9Asset asset) {
        super(asset);
    }

    /**
     * Builds the tutor voice key from the question type; for q3 this is
     * quiz_game2_2_9_q3_yangyang, matching an id in VoiceInfo.
     */
    private AudioGroup yangyangAudio() {
        return playTalkSound(tutorEntity, "quiz_game2_2_9_" + asset.questionType + "_yangyang");
    }

    /**
     * Copies the slot's position, its radius as the scale, and its z-order onto the image, so the
     * picture moves, scales and layers with its slot.
     */
    private static void copyTransform(SpriteEntity childEntity, BoneSlotEntity targetBoneSlotEntity, Entity oldSourceEntity, float dt) {
        childEntity.setPosition(targetBoneSlotEntity.getPosition());
        childEntity.setScale(targetBoneSlotEntity.getRadius());
        childEntity.setZOrder(targetBoneSlotEntity.getZOrder());
    }

    /**
     * Plays the choice voice whose suffix is the slot's tag.
     */
    private Action choiceAction(BoneSlotEntity e, Vector2 touchPoint) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                playEffectNamed("v_choice_" + e.getTag());
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // With totalCount 6 and primaryCount 2 this selects animation type_6_2, which the skeleton
        // must provide.
        questionEntity.setAnimationName("type_" + asset.totalCount + "_" + asset.primaryCount);
        questionEntity.stopTweens();
        setAudioFactory(() -> yangyangAudio());
        // Finds slots matching a pattern such as 6_$_control; fewer than totalCount matches makes
        // get(i) throw.
        List<BoneSlotEntity> boneSlotEntityList = questionEntity.findBoneSlots(asset.totalCount + "_$_control");

        List<BoneSlotEntity> primaryEntityList = new ArrayList<>();
        List<BoneSlotEntity> secondaryEntityList = new ArrayList<>();

        for (int i = 0; i < asset.totalCount; i++) {
            BoneSlotEntity boneSlotEntity = boneSlotEntityList.get(i);

            // ---建立Image在questionEntity骨架上---
            SpriteEntity imageEntity = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            // Places the image once up front, the same way copyTransform does, so it sits
            // correctly before the first update.
            imageEntity.setPosition(boneSlotEntity.getPosition());
            imageEntity.setScale(boneSlotEntity.getRadius());
            addEntity(imageEntity);

            // Keeps the image following its slot on every update, including while the slot is
            // dragged.
            boneSlotEntity.addUpdater((final Entity entity, float deltaTime) -> {
                copyTransform(imageEntity, boneSlotEntity, entity, deltaTime);
            });

            boneSlotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9F));
            boneSlotEntity.addTouchListener(new BoneSlotTouchHandler<>());

            // ---主要目标物 与 次要目标物 分类---
            if (i < asset.primaryCount) {
                // Split by index, because the asset puts primary choices first and slot i shows
                // image_(i+1).
                primaryEntityList.add(boneSlotEntity);
            } else {
                secondaryEntityList.add(boneSlotEntity);
            }

        }

        // Runs after the split into primary and secondary lists, so any reordering here does not
        // change which slots count as answers.
        EntityLayoutUtil.shufflePositions(boneSlotEntityList);

        // ---主要目标物（如正确答案）---
        List<BoneSlotEntity> targetEntityList = questionEntity.findBoneSlots(asset.primaryCount + "_$_target");
        // Target slots match a pattern such as 2_$_target when primaryCount is 2.
        setTargets(primaryEntityList, new DistanceMatchStrategy(targetEntityList));
        // ---次要目标物（如干扰答案）---
        setExtras(secondaryEntityList);

        // 开始拖动时播放该选项的声音
        setOnDragStartAction((sourceEntity, touchPoint) -> choiceAction(sourceEntity, touchPoint));

    }

    @Override
    public void onPopupEnd() {
        super.onPopupEnd();
        // With primaryCount 2 this plays v_choice_1 then v_choice_2, the voices of the correct
        // answers.
        String[] choiceVoices = new String[asset.primaryCount];
        for (int i = 0; i < asset.primaryCount; i++) {
            choiceVoices[i] = "v_choice_" + (i + 1);
        }
        playEffectNames(choiceVoices);
    }

}
