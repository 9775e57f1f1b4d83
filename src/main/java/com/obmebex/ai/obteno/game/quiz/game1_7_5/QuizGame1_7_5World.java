/*
 * Builds the drag-to-target board for one round from the asset's picked letters. onPrepare makes
 * itemCount cards. Each card is a base card placed on a question bone, plus a letter entity that
 * follows a bone of that base on every update. The cards' positions are then shuffled. The answer
 * cards go to the base world as targets for the "$_target" slots, and the rest become extras. The
 * spoken prompt is looked up by a key built from questionType.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_5;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_7_5World extends BaseQuizMoveEntityWorld<QuizGame1_7_5Game,
        QuizGame1_7_5Asset, SpineAnimationEntity3, BoneSlotEntity> {

    public QuizGame1_7_5World(QuizGame1_7_5Asset data) {
        super(data);
    }

    /**
     * Builds the key from questionType, e.g. "q2" gives "quiz_game1_7_5_q2_yangyang"; VoiceInfo
     * defines entries only for q1 to q4.
     */
    private AudioGroup createVoiceAction() {
        return playTalkSound(tutorEntity,
                "quiz_game1_7_5_" + asset.questionType + "_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Registers a factory rather than a built AudioGroup; each call of createVoiceAction makes
        // a new group.
        setAudioFactory(this::createVoiceAction);

        List<SpineAnimationEntity3> correctCards = new ArrayList<>();
        List<SpineAnimationEntity3> distractorCards = new ArrayList<>();
        List<SpineAnimationEntity3> allCards = new ArrayList<>();
        // Reads choices by index, so choices must hold at least itemCount entries. Answers come
        // first in choices, so before the shuffle the correct cards always occupy bones 1_control
        // and 2_control.
        for (int i = 0; i < asset.itemCount; i++) {
            String choice = asset.choices.get(i);
            boolean uppercase = Character.isUpperCase(choice.charAt(0));

            SpineAnimationEntity3 cardBase = new SpineAnimationEntity3(
                    asset.getSpine3("quiz_card_2_base"));
            cardBase.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
            cardBase.setScale(0.78f);
            addEntity(cardBase);

            SpineAnimationEntity3 cardLetter = new SpineAnimationEntity3(
                    asset.getSpine3("quiz_card_2_" + choice.toLowerCase()));
            // Every letter gets the same fixed tint; the skin "b" or "s" shows upper or lower
            // case, since the spine itself is loaded by the lowercase letter.
            cardLetter.findSlotByName("control").getColor().set(Color.valueOf("df632b"));
            cardLetter.setSkinName(uppercase ? "b" : "s");
            addEntity(cardLetter);

            // The bone name joins the letter entity's skin set name, read after setSkinName, with
            // the lowercase letter.
            Bone ikBoneMatcher = cardBase
                    .findBone("control_" + cardLetter.getSkinSet().getName() + choice.toLowerCase());
            // Each update copies the bone's world position, rotation and world scale, plus the
            // base's z-order, so the letter stays on its card while the card is dragged or scaled
            // by touch.
            cardBase.addUpdater((Entity entity, float delta) -> {
                cardLetter.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikBoneMatcher));
                cardLetter.setRotation(ikBoneMatcher.getRotation());
                cardLetter.setScale(ikBoneMatcher.getWorldScaleX(), ikBoneMatcher.getWorldScaleY());
                cardLetter.setZOrder(cardBase.getZOrder());
            });

            // 添加效果监听器
            cardBase.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            cardBase.addTouchListener(new LayerRestoreHandler<>());

            // Matching uses the exact string, case included, against the answers built in
            // loadPopupAssets.
            if (asset.answers.contains(choice)) {
                correctCards.add(cardBase);
            } else {
                distractorCards.add(cardBase);
            }
            allCards.add(cardBase);
        }
        // 打乱位置
        EntityLayoutUtil.shufflePositions(allCards);

        // Only the correct cards are targets, matched against the bone slots found for "$_target";
        // the distractor cards can still be moved but are passed as extras.
        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_target");
        setTargets(correctCards, new DistanceMatchStrategy(slots));
        setExtras(distractorCards);

        setTouchMode(TouchMode.ClickAndDrag);
    }

    /**
     * init, start and markGameStarted only call the base world.
     */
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
