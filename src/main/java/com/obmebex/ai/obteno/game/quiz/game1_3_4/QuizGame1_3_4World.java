/*
 * Sets up a two-column matching round. Left slots get balloon sprites showing one case of each
 * letter, and right slots show the other case through Spine attachments, in shuffled order.
 * onPrepare reads count and letters from the asset, picks the skeleton layout for that count,
 * hands the slot lists to the base class and assigns the images. It also registers reset and clear
 * actions that swap point icons. Balloon colours are drawn from a ShuffleBag over four names.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_4;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.List;

/**
 * 游戏世界场景：把大写字母和小写字母连起来
 */
public class QuizGame1_3_4World extends BaseQuizMatchColumnWorld<QuizGame1_3_4Game, QuizGame1_3_4Asset, BoneSlotEntity> {

    /**
     * These names must match the colour part of the image keys the asset registers, since sprite
     * keys are built as balloon_<colour>_<b or s><letter>.
     */
    private static final String[] COLORS = {"blue", "orange", "purple", "red"};
    /**
     * Rebuilt at each onPrepare, so each round draws from a new bag.
     */
    private ShuffleBag<String> colorPicker;

    public QuizGame1_3_4World(QuizGame1_3_4Asset asset) {
        super(asset);
    }

    /**
     * 创建欢迎语音
     */
    private AudioGroup createIntroVoice() {
        return playTalkSound(
                tutorEntity,
                "quiz_game1_3_4_q1_yangyang"
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        colorPicker = new ShuffleBag<>(COLORS);

        // 总框
        questionEntity.setAnimation("type_" + asset.count);

        // With count 3, for example, the animation set just above is type_3, and the slot patterns
        // below start with 3_.
        questionEntity.stopTweens();

        // 语音
        setAudioFactory(this::createIntroVoice);

        // 题目
        {
            // 左(起始，选择)
            List<BoneSlotEntity> slots = questionEntity.findBoneSlots(asset.count + "_select_$");
            // The point lists come from the same count-prefixed patterns with a _point suffix; the
            // left list order defines pair index i.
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
                String letter = asset.letters.get(i);
                String color = colorPicker.next();

                BoneSlotEntity leftSlot = slots.get(i);
                BoneSlotEntity rightSlot = targetSlots.get(i);

                Entity e;
                // A coin flip picks which case the balloon shows, and the right slot's _img
                // attachment gets the other case. For example, balloon_red_bA on the left pairs
                // with letter_sA on the right.
                if (RandomUtil.nextBoolean()) {
                    e = new SpriteEntity(asset.getTextureRegion("balloon_" + color + "_b" + letter));
                    questionEntity.setAttachment(rightSlot.getSlotName() + "_img", "letter_s" + letter);
                } else {
                    e = new SpriteEntity(asset.getTextureRegion("balloon_" + color + "_s" + letter));
                    questionEntity.setAttachment(rightSlot.getSlotName() + "_img", "letter_b" + letter);
                }
                // The sprite starts at the left slot's position and is linked to that slot through
                // EntityLink with the argument 303.
                e.setPosition(leftSlot.getPosition());
                e.addLink(new EntityLink(leftSlot, 303));

                addEntity(e);
            }
        }

        // 点击复位
        setResetAction((s) -> createIconTwoAction(s));
        // 错误复位
        setClearAction((s) -> createIconOneAction(s));
    }

    /**
     * 创建Action：icon_1
     */
    private Action createIconOneAction(BoneSlotEntity boneSlotEntity) {
        // The attachment change sits in execute, so it happens when the action runs rather than
        // when it is created. The slot name plus _point names the target attachment.
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(boneSlotEntity.getSlotName() + "_point", "icon_1");
            }
        };
    }

    /**
     * 创建Action：icon_2
     */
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
