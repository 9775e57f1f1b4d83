/*
 * Runs a single-choice round whose choices are drawn by the Spine question skin itself, with no
 * images added. The skin is picked by choice count, every control bone gets touch scaling, and a
 * count-dependent subset of bones has its positions shuffled. The first bone is then marked
 * correct. Selecting a bone plays its choice voice and shows a matching circle slot; deselecting
 * hides that slot.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_3;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame9_1_3World extends BaseQuizSingleChoiceWorld<QuizGame9_1_3Game, QuizGame9_1_3Asset, BoneSlotEntity> {
    public QuizGame9_1_3World(QuizGame9_1_3Asset data) {
        super(data);
    }

    private AudioGroup questionAction() {
        return this.playTalkSound(this.tutorEntity, "quiz_game9_1_3_q1_yangyang");
    }

    /**
     * 选择选项后显示选项内容
     */
    private Action chooseAction(final BoneSlotEntity bone) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                QuizGame9_1_3World.this.playEffectNamed(
                        "v_choice_" + bone.getTag());
                // The circle slot is found by replacing "_control" with "_circle" in the bone's
                // slot name, so a bone on slot "x_control" shows slot "x_circle".
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(QuizGame9_1_3World.this.questionEntity.findSlotByName(bone.getSlotName().replace("_control", "_circle")), 1);
            }
        };
    }

    /**
     * 取消选择选项后隐藏选项内容
     */
    private Action unchooseAction(final BoneSlotEntity bone) {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(QuizGame9_1_3World.this.questionEntity.findSlotByName(bone.getSlotName().replace("_control", "_circle")), 0);
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.questionEntity.setSkinName("type_" + this.asset.choiceCount);
        this.questionEntity.updateBones();
        setAudioFactory(() -> QuizGame9_1_3World.this.questionAction());
        // All "$_control" bones are collected whatever the count, so these index positions are
        // fixed regardless of the chosen skin.
        List<BoneSlotEntity> bones = this.questionEntity.findBoneSlots("$_control");
        for (final BoneSlotEntity bone : bones) {
            // 点击时缩放
            bone.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }
        List shuffleList;
        // A count of 2 shuffles bones 0 and 3 only, a count of 3 shuffles bones 0, 1 and 3, and
        // any other count shuffles every bone. For counts 2 and 3, at least four bones must exist,
        // or get(3) throws.
        if (this.asset.choiceCount == 2) {
            shuffleList = PairFamilyList.of(bones.get(0), bones.get(3));
        } else if (this.asset.choiceCount == 3) {
            shuffleList = TripleFamilyList.of(bones.get(0), bones.get(1), bones.get(3));
        } else {
            shuffleList = bones;
        }
        EntityLayoutUtil.shufflePositions(shuffleList);

        // Bone 0 is correct, and every other bone, including any left out of the shuffle, becomes
        // an extra entity.
        setCorrectEntity(bones.get(0));
        setExtraEntities(ListUtils.without(bones, bones.get(0)));
        setSelectActionProvider(bone -> QuizGame9_1_3World.this.chooseAction(bone));
        setDeselectActionProvider(bone -> QuizGame9_1_3World.this.unchooseAction(bone));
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
