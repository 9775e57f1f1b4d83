/*
 * Sets up a two-column matching quiz on the question skeleton, with word cards in the left column
 * and target slots in the right column, whose order is shuffled. onPrepare runs the base
 * preparation first. It then picks the animation for choiceCount, finds the select and target bone
 * slots with their point slots, hands them to the base world and creates one card per card word.
 * Touch behaviour is supplied as factories. The reset action sets a slot's point icon to icon_2
 * and, in test mode, plays a voice keyed by the slot's tag. The clear action sets the icon back to
 * icon_1.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_5;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame1_2_5World extends BaseQuizMatchColumnWorld<QuizGame1_2_5Game, QuizGame1_2_5Asset, BoneSlotEntity> {
    public QuizGame1_2_5World(QuizGame1_2_5Asset asset) {
        super(asset);
    }

    /**
     * The voice name matches the prompt registered in this package's VoiceInfo.
     */
    private AudioGroup playQuestionAudio() {
        return playTalkSound(tutorEntity, "quiz_game1_2_5_q1_yangyang");
    }

    /**
     * The voice depends on membership: slots in targetEntities, which onPrepare wires to the right
     * column, play v_mouth_<tag>, and all others play v_choice_<tag>. Outside test mode only the
     * icon changes.
     */
    private Action createChoiceTouchAction(final List targetEntities, final BoneSlotEntity entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(entity.getSlotName() + "_point", "icon_2");
                if (quizMode == QuizMode.TEST) {
                    if (targetEntities.contains(entity)) {
                        playEffectNamed("v_mouth_" + entity.getTag());
                    } else {
                        playEffectNamed("v_choice_" + entity.getTag());
                    }
                }
            }
        };
    }

    private Action createPointTouchAction(final BoneSlotEntity entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(entity.getSlotName() + "_point", "icon_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The animation name carries the choice count, for example type_3 for three cards, and
        // every slot pattern below is prefixed with the same count.
        questionEntity.setAnimationName("type_" + asset.choiceCount);
        questionEntity.stopTweens();

        QuizGame1_2_5World world = this;
        setAudioFactory(() -> world.playQuestionAudio());

        List<BoneSlotEntity> slotList = questionEntity.findBoneSlots(asset.choiceCount + "_select_$");
        List<BoneSlotEntity> pointList = questionEntity.findBoneSlots(asset.choiceCount + "_select_$_point");
        List<BoneSlotEntity> slotList1 = questionEntity.findBoneSlots(asset.choiceCount + "_target_$");
        List<BoneSlotEntity> pointList1 = questionEntity.findBoneSlots(asset.choiceCount + "_target_$_point");

        setLeftColumn(slotList);
        setLeftTargets(pointList);
        setRightColumn(slotList1);
        setRightTargets(pointList1);

        // The same shuffled index list is applied to the target slots and their point slots, so
        // each point moves with its target while the left column keeps card order.
        List<Integer> indices = ListUtils.range(0, asset.choiceCount);
        ListUtils.shuffleChecked(indices, true);
        EntityLayoutUtil.layoutEntities(slotList1, indices);
        EntityLayoutUtil.layoutEntities(pointList1, indices);

        // Card i shows cardWords[i] on left slot i, so the target word always sits on the first
        // select slot, and the EntityLink ties the card to that slot.
        for (int i = 0; i < asset.choiceCount; i ++) {
            String word = asset.cardWords.get(i);
            SpineAnimationEntity3 quizCard = new SpineAnimationEntity3(this.asset.getSpine3("quiz_card_4_" + word.toLowerCase()));
            quizCard.findBone("control").setScale(0.7f);
            quizCard.setPosition(slotList.get(i).getPosition());
            quizCard.setSkinName("b");
            quizCard.addLink(new EntityLink(slotList.get(i), 303));
            addEntity(quizCard);
        }

        // slotList1 is passed as the target set that decides between mouth and choice voices.
        setResetAction((entity) -> world.createChoiceTouchAction(slotList1, entity));

        setClearAction((entity) -> world.createPointTouchAction(entity));
    }

    /**
     * init, start and markGameStarted only delegate to the base world.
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
