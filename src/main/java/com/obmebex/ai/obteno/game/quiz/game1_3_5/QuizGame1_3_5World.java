/*
 * Sets up a two-column matching round drawn entirely with Spine attachments. Each pair shows one
 * letter case on the left and the other case on the right, with the right column shuffled.
 * onPrepare picks the layout animation from the asset's count and passes the left and right slot
 * and point lists to the base class. It then fills the _img attachments and registers reset and
 * clear actions that swap point icons.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_5;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.List;

/**
 * 游戏世界场景：把大写字母和小写字母连起来
 */
public class QuizGame1_3_5World extends BaseQuizMatchColumnWorld<QuizGame1_3_5Game, QuizGame1_3_5Asset, BoneSlotEntity> {

    public QuizGame1_3_5World(QuizGame1_3_5Asset asset) {
        super(asset);
    }

    /** 创建欢迎语音 */
    private AudioGroup createIntroVoice() {
        return playTalkSound(
                tutorEntity,
                "quiz_game1_3_5_q1_yangyang"
        );
    }

  
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 总框
        questionEntity.setAnimation("type_" + asset.count);

        // With count 4, for example, the animation set just above is type_4, and the slot patterns
        // below start with 4_, so both must exist in the skeleton.
        questionEntity.stopTweens();

        // 语音
        setAudioFactory(this::createIntroVoice);

        // 题目
        {
            // 左(起始，选择)
            List<BoneSlotEntity> slots = questionEntity.findBoneSlots(asset.count + "_select_$");
            // The point lists use the same count-prefixed patterns with a _point suffix; the left
            // list order defines pair index i.
            List<BoneSlotEntity> points = questionEntity.findBoneSlots(asset.count + "_select_$_point");
            setLeftColumn(slots);
            setLeftTargets(points);
            
            // 右(目标)
            List<BoneSlotEntity> targetSlots = questionEntity.findBoneSlots(asset.count + "_target_$");
            List<BoneSlotEntity> targetPoints = questionEntity.findBoneSlots(asset.count + "_target_$_point");
            setRightColumn(targetSlots);
            setRightTargets(targetPoints);
            
            // 打乱右侧顺序
            List<Integer> indexList = ListUtils.range(0, asset.count);
            // The same index list reorders both target slots and target points, so each right slot
            // stays aligned with its own point.
            ListUtils.shuffleChecked(indexList, true);
            EntityLayoutUtil.reorderEntities(targetSlots, indexList);
            EntityLayoutUtil.reorderEntities(targetPoints, indexList);
            
            // Pair i reads asset.letters.get(i), so letters must hold at least count entries.
            for (int i = 0; i < asset.count; i++) {
                BoneSlotEntity leftSlot = slots.get(i);
                BoneSlotEntity rightSlot = targetSlots.get(i);
                
                String a = asset.letters.get(i);
                // A coin flip picks which side shows the uppercase form. Letter A gives letter_bA
                // on the left and letter_sA on the right, or the reverse.
                if (RandomUtil.nextBoolean()){
                    questionEntity.setAttachment(leftSlot.getSlotName() + "_img", "letter_b" + a);
                    questionEntity.setAttachment(rightSlot.getSlotName() + "_img", "letter_s" + a);
                } else {
                    questionEntity.setAttachment(leftSlot.getSlotName() + "_img", "letter_s" + a);
                    questionEntity.setAttachment(rightSlot.getSlotName() + "_img", "letter_b" + a);
                }
            }
        }

        // 点击复位
        setResetAction((s) ->  createIconTwoAction(s));
        // 错误复位
        setClearAction((s) ->  createIconOneAction(s));
    }

    /** 创建Action：icon_1 */
    private Action createIconOneAction(BoneSlotEntity boneSlotEntity) {
        // The attachment change sits in execute, so it happens when the action runs; the slot name
        // plus _point names the attachment.
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(boneSlotEntity.getSlotName() + "_point", "icon_1");
            }
        };
    }
    /** 创建Action：icon_2 */
    private Action createIconTwoAction(BoneSlotEntity boneSlotEntity) {
        // Same as createIconOneAction, but it sets icon_2.
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(boneSlotEntity.getSlotName() + "_point", "icon_2");
            }
        };
    }

}
