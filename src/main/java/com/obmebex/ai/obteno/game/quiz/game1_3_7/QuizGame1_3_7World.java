/*
 * Builds the letter-matching board for three choices: each target slot on the question skeleton
 * shows a hint card with the choice, and a draggable card of the opposite case starts at a select
 * bone. Cards and slots then have their positions shuffled. Drops are judged by an
 * IndexMatchStrategy over the slots, with click-and-drag touch.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_7;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_3_7World extends BaseQuizMoveEntityWorld<QuizGame1_3_7Game, QuizGame1_3_7Asset, SpineAnimationEntity3, BoneSlotEntity> {

    public QuizGame1_3_7World(QuizGame1_3_7Asset asset) {
        super(asset);
    }

    /**
     * The spine is found by the lowercase name, as the asset registers it; the first character's
     * case picks skin b for uppercase and s for lowercase.
     */
    private SpineAnimationEntity3 createCard(String card) {
        boolean isUpper = Character.isUpperCase(card.charAt(0));
        SpineAnimationEntity3 sourceEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_3_" + card.toLowerCase()));
        sourceEntity.setSkinName(isUpper ? "b" : "s");
        addEntity(sourceEntity);

        return sourceEntity;
    }

    /**
     * Plays the question voice line declared in this package's VoiceInfo through the tutor.
     */
    private AudioGroup createQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game1_3_7_q1_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 选项卡
        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();

        setAudioFactory(this::createQuestionAudio);

        // 源卡片，将被拖拽移动的卡片，spine 动画
        List<SpineAnimationEntity3> sourceEntities = new ArrayList<>();

        // 目标块，对应拖拽放置后的卡片位置
        List<BoneSlotEntity> targetSlotEntities = questionEntity.findBoneSlots(asset.count + "_target_$");

        // With count 3, choice i uses bone 3_select_(i+1)_control for its card's start position.
        for (int i = 0; i < asset.count; i++) {
            String answerCard = asset.choices.get(i);
            boolean isUpper = Character.isUpperCase(answerCard.charAt(0));
            BoneSlotEntity targetSlotEntity = targetSlotEntities.get(i);

            // 设置提示卡附件
            if (isUpper) {
                // The hint slot is the target slot's name with _target_ replaced by _hint_; its
                // attachment keeps the answer's case, so A gives hint_ba and a gives hint_sa.
                questionEntity.setAttachment(targetSlotEntity.getSlotName().replace("_target_", "_hint_"), "hint_b" + answerCard.toLowerCase());
            } else {
                questionEntity.setAttachment(targetSlotEntity.getSlotName().replace("_target_", "_hint_"), "hint_s" + answerCard.toLowerCase());
            }

            SpineAnimationEntity3 sourceEntity;
            // The draggable card flips the case, so the hint A is answered by a lowercase card and
            // the hint a by an uppercase one.
            if (isUpper) {
                sourceEntity = createCard(answerCard.toLowerCase());
            } else {
                sourceEntity = createCard(answerCard.toUpperCase());
            }

            sourceEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.count + "_select_" + (i + 1) + "_control")));

            sourceEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            sourceEntity.addTouchListener(new LayerRestoreHandler<>());

            sourceEntities.add(sourceEntity);
        }

        EntityLayoutUtil.shufflePositions(sourceEntities);
        EntityLayoutUtil.shufflePositions(targetSlotEntities);

        // Both lists were built so that index i pairs choice i's card with the slot showing choice
        // i's hint.
        setTargets(sourceEntities, new IndexMatchStrategy(targetSlotEntities));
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
