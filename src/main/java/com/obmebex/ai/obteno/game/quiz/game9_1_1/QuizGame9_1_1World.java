/*
 * Builds the three-choice screen for this quiz from the asset's choice words. A multi-letter word
 * uses its own skeleton; a single letter is set into the "letter" attachment of an elf skeleton.
 * Entities sit on the question skeleton's numbered control bones, are tagged 1 to 3, and the one
 * built from the answer is made correct. Setup runs in onPrepare, while init, start and
 * markGameStarted only delegate.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_1;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame9_1_1World
        extends BaseQuizSingleChoiceWorld<
        QuizGame9_1_1Game, QuizGame9_1_1Asset, SpineAnimationEntity3> {

    public QuizGame9_1_1World(QuizGame9_1_1Asset data) {
        super(data);
    }

    private AudioGroup createIntroAction() {
        // Example: answerKey "q3" gives quiz_game9_1_1_q3_yangyang, the Greece entry in VoiceInfo.
        return playTalkSound(tutorEntity, "quiz_game9_1_1_" + asset.answerKey + "_yangyang");
    }

    private Action createSelectAction(SpineAnimationEntity3 entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                playEffectNamed("v_choice_" + entity.getTag());
                // Alpha 1 shows the circle slot as the selection mark; deselecting sets it back to
                // 0.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("circle"), 1f);
            }
        };
    }

    private Action createDeselectAction(SpineAnimationEntity3 entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("circle"), 0f);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        setAudioFactory(this::createIntroAction);

        ShuffleBag<String> elfBag = new ShuffleBag<>(
                new String[]{"elf1", "elf2", "elf3",});
        List<SpineAnimationEntity3> out = new ArrayList<>();
        // The count is fixed at three, so choiceWords must hold at least three words, or get
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < 3; ++i) {
            String word = asset.choiceWords.get(i);
            SpineAnimationEntity3 e;
            if (word.length() > 1) {
                e = new SpineAnimationEntity3(asset.getSpine3("spine_" + word));
            } else {
                // single letters are shown on a randomly picked elf
                String elfName = elfBag.next();
                e = new SpineAnimationEntity3(asset.getSpine3(elfName));

                e.setAttachment("letter", word);
            }

            // Choice i sits on bone "(i+1)_control"; for example, the first choice goes on
            // 1_control.
            e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
            e.setTag(i + 1);
            addEntity(e);
            out.add(e);
            e.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        EntityLayoutUtil.shufflePositions(out);

        // Correctness depends on out.get(0) being the entity built from choiceWords index 0, the
        // answer.
        setCorrectEntity(out.get(0));
        setExtraEntities(ListUtils.without(out, out.get(0)));

        setSelectActionProvider(this::createSelectAction);
        setDeselectActionProvider(this::createDeselectAction);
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
