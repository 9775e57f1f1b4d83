/*
 * Runs a two-choice quiz on the spine question entity. onPrepare wires the question voice and
 * touch scaling, then shuffles the control slots and marks one control correct according to the
 * asset variant. Selecting a choice plays its named sound and shows the matching circle slot;
 * deselecting hides that slot again.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_4;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;

import java.util.List;

public class QuizGame9_1_4World extends BaseQuizSingleChoiceWorld<QuizGame9_1_4Game, QuizGame9_1_4Asset, BoneSlotEntity> {

    public QuizGame9_1_4World(QuizGame9_1_4Asset asset) {
        super(asset);
    }

    private AudioGroup createQuestionVoiceAction() {
        // The key is built from the variant, e.g. q2 gives quiz_game9_1_4_q2_yangyang, and it must
        // match a VoiceInfo entry.
        return playTalkSound(tutorEntity, "quiz_game9_1_4_" + asset.variant + "_yangyang");
    }

    private Action createChoiceShowAction(BoneSlotEntity c) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                // A tag of 1 resolves to v_choice_1, so control tags must match the choice keys in
                // VoiceInfo.
                playEffectNamed("v_choice_" + c.getTag());
                // The circle slot is named after the control slot: a slot named x_control maps to
                // x_circle. Alpha 1 shows it, and the hide action sets it back to 0.
                questionEntity.getBoneSlot(c.getSlotName().replace("_control", "_circle")).setAlpha(1);

            }
        };
    }

    private Action createChoiceHideAction(BoneSlotEntity c) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                questionEntity.getBoneSlot(c.getSlotName().replace("_control", "_circle")).setAlpha(0);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // A factory is used rather than a ready action, so a fresh AudioGroup is built each time
        // it is invoked.
        setAudioFactory(() -> QuizGame9_1_4World.this.createQuestionVoiceAction());

        List<BoneSlotEntity> c = questionEntity.findBoneSlots("$_control");
        for (BoneSlotEntity ce : c) {
            ce.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }
        // Listeners are attached before shuffling, and the correct control is then picked by list
        // index. get(1) throws if fewer than two slots were found.
        EntityLayoutUtil.shufflePositions(c);

        // the first control is the answer for q1, the second one for q2
        if (asset.variant.equals("q1")) {
            setCorrectEntity(c.get(0));
            setExtraEntity(c.get(1));
        } else {
            setCorrectEntity(c.get(1));
            setExtraEntity(c.get(0));
        }

        setSelectActionProvider(choice -> QuizGame9_1_4World.this.createChoiceShowAction(choice));
        setDeselectActionProvider(choice -> QuizGame9_1_4World.this.createChoiceHideAction(choice));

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
