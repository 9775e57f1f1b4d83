/*
 * Builds the letter-sorting scene on the sort-entity quiz base. onPrepare picks the question
 * animation by word length and shows the picked word's picture on the card_control slot, which
 * plays the word voice when tapped. It creates one card per letter at the numbered control bones
 * and tags each card with its letter as CHECK_VALUE. The cards are then reshuffled until their
 * left-to-right letters differ from the spelling. Both the sorted cards and the list in spelling
 * order go to setSortData.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_2;

import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSortEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import listener.ClickListener;
import app.entityorder.EntityDirectionOrder;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_4_2World extends BaseQuizSortEntityWorld<QuizGame4_4_2Game, QuizGame4_4_2Asset,
        SpineAnimationEntity3> {

    public QuizGame4_4_2World(QuizGame4_4_2Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 设定题目+音效
        questionEntity.setAnimationName("type_" + asset.wordLength);
        questionEntity.stopTweens();
        setAudioFactory(this::getQuestionAudio);

        // 设定卡牌
        BoneSlotEntity cardControl = questionEntity.getBoneSlot("card_control");
        SpriteEntity questionSprite = new SpriteEntity(asset.getTextureRegion("image"));
        questionSprite.setPosition(cardControl.getPosition());
        addEntity(questionSprite);
        cardControl.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        cardControl.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity entity) {
                // Plays the voice registered as word by the asset.
                playEffectNamed("word");
            }
        });
        cardControl.addUpdater((e, delta) -> syncCardTransform(questionSprite, cardControl, e, delta));

        // 设定字母
        List<SpineAnimationEntity3> cards = new ArrayList<>();
        for (int i = 0; i < asset.wordLength; i++) {
            String letter = asset.letters.get(i);
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_4_"+letter.toLowerCase()));
            // Bones are named by word length and 1-based position, e.g. a 4-letter word uses
            // 4_1_control through 4_4_control.
            Bone control = questionEntity.findBone(asset.wordLength+"_"+(i+1)+"_control"); // 2_1_control
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control));
            // Cards use a fixed scale instead of the bone's world scale.
            card.setScale(0.7f);
            card.setSkinName("b");
            // The order check reads only CHECK_VALUE, so two cards with the same letter count as
            // interchangeable.
            card.put("CHECK_VALUE", letter);
            addEntity(card);
            card.addTouchListener(new SmoothScaleOnTouchHandler<SpineAnimationEntity3>(1.1f));
            card.addTouchListener(new LayerRestoreHandler<SpineAnimationEntity3>());
            cards.add(card);
        }

        // reshuffle until the order differs from the correct spelling
        List<SpineAnimationEntity3> all = new ArrayList<>(cards);
        // Before any shuffle the two lists are identical, so at least one shuffle runs; re-sorting
        // left to right makes index i the i-th card on screen, which is compared with the i-th
        // letter.
        while(allCheckValuesMatch(cards, all)){
            EntityLayoutUtil.shufflePositions(cards);
            cards.sort(EntityDirectionOrder.leftToRight);
        }

        // 配置游戏
        setSortData(cards, new ValueSortCallback(all));
    }

    private AudioGroup getQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_4_2_q1_yangyang");
    }

    /**
     * The picture is not scaled at setup, so its first scale comes from this updater; the entity
     * and delta are ignored.
     */
    private static void syncCardTransform(SpriteEntity sprite, BoneSlotEntity control, Entity entity, float delta) {
        sprite.setPosition(control.getPosition());
        sprite.setScale(control.getRadius());
    }

    /**
     * Compares CHECK_VALUE pairwise by index and returns true only if every position matches; an
     * empty list returns true.
     */
    private boolean allCheckValuesMatch(List<SpineAnimationEntity3> cards, List<SpineAnimationEntity3> all) {
        for (int i=0; i < cards.size(); i++) {
            String value1 = cards.get(i).get("CHECK_VALUE");
            String value2 = all.get(i).get("CHECK_VALUE");
            if (!value1.equals(value2)) return false;
        }
        return true;
    }

}
