/*
 * Builds a true-or-false quiz: one letter card for the picked word sits on the stage bone, and two
 * check slots of the question skeleton are the answers. swapped sets both the card skin and which
 * slot is correct, so the two always change together. Selecting a slot shows its check_tag_2
 * attachment, and deselecting it restores check_tag_1.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_3;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;

import java.util.List;

public class QuizGame1_6_3World extends BaseQuizSingleChoiceWorld<QuizGame1_6_3Game, QuizGame1_6_3Asset, BoneSlotEntity> {

    public QuizGame1_6_3World(QuizGame1_6_3Asset asset) {
        super(asset);
    }

    private AudioGroup getVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game1_6_3_" + asset.type + "_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(() -> getVoiceAction());

        SpineAssets3 cardAsset = asset.getSpine3("quiz_card_4_" + asset.word.toLowerCase());
        SpineAnimationEntity3 card = new SpineAnimationEntity3(cardAsset);
        card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("stage")));
        addEntity(card);

        // q1 shows skin s and q2 shows skin b unless swapped is true, which reverses both; for
        // example, q1 with swapped true shows b.
        if (asset.type.equals("q1")) {
            card.setSkinName(asset.swapped ? "b" : "s");
        } else {
            card.setSkinName(asset.swapped ? "s" : "b");
        }

        // Slots matching the check_$_control pattern; at least two are needed, since indices 0 and
        // 1 are read.
        List<BoneSlotEntity> checks = questionEntity.findBoneSlots("check_$_control");
        for (BoneSlotEntity item : checks) {
            item.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        }

        // When swapped is true, slot 0 is correct; otherwise slot 1 is, in step with the skin
        // choice above.
        if (asset.swapped) {
            setCorrectEntity(checks.get(0));
            setExtraEntity(checks.get(1));
        } else {
            setCorrectEntity(checks.get(1));
            setExtraEntity(checks.get(0));
        }

        setSelectActionProvider(correctEntity -> createCheckTwoAction(correctEntity));
        setDeselectActionProvider(correctEntity -> createCheckOneAction(correctEntity));
    }

    private Action createCheckTwoAction(BoneSlotEntity correctEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The slot's tag, cast to int, picks the attachment; for example, tag 1 gives
                // check_1_2. A tag that is not an Integer throws ClassCastException.
                int tag = (int) correctEntity.getTag();
                questionEntity.setAttachment(correctEntity.getSlotName(), "check_" + tag + "_2");
            }
        };
    }

    private Action createCheckOneAction(BoneSlotEntity correctEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                int tag = (int) correctEntity.getTag();
                questionEntity.setAttachment(correctEntity.getSlotName(), "check_" + tag + "_1");
            }
        };
    }

    /**
     * This override and the two after it only call the superclass.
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
