/*
 * Builds a match-column board on the question skeleton, with three word labels following the left
 * select bones and three picture icons following the right target bones. Label i and icon i are
 * both made from choiceWords index i. The target bones and their point bones get one shared
 * shuffled order, so the pictures no longer sit next to their words. The clear and reset actions
 * switch a slot's point attachment between icon_1 and icon_2, and a reset on a left slot also
 * plays that word's voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_4;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_7_4World extends BaseQuizMatchColumnWorld<QuizGame4_7_4Game, QuizGame4_7_4Asset, BoneSlotEntity> {
    /**
     * Width limit passed to fitToWidth for each word label.
     */
    private static final float textWidth = 250;
    /**
     * Icon size limits: the fit scale keeps an image within maxWidth by maxHeight and never
     * enlarges it.
     */
    private static final float maxWidth = 270;
    private static final float maxHeight = 243;

    public QuizGame4_7_4World(QuizGame4_7_4Asset gameAsset) {
        super(gameAsset);
    }

    private AudioGroup createVoiceAction() {
        // The prompt key is built from quizType; for example q2 gives quiz_game4_7_4_q2_yangyang,
        // one of the two ids declared in VoiceInfo.
        return playTalkSound(tutorEntity, "quiz_game4_7_4_" + asset.quizType + "_yangyang");
    }

    /**
     * Called from the bone's updater: the icon takes the bone's position, and its scale is bone
     * radius × 0.62 × fit scale; for example radius 1 and fit 0.5 give 0.31.
     */
    private static void scaleToBone(SpriteEntity entity, BoneSlotEntity bone, float scale, Entity container, float dt) {
        float ratio = 0.62f;
        entity.setPosition(bone.getPosition());
        entity.setScale(bone.getRadius() * ratio * scale);
    }

    /**
     * The label copies the bone's position and uses the bone's radius directly as its scale.
     */
    private static void alignLabel(TextEntity textEntity, BoneSlotEntity bone, Entity container, float dt) {
        textEntity.setPosition(bone.getPosition());
        textEntity.setScale(bone.getRadius());
    }

    /**
     * Sets icon_2 on the slot's point attachment, then plays a voice only when the slot is in the
     * left select list. The slot's tag is used as the v_choice_ index that the asset registers
     * from 1 to 3.
     */
    private Action createChoiceAction(List select, BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(slot.getSlotName() + "_point", "icon_2");
                if (select.contains(slot)) {
                    playEffectNamed("v_choice_" + slot.getTag());
                }
            }
        };
    }

    /**
     * Puts icon_1 back on the point attachment, undoing the icon_2 that createChoiceAction sets.
     */
    private Action createIconAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(slot.getSlotName() + "_point", "icon_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();
        setAudioFactory(this::createVoiceAction);
        // The loop below reads indexes 0 to 2 of select and target, so each lookup has to yield at
        // least three slots.
        List<BoneSlotEntity> select = questionEntity.findBoneSlots("select_$");
        List<BoneSlotEntity> selectPoint = questionEntity.findBoneSlots("select_$_point");
        List<BoneSlotEntity> target = questionEntity.findBoneSlots("target_$");
        List<BoneSlotEntity> targetPoint = questionEntity.findBoneSlots("target_$_point");
        setLeftColumn(select);
        setLeftTargets(selectPoint);
        setRightColumn(target);
        setRightTargets(targetPoint);

        //答案随机排列
        List<Integer> iconList = ListUtils.range(0, 3);
        // The same shuffled order is applied to target and targetPoint, so each target keeps its
        // own point after layout.
        ListUtils.shuffleChecked(iconList, true);
        EntityLayoutUtil.layoutEntities(target, iconList);
        EntityLayoutUtil.layoutEntities(targetPoint, iconList);

        for (int i = 0; i < 3; i++) {
            BoneSlotEntity leftBone = select.get(i);
            BoneSlotEntity rightBone = target.get(i);
            String word = asset.choiceWords.get(i);
            // image_(i+1) is the texture key that getDefaultAssetInfos registered for choiceWords
            // index i.
            SpriteEntity icon = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));

            icon.setPosition(rightBone.getPosition());
            addEntity(icon);
            // Worked example: a 540×243 image gives min(270/540, 243/243, 1) = 0.5, while an image
            // smaller than 270×243 keeps scale 1.
            float scale = Math.min(Math.min(maxWidth / icon.getWidth(), maxHeight / icon.getHeight()), 1);
            // Each time it runs, the updater overwrites the position set above, so the icon
            // follows the shuffled bone.
            rightBone.addUpdater((entity, dt) -> scaleToBone(icon, rightBone, scale, entity, dt));

            TextEntity textEntity = new TextEntity(formatWord(word), 57, Color.valueOf("ffa92e"),
                    asset.getFont(Fonts.POPPINS_SEMI_BOLD));
            textEntity.fitToWidth(textWidth);
            addEntity(textEntity);

            leftBone.addUpdater((entity, dt) -> alignLabel(textEntity, leftBone, entity, dt));
        }

        // The clear action is built per slot and restores icon_1.
        setClearAction(s -> createIconAction(s));

        // The reset action captures the left select list so that only left slots play a voice.
        setResetAction(s -> createChoiceAction(select, s));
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
