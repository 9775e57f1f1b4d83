/*
 * Builds the missing-letter scene on the move-entity quiz base. onPrepare picks the question
 * animation from the word length and card count, and shows the word picture on the card_control
 * slot, which plays the click voice when tapped. It then places letter cards on every word slot
 * except the answer position and creates cardCount draggable choice cards in cardLetters order, so
 * cards.get(0) is the answer card. Finally that card becomes the single target, matched only to
 * the blank slot, and the other cards become extras.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_1;

import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_4_1World extends BaseQuizMoveEntityWorld<QuizGame4_4_1Game, QuizGame4_4_1Asset,
    SpineAnimationEntity3, BoneSlotEntity> {

    public QuizGame4_4_1World(QuizGame4_4_1Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 设定题目+音效
        questionEntity.setAnimationName("type_" + asset.wordLength + "_" + asset.cardCount);
        questionEntity.stopTweens();
        setAudioFactory(this::getQuestionAudio);

        // 设定卡牌
        BoneSlotEntity cardControl = questionEntity.getBoneSlot("card_control");
        SpriteEntity questionSprite = new SpriteEntity(asset.getTextureRegion("image"));
        questionSprite.setPosition(cardControl.getPosition());
        questionSprite.setScale(cardControl.getRadius());
        addEntity(questionSprite);
        cardControl.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        cardControl.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity entity) {
                playEffectNamed("v_click");
            }
        });
        // Reapplies the slot's position and radius to the picture on every update, not just at
        // setup.
        cardControl.addUpdater((e, delta) -> syncCardTransform(questionSprite, cardControl, e, delta));

        // 设定字母
        List<BoneSlotEntity> wordTargets = questionEntity.findBoneSlots(asset.wordLength + "_$_target");
        for (int i=0; i < asset.wordLength; i++) {
            BoneSlotEntity target = wordTargets.get(i);
            char ch = asset.word.charAt(i);
            // Skips the 1-based answer position, leaving that slot empty: with answerIndex 2, i =
            // 1 is skipped.
            if (asset.answerIndex == i+1) continue;
            SpineAnimationEntity3 wordLetter = new SpineAnimationEntity3(asset.getSpine3("quiz_card_3_" + String.valueOf(ch).toLowerCase()));
            wordLetter.setPosition(target.getPosition());
            wordLetter.setScale(target.getRadius());
            wordLetter.setSkinName("b");
            addEntity(wordLetter);
        }
        List<SpineAnimationEntity3> cards = new ArrayList<>();
        for (int i = 0; i < asset.cardCount; i++) {
            String letter = asset.cardLetters.get(i);
            // Choice bones are named by card count and 1-based position, e.g. 3 cards use
            // 3_1_control through 3_3_control.
            Bone target2 = questionEntity.findBone(asset.cardCount+"_"+(i+1)+"_control");  // 4_1_control
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_3_"+letter.toLowerCase()));
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target2));
            card.setScale(target2.getWorldScaleX(), target2.getWorldScaleY());
            card.setSkinName("b");
            addEntity(card);
            card.addTouchListener(new SmoothScaleOnTouchHandler<SpineAnimationEntity3>(0.9f));
            card.addTouchListener(new LayerRestoreHandler<SpineAnimationEntity3>());
            cards.add(card);
        }
        // After shuffling, index 0 is still read as the card built from the answer letter.
        EntityLayoutUtil.shufflePositions(cards);

        // 配置游戏
        setSingleTarget(cards.get(0), new IndexMatchStrategy(OneItemListFactory.wrap(wordTargets.get(asset.answerIndex-1))));
        // Every card except the answer card is passed as an extra.
        setExtras(ListUtils.without(cards, cards.get(0)));
        setTouchMode(TouchMode.ClickAndDrag);
    }

    private AudioGroup getQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_4_1_q1_yangyang");
    }

    /**
     * Takes the entity and delta only to fit the updater signature; it ignores both.
     */
    private static void syncCardTransform(SpriteEntity sprite, BoneSlotEntity control, Entity entity, float delta) {
        sprite.setPosition(control.getPosition());
        sprite.setScale(control.getRadius());
    }

}
