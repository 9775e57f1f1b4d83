/*
 * Builds a quiz in which two picture sprites ride on the skeleton's _control bone slots, which the
 * player touches and moves toward _target slots. The sprites show image_1 and image_2 from the
 * asset and are scaled to fit a 270 by 243 box without enlarging. On every update each sprite
 * takes its slot's position, its radius times the scale, and its z-order. The control slots'
 * positions are shuffled before targets are set. Tapping the mouth slot replays the spoken word
 * sequence.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_2;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;

import listener.ClickListener;

import java.util.List;

public class QuizGame4_13_2World extends BaseQuizMoveEntityWorld<QuizGame4_13_2Game, QuizGame4_13_2Asset, BoneSlotEntity, BoneSlotEntity> {

    /**
     * Box that each card image is fitted into, before the slot radius is applied.
     */
    private static final float MAX_WIDTH = 270;
    private static final float MAX_HEIGHT = 243;
    
    public QuizGame4_13_2World(QuizGame4_13_2Asset asset) {
        super(asset);
    }
    
    private AudioGroup createVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game4_13_2_q1_yangyang");
    }
    
    /**
     * bone and delta come from the updater callback; only the slot and the precomputed scale are
     * used.
     */
    private static void applyBoneTransform(SpriteEntity entity, BoneSlotEntity boneSlot, float scale, Entity bone, float delta) {
        entity.setPosition(boneSlot.getPosition());
        entity.setScale(boneSlot.getRadius() * scale);
        entity.setZOrder(boneSlot.getZOrder());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        
        setAudioFactory(() -> {return createVoiceAction();});
        
        Entity mouthParent = questionEntity.getBoneSlot("mouth");
        mouthParent.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity entity) {
                // v_mouth resolves to the asset's [words] sequence of the two picked words.
                playEffectNamed("v_mouth");
            }
        });
        mouthParent.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        
        // The loop reads two control slots, one per picked word.
        List<BoneSlotEntity> fromSlots = questionEntity.findBoneSlots("$_control");
        for (int i = 0; i < 2; ++i) {
            final BoneSlotEntity fromSlot = fromSlots.get(i);
            
            final SpriteEntity sprite = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            addEntity(sprite);

            // The scale fits the box and is capped at 1.0: a 540x243 image gives min(0.5,
            // 1.0)=0.5, and a 100x100 image gives 2.43, capped to 1.0.
            final float scale1 = Math.min(MAX_WIDTH / sprite.getWidth(), MAX_HEIGHT / sprite.getHeight());
            final float scale = Math.min(scale1, 1.0f);
            // The scale is computed once here, and the updater multiplies it by the slot radius
            // each time.
            fromSlot.addUpdater((bone, delta) -> applyBoneTransform(sprite, fromSlot, scale, bone, delta));
            fromSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            fromSlot.addTouchListener(new BoneSlotTouchHandler<>());
        }
        
        // 打乱位置
        EntityLayoutUtil.shufflePositions(fromSlots);
        
        // 设置目标位置
        List<BoneSlotEntity> toSlots = questionEntity.findBoneSlots("$_target");
        // toSlots is passed to IndexMatchStrategy together with fromSlots, whose order matches the
        // image_1 and image_2 sprites from the loop above.
        setTargets(fromSlots, new IndexMatchStrategy(toSlots));
        
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void init() {
        super.init();
        
    }

    @Override
    public void start() {
        super.start();
        
    }

}
