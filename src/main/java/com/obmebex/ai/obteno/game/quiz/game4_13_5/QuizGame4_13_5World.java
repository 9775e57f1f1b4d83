/*
 * Runs a multiple-choice round over six spine pictures, where the three built from the word's
 * correct spines must be picked out from three wrong ones. onPrepare places each picture on a
 * numbered control bone of the question spine, shuffles their positions, marks the first three as
 * correct and the rest as extras, and shows selection through the alpha of each picture's circle
 * slot.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_5;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_13_5World
        extends BaseQuizMultiChoiceWorld<QuizGame4_13_5Game, QuizGame4_13_5Asset, SpineAnimationEntity3> {

    public QuizGame4_13_5World(QuizGame4_13_5Asset data) {
        super(data);
    }

    /**
     * The prompt key depends on the variant argument: variant q1 gives
     * quiz_game4_13_5_q1_yangyang, the key VoiceInfo registers.
     */
    private AudioGroup variantAudio() {
        return playTalkSound(tutorEntity, "quiz_game4_13_5_" + asset.variant + "_yangyang");
    }

    /**
     * Returns an action that, when run, makes the entity's circle slot fully opaque; circleOff
     * does the same with alpha 0.
     */
    private Action circleOn(final SpineAnimationEntity3 entity) {
        // 打开选框提示
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("circle"), 1);
            }
        };
    }

    private Action circleOff(final SpineAnimationEntity3 entity) {
        // 关闭选框提示
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("circle"), 0);
            }
        };
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(this::variantAudio);

        List<SpineAnimationEntity3> allEntities = new ArrayList<>();
        // Six matches the six names in spineNames; entity i sits on bone (i+1)_control and gets
        // tag i+1.
        for (int i = 0; i < 6; i++) {
            String spineName = asset.spineNames.get(i);
            SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("spine_" + spineName));
            // Position comes from the question spine's 1_control to 6_control.
            e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
            e.setTag((i + 1));
            addEntity(e);

            e.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

            allEntities.add(e);
        }

        // 随机一下
        EntityLayoutUtil.shufflePositions(allEntities);

        // Indexes 0 to 2 were built from word_1 to word_3, so the correct set relies on list order
        // surviving the shuffle; the other three become extras.
        setCorrectEntities(QuizGame4_13_5FirstTripleFamily.group(allEntities.get(0), allEntities.get(1), allEntities.get(2)));

        setExtraEntities(ListUtils.withoutAll(allEntities, QuizGame4_13_5SecondTripleFamily.group(allEntities.get(0), allEntities.get(1), allEntities.get(2))));

        // 设置选中条件
        setSelectActionProvider(this::circleOn);

        // 设置非选中条件
        setDeselectActionProvider(this::circleOff);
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
