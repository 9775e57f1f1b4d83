/*
 * Runs a single-choice quiz with one fixed question voice. onPrepare attaches touch scaling to
 * each found control slot, shuffles their layout and marks the first control correct, with the
 * rest as distractors. Selecting a choice shows its circle slot and plays its sound; deselecting
 * hides the circle.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_5;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame9_1_5World extends BaseQuizSingleChoiceWorld<QuizGame9_1_5Game, QuizGame9_1_5Asset, BoneSlotEntity> {

    public QuizGame9_1_5World(QuizGame9_1_5Asset asset) {
        super(asset);
    }

    private AudioGroup createQuestionVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game9_1_5_q1_yangyang");
    }

    private Action createChoiceShowAction(BoneSlotEntity c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {

                // The circle slot is derived from the tag, not from the slot name. For example,
                // tag 3 maps to 3_circle, and the same tag picks v_choice_3 below.
                questionEntity.getBoneSlot(c.getTag() + "_circle").setAlpha(1);

                playEffectNamed("v_choice_" + c.getTag());
            }
        };
    }

    private Action createChoiceHideAction(BoneSlotEntity c) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                // Uses the same tag-based slot name as the show action, so the circle hidden here
                // is the one that selecting showed.
                questionEntity.getBoneSlot(c.getTag() + "_circle").setAlpha(0);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // A factory is used rather than a ready action, so a fresh AudioGroup is built each time
        // it is invoked.
        setAudioFactory(() -> QuizGame9_1_5World.this.createQuestionVoiceAction());


        // get(0) below throws if no slot matches the pattern.
        List<BoneSlotEntity> c = questionEntity.findBoneSlots("$_control");
        for (BoneSlotEntity ce : c) {
            ce.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }
        // Listeners are attached before shuffling, and the correct control is then picked by list
        // index.
        EntityLayoutUtil.shufflePositions(c);

        // the first control is the answer, all others are distractors
        setCorrectEntity(c.get(0));
        setExtraEntities(ListUtils.without(c, c.get(0)));

        setSelectActionProvider(choice -> QuizGame9_1_5World.this.createChoiceShowAction(choice));
        setDeselectActionProvider(choice -> QuizGame9_1_5World.this.createChoiceHideAction(choice));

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
    public void markGameStarted() { super.markGameStarted(); }

}
