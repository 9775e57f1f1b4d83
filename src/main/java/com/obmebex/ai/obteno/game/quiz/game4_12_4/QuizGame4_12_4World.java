/*
 * Runs the round's drag-and-drop on the "question" skeleton. onPrepare puts the four chosen
 * pictures on the "$_control" slots, shuffles where they sit, and uses the asset's color to pick
 * one of the first two "$_target" slots as the answer. The slot holding image_1, the target word's
 * picture, becomes the scored piece, and the other three are registered as extras. isPopupShown
 * reports success only when the scored piece sits in the answer slot and no other picture is
 * matched anywhere.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_4;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QuizGame4_12_4World extends BaseQuizMoveEntityWorld<QuizGame4_12_4Game, QuizGame4_12_4Asset
        , BoneSlotEntity, BoneSlotEntity> {

    private static final float MAX_WIDTH = 270;
    private static final float MAX_HEIGHT = 243;

    private List<BoneSlotEntity> controlEntities;
    private BoneSlotEntity answerEntity;

    public QuizGame4_12_4World(QuizGame4_12_4Asset asset) {
        super(asset);
    }

    // 来把_____的图片，放进_____架子上。
    private AudioGroup getQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_12_4_q1_yangyang");
    }

    /**
     * Runs on every update of the slot, so the sprite follows the slot while it is dragged or
     * scaled by touch. The slot's radius times the fit scale sets the sprite's size.
     */
    private static void alignSpriteToEntity(SpriteEntity sprite, BoneSlotEntity entity, float scale, Entity parent
            , float delta) {
        sprite.setPosition(entity.getPosition());
        sprite.setScale(entity.getRadius() * scale);
        sprite.setZOrder(entity.getZOrder());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(this::getQuestionAudio);

        controlEntities = questionEntity.findBoneSlots("$_control");

        // Reads control slots 0 to 3 and image_1 to image_4, so the skeleton needs four control
        // slots and the asset's image list needs four words.
        for (int i = 0; i < 4; i++) {
            BoneSlotEntity entity = controlEntities.get(i);
            entity.suspendBoneSlots();
            entity.setZOrder(1);

            // 放置图片
            TextureRegion textureRegion = asset.getTextureRegion("image_" + (i + 1));
            // Shrinks to fit 270 by 243 but never enlarges. With getRegionWidth() at 540 and getRegionHeight() at 200, scale
            // is min(0.5, 1.215, 1) = 0.5.
            float scale = Math.min(Math.min(MAX_WIDTH / textureRegion.getRegionWidth(), MAX_HEIGHT / textureRegion.getRegionHeight()), 1);

            SpriteEntity spriteEntity = new SpriteEntity(textureRegion);
            spriteEntity.setPosition(entity.getPosition());
            spriteEntity.setScale(entity.getRadius() * scale);
            spriteEntity.setZOrder(entity.getZOrder());
            addEntity(spriteEntity);

            // 每帧对齐到BoneSlotEntity
            entity.addUpdater((e, d) -> alignSpriteToEntity(spriteEntity, entity, scale, e, d));

            // 点击时缩放
            entity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            // 确保拖动时层级不变
            entity.addTouchListener(new LayerRestoreHandler<>());
        }

        // 随机前面的展示图片
        EntityLayoutUtil.shufflePositions(controlEntities);

        List<BoneSlotEntity> targetEntities = questionEntity.findBoneSlots("$_target");

        // 初始化目标
        BoneSlotEntity startEntity = controlEntities.get(0);
        // startEntity is the slot the loop gave image_1. "red" or "left" picks target slot 0, and
        // every other value, such as "green" or "right", picks slot 1.
        if (asset.color.equals("red") || asset.color.equals("left")) {
            answerEntity = targetEntities.get(0);
        } else {
            answerEntity = targetEntities.get(1);
        }

        List<BoneSlotEntity> endEntities = new ArrayList<>();
        // The answer slot goes first in the list handed to DistanceMatchStrategy, followed by the
        // remaining target slots in the order they were found.
        endEntities.add(answerEntity);
        endEntities.addAll(ListUtils.without(targetEntities, answerEntity));
        // Only the target picture is the scored piece; the other three control slots become extras
        // on the next line.
        setSingleTarget(startEntity, new DistanceMatchStrategy(endEntities));

        // 初始化其他拖曳对象
        setExtras(ListUtils.without(controlEntities, controlEntities.get(0)));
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

    @Override
    public boolean isPopupShown() {
        // Rebuilds the split between scored piece and extras on each call. The result is true only
        // if the scored piece's MatchedArea is the answer slot and every other control's
        // MatchedArea is null, so a distractor dropped on either shelf keeps the popup hidden.
        BoneSlotEntity startEntity = controlEntities.get(0);
        Collection<BoneSlotEntity> extraEntities = ListUtils.without(controlEntities, startEntity);
        return startEntity.get(EntityState.MatchedArea) == answerEntity
                && extraEntities.stream().allMatch(QuizGame4_12_4World::isUnmatched);
    }

    private static boolean isUnmatched(BoneSlotEntity entity) {
        return entity.get(EntityState.MatchedArea) == null;
    }
}
